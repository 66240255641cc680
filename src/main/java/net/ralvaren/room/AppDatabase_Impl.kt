/*
 * Defines the SQLite layout of eight tables for AppDatabase and gives Room the hooks it uses to
 * create, check, drop, clear and watch them. Room gets the RoomOpenDelegate from
 * createOpenDelegate when the database opens: createAllTables builds a fresh file,
 * onValidateSchema compares each live table with the expected layout, and onOpen hands the
 * connection to the invalidation tracker. The table names appear as plain strings in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so renaming or adding a table means changing all five. Each DAO is built once, on the first call
 * of its accessor, and then shared.
 */
package net.ralvaren.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.dropFtsSyncTriggers

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

import net.ralvaren.room.dao.ForumDao
import net.ralvaren.room.dao.ForumDao_Impl
import net.ralvaren.room.dao.FriendDao
import net.ralvaren.room.dao.FriendDao_Impl
import net.ralvaren.room.dao.ListingDao
import net.ralvaren.room.dao.ListingDao_Impl
import net.ralvaren.room.dao.LotteryLogDao
import net.ralvaren.room.dao.LotteryLogDao_Impl
import net.ralvaren.room.dao.NotOutDao
import net.ralvaren.room.dao.NotOutDao_Impl
import net.ralvaren.room.dao.TopicsDao
import net.ralvaren.room.dao.TopicsDao_Impl
import net.ralvaren.room.dao.UserInfoDao
import net.ralvaren.room.dao.UserInfoDao_Impl
import net.ralvaren.room.dao.master.MTopicsDao
import net.ralvaren.room.dao.master.MTopicsDao_Impl

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO field is a lazy with Kotlin's default synchronized mode. The first read of value runs
   * AppDatabaseProvider with this database and a kind number, and every later read returns that
   * same instance. The cast only fixes the return type of the no-argument function that lazy
   * calls.
   */
  private val _userInfoDao: Lazy<UserInfoDao> = lazy(AppDatabaseProvider(this, 0) as () -> UserInfoDao)

  private val _friendDao: Lazy<FriendDao> = lazy(AppDatabaseProvider(this, 1) as () -> FriendDao)

  private val _lotteryLogDao: Lazy<LotteryLogDao> = lazy(AppDatabaseProvider(this, 2) as () -> LotteryLogDao)

  private val _listingDao: Lazy<ListingDao> = lazy(AppDatabaseProvider(this, 3) as () -> ListingDao)

  private val _notOutDao: Lazy<NotOutDao> = lazy(AppDatabaseProvider(this, 4) as () -> NotOutDao)

  private val _forumDao: Lazy<ForumDao> = lazy(AppDatabaseProvider(this, 5) as () -> ForumDao)

  private val _topicsDao: Lazy<TopicsDao> = lazy(AppDatabaseProvider(this, 6) as () -> TopicsDao)

  private val _mTopicsDao: Lazy<MTopicsDao> = lazy(AppDatabaseProvider(this, 7) as () -> MTopicsDao)

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The number 2 is the schema version. The first hash is the identity that createAllTables
    // writes into room_master_table, and Room compares the stored value with it on later opens to
    // tell whether the file still has this layout.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "f0dda7091cc6df20574b10f67aa4f5a5", "fbca83b52725da7abc63ca7b08af384e") {
      // Every statement uses IF NOT EXISTS, so running it against a file that already holds some
      // of these tables leaves those tables and their rows alone.
      public override fun createAllTables(connection: SQLiteConnection) {
        // All columns are NOT NULL with no default, so an insert has to supply every column. uid
        // alone is the key, so a second row with the same uid collides with the first.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`uid` INTEGER NOT NULL, `userSession` TEXT NOT NULL, `headFace` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `vipDate` TEXT NOT NULL, `money` REAL NOT NULL, `yanZhen` INTEGER NOT NULL, `gold` INTEGER NOT NULL, `point` INTEGER NOT NULL, `renZhen` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `aliasTime` INTEGER NOT NULL, `sexTime` INTEGER NOT NULL, `msgSet` INTEGER NOT NULL, `replySet` INTEGER NOT NULL, `msgCount` INTEGER NOT NULL, `inuse` INTEGER NOT NULL, `updateDate` TEXT NOT NULL, PRIMARY KEY(`uid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Friend` (`uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `face` TEXT NOT NULL, `follow` INTEGER NOT NULL, `fans` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`uid`))")
        // lottery_log has a two-column key. Rows (id 5, lottery_type 1) and (id 5, lottery_type 2)
        // can both exist, but a second row with (5, 1) collides.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `lottery_log` (`id` INTEGER NOT NULL, `cycle` INTEGER NOT NULL, `next_cycle` TEXT NOT NULL, `lottery_type` INTEGER NOT NULL, `draw_number` TEXT NOT NULL, `now_date` TEXT NOT NULL, `next_date` TEXT NOT NULL, `status` INTEGER NOT NULL, `animal` TEXT NOT NULL, `five_elements` TEXT NOT NULL, PRIMARY KEY(`id`, `lottery_type`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `listing` (`id` INTEGER NOT NULL, `cycle` INTEGER NOT NULL, `code` TEXT NOT NULL, `details` TEXT NOT NULL, `img` TEXT NOT NULL, `imgOther` TEXT NOT NULL, `code_other` TEXT NOT NULL, `details_other` TEXT NOT NULL, `details_all` TEXT NOT NULL, `date` TEXT NOT NULL, `item` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // not_out keys on code plus item, so one code can occur once for each distinct item value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `not_out` (`code` TEXT NOT NULL, `total` INTEGER NOT NULL, `item` INTEGER NOT NULL, `s` INTEGER NOT NULL, `times` INTEGER NOT NULL, PRIMARY KEY(`code`, `item`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `forum` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `alias` TEXT NOT NULL, `figure` INTEGER NOT NULL, `point` REAL NOT NULL, `fund` REAL NOT NULL, `fundAdmin` INTEGER NOT NULL, `fundAdminName` TEXT NOT NULL, `item` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`tid` INTEGER NOT NULL, `fid` INTEGER NOT NULL, `revertTotal` INTEGER NOT NULL, `status` INTEGER NOT NULL, `top` INTEGER NOT NULL, `lock` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `types` INTEGER NOT NULL, `dispose` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `name` TEXT NOT NULL, `faceUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `createTime` TEXT NOT NULL, PRIMARY KEY(`tid`))")
        // mTopics is the widest table with 26 columns. Its column list and types must stay in step
        // with the matching block in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `mTopics` (`tid` INTEGER NOT NULL, `cid` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `sex` INTEGER NOT NULL, `faceUrl` TEXT NOT NULL, `praise` INTEGER NOT NULL, `total` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `accuracy` TEXT NOT NULL, `see` INTEGER NOT NULL, `continuousHit` INTEGER NOT NULL, `longContinuousHit` INTEGER NOT NULL, `continuousErr` INTEGER NOT NULL, `longContinuousErr` INTEGER NOT NULL, `oneContent` TEXT NOT NULL, `cycle` TEXT NOT NULL, `gold` REAL NOT NULL, `follow` INTEGER NOT NULL, `isNow` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `statistic` INTEGER NOT NULL, `visitRole` INTEGER NOT NULL, `praiseTime` TEXT NOT NULL, `edit` TEXT NOT NULL, `localUpdateDate` INTEGER NOT NULL, PRIMARY KEY(`tid`))")
        // Room's own bookkeeping table. It holds one row with the identity hash of this layout.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row even if creation runs again. The literal must equal
        // the first hash passed to the delegate above, or the stored identity and the delegate's
        // identity no longer agree.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f0dda7091cc6df20574b10f67aa4f5a5')")
      }

      // Drops the eight entity tables in creation order but leaves room_master_table in place. IF
      // EXISTS keeps the drop from failing on a file where some tables were never built.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `user_info`")
        connection.execSQL("DROP TABLE IF EXISTS `Friend`")
        connection.execSQL("DROP TABLE IF EXISTS `lottery_log`")
        connection.execSQL("DROP TABLE IF EXISTS `listing`")
        connection.execSQL("DROP TABLE IF EXISTS `not_out`")
        connection.execSQL("DROP TABLE IF EXISTS `forum`")
        connection.execSQL("DROP TABLE IF EXISTS `topics`")
        connection.execSQL("DROP TABLE IF EXISTS `mTopics`")
      }

      // Beyond the tables made in createAllTables, nothing runs when the file is first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open. It connects the tracker from createInvalidationTracker to this
      // connection so that writes to the eight listed tables can be reported.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes full-text-search sync triggers before a migration runs. None of the tables here is
      // a full-text table, and the shadow table map in createInvalidationTracker is empty.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // No step runs after a migration.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables one at a time in a fixed order and returns at the first mismatch. The
      // message then names only that table, and later tables are not read. A table passes when the
      // layout read from the file equals the layout built here: the same table name, and for each
      // column the same type, not-null flag and key position.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsUserInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are the name, the SQL type, the not-null flag, then the position in
        // the primary key. A position of 0 means the column is not part of the key, and 1 marks
        // the first key column.
        _columnsUserInfo.put("uid", Column("uid", "INTEGER", true, 1, null, 1))
        _columnsUserInfo.put("userSession", Column("userSession", "TEXT", true, 0, null, 1))
        _columnsUserInfo.put("headFace", Column("headFace", "TEXT", true, 0, null, 1))
        _columnsUserInfo.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsUserInfo.put("email", Column("email", "TEXT", true, 0, null, 1))
        _columnsUserInfo.put("vipDate", Column("vipDate", "TEXT", true, 0, null, 1))
        _columnsUserInfo.put("money", Column("money", "REAL", true, 0, null, 1))
        _columnsUserInfo.put("yanZhen", Column("yanZhen", "INTEGER", true, 0, null, 1))
        _columnsUserInfo.put("gold", Column("gold", "INTEGER", true, 0, null, 1))
        _columnsUserInfo.put("point", Column("point", "INTEGER", true, 0, null, 1))
        _columnsUserInfo.put("renZhen", Column("renZhen", "INTEGER", true, 0, null, 1))
        _columnsUserInfo.put("sex", Column("sex", "INTEGER", true, 0, null, 1))
        _columnsUserInfo.put("aliasTime", Column("aliasTime", "INTEGER", true, 0, null, 1))
        _columnsUserInfo.put("sexTime", Column("sexTime", "INTEGER", true, 0, null, 1))
        _columnsUserInfo.put("msgSet", Column("msgSet", "INTEGER", true, 0, null, 1))
        _columnsUserInfo.put("replySet", Column("replySet", "INTEGER", true, 0, null, 1))
        _columnsUserInfo.put("msgCount", Column("msgCount", "INTEGER", true, 0, null, 1))
        _columnsUserInfo.put("inuse", Column("inuse", "INTEGER", true, 0, null, 1))
        _columnsUserInfo.put("updateDate", Column("updateDate", "TEXT", true, 0, null, 1))
        // The empty sets mean no foreign keys and no indices are expected for this table. All
        // eight tables below use empty sets the same way.
        val _foreignKeysUserInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserInfo: TableInfo = TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo)
        // Reads the live layout of user_info through the open connection.
        val _existingUserInfo: TableInfo = TableInfo.read(connection, "user_info")
        // A column that is extra, renamed, retyped, nullable or keyed differently makes the two
        // layouts unequal.
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          // trimMargin strips everything up to each bar. The message starts with a line such as
          // 'user_info(net.ralvaren.room.model.UserInfo).', then ' Expected:' and the expected
          // layout, a blank line, then ' Found:' and the live layout.
          return RoomOpenDelegate.ValidationResult(false, """
              |user_info(net.ralvaren.room.model.UserInfo).
              | Expected:
              |""".trimMargin() + _infoUserInfo + """
              |
              | Found:
              |""".trimMargin() + _existingUserInfo)
        }
        // Friend keeps its capital F here, in the CREATE and DROP statements, and in both table
        // lists at the end of the class.
        val _columnsFriend: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFriend.put("uid", Column("uid", "INTEGER", true, 1, null, 1))
        _columnsFriend.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsFriend.put("face", Column("face", "TEXT", true, 0, null, 1))
        _columnsFriend.put("follow", Column("follow", "INTEGER", true, 0, null, 1))
        _columnsFriend.put("fans", Column("fans", "INTEGER", true, 0, null, 1))
        _columnsFriend.put("vip", Column("vip", "INTEGER", true, 0, null, 1))
        _columnsFriend.put("sex", Column("sex", "INTEGER", true, 0, null, 1))
        _columnsFriend.put("createdAt", Column("createdAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysFriend: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFriend: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFriend: TableInfo = TableInfo("Friend", _columnsFriend, _foreignKeysFriend, _indicesFriend)
        val _existingFriend: TableInfo = TableInfo.read(connection, "Friend")
        if (!_infoFriend.equals(_existingFriend)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Friend(net.ralvaren.room.model.Friend).
              | Expected:
              |""".trimMargin() + _infoFriend + """
              |
              | Found:
              |""".trimMargin() + _existingFriend)
        }
        // The validation steps run in the same order as the CREATE statements. The class named in
        // each message is the entity type for that table.
        val _columnsLotteryLog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is key position 1 and lottery_type below is position 2, matching PRIMARY KEY(id,
        // lottery_type). Swapping the two positions fails validation even though the column set
        // stays the same.
        _columnsLotteryLog.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsLotteryLog.put("cycle", Column("cycle", "INTEGER", true, 0, null, 1))
        _columnsLotteryLog.put("next_cycle", Column("next_cycle", "TEXT", true, 0, null, 1))
        _columnsLotteryLog.put("lottery_type", Column("lottery_type", "INTEGER", true, 2, null, 1))
        _columnsLotteryLog.put("draw_number", Column("draw_number", "TEXT", true, 0, null, 1))
        _columnsLotteryLog.put("now_date", Column("now_date", "TEXT", true, 0, null, 1))
        _columnsLotteryLog.put("next_date", Column("next_date", "TEXT", true, 0, null, 1))
        _columnsLotteryLog.put("status", Column("status", "INTEGER", true, 0, null, 1))
        _columnsLotteryLog.put("animal", Column("animal", "TEXT", true, 0, null, 1))
        _columnsLotteryLog.put("five_elements", Column("five_elements", "TEXT", true, 0, null, 1))
        val _foreignKeysLotteryLog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLotteryLog: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLotteryLog: TableInfo = TableInfo("lottery_log", _columnsLotteryLog, _foreignKeysLotteryLog, _indicesLotteryLog)
        val _existingLotteryLog: TableInfo = TableInfo.read(connection, "lottery_log")
        if (!_infoLotteryLog.equals(_existingLotteryLog)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |lottery_log(net.ralvaren.room.model.LotteryLog).
              | Expected:
              |""".trimMargin() + _infoLotteryLog + """
              |
              | Found:
              |""".trimMargin() + _existingLotteryLog)
        }
        // listing has eleven columns, all NOT NULL. id is its only key column.
        val _columnsListing: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsListing.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsListing.put("cycle", Column("cycle", "INTEGER", true, 0, null, 1))
        _columnsListing.put("code", Column("code", "TEXT", true, 0, null, 1))
        _columnsListing.put("details", Column("details", "TEXT", true, 0, null, 1))
        _columnsListing.put("img", Column("img", "TEXT", true, 0, null, 1))
        _columnsListing.put("imgOther", Column("imgOther", "TEXT", true, 0, null, 1))
        _columnsListing.put("code_other", Column("code_other", "TEXT", true, 0, null, 1))
        _columnsListing.put("details_other", Column("details_other", "TEXT", true, 0, null, 1))
        _columnsListing.put("details_all", Column("details_all", "TEXT", true, 0, null, 1))
        _columnsListing.put("date", Column("date", "TEXT", true, 0, null, 1))
        _columnsListing.put("item", Column("item", "INTEGER", true, 0, null, 1))
        val _foreignKeysListing: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesListing: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoListing: TableInfo = TableInfo("listing", _columnsListing, _foreignKeysListing, _indicesListing)
        val _existingListing: TableInfo = TableInfo.read(connection, "listing")
        if (!_infoListing.equals(_existingListing)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |listing(net.ralvaren.room.model.Listing).
              | Expected:
              |""".trimMargin() + _infoListing + """
              |
              | Found:
              |""".trimMargin() + _existingListing)
        }
        // The map order does not matter for the check. Columns are matched by name, and key order
        // comes only from the position numbers.
        val _columnsNotOut: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // code is a TEXT column, yet it is key position 1, with item at position 2, as in PRIMARY
        // KEY(code, item).
        _columnsNotOut.put("code", Column("code", "TEXT", true, 1, null, 1))
        _columnsNotOut.put("total", Column("total", "INTEGER", true, 0, null, 1))
        _columnsNotOut.put("item", Column("item", "INTEGER", true, 2, null, 1))
        _columnsNotOut.put("s", Column("s", "INTEGER", true, 0, null, 1))
        _columnsNotOut.put("times", Column("times", "INTEGER", true, 0, null, 1))
        val _foreignKeysNotOut: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotOut: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotOut: TableInfo = TableInfo("not_out", _columnsNotOut, _foreignKeysNotOut, _indicesNotOut)
        val _existingNotOut: TableInfo = TableInfo.read(connection, "not_out")
        if (!_infoNotOut.equals(_existingNotOut)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |not_out(net.ralvaren.room.model.NotOut).
              | Expected:
              |""".trimMargin() + _infoNotOut + """
              |
              | Found:
              |""".trimMargin() + _existingNotOut)
        }
        // forum declares point and fund as REAL, so the live table must declare them REAL too. An
        // INTEGER declaration there fails validation.
        val _columnsForum: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsForum.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsForum.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsForum.put("alias", Column("alias", "TEXT", true, 0, null, 1))
        _columnsForum.put("figure", Column("figure", "INTEGER", true, 0, null, 1))
        _columnsForum.put("point", Column("point", "REAL", true, 0, null, 1))
        _columnsForum.put("fund", Column("fund", "REAL", true, 0, null, 1))
        _columnsForum.put("fundAdmin", Column("fundAdmin", "INTEGER", true, 0, null, 1))
        _columnsForum.put("fundAdminName", Column("fundAdminName", "TEXT", true, 0, null, 1))
        _columnsForum.put("item", Column("item", "INTEGER", true, 0, null, 1))
        _columnsForum.put("date", Column("date", "TEXT", true, 0, null, 1))
        val _foreignKeysForum: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesForum: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoForum: TableInfo = TableInfo("forum", _columnsForum, _foreignKeysForum, _indicesForum)
        val _existingForum: TableInfo = TableInfo.read(connection, "forum")
        if (!_infoForum.equals(_existingForum)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |forum(net.ralvaren.room.model.Forum).
              | Expected:
              |""".trimMargin() + _infoForum + """
              |
              | Found:
              |""".trimMargin() + _existingForum)
        }
        // topics keys on tid alone. fid and uid are plain INTEGER columns with no foreign key
        // declared.
        val _columnsTopics: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTopics.put("tid", Column("tid", "INTEGER", true, 1, null, 1))
        _columnsTopics.put("fid", Column("fid", "INTEGER", true, 0, null, 1))
        _columnsTopics.put("revertTotal", Column("revertTotal", "INTEGER", true, 0, null, 1))
        _columnsTopics.put("status", Column("status", "INTEGER", true, 0, null, 1))
        _columnsTopics.put("top", Column("top", "INTEGER", true, 0, null, 1))
        _columnsTopics.put("lock", Column("lock", "INTEGER", true, 0, null, 1))
        _columnsTopics.put("uid", Column("uid", "INTEGER", true, 0, null, 1))
        _columnsTopics.put("sex", Column("sex", "INTEGER", true, 0, null, 1))
        _columnsTopics.put("types", Column("types", "INTEGER", true, 0, null, 1))
        _columnsTopics.put("dispose", Column("dispose", "INTEGER", true, 0, null, 1))
        _columnsTopics.put("vip", Column("vip", "INTEGER", true, 0, null, 1))
        _columnsTopics.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsTopics.put("faceUrl", Column("faceUrl", "TEXT", true, 0, null, 1))
        _columnsTopics.put("title", Column("title", "TEXT", true, 0, null, 1))
        _columnsTopics.put("createTime", Column("createTime", "TEXT", true, 0, null, 1))
        val _foreignKeysTopics: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTopics: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTopics: TableInfo = TableInfo("topics", _columnsTopics, _foreignKeysTopics, _indicesTopics)
        val _existingTopics: TableInfo = TableInfo.read(connection, "topics")
        if (!_infoTopics.equals(_existingTopics)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |topics(net.ralvaren.room.model.Topics).
              | Expected:
              |""".trimMargin() + _infoTopics + """
              |
              | Found:
              |""".trimMargin() + _existingTopics)
        }
        // In this table gold is REAL and accuracy, cycle, praiseTime and edit are TEXT. A type
        // change to any of them must be made both here and in the CREATE statement.
        val _columnsMTopics: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMTopics.put("tid", Column("tid", "INTEGER", true, 1, null, 1))
        _columnsMTopics.put("cid", Column("cid", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("uid", Column("uid", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsMTopics.put("sex", Column("sex", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("faceUrl", Column("faceUrl", "TEXT", true, 0, null, 1))
        _columnsMTopics.put("praise", Column("praise", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("total", Column("total", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("correct", Column("correct", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("accuracy", Column("accuracy", "TEXT", true, 0, null, 1))
        _columnsMTopics.put("see", Column("see", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("continuousHit", Column("continuousHit", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("longContinuousHit", Column("longContinuousHit", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("continuousErr", Column("continuousErr", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("longContinuousErr", Column("longContinuousErr", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("oneContent", Column("oneContent", "TEXT", true, 0, null, 1))
        _columnsMTopics.put("cycle", Column("cycle", "TEXT", true, 0, null, 1))
        _columnsMTopics.put("gold", Column("gold", "REAL", true, 0, null, 1))
        _columnsMTopics.put("follow", Column("follow", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("isNow", Column("isNow", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("favorite", Column("favorite", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("statistic", Column("statistic", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("visitRole", Column("visitRole", "INTEGER", true, 0, null, 1))
        _columnsMTopics.put("praiseTime", Column("praiseTime", "TEXT", true, 0, null, 1))
        _columnsMTopics.put("edit", Column("edit", "TEXT", true, 0, null, 1))
        _columnsMTopics.put("localUpdateDate", Column("localUpdateDate", "INTEGER", true, 0, null, 1))
        val _foreignKeysMTopics: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMTopics: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMTopics: TableInfo = TableInfo("mTopics", _columnsMTopics, _foreignKeysMTopics, _indicesMTopics)
        val _existingMTopics: TableInfo = TableInfo.read(connection, "mTopics")
        if (!_infoMTopics.equals(_existingMTopics)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |mTopics(net.ralvaren.room.model.master.MTopics).
              | Expected:
              |""".trimMargin() + _infoMTopics + """
              |
              | Found:
              |""".trimMargin() + _existingMTopics)
        }
        // This line is reached only when all eight tables matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The tracker is keyed by table name. A write to any of the eight names listed here can notify
   * observers of that table.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because there are no full-text shadow tables and no views.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The table strings must match the CREATE statements. A name missing here would not be tracked
    // for changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info", "Friend", "lottery_log", "listing", "not_out", "forum", "topics", "mTopics")
  }

  /**
   * Deletes the rows of all eight tables while the tables themselves stay.
   */
  public override fun clearAllTables() {
    // The false flag agrees with the empty foreign key sets in onValidateSchema. The table list
    // matches the tracker's list.
    super.performClear(false, "user_info", "Friend", "lottery_log", "listing", "not_out", "forum", "topics", "mTopics")
  }

  /**
   * Maps each DAO interface to the type converter classes that its implementation reports, so Room
   * can pair them with the converters it was given.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The keys are the DAO interfaces, not their _Impl classes.
    _typeConvertersMap.put(UserInfoDao::class, UserInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FriendDao::class, FriendDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LotteryLogDao::class, LotteryLogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ListingDao::class, ListingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotOutDao::class, NotOutDao_Impl.requiredConverters)
    _typeConvertersMap.put(ForumDao::class, ForumDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TopicsDao::class, TopicsDao_Impl.requiredConverters)
    _typeConvertersMap.put(MTopicsDao::class, MTopicsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty because no auto migration spec class is used.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list. The spec map passed in is not read, and no automatic migration is
   * defined for any version change.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads value from its lazy field. The first call from any thread builds the DAO
   * once under the lazy lock, and all later calls share it.
   */
  public override fun userInfoDao(): UserInfoDao = _userInfoDao.value

  public override fun friendDao(): FriendDao = _friendDao.value

  public override fun lotteryLogDao(): LotteryLogDao = _lotteryLogDao.value

  public override fun listingDao(): ListingDao = _listingDao.value

  public override fun notOutDao(): NotOutDao = _notOutDao.value

  public override fun forumDao(): ForumDao = _forumDao.value

  public override fun topicsDao(): TopicsDao = _topicsDao.value

  public override fun mTopicsDao(): MTopicsDao = _mTopicsDao.value

  /**
   * The DAO builders that AppDatabaseProvider (kind 0 to 7, in the order of the fields above) runs
   * for each lazy field.
   */
  public companion object {
    /**
     * Each builder passes this database to the DAO's constructor, so every DAO it makes is tied to
     * this one instance.
     */
    @JvmStatic
    public fun getUserInfoDao(database: AppDatabase_Impl): UserInfoDao = UserInfoDao_Impl(database)

    @JvmStatic
    public fun getFriendDao(database: AppDatabase_Impl): FriendDao = FriendDao_Impl(database)

    @JvmStatic
    public fun getLotteryLogDao(database: AppDatabase_Impl): LotteryLogDao = LotteryLogDao_Impl(database)

    @JvmStatic
    public fun getListingDao(database: AppDatabase_Impl): ListingDao = ListingDao_Impl(database)

    @JvmStatic
    public fun getNotOutDao(database: AppDatabase_Impl): NotOutDao = NotOutDao_Impl(database)

    @JvmStatic
    public fun getForumDao(database: AppDatabase_Impl): ForumDao = ForumDao_Impl(database)

    @JvmStatic
    public fun getTopicsDao(database: AppDatabase_Impl): TopicsDao = TopicsDao_Impl(database)

    @JvmStatic
    public fun getMTopicsDao(database: AppDatabase_Impl): MTopicsDao = MTopicsDao_Impl(database)
  }
}

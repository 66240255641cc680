package net.ralvaren.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.ralvaren.room.model.UserInfo

@Suppress("ktlint", "KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST")
@Generated("androidx.room.RoomProcessor")
public class UserInfoDao_Impl(
  __db: RoomDatabase,
) : UserInfoDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserInfo: EntityInsertAdapter<UserInfo>

  private val __deleteAdapterOfUserInfo: EntityDeleteOrUpdateAdapter<UserInfo>

  private val __updateAdapterOfUserInfo: EntityDeleteOrUpdateAdapter<UserInfo>
  init {
    this.__db = __db
    this.__insertAdapterOfUserInfo = object : EntityInsertAdapter<UserInfo>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_info` (`uid`,`userSession`,`headFace`,`name`,`email`,`vipDate`,`money`,`yanZhen`,`gold`,`point`,`renZhen`,`sex`,`aliasTime`,`sexTime`,`msgSet`,`replySet`,`msgCount`,`inuse`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserInfo) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindText(2, entity.userSession)
        statement.bindText(3, entity.headFace)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.email)
        statement.bindText(6, entity.vipDate)
        statement.bindDouble(7, entity.money)
        statement.bindLong(8, entity.yanZhen.toLong())
        statement.bindLong(9, entity.gold.toLong())
        statement.bindLong(10, entity.point.toLong())
        statement.bindLong(11, entity.renZhen.toLong())
        statement.bindLong(12, entity.sex.toLong())
        statement.bindLong(13, entity.aliasTime.toLong())
        statement.bindLong(14, entity.sexTime.toLong())
        statement.bindLong(15, entity.msgSet.toLong())
        statement.bindLong(16, entity.replySet.toLong())
        statement.bindLong(17, entity.msgCount.toLong())
        statement.bindLong(18, entity.inuse.toLong())
        statement.bindText(19, entity.updateDate)
      }
    }
    this.__deleteAdapterOfUserInfo = object : EntityDeleteOrUpdateAdapter<UserInfo>() {
      protected override fun createQuery(): String = "DELETE FROM `user_info` WHERE `uid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserInfo) {
        statement.bindLong(1, entity.uid.toLong())
      }
    }
    this.__updateAdapterOfUserInfo = object : EntityDeleteOrUpdateAdapter<UserInfo>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `user_info` SET `uid` = ?,`userSession` = ?,`headFace` = ?,`name` = ?,`email` = ?,`vipDate` = ?,`money` = ?,`yanZhen` = ?,`gold` = ?,`point` = ?,`renZhen` = ?,`sex` = ?,`aliasTime` = ?,`sexTime` = ?,`msgSet` = ?,`replySet` = ?,`msgCount` = ?,`inuse` = ?,`updateDate` = ? WHERE `uid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserInfo) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindText(2, entity.userSession)
        statement.bindText(3, entity.headFace)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.email)
        statement.bindText(6, entity.vipDate)
        statement.bindDouble(7, entity.money)
        statement.bindLong(8, entity.yanZhen.toLong())
        statement.bindLong(9, entity.gold.toLong())
        statement.bindLong(10, entity.point.toLong())
        statement.bindLong(11, entity.renZhen.toLong())
        statement.bindLong(12, entity.sex.toLong())
        statement.bindLong(13, entity.aliasTime.toLong())
        statement.bindLong(14, entity.sexTime.toLong())
        statement.bindLong(15, entity.msgSet.toLong())
        statement.bindLong(16, entity.replySet.toLong())
        statement.bindLong(17, entity.msgCount.toLong())
        statement.bindLong(18, entity.inuse.toLong())
        statement.bindText(19, entity.updateDate)
        statement.bindLong(20, entity.uid.toLong())
      }
    }
  }

  // The statements run through UserInfoCallable (kind 1 save, 0 update, 2 delete), which calls
  // the bodies below in the companion.
  public override suspend fun save(info: UserInfo): Unit = performSuspending(__db, false, true,
      UserInfoCallable(this, info, 1) as (SQLiteConnection) -> Unit)

  public override suspend fun update(info: UserInfo): Unit = performSuspending(__db, false, true,
      UserInfoCallable(this, info, 0) as (SQLiteConnection) -> Unit)

  public override suspend fun delete(info: UserInfo): Unit = performSuspending(__db, false, true,
      UserInfoCallable(this, info, 2) as (SQLiteConnection) -> Unit)

  public override fun findOne(uid: Int): Flow<UserInfo?> {
    val _sql: String = "SELECT * FROM user_info WHERE uid=?"
    return createFlow(__db, false, arrayOf("user_info")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, uid.toLong())
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfUserSession: Int = getColumnIndexOrThrow(_stmt, "userSession")
        val _columnIndexOfHeadFace: Int = getColumnIndexOrThrow(_stmt, "headFace")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfVipDate: Int = getColumnIndexOrThrow(_stmt, "vipDate")
        val _columnIndexOfMoney: Int = getColumnIndexOrThrow(_stmt, "money")
        val _columnIndexOfYanZhen: Int = getColumnIndexOrThrow(_stmt, "yanZhen")
        val _columnIndexOfGold: Int = getColumnIndexOrThrow(_stmt, "gold")
        val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
        val _columnIndexOfRenZhen: Int = getColumnIndexOrThrow(_stmt, "renZhen")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
        val _columnIndexOfAliasTime: Int = getColumnIndexOrThrow(_stmt, "aliasTime")
        val _columnIndexOfSexTime: Int = getColumnIndexOrThrow(_stmt, "sexTime")
        val _columnIndexOfMsgSet: Int = getColumnIndexOrThrow(_stmt, "msgSet")
        val _columnIndexOfReplySet: Int = getColumnIndexOrThrow(_stmt, "replySet")
        val _columnIndexOfMsgCount: Int = getColumnIndexOrThrow(_stmt, "msgCount")
        val _columnIndexOfInuse: Int = getColumnIndexOrThrow(_stmt, "inuse")
        val _columnIndexOfUpdateDate: Int = getColumnIndexOrThrow(_stmt, "updateDate")
        val _result: UserInfo?
        if (_stmt.step()) {
          val _tmpUid: Int
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          val _tmpUserSession: String
          _tmpUserSession = _stmt.getText(_columnIndexOfUserSession)
          val _tmpHeadFace: String
          _tmpHeadFace = _stmt.getText(_columnIndexOfHeadFace)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpVipDate: String
          _tmpVipDate = _stmt.getText(_columnIndexOfVipDate)
          val _tmpMoney: Double
          _tmpMoney = _stmt.getDouble(_columnIndexOfMoney)
          val _tmpYanZhen: Int
          _tmpYanZhen = _stmt.getLong(_columnIndexOfYanZhen).toInt()
          val _tmpGold: Int
          _tmpGold = _stmt.getLong(_columnIndexOfGold).toInt()
          val _tmpPoint: Int
          _tmpPoint = _stmt.getLong(_columnIndexOfPoint).toInt()
          val _tmpRenZhen: Int
          _tmpRenZhen = _stmt.getLong(_columnIndexOfRenZhen).toInt()
          val _tmpSex: Int
          _tmpSex = _stmt.getLong(_columnIndexOfSex).toInt()
          val _tmpAliasTime: Int
          _tmpAliasTime = _stmt.getLong(_columnIndexOfAliasTime).toInt()
          val _tmpSexTime: Int
          _tmpSexTime = _stmt.getLong(_columnIndexOfSexTime).toInt()
          val _tmpMsgSet: Int
          _tmpMsgSet = _stmt.getLong(_columnIndexOfMsgSet).toInt()
          val _tmpReplySet: Int
          _tmpReplySet = _stmt.getLong(_columnIndexOfReplySet).toInt()
          val _tmpMsgCount: Int
          _tmpMsgCount = _stmt.getLong(_columnIndexOfMsgCount).toInt()
          val _tmpInuse: Int
          _tmpInuse = _stmt.getLong(_columnIndexOfInuse).toInt()
          val _tmpUpdateDate: String
          _tmpUpdateDate = _stmt.getText(_columnIndexOfUpdateDate)
          _result = UserInfo(_tmpUid,_tmpUserSession,_tmpHeadFace,_tmpName,_tmpEmail,_tmpVipDate,_tmpMoney,_tmpYanZhen,_tmpGold,_tmpPoint,_tmpRenZhen,_tmpSex,_tmpAliasTime,_tmpSexTime,_tmpMsgSet,_tmpReplySet,_tmpMsgCount,_tmpInuse,_tmpUpdateDate)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun findByInuse(): Flow<UserInfo?> {
    val _sql: String = "SELECT * FROM user_info WHERE inuse=1 LIMIT 1 "
    return createFlow(__db, false, arrayOf("user_info")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfUserSession: Int = getColumnIndexOrThrow(_stmt, "userSession")
        val _columnIndexOfHeadFace: Int = getColumnIndexOrThrow(_stmt, "headFace")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfVipDate: Int = getColumnIndexOrThrow(_stmt, "vipDate")
        val _columnIndexOfMoney: Int = getColumnIndexOrThrow(_stmt, "money")
        val _columnIndexOfYanZhen: Int = getColumnIndexOrThrow(_stmt, "yanZhen")
        val _columnIndexOfGold: Int = getColumnIndexOrThrow(_stmt, "gold")
        val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
        val _columnIndexOfRenZhen: Int = getColumnIndexOrThrow(_stmt, "renZhen")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
        val _columnIndexOfAliasTime: Int = getColumnIndexOrThrow(_stmt, "aliasTime")
        val _columnIndexOfSexTime: Int = getColumnIndexOrThrow(_stmt, "sexTime")
        val _columnIndexOfMsgSet: Int = getColumnIndexOrThrow(_stmt, "msgSet")
        val _columnIndexOfReplySet: Int = getColumnIndexOrThrow(_stmt, "replySet")
        val _columnIndexOfMsgCount: Int = getColumnIndexOrThrow(_stmt, "msgCount")
        val _columnIndexOfInuse: Int = getColumnIndexOrThrow(_stmt, "inuse")
        val _columnIndexOfUpdateDate: Int = getColumnIndexOrThrow(_stmt, "updateDate")
        val _result: UserInfo?
        if (_stmt.step()) {
          val _tmpUid: Int
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          val _tmpUserSession: String
          _tmpUserSession = _stmt.getText(_columnIndexOfUserSession)
          val _tmpHeadFace: String
          _tmpHeadFace = _stmt.getText(_columnIndexOfHeadFace)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpVipDate: String
          _tmpVipDate = _stmt.getText(_columnIndexOfVipDate)
          val _tmpMoney: Double
          _tmpMoney = _stmt.getDouble(_columnIndexOfMoney)
          val _tmpYanZhen: Int
          _tmpYanZhen = _stmt.getLong(_columnIndexOfYanZhen).toInt()
          val _tmpGold: Int
          _tmpGold = _stmt.getLong(_columnIndexOfGold).toInt()
          val _tmpPoint: Int
          _tmpPoint = _stmt.getLong(_columnIndexOfPoint).toInt()
          val _tmpRenZhen: Int
          _tmpRenZhen = _stmt.getLong(_columnIndexOfRenZhen).toInt()
          val _tmpSex: Int
          _tmpSex = _stmt.getLong(_columnIndexOfSex).toInt()
          val _tmpAliasTime: Int
          _tmpAliasTime = _stmt.getLong(_columnIndexOfAliasTime).toInt()
          val _tmpSexTime: Int
          _tmpSexTime = _stmt.getLong(_columnIndexOfSexTime).toInt()
          val _tmpMsgSet: Int
          _tmpMsgSet = _stmt.getLong(_columnIndexOfMsgSet).toInt()
          val _tmpReplySet: Int
          _tmpReplySet = _stmt.getLong(_columnIndexOfReplySet).toInt()
          val _tmpMsgCount: Int
          _tmpMsgCount = _stmt.getLong(_columnIndexOfMsgCount).toInt()
          val _tmpInuse: Int
          _tmpInuse = _stmt.getLong(_columnIndexOfInuse).toInt()
          val _tmpUpdateDate: String
          _tmpUpdateDate = _stmt.getText(_columnIndexOfUpdateDate)
          _result = UserInfo(_tmpUid,_tmpUserSession,_tmpHeadFace,_tmpName,_tmpEmail,_tmpVipDate,_tmpMoney,_tmpYanZhen,_tmpGold,_tmpPoint,_tmpRenZhen,_tmpSex,_tmpAliasTime,_tmpSexTime,_tmpMsgSet,_tmpReplySet,_tmpMsgCount,_tmpInuse,_tmpUpdateDate)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setInuseInvalid() {
    val _sql: String = "UPDATE user_info SET inuse=0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setInuseOneValid(uid: Int) {
    val _sql: String = "UPDATE user_info SET inuse=1 WHERE uid=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, uid.toLong())
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun findAll(): Flow<List<UserInfo>> {
    val _sql: String = "SELECT * FROM user_info"
    return createFlow(__db, false, arrayOf("user_info")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfUserSession: Int = getColumnIndexOrThrow(_stmt, "userSession")
        val _columnIndexOfHeadFace: Int = getColumnIndexOrThrow(_stmt, "headFace")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfVipDate: Int = getColumnIndexOrThrow(_stmt, "vipDate")
        val _columnIndexOfMoney: Int = getColumnIndexOrThrow(_stmt, "money")
        val _columnIndexOfYanZhen: Int = getColumnIndexOrThrow(_stmt, "yanZhen")
        val _columnIndexOfGold: Int = getColumnIndexOrThrow(_stmt, "gold")
        val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
        val _columnIndexOfRenZhen: Int = getColumnIndexOrThrow(_stmt, "renZhen")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
        val _columnIndexOfAliasTime: Int = getColumnIndexOrThrow(_stmt, "aliasTime")
        val _columnIndexOfSexTime: Int = getColumnIndexOrThrow(_stmt, "sexTime")
        val _columnIndexOfMsgSet: Int = getColumnIndexOrThrow(_stmt, "msgSet")
        val _columnIndexOfReplySet: Int = getColumnIndexOrThrow(_stmt, "replySet")
        val _columnIndexOfMsgCount: Int = getColumnIndexOrThrow(_stmt, "msgCount")
        val _columnIndexOfInuse: Int = getColumnIndexOrThrow(_stmt, "inuse")
        val _columnIndexOfUpdateDate: Int = getColumnIndexOrThrow(_stmt, "updateDate")
        val _result: MutableList<UserInfo> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserInfo
          val _tmpUid: Int
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          val _tmpUserSession: String
          _tmpUserSession = _stmt.getText(_columnIndexOfUserSession)
          val _tmpHeadFace: String
          _tmpHeadFace = _stmt.getText(_columnIndexOfHeadFace)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpVipDate: String
          _tmpVipDate = _stmt.getText(_columnIndexOfVipDate)
          val _tmpMoney: Double
          _tmpMoney = _stmt.getDouble(_columnIndexOfMoney)
          val _tmpYanZhen: Int
          _tmpYanZhen = _stmt.getLong(_columnIndexOfYanZhen).toInt()
          val _tmpGold: Int
          _tmpGold = _stmt.getLong(_columnIndexOfGold).toInt()
          val _tmpPoint: Int
          _tmpPoint = _stmt.getLong(_columnIndexOfPoint).toInt()
          val _tmpRenZhen: Int
          _tmpRenZhen = _stmt.getLong(_columnIndexOfRenZhen).toInt()
          val _tmpSex: Int
          _tmpSex = _stmt.getLong(_columnIndexOfSex).toInt()
          val _tmpAliasTime: Int
          _tmpAliasTime = _stmt.getLong(_columnIndexOfAliasTime).toInt()
          val _tmpSexTime: Int
          _tmpSexTime = _stmt.getLong(_columnIndexOfSexTime).toInt()
          val _tmpMsgSet: Int
          _tmpMsgSet = _stmt.getLong(_columnIndexOfMsgSet).toInt()
          val _tmpReplySet: Int
          _tmpReplySet = _stmt.getLong(_columnIndexOfReplySet).toInt()
          val _tmpMsgCount: Int
          _tmpMsgCount = _stmt.getLong(_columnIndexOfMsgCount).toInt()
          val _tmpInuse: Int
          _tmpInuse = _stmt.getLong(_columnIndexOfInuse).toInt()
          val _tmpUpdateDate: String
          _tmpUpdateDate = _stmt.getText(_columnIndexOfUpdateDate)
          _item = UserInfo(_tmpUid,_tmpUserSession,_tmpHeadFace,_tmpName,_tmpEmail,_tmpVipDate,_tmpMoney,_tmpYanZhen,_tmpGold,_tmpPoint,_tmpRenZhen,_tmpSex,_tmpAliasTime,_tmpSexTime,_tmpMsgSet,_tmpReplySet,_tmpMsgCount,_tmpInuse,_tmpUpdateDate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    public fun saveUser(dao: UserInfoDao_Impl, info: UserInfo, _connection: SQLiteConnection): Any {
      dao.__insertAdapterOfUserInfo.insert(_connection, info)
      return Unit
    }

    @JvmStatic
    public fun updateUser(dao: UserInfoDao_Impl, info: UserInfo, _connection: SQLiteConnection): Any {
      dao.__updateAdapterOfUserInfo.handle(_connection, info)
      return Unit
    }

    @JvmStatic
    public fun deleteUser(dao: UserInfoDao_Impl, info: UserInfo, _connection: SQLiteConnection): Any {
      dao.__deleteAdapterOfUserInfo.handle(_connection, info)
      return Unit
    }
  }
}

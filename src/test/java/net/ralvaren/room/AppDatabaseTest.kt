/*
 * Exercises the Room database through its repositories and DAOs under Robolectric, each test on a
 * fresh database file. Rows are written, then read back through the queries the app uses, checking
 * upserts, ordering, paging and deletes. The migration test writes through Room, closes the
 * instance, rewrites the file by hand into an older schema and reopens it so Room must migrate.
 * closeDatabase runs after every test and from inside the migration test: it closes the shared
 * instance and clears it, so the next getDatabase builds a new one.
 */
package net.ralvaren.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.ralvaren.room.model.Forum
import net.ralvaren.room.model.Friend
import net.ralvaren.room.model.Listing
import net.ralvaren.room.model.LotteryLog
import net.ralvaren.room.model.NotOut
import net.ralvaren.room.model.Topics
import net.ralvaren.room.model.UserInfo
import net.ralvaren.room.model.master.MTopics
import net.ralvaren.room.repository.bbs.ForumRepository
import net.ralvaren.room.repository.bbs.ListingRepository
import net.ralvaren.room.repository.home.LotteryLogRepository
import net.ralvaren.room.repository.home.NotOutRepository
import net.ralvaren.room.repository.master.MTopicsRepository
import net.ralvaren.room.repository.space.UserRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun closeDatabase() {
        // getDatabase keeps one instance for the process; each test starts from a new file.
        val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    /**
     * Each call returns the process-wide instance until closeDatabase clears it.
     */
    private fun db() = AppDatabase.getDatabase(context)

    @Test
    fun userInUseSwitchKeepsOneUser() = runBlocking {
        val users = UserRepository(db().userInfoDao())
        users.save(UserInfo(uid = 1, name = "a", inuse = 1))
        users.save(UserInfo(uid = 2, name = "b", gold = 5, point = 7))
        // The two steps run in this order so that only uid 2 ends up marked in use; the expected
        // inuse values, sorted by uid, are 0 for uid 1 and 1 for uid 2.
        users.setInuseInvalid()
        users.setInuseOneValid(2)
        // users emits the row marked in use, and its gold 5 and point 7 must survive the switch.
        val inUse = users.users.first()!!
        assertEquals(2, inUse.uid)
        assertEquals(5, inUse.gold)
        assertEquals(7, inUse.point)
        assertEquals(listOf(0, 1), users.userAll.first().sortedBy { it.uid }.map { it.inuse })
        users.delete(inUse)
        assertNull(users.findOne(2).first())
    }

    @Test
    fun lotteryLogUpsertsOnIdAndType() = runBlocking {
        val logs = LotteryLogRepository(db().lotteryLogDao())
        val date = "2025-03-01 21:30:00"
        // Both rows share id 1 but differ in lotteryType, and both are kept, so the two together
        // act as the key.
        logs.saveAll(listOf(LotteryLog(id = 1, cycle = 2025020, lotteryType = 0, nowDate = date, status = 1),
            LotteryLog(id = 1, cycle = 2025020, lotteryType = 1, nowDate = date, status = 1)))
        // Same id and lotteryType 0 as the first row, so this save replaces it: year 2025 of type
        // 0 still holds one row, now with cycle 2025021 and the draw numbers.
        logs.saveAll(listOf(LotteryLog(id = 1, cycle = 2025021, lotteryType = 0, drawNumber = "1,2,3,4,5,6,7", nowDate = date, status = 1)))
        val hongKong = logs.findByYear(0, "2025").first()
        assertEquals(1, hongKong.size)
        assertEquals("1,2,3,4,5,6,7", hongKong[0].drawNumber)
        assertEquals(2025021, logs.findNewOne(0))
        // The type 1 row is untouched by the replacement and still has cycle 2025020.
        assertEquals(2025020, logs.findNewCycle(1).first().single().cycle)
        assertEquals(1, logs.countByYear(1, "2025"))
    }

    @Test
    fun otherTablesRoundTrip() = runBlocking {
        val database = db()
        val notOut = NotOutRepository(database.notOutDao())
        notOut.saveAll(listOf(NotOut("01", 3, 0, 1, 9), NotOut("02", 3, 0, 1, 4)))
        // The two rows differ only in their last value, 9 against 4; the row with 9 is the one
        // returned.
        assertEquals("01", notOut.findMaxOne(0, 1).first().code)
        notOut.delete()
        assertEquals(0, notOut.findS(0, 1).size)

        val listing = ListingRepository(database.listingDao())
        listing.saveAll(listOf(Listing(id = 1, cycle = 2025001, item = 2), Listing(id = 2, cycle = 2025002, item = 2)))
        // Of the two item-2 rows, only the later cycle 2025002 comes back.
        assertEquals(listOf(2025002), listing.findListing(2, 1).first().map { it.cycle })

        val forums = ForumRepository(database.forumDao())
        forums.saveAll(listOf(Forum(id = 3, name = "board", item = 1)))
        // update replaces the stored row, so fund goes from its default to 12.5.
        forums.update(Forum(id = 3, name = "board", fund = 12.5, item = 1))
        assertEquals(12.5, forums.findOne(3).first().fund, 0.0)
        assertEquals(listOf(3), forums.findItem(1).first().map { it.id })

        val topics = MTopicsRepository(database.mTopicsDao())
        topics.saveAll(arrayListOf(MTopics(tid = 8, name = "expert", favorite = true)))
        assertEquals(true, topics.findOne(8).first().favorite)

        val friends = database.friendDao()
        friends.batchSave(listOf(Friend(uid = 4, name = "f", follow = 1)))
        assertEquals("f", friends.findOne(4).first().name)
        friends.delete(Friend(uid = 4))
        assertNull(friends.findOne(4).first())
    }

    /** The statements that run through the first commit's *Callable classes and AppDatabaseProvider. */
    @Test
    fun callableStatementsRun() = runBlocking {
        val database = db()
        val users = database.userInfoDao()
        users.save(UserInfo(uid = 5, name = "u"))
        users.update(UserInfo(uid = 5, name = "v"))
        assertEquals("v", users.findOne(5).first()!!.name)

        val friends = database.friendDao()
        friends.batchSave(listOf(Friend(uid = 6, name = "g", follow = 1, createdAt = 2), Friend(uid = 7, name = "h", follow = 1, createdAt = 1)))
        friends.update(Friend(uid = 6, name = "g2", follow = 1, createdAt = 2))
        // A refresh load with no key and a size of 10 returns the first page directly from the
        // PagingSource, without a Pager.
        val page = friends.pagingByFollow(1).load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        // The row with createdAt 2 comes first, so the paging query orders by createdAt
        // descending; g2 also shows that the update reached the stored row.
        assertEquals(listOf("g2", "h"), page.data.map { it.name })

        database.topicsDao().saveAll(listOf(Topics(tid = 1, fid = 3, title = "t1", createTime = "1"), Topics(tid = 2, fid = 3, title = "t2", createTime = "2")))
        val topicPage = database.topicsDao().pagingByForum(3).load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        // Topics of forum 3 come back by createTime descending: "2" before "1".
        assertEquals(listOf("t2", "t1"), topicPage.data.map { it.title })

        val logs = database.lotteryLogDao()
        val log = LotteryLog(id = 3, cycle = 2025105, lotteryType = 2, nowDate = "2025-03-01 21:30:00", status = 1)
        // save and deleteOne block, so they run off the main thread.
        withContext(Dispatchers.IO) { logs.save(log) }
        // Asked with 105, the query finds the stored cycle 2025105.
        assertEquals(listOf(2025105), logs.findBySameCycle(2, 105).first().map { it.cycle })
        withContext(Dispatchers.IO) { logs.deleteOne(log) }
        assertEquals(0, logs.countByYear(2, "2025"))
        // The provider built with index 3 hands out an object of the same class as listingDao.
        assertEquals(AppDatabaseProvider(database as AppDatabase_Impl, 3).invoke()!!.javaClass, database.listingDao().javaClass)
    }

    @Test
    fun migrationOneToTwoAddsGoldAndPoint() = runBlocking {
        UserRepository(db().userInfoDao()).save(UserInfo(uid = 9, name = "old", gold = 3))
        // The live instance holds the file open; closing it and clearing INSTANCE lets the raw
        // edit run and makes the next db() open the file again.
        closeDatabase()
        // Turn the file back into schema 1, which had no gold and point columns.
        SQLiteDatabase.openDatabase(context.getDatabasePath("ralvaren.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("ALTER TABLE user_info DROP COLUMN gold")
            it.execSQL("ALTER TABLE user_info DROP COLUMN point")
            // Setting the version below the current schema makes Room run its 1-to-2 migration on
            // the next open.
            it.version = 1
        }
        // The row survives the migration; gold was dropped with its column, so it reads back as 0,
        // like point, rather than the saved 3.
        val user = UserRepository(db().userInfoDao()).findOne(9).first()!!
        assertEquals("old", user.name)
        assertEquals(0, user.gold)
        assertEquals(0, user.point)
    }
}

/*
 * Declares the Room database over eight entity tables at schema version 2 and hands out one
 * process-wide instance through getDatabase. Room generates the bodies of the abstract DAO
 * accessors, and callers reach every table through them. Opening a version 1 file runs
 * MIGRATION_1_2, which adds two integer columns to user_info.
 */
package net.ralvaren.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import net.ralvaren.room.dao.ForumDao
import net.ralvaren.room.dao.FriendDao
import net.ralvaren.room.dao.ListingDao
import net.ralvaren.room.dao.LotteryLogDao
import net.ralvaren.room.dao.NotOutDao
import net.ralvaren.room.dao.TopicsDao
import net.ralvaren.room.dao.UserInfoDao
import net.ralvaren.room.dao.master.MTopicsDao
import net.ralvaren.room.model.Forum
import net.ralvaren.room.model.Friend
import net.ralvaren.room.model.Listing
import net.ralvaren.room.model.LotteryLog
import net.ralvaren.room.model.NotOut
import net.ralvaren.room.model.Topics
import net.ralvaren.room.model.UserInfo
import net.ralvaren.room.model.master.MTopics
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [
        UserInfo::class,
        Friend::class,
        LotteryLog::class,
        Listing::class,
        NotOut::class,
        Forum::class,
        Topics::class,
        MTopics::class
    ],
    version = 2,
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userInfoDao(): UserInfoDao
    abstract fun friendDao(): FriendDao
    abstract fun lotteryLogDao(): LotteryLogDao
    abstract fun listingDao(): ListingDao
    abstract fun notOutDao(): NotOutDao
    abstract fun forumDao(): ForumDao
    abstract fun topicsDao(): TopicsDao
    abstract fun mTopicsDao(): MTopicsDao

    companion object {

        /**
         * Volatile so a thread reading it outside the lock sees an instance fully published by
         * another thread.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Both columns are NOT NULL DEFAULT 0, so rows that existed before the upgrade read 0 for
         * gold and point. Room checks the migrated table against the UserInfo entity afterwards.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE user_info ADD COLUMN gold INTEGER NOT NULL DEFAULT 0"
                )
                db.execSQL(
                    "ALTER TABLE user_info ADD COLUMN point INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        /**
         * Double-checked locking: the outer null check skips the lock once built, and the inner
         * one stops two threads that both saw null from building two databases. The application
         * context keeps the singleton from holding an activity. No fallback is configured, so a
         * version with no migration path makes Room fail on open.
         */
        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "ralvaren.db"
                )
                    .addMigrations(MIGRATION_1_2)
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}

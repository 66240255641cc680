/*
 * Looks up a DAO lazily: the kind fixed at construction picks which AppDatabase_Impl getter invoke
 * calls, so one class serves every DAO accessor.
 */
package net.ralvaren.room;

import A2.a_2;

public final class AppDatabaseProvider implements a_2 {
    public final int kind;
    public final AppDatabase_Impl database;

    public AppDatabaseProvider(AppDatabase_Impl database, int kind) { this.kind = kind; this.database = database; }

    @Override
    public final Object invoke() {
        int var = kind; AppDatabase_Impl database = this.database;
        switch (var) {
            case 0: return AppDatabase_Impl.getUserInfoDao(database);
            case 1: return AppDatabase_Impl.getFriendDao(database);
            case 2: return AppDatabase_Impl.getLotteryLogDao(database);
            case 3: return AppDatabase_Impl.getListingDao(database);
            case 4: return AppDatabase_Impl.getNotOutDao(database);
            case 5: return AppDatabase_Impl.getForumDao(database);
            case 6: return AppDatabase_Impl.getTopicsDao(database);
            // Any kind outside 0 to 6, negatives included, falls through to the MTopics DAO.
            default: return AppDatabase_Impl.getMTopicsDao(database);
        }
    }
}

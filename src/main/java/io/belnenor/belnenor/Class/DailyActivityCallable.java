package io.belnenor.belnenor.Class;

import io.belnenor.belnenor.Model.ModelRoomDBDailyActivity;

/**
 * Runs one DAO write on the connection passed to invoke. kind 0 deletes the activity, and any
 * other value inserts it.
 */
public final class DailyActivityCallable implements Ta.c_2 {
    public final int kind;
    public final ModelRoomDBDailyActivity activity;
    public final AppDao_Impl dao;

    public DailyActivityCallable(AppDao_Impl dao, ModelRoomDBDailyActivity activity, int i) {
        this.kind = i;
        this.dao = dao;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        H2.a_2 connection = (H2.a_2) obj;
        switch (i) {
            case 0:
                return AppDao_Impl.runDeleteDailyActivity(this.dao, this.activity, connection);
            default:
                return AppDao_Impl.runInsertDailyActivity(this.dao, this.activity, connection);
        }
    }
}

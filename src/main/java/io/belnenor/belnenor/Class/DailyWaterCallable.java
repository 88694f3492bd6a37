package io.belnenor.belnenor.Class;

import io.belnenor.belnenor.Model.ModelRoomDBDailyWater;

/**
 * Runs one DAO write on the connection passed to invoke. kind 0 deletes the water row, and any
 * other value inserts it.
 */
public final class DailyWaterCallable implements Ta.c_2 {
    public final int kind;
    public final ModelRoomDBDailyWater water;
    public final AppDao_Impl dao;

    public DailyWaterCallable(AppDao_Impl dao, ModelRoomDBDailyWater water, int i) {
        this.kind = i;
        this.dao = dao;
        this.water = water;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        H2.a_2 connection = (H2.a_2) obj;
        switch (i) {
            case 0:
                return AppDao_Impl.runDeleteDailyWater(this.dao, this.water, connection);
            default:
                return AppDao_Impl.runInsertDailyWater(this.dao, this.water, connection);
        }
    }
}

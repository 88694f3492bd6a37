package io.belnenor.belnenor.Class;

import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;

/**
 * Runs one DAO write on the connection passed to invoke. kind 0 deletes, 1 updates, and any other
 * value inserts.
 */
public final class DailyNutrientItemCallable implements Ta.c_2 {
    public final int kind;
    public final ModelRoomDBDailyNutrientItem item;
    public final AppDao_Impl dao;

    public DailyNutrientItemCallable(AppDao_Impl dao, ModelRoomDBDailyNutrientItem item, int i) {
        this.kind = i;
        this.dao = dao;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument is cast without a check, so any other type throws ClassCastException.
        H2.a_2 connection = (H2.a_2) obj;
        switch (i) {
            case 0:
                return AppDao_Impl.runDeleteDailyNutrient(this.dao, this.item, connection);
            case 1:
                return AppDao_Impl.runUpdateDailyNutrient(this.dao, this.item, connection);
            default:
                return AppDao_Impl.runInsertDailyNutrient(this.dao, this.item, connection);
        }
    }
}

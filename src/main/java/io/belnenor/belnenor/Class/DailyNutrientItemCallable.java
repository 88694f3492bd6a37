/*
 * Defers a database operation on one daily nutrient item until an SQLiteConnection is supplied:
 * invoke casts its argument and picks the AppDao_Impl method by kind, 0 for
 * runDeleteDailyNutrient, 1 for runUpdateDailyNutrient and any other value for
 * runInsertDailyNutrient.
 */
package io.belnenor.belnenor.Class;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;

public final class DailyNutrientItemCallable implements Function1 {
    public final int kind;
    public final ModelRoomDBDailyNutrientItem item;
    public final AppDao_Impl dao;

    public DailyNutrientItemCallable(AppDao_Impl dao, ModelRoomDBDailyNutrientItem item, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Only the delete result is passed back; the update and insert kinds return Unit.INSTANCE,
        // so their callers receive no value from the DAO.
        switch (this.kind) {
            case 0:
                return this.dao.runDeleteDailyNutrient(this.item, connection);
            case 1:
                this.dao.runUpdateDailyNutrient(this.item, connection);
                return Unit.INSTANCE;
            default:
                this.dao.runInsertDailyNutrient(this.item, connection);
                return Unit.INSTANCE;
        }
    }
}

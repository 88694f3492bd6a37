/*
 * Defers a write on one daily water record until an SQLiteConnection is supplied: invoke casts its
 * argument and, by the kind given at construction, returns runDeleteDailyWater for kind 0 or
 * runInsertDailyWater for every other kind.
 */
package io.belnenor.belnenor.Class;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import io.belnenor.belnenor.Model.ModelRoomDBDailyWater;

public final class DailyWaterCallable implements Function1 {
    public final int kind;
    public final ModelRoomDBDailyWater water;
    public final AppDao_Impl dao;

    public DailyWaterCallable(AppDao_Impl dao, ModelRoomDBDailyWater water, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.water = water;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0:
                return this.dao.runDeleteDailyWater(this.water, connection);
            default:
                return this.dao.runInsertDailyWater(this.water, connection);
        }
    }
}

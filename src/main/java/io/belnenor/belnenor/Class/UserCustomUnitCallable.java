/*
 * Defers a write on one custom unit record until an SQLiteConnection is supplied: invoke casts its
 * argument and calls runInsertCustomUnit for kind 0 and runDeleteCustomUnit otherwise. The mapping
 * is the reverse of the daily-record wrappers, where kind 0 calls the delete method.
 */
package io.belnenor.belnenor.Class;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import io.belnenor.belnenor.Model.ModelRoomDBUserCustomUnit;

public final class UserCustomUnitCallable implements Function1 {
    public final int kind;
    public final ModelRoomDBUserCustomUnit unit;
    public final AppDao_Impl dao;

    public UserCustomUnitCallable(AppDao_Impl dao, ModelRoomDBUserCustomUnit unit, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.unit = unit;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0:
                return this.dao.runInsertCustomUnit(this.unit, connection);
            default:
                return this.dao.runDeleteCustomUnit(this.unit, connection);
        }
    }
}

/*
 * Defers a database write on one daily-activity record until an SQLiteConnection is supplied:
 * invoke casts its argument to that connection and, by the kind fixed at construction, calls
 * runDeleteDailyActivity for kind 0 or runInsertDailyActivity for any other kind, returning the
 * DAO method's result.
 */
package io.belnenor.belnenor.Class;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import io.belnenor.belnenor.Model.ModelRoomDBDailyActivity;

public final class DailyActivityCallable implements Function1 {
    public final int kind;
    public final ModelRoomDBDailyActivity activity;
    public final AppDao_Impl dao;

    public DailyActivityCallable(AppDao_Impl dao, ModelRoomDBDailyActivity activity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0:
                return this.dao.runDeleteDailyActivity(this.activity, connection);
            default:
                return this.dao.runInsertDailyActivity(this.activity, connection);
        }
    }
}

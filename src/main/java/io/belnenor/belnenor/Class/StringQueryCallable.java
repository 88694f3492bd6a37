/*
 * Runs one of five read queries against a given SQLiteConnection, passing the same two strings to
 * static AppDao_Impl methods, so no DAO instance is held. The kind selects the query: 0 daily
 * nutrients, 1 daily activities, 2 last days by hash id and date, 3 daily water, and any other
 * value, 4 included, the specific-day nutrients query.
 */
package io.belnenor.belnenor.Class;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class StringQueryCallable implements Function1 {
    public final String first;
    public final String second;
    public final int kind;

    public StringQueryCallable(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0:
                return AppDao_Impl.queryDailyNutrientsByUserId(this.first, this.second, connection);
            case 1:
                return AppDao_Impl.queryDailyActivitiesByUserId(this.first, this.second, connection);
            case 2:
                return AppDao_Impl.queryLastDaysByHashIdAndDate(this.first, this.second, connection);
            case 3:
                return AppDao_Impl.queryDailyWaterByUserId(this.first, this.second, connection);
            default:
                return AppDao_Impl.querySpecificDayNutrients(this.first, this.second, connection);
        }
    }
}

package io.belnenor.belnenor.Class;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The product screen's local database helper; the screen opens it and keeps no tables in it yet. */
public class DbSqlite extends SQLiteOpenHelper {
    public DbSqlite(Context context) {
        super(context, "belnenor_shop.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

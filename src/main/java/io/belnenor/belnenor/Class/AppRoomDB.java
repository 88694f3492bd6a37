package io.belnenor.belnenor.Class;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.Model.ModelRoomDBDailyActivity;
import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;
import io.belnenor.belnenor.Model.ModelRoomDBDailyWater;
import io.belnenor.belnenor.Model.ModelRoomDBUserCustomUnit;

import java.nio.charset.StandardCharsets;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

@Database(entities = {ModelRoomDBDailyNutrientItem.class, ModelRoomDBAllDays.class, ModelRoomDBDailyWater.class, ModelRoomDBDailyActivity.class, ModelRoomDBUserCustomUnit.class}, version = 4, exportSchema = true)
public abstract class AppRoomDB extends RoomDatabase {
    public abstract AppDao getDaoDailyAndAllDaysNutrients();
    private static AppRoomDB appRoomDB;
    // Synchronized so concurrent first calls build one instance. Later calls return it and ignore
    // context.
    public static synchronized AppRoomDB getAppDatabase(Context context) {
        if (appRoomDB == null) {
            // SQLCipher opens the file with this passphrase. Changing it makes an existing
            // database fail to open.
            byte[] passphrase = "YOUR_DATABASE_PASSPHRASE".getBytes(StandardCharsets.UTF_8);
            SupportOpenHelperFactory factory = new SupportOpenHelperFactory(passphrase);

            // The application context keeps the singleton from holding an Activity.
            // allowMainThreadQueries lets DAO calls run on the UI thread, where Room would
            // otherwise throw.
            appRoomDB = Room.databaseBuilder(
                    context.getApplicationContext(),
                    AppRoomDB.class,
                    "App_Database"
            ).openHelperFactory(factory)
                    .allowMainThreadQueries()
                    .build();
        }

        return appRoomDB;
    }
}

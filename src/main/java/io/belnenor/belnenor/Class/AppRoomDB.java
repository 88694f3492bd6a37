/*
 * Builds the single Room database over five entity tables, encrypted with SQLCipher, and hands out
 * the one shared instance. The passphrase comes from EncryptedSharedPreferences. It is created and
 * stored before the first open, so every later launch opens the database with the same passphrase.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.util.Base64;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.Model.ModelRoomDBDailyActivity;
import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;
import io.belnenor.belnenor.Model.ModelRoomDBDailyWater;
import io.belnenor.belnenor.Model.ModelRoomDBUserCustomUnit;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

@Database(entities = {ModelRoomDBDailyNutrientItem.class, ModelRoomDBAllDays.class, ModelRoomDBDailyWater.class, ModelRoomDBDailyActivity.class, ModelRoomDBUserCustomUnit.class}, version = 4, exportSchema = true)
public abstract class AppRoomDB extends RoomDatabase {
    public abstract AppDao getDaoDailyAndAllDaysNutrients();
    private static AppRoomDB appRoomDB;
    private static final String DATABASE_NAME = "App_Database";
    // The method is synchronized, so two threads calling at once cannot build two instances. The
    // context from the first call is used and later contexts are ignored.
    public static synchronized AppRoomDB getAppDatabase(Context context) {
        if (appRoomDB == null) {
            // SQLCipher opens the file with this install's own random passphrase, kept in the
            // Keystore-backed encrypted preferences. A database made before there was one keeps
            // the passphrase it was made with, so it still opens. Changing a stored passphrase
            // makes the database fail to open.
            EncryptedSharedPreferences preferences = new EncryptedSharedPreferences(context);
            String passphraseText = preferences.getDatabasePassphrase();
            if (passphraseText.isEmpty()) {
                if (context.getDatabasePath(DATABASE_NAME).exists()) {
                    passphraseText = "YOUR_DATABASE_PASSPHRASE";
                } else {
                    // 32 random bytes encode to a 44-character Base64 string (ceil(32/3) × 4 =
                    // 44), and NO_WRAP keeps it on one line.
                    byte[] random = new byte[32];
                    new SecureRandom().nextBytes(random);
                    passphraseText = Base64.encodeToString(random, Base64.NO_WRAP);
                }
                preferences.setDatabasePassphrase(passphraseText);
            }
            // The key is the UTF-8 bytes of the stored text itself, not the bytes decoded from
            // Base64.
            byte[] passphrase = passphraseText.getBytes(StandardCharsets.UTF_8);
            SupportOpenHelperFactory factory = new SupportOpenHelperFactory(passphrase);

            // The application context is kept, not the caller's, so the static instance does not
            // hold on to an activity. allowMainThreadQueries lets DAO calls run on the UI thread
            // without Room's main-thread check.
            appRoomDB = Room.databaseBuilder(
                    context.getApplicationContext(),
                    AppRoomDB.class,
                    DATABASE_NAME
            ).openHelperFactory(factory)
                    .allowMainThreadQueries()
                    .build();
        }

        return appRoomDB;
    }
}

/*
 * Room data-access interface for five tables: per-day nutrient entries, per-day totals, water,
 * activity and user custom units. Room generates the implementation, and AppRoomDB exposes it
 * through getDaoDailyAndAllDaysNutrients with main-thread calls allowed. Filters use SQL LIKE,
 * which in SQLite ignores ASCII case and treats % and _ in an argument as wildcards. An argument
 * without those characters therefore matches much like equality.
 */
package io.belnenor.belnenor.Class;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.Model.ModelRoomDBDailyActivity;
import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;
import io.belnenor.belnenor.Model.ModelRoomDBDailyWater;
import io.belnenor.belnenor.Model.ModelRoomDBUserCustomUnit;

import java.util.List;

@Dao
public interface AppDao {
    //Daily Nutrients List
    @Insert
    void insertDailyNutrients(ModelRoomDBDailyNutrientItem item);

    @Query("DELETE FROM tbl_daily_nutrients")
    void deleteAllDailyNutrient();

    /**
     * Deletes every row whose date does not match todayDate, keeping today's rows. Rows with a
     * NULL date are also kept, because NULL NOT LIKE x is not true.
     */
    @Query("DELETE FROM tbl_daily_nutrients WHERE date NOT LIKE :todayDate")
    void deleteLastDayFromDailyNutrient(String todayDate);

    @Update
    void updateDailyNutrient(ModelRoomDBDailyNutrientItem item);

    /**
     * Matches the row by primary key and returns how many rows were removed: 1 when the row is
     * found, 0 when it is not.
     */
    @Delete
    int deleteDailyNutrient(ModelRoomDBDailyNutrientItem item);

    @Query("SELECT * FROM tbl_daily_nutrients")
    List<ModelRoomDBDailyNutrientItem> loadAllDailyNutrients();

    /**
     * Both conditions must hold, so this returns the rows for this user on this date.
     */
    @Query("SELECT * FROM tbl_daily_nutrients WHERE userId LIKE :userId And date LIKE :todayDate")
    List<ModelRoomDBDailyNutrientItem> loadAllDailyNutrientsBasedOnUserId(String userId, String todayDate);

    @Query("SELECT * FROM tbl_daily_nutrients WHERE tag LIKE :tag And userId LIKE :userId And date LIKE :todayDate")
    List<ModelRoomDBDailyNutrientItem> loadAllDailyNutrientsBasedOnUserIdAndTag(String tag, String userId, String todayDate);

    /**
     * The subquery picks the highest id, so this returns a one-row list holding the newest insert,
     * or an empty list when the table is empty.
     */
    @Query("SELECT * FROM tbl_daily_nutrients WHERE id = (SELECT MAX(id) FROM tbl_daily_nutrients)")
    List<ModelRoomDBDailyNutrientItem> loadLastDayFromDailyNutrients();

    //All Days Nutrients List
    @Insert
    void insertToAllDaysNutrients(ModelRoomDBAllDays item);

    @Query("DELETE FROM tbl_all_days")
    void deleteAllDays();

    /**
     * Overwrites every total of the row with this id. All totals are passed as text except lw,
     * which is an int. Nothing changes when no row has that id.
     */
    @Query("UPDATE tbl_all_days SET allcallorie = :calorie, allprotein = :protein, allcarbohydrate = :carbohydrate, allfat = :fat, allmonounsaturatedfattyacid = :monounsaturatedfattyacid, allsaturatedfattyacid = :saturatedfattyacid, allsaturatedfat = :saturatedfat, alltransfat = :transfat, allfiber = :fiber, allcalcium = :calcium, allsugar = :sugar, allpotassium = :potassium, allferium = :ferium, allsodium = :sodium, allphosphorus = :phosphorus, allmagnesium = :magnesium, alllw = :lw, allactivitycalorie = :allactivitycalorie WHERE id =:id")
    void updateLastDayInAllDaysNutrient(Long id, String calorie, String protein, String carbohydrate, String fat, String monounsaturatedfattyacid, String saturatedfattyacid, String saturatedfat, String transfat, String fiber, String calcium, String sugar, String potassium, String ferium, String sodium, String phosphorus, String magnesium, int lw, String allactivitycalorie);

    @Query("SELECT * FROM tbl_all_days")
    List<ModelRoomDBAllDays> loadAllDaysNutrients();

    @Query("SELECT * FROM tbl_all_days WHERE hashId LIKE :hashId And date LIKE :date")
    List<ModelRoomDBAllDays> loadSpecificDayNutrientsBasedOnHashIdAndDate(String hashId, String date);

    @Query("SELECT * FROM tbl_all_days WHERE id = (SELECT MAX(id) FROM tbl_all_days)")
    List<ModelRoomDBAllDays> loadLastRecordFromAllDaysNutrients();

    /**
     * Runs the same query as loadSpecificDayNutrientsBasedOnHashIdAndDate, so it returns every row
     * matching both values, not only the last one.
     */
    @Query("SELECT * FROM tbl_all_days WHERE hashId LIKE :hashId And date LIKE :date")
    List<ModelRoomDBAllDays> loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(String hashId, String date);

    //Water
    @Insert
    long insertDailyWater(ModelRoomDBDailyWater item);

    @Delete
    int deleteWaterDailyItem(ModelRoomDBDailyWater item);

    @Query("DELETE FROM tbl_daily_water")
    void deleteAllDailyWater();

    @Query("SELECT * FROM tbl_daily_water")
    List<ModelRoomDBDailyWater> loadAllDailyWater();

    @Query("SELECT * FROM tbl_daily_water WHERE userId LIKE :userId And date LIKE :todayDate")
    List<ModelRoomDBDailyWater> loadAllDailyWaterBasedOnUserId(String userId, String todayDate);

    //Activity
    @Insert
    long insertDailyActivity(ModelRoomDBDailyActivity item);

    @Delete
    int deleteActivityDailyItem(ModelRoomDBDailyActivity item);

    @Query("SELECT * FROM tbl_daily_activity WHERE userId LIKE :userId And date LIKE :todayDate")
    List<ModelRoomDBDailyActivity> loadAllDailyActivityBasedOnUserId(String userId, String todayDate);

    //CustomUnit
    @Insert
    long insertCustomUnit(ModelRoomDBUserCustomUnit item);

    @Delete
    int deleteCustomUnit(ModelRoomDBUserCustomUnit item);

    /**
     * Custom units are filtered by user only, with no date condition.
     */
    @Query("SELECT * FROM tbl_user_custom_unit WHERE userId LIKE :userId")
    List<ModelRoomDBUserCustomUnit> loadAllCustomUnitBasedOnUserId(String userId);

    @Query("SELECT * FROM tbl_user_custom_unit")
    List<ModelRoomDBUserCustomUnit> loadAllCustomUnit();
}

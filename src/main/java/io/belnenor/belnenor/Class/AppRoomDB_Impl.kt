/*
 * Implements the Room database over five tables: it supplies an open delegate that creates, drops
 * and checks them, an invalidation tracker and a clear routine over the same names, and one lazily
 * built DAO. Room asks for the delegate when the file is opened. For a new file, createAllTables
 * builds the tables and stores the identity hash. On each open, onValidateSchema compares the live
 * schema with the expected one table by table and stops at the first mismatch, and onOpen then
 * starts the invalidation tracker. The five table names are repeated in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so adding or
 * renaming a table means editing every one of them.
 */
package io.belnenor.belnenor.Class

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
class AppRoomDB_Impl : AppRoomDB() {
  /**
   * Kotlin's default lazy is synchronized, so the DAO is built once, on the first read of value,
   * even if several threads ask at the same time. Every later call gets that same instance, which
   * holds a reference to this database.
   */
  private val _appDao: Lazy<AppDao> = lazy {
    AppDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // 4 is the schema version. The first string is the identity hash that createAllTables writes
    // into room_master_table, and the second is a legacy identity hash. Room checks the stored
    // hash against these to decide whether the file matches this schema, so the first string and
    // the value inserted below must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4, "456649db8c654534ebfb966d02c1a973", "8e190314c166c65f9c9055fd481adc0e") {
      // Every column except id and alllw is nullable TEXT, including numeric amounts such as
      // calorie or protein, so these values are held as strings. IF NOT EXISTS makes a repeated
      // run harmless for tables that already exist.
      public override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT means SQLite does not reuse the id of a deleted row. A new row gets a key
        // larger than any key the table has ever used.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tbl_daily_nutrients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `userId` TEXT, `unittype` TEXT, `value` TEXT, `tag` TEXT, `name` TEXT, `g` TEXT, `sg` TEXT, `tsg` TEXT, `jsg` TEXT, `glg` TEXT, `cug` TEXT, `numberg` TEXT, `skg` TEXT, `porg` TEXT, `hndg` TEXT, `slg` TEXT, `calorie` TEXT, `protein` TEXT, `carbohydrate` TEXT, `fat` TEXT, `sugar` TEXT, `sodium` TEXT, `calcium` TEXT, `ferium` TEXT, `phosphorus` TEXT, `potassium` TEXT, `fiber` TEXT, `magnesium` TEXT, `transfat` TEXT, `monounsaturatedfattyacid` TEXT, `saturatedfattyacid` TEXT, `saturatedfat` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tbl_all_days` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `hashId` TEXT, `allcallorie` TEXT, `allactivitycalorie` TEXT, `allprotein` TEXT, `allcarbohydrate` TEXT, `allfat` TEXT, `allmonounsaturatedfattyacid` TEXT, `allsaturatedfattyacid` TEXT, `allsaturatedfat` TEXT, `alltransfat` TEXT, `allfiber` TEXT, `allcalcium` TEXT, `allsugar` TEXT, `allpotassium` TEXT, `allferium` TEXT, `allsodium` TEXT, `allmagnesium` TEXT, `allphosphorus` TEXT, `alllw` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tbl_daily_water` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `date` TEXT, `time` TEXT, `value` TEXT, `unit` TEXT, `container` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tbl_daily_activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `userId` TEXT, `date` TEXT, `time` TEXT, `calorie` TEXT, `value` TEXT, `unit` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tbl_user_custom_unit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `type` TEXT, `value` TEXT, `unit` TEXT)")
        // The single row with id 42 holds the identity hash. INSERT OR REPLACE overwrites that row
        // rather than adding a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '456649db8c654534ebfb966d02c1a973')")
      }

      // Only the five app tables are dropped; room_master_table is kept. Table data is lost when
      // Room calls this to rebuild the schema.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `tbl_daily_nutrients`")
        connection.execSQL("DROP TABLE IF EXISTS `tbl_all_days`")
        connection.execSQL("DROP TABLE IF EXISTS `tbl_daily_water`")
        connection.execSQL("DROP TABLE IF EXISTS `tbl_daily_activity`")
        connection.execSQL("DROP TABLE IF EXISTS `tbl_user_custom_unit`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // The invalidation tracker is initialised on each open connection. Without this, observers
      // of the five tables would get no change notifications.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Room's full-text-search sync triggers are removed before a migration runs. None of the
      // five tables declared here is a full-text table.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table this builds the expected TableInfo, reads the actual one from the file, and
      // returns a failure as soon as one pair differs. The failure message names the table, its
      // model class, and both shapes. The order of checks is nutrients, all days, water, activity,
      // then custom unit.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsTblDailyNutrients: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, type, notNull, primary-key position, default value and
        // origin. id is notNull with position 1, which makes it the single key column. Every other
        // column uses position 0, meaning it is not part of the key.
        _columnsTblDailyNutrients.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("unittype", TableInfo.Column("unittype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("tag", TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("g", TableInfo.Column("g", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("sg", TableInfo.Column("sg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("tsg", TableInfo.Column("tsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("jsg", TableInfo.Column("jsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("glg", TableInfo.Column("glg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("cug", TableInfo.Column("cug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("numberg", TableInfo.Column("numberg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("skg", TableInfo.Column("skg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("porg", TableInfo.Column("porg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("hndg", TableInfo.Column("hndg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("slg", TableInfo.Column("slg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("calorie", TableInfo.Column("calorie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("protein", TableInfo.Column("protein", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("carbohydrate", TableInfo.Column("carbohydrate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("fat", TableInfo.Column("fat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("sugar", TableInfo.Column("sugar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("sodium", TableInfo.Column("sodium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("calcium", TableInfo.Column("calcium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("ferium", TableInfo.Column("ferium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("phosphorus", TableInfo.Column("phosphorus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("potassium", TableInfo.Column("potassium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("fiber", TableInfo.Column("fiber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("magnesium", TableInfo.Column("magnesium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("transfat", TableInfo.Column("transfat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("monounsaturatedfattyacid", TableInfo.Column("monounsaturatedfattyacid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("saturatedfattyacid", TableInfo.Column("saturatedfattyacid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyNutrients.put("saturatedfat", TableInfo.Column("saturatedfat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Foreign keys and indices are declared empty. An index or foreign key present on the live
        // table would therefore make the two TableInfo values compare unequal.
        val _foreignKeysTblDailyNutrients: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTblDailyNutrients: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTblDailyNutrients: TableInfo = TableInfo("tbl_daily_nutrients", _columnsTblDailyNutrients, _foreignKeysTblDailyNutrients, _indicesTblDailyNutrients)
        // read inspects the named table in the open file. If the table is missing, no columns come
        // back and the comparison fails.
        val _existingTblDailyNutrients: TableInfo = read(connection, "tbl_daily_nutrients")
        if (!_infoTblDailyNutrients.equals(_existingTblDailyNutrients)) {
          // trimMargin strips the leading '|' from each line. This leaves a message with the table
          // and model class, then the Expected and Found shapes on separate lines.
          return RoomOpenDelegate.ValidationResult(false, """
              |tbl_daily_nutrients(io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem).
              | Expected:
              |${_infoTblDailyNutrients}
              | Found:
              |${_existingTblDailyNutrients}
              """.trimMargin())
        }
        val _columnsTblAllDays: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTblAllDays.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("hashId", TableInfo.Column("hashId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allcallorie", TableInfo.Column("allcallorie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allactivitycalorie", TableInfo.Column("allactivitycalorie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allprotein", TableInfo.Column("allprotein", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allcarbohydrate", TableInfo.Column("allcarbohydrate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allfat", TableInfo.Column("allfat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allmonounsaturatedfattyacid", TableInfo.Column("allmonounsaturatedfattyacid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allsaturatedfattyacid", TableInfo.Column("allsaturatedfattyacid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allsaturatedfat", TableInfo.Column("allsaturatedfat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("alltransfat", TableInfo.Column("alltransfat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allfiber", TableInfo.Column("allfiber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allcalcium", TableInfo.Column("allcalcium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allsugar", TableInfo.Column("allsugar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allpotassium", TableInfo.Column("allpotassium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allferium", TableInfo.Column("allferium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allsodium", TableInfo.Column("allsodium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allmagnesium", TableInfo.Column("allmagnesium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAllDays.put("allphosphorus", TableInfo.Column("allphosphorus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // This column is INTEGER with notNull true and key position 0, matching "alllw INTEGER NOT
        // NULL" in createAllTables. Changing only one of the two makes validation fail.
        _columnsTblAllDays.put("alllw", TableInfo.Column("alllw", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTblAllDays: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTblAllDays: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTblAllDays: TableInfo = TableInfo("tbl_all_days", _columnsTblAllDays, _foreignKeysTblAllDays, _indicesTblAllDays)
        val _existingTblAllDays: TableInfo = read(connection, "tbl_all_days")
        if (!_infoTblAllDays.equals(_existingTblAllDays)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tbl_all_days(io.belnenor.belnenor.Model.ModelRoomDBAllDays).
              | Expected:
              |${_infoTblAllDays}
              | Found:
              |${_existingTblAllDays}
              """.trimMargin())
        }
        val _columnsTblDailyWater: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTblDailyWater.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyWater.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyWater.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyWater.put("time", TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyWater.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyWater.put("unit", TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyWater.put("container", TableInfo.Column("container", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTblDailyWater: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTblDailyWater: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTblDailyWater: TableInfo = TableInfo("tbl_daily_water", _columnsTblDailyWater, _foreignKeysTblDailyWater, _indicesTblDailyWater)
        val _existingTblDailyWater: TableInfo = read(connection, "tbl_daily_water")
        if (!_infoTblDailyWater.equals(_existingTblDailyWater)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tbl_daily_water(io.belnenor.belnenor.Model.ModelRoomDBDailyWater).
              | Expected:
              |${_infoTblDailyWater}
              | Found:
              |${_existingTblDailyWater}
              """.trimMargin())
        }
        val _columnsTblDailyActivity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTblDailyActivity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyActivity.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyActivity.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyActivity.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyActivity.put("time", TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyActivity.put("calorie", TableInfo.Column("calorie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyActivity.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDailyActivity.put("unit", TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTblDailyActivity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTblDailyActivity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTblDailyActivity: TableInfo = TableInfo("tbl_daily_activity", _columnsTblDailyActivity, _foreignKeysTblDailyActivity, _indicesTblDailyActivity)
        val _existingTblDailyActivity: TableInfo = read(connection, "tbl_daily_activity")
        if (!_infoTblDailyActivity.equals(_existingTblDailyActivity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tbl_daily_activity(io.belnenor.belnenor.Model.ModelRoomDBDailyActivity).
              | Expected:
              |${_infoTblDailyActivity}
              | Found:
              |${_existingTblDailyActivity}
              """.trimMargin())
        }
        val _columnsTblUserCustomUnit: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTblUserCustomUnit.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblUserCustomUnit.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblUserCustomUnit.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblUserCustomUnit.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblUserCustomUnit.put("unit", TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTblUserCustomUnit: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTblUserCustomUnit: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTblUserCustomUnit: TableInfo = TableInfo("tbl_user_custom_unit", _columnsTblUserCustomUnit, _foreignKeysTblUserCustomUnit, _indicesTblUserCustomUnit)
        val _existingTblUserCustomUnit: TableInfo = read(connection, "tbl_user_custom_unit")
        if (!_infoTblUserCustomUnit.equals(_existingTblUserCustomUnit)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tbl_user_custom_unit(io.belnenor.belnenor.Model.ModelRoomDBUserCustomUnit).
              | Expected:
              |${_infoTblUserCustomUnit}
              | Found:
              |${_existingTblUserCustomUnit}
              """.trimMargin())
        }
        // This is reached only after all five tables matched, so the result carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Both the shadow-table map and the view map are empty, so change tracking covers exactly the
   * five listed tables.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_daily_nutrients", "tbl_all_days", "tbl_daily_water", "tbl_daily_activity", "tbl_user_custom_unit")
  }

  /**
   * The false argument tells performClear there are no foreign keys to handle. Rows are removed
   * from the five tables, while the tables themselves and room_master_table remain.
   */
  public override fun clearAllTables(): Unit {
    super.performClear(false, "tbl_daily_nutrients", "tbl_all_days", "tbl_daily_water", "tbl_daily_activity", "tbl_user_custom_unit")
  }

  /**
   * No auto-migrations are defined. Any upgrade to version 4 has to come from migrations supplied
   * when the database is built.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * AppDao is mapped to the converter classes that AppDao_Impl reports, so Room can check the
   * converters it was given against that list.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AppDao::class, AppDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty, which matches the empty list returned by createAutoMigrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The first call builds the AppDao_Impl, and every later call returns that same object.
   */
  public override fun getDaoDailyAndAllDaysNutrients(): AppDao = _appDao.value
}

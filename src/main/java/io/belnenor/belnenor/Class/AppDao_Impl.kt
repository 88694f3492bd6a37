/*
 * Implements AppDao by running each call against the RoomDatabase given to the constructor through
 * performBlocking, which hands the lambda an SQLiteConnection, blocks the caller until the lambda
 * returns, and passes its value back. Writes ask for a writable connection inside a transaction.
 * Entity inserts, deletes and the one entity update go through adapter objects held in fields,
 * while the bulk deletes and the column-by-column all-days update prepare plain SQL. Reads ask for
 * a read-only connection, bind any LIKE patterns, look up column indexes by name once, then step
 * through the rows and copy each column into a new model object. Every prepared statement is
 * closed in a finally block.
 */
package io.belnenor.belnenor.Class

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.belnenor.belnenor.Model.ModelRoomDBAllDays
import io.belnenor.belnenor.Model.ModelRoomDBDailyActivity
import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem
import io.belnenor.belnenor.Model.ModelRoomDBDailyWater
import io.belnenor.belnenor.Model.ModelRoomDBUserCustomUnit
import kotlin.reflect.KClass

/**
 * The one constructor argument, __db, is the only state shared by the methods: each public method
 * passes it to performBlocking, which supplies a connection, runs the lambda on it and returns the
 * lambda's value. Apart from the adapter fields below, nothing is kept between calls. Each
 * statement is prepared and closed within a single call, so one call never sees another call's
 * open statement.
 */
@Suppress("ktlint:standard:filename", "ktlint:standard:class-naming", "ktlint:standard:function-naming")
public class AppDao_Impl(
    private val __db: RoomDatabase,
) : AppDao {
    /**
     * Used by insertToAllDaysNutrients. Like every adapter field here, it is created once, when
     * the DAO is built, and reused on every call. The INSERT text and the way entity fields are
     * bound live in AllDaysInsertAdapter's own class. A new column on the all-days table therefore
     * has to be added there as well as in the all-days readers further down this file.
     */
    private val __insertAdapterOfModelRoomDBAllDays: EntityInsertAdapter<ModelRoomDBAllDays> = AllDaysInsertAdapter()

    /**
     * Called through runInsertDailyNutrient with insert rather than insertAndReturnId. Inserting a
     * nutrient item therefore reports no row id to its caller, unlike the water, activity and
     * custom-unit inserts, which all return a Long.
     */
    private val __insertAdapterOfModelRoomDBDailyNutrientItem: EntityInsertAdapter<ModelRoomDBDailyNutrientItem> = DailyNutrientInsertAdapter()

    /**
     * Used by insertDailyWater. Its insertAndReturnId call is the source of that method's Long
     * result, the row id the adapter reports for the row it wrote.
     */
    private val __insertAdapterOfModelRoomDBDailyWater: EntityInsertAdapter<ModelRoomDBDailyWater> = DailyWaterInsertAdapter()

    /**
     * Used by insertCustomUnit, which also returns the Long from insertAndReturnId. The
     * custom-unit readers below narrow the stored id to Int, so the id type differs between this
     * write path and those read paths.
     */
    private val __insertAdapterOfModelRoomDBUserCustomUnit: EntityInsertAdapter<ModelRoomDBUserCustomUnit> = UserCustomUnitInsertAdapter()

    /**
     * Used by insertDailyActivity. Within this DAO, activities have an insert and a per-entity
     * delete but no update and no bulk delete, so removing many activities means calling
     * deleteActivityDailyItem once for each one.
     */
    private val __insertAdapterOfModelRoomDBDailyActivity: EntityInsertAdapter<ModelRoomDBDailyActivity> = DailyActivityInsertAdapter()

    /**
     * Delete adapters take a whole entity and report how many rows their statement changed. Which
     * entity fields make up the WHERE clause is decided inside each adapter class. This one serves
     * deleteDailyNutrient. The same table can also be emptied by deleteAllDailyNutrient or trimmed
     * by date with deleteLastDayFromDailyNutrient.
     */
    private val __deleteAdapterOfModelRoomDBDailyNutrientItem: EntityDeleteOrUpdateAdapter<ModelRoomDBDailyNutrientItem> = DailyNutrientDeleteAdapter()

    /**
     * Serves deleteCustomUnit. It is the only path in this DAO that removes custom units, because
     * tbl_user_custom_unit has no bulk delete here.
     */
    private val __deleteAdapterOfModelRoomDBUserCustomUnit: EntityDeleteOrUpdateAdapter<ModelRoomDBUserCustomUnit> = UserCustomUnitDeleteAdapter()

    /**
     * Serves deleteActivityDailyItem. That method's Int result is exactly the changed-row count
     * that handle returns from this adapter.
     */
    private val __deleteAdapterOfModelRoomDBDailyActivity: EntityDeleteOrUpdateAdapter<ModelRoomDBDailyActivity> = DailyActivityDeleteAdapter()

    /**
     * Serves deleteWaterDailyItem. deleteAllDailyWater is the bulk alternative: it bypasses this
     * adapter and runs a plain DELETE with no WHERE clause.
     */
    private val __deleteAdapterOfModelRoomDBDailyWater: EntityDeleteOrUpdateAdapter<ModelRoomDBDailyWater> = DailyWaterDeleteAdapter()

    /**
     * The only update adapter in the DAO. Daily nutrient rows are rewritten from a whole entity
     * through it, while all-days rows are changed column by column by the explicit UPDATE in
     * updateLastDayInAllDaysNutrient.
     */
    private val __updateAdapterOfModelRoomDBDailyNutrientItem: EntityDeleteOrUpdateAdapter<ModelRoomDBDailyNutrientItem> = DailyNutrientUpdateAdapter()

    /**
     * The arguments false and true ask performBlocking for a writable connection and wrap the
     * lambda in a transaction, so an exception from insert rolls the write back before it reaches
     * the caller. The method returns whatever insert returns, which is Unit, so the new row's id
     * is not reported. loadLastRecordFromAllDaysNutrients is the read in this class that selects
     * the row with the largest id.
     */
    override fun insertToAllDaysNutrients(days: ModelRoomDBAllDays?) =
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfModelRoomDBAllDays.insert(_connection, days)
        }

    /**
     * Writable and transactional, like the insert above. The body is in runInsertDailyNutrient,
     * which takes the connection as a parameter; this wrapper is what supplies the transaction
     * around it.
     */
    override fun insertDailyNutrients(item: ModelRoomDBDailyNutrientItem?) =
        performBlocking(__db, false, true) { _connection -> runInsertDailyNutrient(item, _connection) }

    /**
     * Runs the insert on whatever connection it is handed and opens no transaction itself. A
     * direct caller is therefore responsible for the connection being writable and for any
     * transaction the write should be part of.
     */
    fun runInsertDailyNutrient(item: ModelRoomDBDailyNutrientItem?, _connection: SQLiteConnection) {
        __insertAdapterOfModelRoomDBDailyNutrientItem.insert(_connection, item)
    }

    /**
     * The Long from runInsertDailyActivity passes straight out of performBlocking, because
     * performBlocking returns the lambda's result. The caller receives it only after the
     * transaction has finished; if the insert throws, no id is returned and the write is rolled
     * back.
     */
    override fun insertDailyActivity(activity: ModelRoomDBDailyActivity?): Long = performBlocking(__db, false, true) { _connection -> runInsertDailyActivity(activity, _connection) }

    /**
     * Returns the id that insertAndReturnId reports for this activity on the given connection.
     * Like the other run helpers it adds no transaction, so the write's commit depends entirely on
     * how the caller opened the connection.
     */
    fun runInsertDailyActivity(activity: ModelRoomDBDailyActivity?, _connection: SQLiteConnection): Long =
        __insertAdapterOfModelRoomDBDailyActivity.insertAndReturnId(_connection, activity)

    /**
     * Water inserts follow the same pattern as activities: a writable connection, one transaction
     * per call, and the new row's id handed back as a Long.
     */
    override fun insertDailyWater(water: ModelRoomDBDailyWater?): Long = performBlocking(__db, false, true) { _connection -> runInsertDailyWater(water, _connection) }

    /**
     * Kept apart from insertDailyWater so the adapter call can run on a connection passed in by
     * the caller. The result is the Long from insertAndReturnId, unchanged.
     */
    fun runInsertDailyWater(water: ModelRoomDBDailyWater?, _connection: SQLiteConnection): Long =
        __insertAdapterOfModelRoomDBDailyWater.insertAndReturnId(_connection, water)

    /**
     * Returns the id as a Long, but loadAllCustomUnit and loadAllCustomUnitBasedOnUserId narrow
     * stored ids to Int when reading. An id of 2147483648 would be returned here as is, yet read
     * back later as -2147483648.
     */
    override fun insertCustomUnit(unit: ModelRoomDBUserCustomUnit?): Long = performBlocking(__db, false, true) { _connection -> runInsertCustomUnit(unit, _connection) }

    /**
     * Passes unit through unchanged, null included. How a null entity is treated is left to
     * insertAndReturnId, because this helper makes no check of its own.
     */
    fun runInsertCustomUnit(unit: ModelRoomDBUserCustomUnit?, _connection: SQLiteConnection): Long =
        __insertAdapterOfModelRoomDBUserCustomUnit.insertAndReturnId(_connection, unit)

    /**
     * Returns the count from the delete adapter's handle, which lets a caller tell a match from a
     * miss: 0 means no row matched the entity. The delete runs in its own transaction on a
     * writable connection, so it either completes or leaves the table as it was.
     */
    override fun deleteDailyNutrient(item: ModelRoomDBDailyNutrientItem?): Int = performBlocking(__db, false, true) { _connection -> runDeleteDailyNutrient(item, _connection) }

    /**
     * Changed-row count from handle, run on the given connection. This helper opens no
     * transaction, so the caller decides when the delete is committed.
     */
    fun runDeleteDailyNutrient(item: ModelRoomDBDailyNutrientItem?, _connection: SQLiteConnection): Int =
        __deleteAdapterOfModelRoomDBDailyNutrientItem.handle(_connection, item)

    /**
     * Same pattern as deleteDailyNutrient, applied to activities: a writable connection, one
     * transaction, and the adapter's changed-row count as the Int result.
     */
    override fun deleteActivityDailyItem(activity: ModelRoomDBDailyActivity?): Int = performBlocking(__db, false, true) { _connection -> runDeleteDailyActivity(activity, _connection) }

    /**
     * Result is handle's changed-row count for this activity. Nothing else is read or written on
     * the connection before or after the delete.
     */
    fun runDeleteDailyActivity(activity: ModelRoomDBDailyActivity?, _connection: SQLiteConnection): Int =
        __deleteAdapterOfModelRoomDBDailyActivity.handle(_connection, activity)

    /**
     * Deletes one custom unit and reports how many rows the delete adapter changed. A result of 0
     * means that no stored row matched the entity passed in.
     */
    override fun deleteCustomUnit(unit: ModelRoomDBUserCustomUnit?): Int = performBlocking(__db, false, true) { _connection -> runDeleteCustomUnit(unit, _connection) }

    /**
     * Delegate behind deleteCustomUnit. It runs on whichever connection is passed in and returns
     * handle's count without checking it.
     */
    fun runDeleteCustomUnit(unit: ModelRoomDBUserCustomUnit?, _connection: SQLiteConnection): Int =
        __deleteAdapterOfModelRoomDBUserCustomUnit.handle(_connection, unit)

    /**
     * Removes one water entry identified by an entity. deleteAllDailyWater, by contrast, clears
     * the whole table, needs no entity and returns nothing, while this method reports a count.
     */
    override fun deleteWaterDailyItem(water: ModelRoomDBDailyWater?): Int = performBlocking(__db, false, true) { _connection -> runDeleteDailyWater(water, _connection) }

    /**
     * Changed-row count from the water delete adapter, computed on the given connection.
     */
    fun runDeleteDailyWater(water: ModelRoomDBDailyWater?, _connection: SQLiteConnection): Int =
        __deleteAdapterOfModelRoomDBDailyWater.handle(_connection, water)

    /**
     * The Unit return of runUpdateDailyNutrient makes the changed-row count from handle get
     * discarded. An update whose key matches no row therefore completes silently, exactly like a
     * successful one.
     */
    override fun updateDailyNutrient(item: ModelRoomDBDailyNutrientItem?): Unit =
        performBlocking(__db, false, true) { _connection -> runUpdateDailyNutrient(item, _connection) }

    /**
     * Within this class it is called only from updateDailyNutrient, inside that method's
     * transaction. It can also run on a connection a caller already holds, in which case it adds
     * no transaction of its own.
     */
    fun runUpdateDailyNutrient(item: ModelRoomDBDailyNutrientItem?, _connection: SQLiteConnection) {
        __updateAdapterOfModelRoomDBDailyNutrientItem.handle(_connection, item)
    }

    /**
     * Empties tbl_all_days: the DELETE has no WHERE clause, so it matches every row for every
     * hashId. It runs in one transaction on a writable connection. The Unit return means the
     * number of removed rows is not reported, and on an empty table the call does nothing and
     * still succeeds.
     */
    override fun deleteAllDays(): Unit =
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM tbl_all_days"
            // Prepare is called before the try block. If the SQL cannot be compiled, for instance
            // because the table is missing, the call throws here and _stmt is never assigned, so
            // there is no statement for the finally block to close.
            val _stmt = _connection.prepare(_sql)
            try {
                // A DELETE produces no result rows, so a single step runs it to completion. step's
                // Boolean result is ignored.
                _stmt.step()
            } finally {
                // Closing the statement in finally releases it even when step throws. A failed
                // delete therefore leaves no prepared statement open on the connection while
                // performBlocking rolls back the transaction.
                _stmt.close()
            }
        }

    /**
     * Clears every daily nutrient row, for every user and every date. Compare
     * deleteLastDayFromDailyNutrient, which keeps rows whose date matches a pattern, and
     * deleteDailyNutrient, which removes the row matching a single entity.
     */
    override fun deleteAllDailyNutrient(): Unit =
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM tbl_daily_nutrients"
            val _stmt = _connection.prepare(_sql)
            try {
                // This single step executes the delete. Any SQLite error surfaces here; the
                // finally then closes the statement and performBlocking rolls back the
                // transaction.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

    /**
     * Clears tbl_daily_water for all users. Like the other bulk deletes it returns Unit and runs
     * in one transaction, so either every row is removed or, if something fails, none is.
     */
    override fun deleteAllDailyWater(): Unit =
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM tbl_daily_water"
            val _stmt = _connection.prepare(_sql)
            try {
                // The delete runs in this step. Nothing is bound first because the statement has
                // no placeholders.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

    /**
     * Keeps only the rows whose date matches the given pattern and deletes all the others, across
     * every user. With date "d1", rows dated d1 or D1 stay and every other date goes. A row whose
     * date is NULL also stays, because NULL NOT LIKE anything is NULL, not true. Wildcards widen
     * what is kept: "d%" keeps every date that starts with d.
     */
    override fun deleteLastDayFromDailyNutrient(date: String?): Unit =
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM tbl_daily_nutrients WHERE date NOT LIKE ?"
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // A null date binds NULL, which makes the condition NULL for every row, so nothing
                // at all is deleted. _argIndex only ever holds 1 in this method, because the
                // statement has a single placeholder.
                date?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                // One step runs the whole DELETE. The number of removed rows is not read, so the
                // caller cannot tell whether anything was deleted.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

    /**
     * Overwrites eighteen columns of the tbl_all_days row selected by id; columns outside the SET
     * list, such as date and hashId, keep their old values. A null string argument writes NULL
     * into its column rather than leaving it unchanged, so callers have to pass every value they
     * want to keep. A null id, or an id with no row, matches nothing and the call still returns
     * normally.
     */
    override fun updateLastDayInAllDaysNutrient(
        id: Long?,
        allcallorie: String?,
        allprotein: String?,
        allcarbohydrate: String?,
        allfat: String?,
        allmonounsaturatedfattyacid: String?,
        allsaturatedfattyacid: String?,
        allsaturatedfat: String?,
        alltransfat: String?,
        allfiber: String?,
        allcalcium: String?,
        allsugar: String?,
        allpotassium: String?,
        allferium: String?,
        allsodium: String?,
        allphosphorus: String?,
        allmagnesium: String?,
        alllw: Int,
        allactivitycalorie: String?,
    ): Unit =
        performBlocking(__db, false, true) { _connection ->
            val _sql: String =
                "UPDATE tbl_all_days SET allcallorie = ?, allprotein = ?, allcarbohydrate = ?, allfat = ?, allmonounsaturatedfattyacid = ?, allsaturatedfattyacid = ?, allsaturatedfat = ?, alltransfat = ?, allfiber = ?, allcalcium = ?, allsugar = ?, allpotassium = ?, allferium = ?, allsodium = ?, allphosphorus = ?, allmagnesium = ?, alllw = ?, allactivitycalorie = ? WHERE id =?"
            // The statement has nineteen placeholders: eighteen in SET, in the order written
            // there, and the id in the WHERE clause as number 19.
            val _stmt = _connection.prepare(_sql)
            try {
                // Each bind below first sets _argIndex to a placeholder position. These positions
                // follow the SET clause, not the table's column order. For example,
                // allactivitycalorie comes second in every SELECT mapping in this file but last in
                // SET, so it is bound at 18.
                var _argIndex: Int = 1
                // The let-or-bindNull form binds text for a non-null string and NULL otherwise.
                // bindText returns Unit, which is not null, so the elvis branch runs only when the
                // argument itself is null.
                allcallorie?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 2
                allprotein?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 3
                allcarbohydrate?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 4
                allfat?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 5
                allmonounsaturatedfattyacid?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 6
                allsaturatedfattyacid?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 7
                allsaturatedfat?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 8
                alltransfat?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 9
                allfiber?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 10
                allcalcium?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 11
                allsugar?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 12
                allpotassium?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 13
                allferium?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 14
                allsodium?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 15
                allphosphorus?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 16
                allmagnesium?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 17
                // alllw is the only argument that is neither nullable nor text. It is always bound
                // as a long, so this update never writes NULL to alllw. An Int widens to a Long
                // without loss; -5 stays -5.
                _stmt.bindLong(_argIndex, alllw.toLong())
                _argIndex = 18
                allactivitycalorie?.let { _stmt.bindText(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                _argIndex = 19
                // The id is bound to the WHERE placeholder. Binding NULL here makes id = NULL
                // unknown for every row, so the UPDATE then changes nothing.
                id?.let { _stmt.bindLong(_argIndex, it) } ?: _stmt.bindNull(_argIndex)
                // Executes the update. The number of changed rows is not checked, so updating an
                // id that does not exist looks the same to the caller as a successful update.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

    /**
     * Returns every custom unit for every user. The arguments true and false request a read-only
     * connection with no transaction, which is enough for a single SELECT. An empty table yields
     * an empty list, never null.
     */
    override fun loadAllCustomUnit(): List<ModelRoomDBUserCustomUnit> =
        performBlocking(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM tbl_user_custom_unit"
            // Prepare is called outside the try block: if the SQL cannot compile, there is no
            // statement to close and the exception goes straight to the caller.
            val _stmt = _connection.prepare(_sql)
            try {
                // Column positions are looked up by name once, before any row is read.
                // getColumnIndexOrThrow throws when a name is missing from the result, so a
                // renamed column fails the whole call instead of returning partly filled objects.
                // Because the lookup is by name, the mapping also works whatever order SELECT *
                // returns the columns in.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
                val _result: MutableList<ModelRoomDBUserCustomUnit> = mutableListOf()
                // step moves to the next row and returns false after the last one. With no rows,
                // the loop body never runs and the empty list is returned.
                while (_stmt.step()) {
                    val _item: ModelRoomDBUserCustomUnit
                    val _tmpId: Int
                    // The id is read as a long and narrowed to Int for this model, with no isNull
                    // check. toInt keeps only the low 32 bits, so a stored 2147483648 would come
                    // back as -2147483648.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    // A new object is created for each row and filled field by field, so no two
                    // list entries share an instance.
                    _item = ModelRoomDBUserCustomUnit()
                    _item.id = _tmpId
                    // Each text column follows the same steps: isNull is checked first so that SQL
                    // NULL becomes Kotlin null, and getText is called only when a value is
                    // present.
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _item.userId = _tmpUserId
                    val _tmpType: String?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfType)
                    }
                    _item.type = _tmpType
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    _item.value = _tmpValue
                    val _tmpUnit: String?
                    if (_stmt.isNull(_columnIndexOfUnit)) {
                        _tmpUnit = null
                    } else {
                        _tmpUnit = _stmt.getText(_columnIndexOfUnit)
                    }
                    _item.unit = _tmpUnit
                    // Rows are added in the order SQLite returns them. The query has no ORDER BY,
                    // so that order is not fixed by the SQL.
                    _result.add(_item)
                }
                // The list is the lambda's last expression, which makes it the value
                // performBlocking returns to the caller.
                _result
            } finally {
                // Runs after the list is complete or after any exception from a lookup or a step,
                // so the statement is released on every path.
                _stmt.close()
            }
        }

    /**
     * Filters custom units by a LIKE pattern on userId rather than by exact equality. SQLite's
     * LIKE ignores ASCII case by default and treats % and _ as wildcards, so "ab" matches "AB",
     * and "a_" matches both "ab" and "ac".
     */
    override fun loadAllCustomUnitBasedOnUserId(userId: String?): List<ModelRoomDBUserCustomUnit> =
        performBlocking(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM tbl_user_custom_unit WHERE userId LIKE ?"
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // A null userId binds NULL. Since userId LIKE NULL is never true, the result is an
                // empty list rather than every row.
                if (userId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, userId)
                }
                // The lookups come after binding. Binding values does not change which columns the
                // result has, so the indexes would be the same in either order.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
                val _result: MutableList<ModelRoomDBUserCustomUnit> = mutableListOf()
                // Same row loop as loadAllCustomUnit, run only over the rows whose userId matched
                // the pattern.
                while (_stmt.step()) {
                    val _item: ModelRoomDBUserCustomUnit
                    val _tmpId: Int
                    // The id is narrowed from long to Int here too, with the same wrap past
                    // 2147483647.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    _item = ModelRoomDBUserCustomUnit()
                    _item.id = _tmpId
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _item.userId = _tmpUserId
                    val _tmpType: String?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfType)
                    }
                    _item.type = _tmpType
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    _item.value = _tmpValue
                    val _tmpUnit: String?
                    if (_stmt.isNull(_columnIndexOfUnit)) {
                        _tmpUnit = null
                    } else {
                        _tmpUnit = _stmt.getText(_columnIndexOfUnit)
                    }
                    _item.unit = _tmpUnit
                    _result.add(_item)
                }
                // Empty when no userId matched the pattern or when the argument was null.
                _result
            } finally {
                // The statement is closed on every way out of the try, whether normal or
                // exceptional.
                _stmt.close()
            }
        }

    override fun loadAllDailyNutrientsBasedOnUserId(
        userId: String?,
        date: String?,
    ): List<ModelRoomDBDailyNutrientItem> =
        performBlocking(__db, true, false) { _connection -> queryDailyNutrientsByUserId(userId, date, _connection) }

    /**
     * Returns daily nutrients matching three LIKE patterns at once: tag, userId and date must all
     * match for a row to be included. The parameter order, tag then userId then date, is the same
     * as the placeholder order. A NULL in any of those columns, or a null for any argument,
     * excludes the row, because LIKE involving NULL is never true.
     */
    override fun loadAllDailyNutrientsBasedOnUserIdAndTag(
        tag: String?,
        userId: String?,
        date: String?,
    ): List<ModelRoomDBDailyNutrientItem> =
        performBlocking(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM tbl_daily_nutrients WHERE tag LIKE ? And userId LIKE ? And date LIKE ?"
            val _stmt = _connection.prepare(_sql)
            try {
                // Placeholders are numbered from 1, in the order they appear in the WHERE clause.
                var _argIndex: Int = 1
                if (tag == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, tag)
                }
                // The second placeholder is the userId pattern. If these indexes were swapped, the
                // tag column would be filtered by the user pattern and nothing would raise an
                // error.
                _argIndex = 2
                if (userId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, userId)
                }
                // The third placeholder is the date pattern. With date "%", every non-NULL date
                // matches, so only tag and userId narrow the result.
                _argIndex = 3
                if (date == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, date)
                }
                // Thirty-four columns are resolved by name in this block, one for each field the
                // loop below fills in. A missing name throws here, before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfUnittype: Int = getColumnIndexOrThrow(_stmt, "unittype")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                // These short-named columns are handled exactly like the others: nullable text
                // copied as stored, with no parsing.
                val _columnIndexOfG: Int = getColumnIndexOrThrow(_stmt, "g")
                val _columnIndexOfSg: Int = getColumnIndexOrThrow(_stmt, "sg")
                val _columnIndexOfTsg: Int = getColumnIndexOrThrow(_stmt, "tsg")
                val _columnIndexOfJsg: Int = getColumnIndexOrThrow(_stmt, "jsg")
                val _columnIndexOfGlg: Int = getColumnIndexOrThrow(_stmt, "glg")
                val _columnIndexOfCug: Int = getColumnIndexOrThrow(_stmt, "cug")
                val _columnIndexOfNumberg: Int = getColumnIndexOrThrow(_stmt, "numberg")
                val _columnIndexOfSkg: Int = getColumnIndexOrThrow(_stmt, "skg")
                val _columnIndexOfPorg: Int = getColumnIndexOrThrow(_stmt, "porg")
                val _columnIndexOfHndg: Int = getColumnIndexOrThrow(_stmt, "hndg")
                val _columnIndexOfSlg: Int = getColumnIndexOrThrow(_stmt, "slg")
                // Nutrient amounts such as calorie are read with getText. This DAO does no
                // arithmetic on them, so the strings come back exactly as they were stored.
                val _columnIndexOfCalorie: Int = getColumnIndexOrThrow(_stmt, "calorie")
                val _columnIndexOfProtein: Int = getColumnIndexOrThrow(_stmt, "protein")
                val _columnIndexOfCarbohydrate: Int = getColumnIndexOrThrow(_stmt, "carbohydrate")
                val _columnIndexOfFat: Int = getColumnIndexOrThrow(_stmt, "fat")
                val _columnIndexOfSugar: Int = getColumnIndexOrThrow(_stmt, "sugar")
                val _columnIndexOfSodium: Int = getColumnIndexOrThrow(_stmt, "sodium")
                val _columnIndexOfCalcium: Int = getColumnIndexOrThrow(_stmt, "calcium")
                val _columnIndexOfFerium: Int = getColumnIndexOrThrow(_stmt, "ferium")
                val _columnIndexOfPhosphorus: Int = getColumnIndexOrThrow(_stmt, "phosphorus")
                val _columnIndexOfPotassium: Int = getColumnIndexOrThrow(_stmt, "potassium")
                val _columnIndexOfFiber: Int = getColumnIndexOrThrow(_stmt, "fiber")
                val _columnIndexOfMagnesium: Int = getColumnIndexOrThrow(_stmt, "magnesium")
                val _columnIndexOfTransfat: Int = getColumnIndexOrThrow(_stmt, "transfat")
                val _columnIndexOfMonounsaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "monounsaturatedfattyacid")
                val _columnIndexOfSaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "saturatedfattyacid")
                val _columnIndexOfSaturatedfat: Int = getColumnIndexOrThrow(_stmt, "saturatedfat")
                val _result: MutableList<ModelRoomDBDailyNutrientItem> = mutableListOf()
                // One ModelRoomDBDailyNutrientItem is built for each matching row.
                while (_stmt.step()) {
                    val _item: ModelRoomDBDailyNutrientItem
                    val _tmpId: Long
                    // Here the id stays a Long, unlike the custom-unit readers, which narrow it to
                    // Int.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item = ModelRoomDBDailyNutrientItem()
                    _item.id = _tmpId
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    _item.date = _tmpDate
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _item.userId = _tmpUserId
                    val _tmpUnittype: String?
                    if (_stmt.isNull(_columnIndexOfUnittype)) {
                        _tmpUnittype = null
                    } else {
                        _tmpUnittype = _stmt.getText(_columnIndexOfUnittype)
                    }
                    _item.unittype = _tmpUnittype
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    _item.value = _tmpValue
                    val _tmpTag: String?
                    if (_stmt.isNull(_columnIndexOfTag)) {
                        _tmpTag = null
                    } else {
                        _tmpTag = _stmt.getText(_columnIndexOfTag)
                    }
                    _item.tag = _tmpTag
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    _item.name = _tmpName
                    val _tmpG: String?
                    if (_stmt.isNull(_columnIndexOfG)) {
                        _tmpG = null
                    } else {
                        _tmpG = _stmt.getText(_columnIndexOfG)
                    }
                    _item.g = _tmpG
                    val _tmpSg: String?
                    if (_stmt.isNull(_columnIndexOfSg)) {
                        _tmpSg = null
                    } else {
                        _tmpSg = _stmt.getText(_columnIndexOfSg)
                    }
                    _item.sg = _tmpSg
                    val _tmpTsg: String?
                    if (_stmt.isNull(_columnIndexOfTsg)) {
                        _tmpTsg = null
                    } else {
                        _tmpTsg = _stmt.getText(_columnIndexOfTsg)
                    }
                    _item.tsg = _tmpTsg
                    val _tmpJsg: String?
                    if (_stmt.isNull(_columnIndexOfJsg)) {
                        _tmpJsg = null
                    } else {
                        _tmpJsg = _stmt.getText(_columnIndexOfJsg)
                    }
                    _item.jsg = _tmpJsg
                    val _tmpGlg: String?
                    if (_stmt.isNull(_columnIndexOfGlg)) {
                        _tmpGlg = null
                    } else {
                        _tmpGlg = _stmt.getText(_columnIndexOfGlg)
                    }
                    _item.glg = _tmpGlg
                    val _tmpCug: String?
                    if (_stmt.isNull(_columnIndexOfCug)) {
                        _tmpCug = null
                    } else {
                        _tmpCug = _stmt.getText(_columnIndexOfCug)
                    }
                    _item.cug = _tmpCug
                    val _tmpNumberg: String?
                    if (_stmt.isNull(_columnIndexOfNumberg)) {
                        _tmpNumberg = null
                    } else {
                        _tmpNumberg = _stmt.getText(_columnIndexOfNumberg)
                    }
                    _item.numberg = _tmpNumberg
                    val _tmpSkg: String?
                    if (_stmt.isNull(_columnIndexOfSkg)) {
                        _tmpSkg = null
                    } else {
                        _tmpSkg = _stmt.getText(_columnIndexOfSkg)
                    }
                    _item.skg = _tmpSkg
                    val _tmpPorg: String?
                    if (_stmt.isNull(_columnIndexOfPorg)) {
                        _tmpPorg = null
                    } else {
                        _tmpPorg = _stmt.getText(_columnIndexOfPorg)
                    }
                    _item.porg = _tmpPorg
                    val _tmpHndg: String?
                    if (_stmt.isNull(_columnIndexOfHndg)) {
                        _tmpHndg = null
                    } else {
                        _tmpHndg = _stmt.getText(_columnIndexOfHndg)
                    }
                    _item.hndg = _tmpHndg
                    val _tmpSlg: String?
                    if (_stmt.isNull(_columnIndexOfSlg)) {
                        _tmpSlg = null
                    } else {
                        _tmpSlg = _stmt.getText(_columnIndexOfSlg)
                    }
                    _item.slg = _tmpSlg
                    val _tmpCalorie: String?
                    if (_stmt.isNull(_columnIndexOfCalorie)) {
                        _tmpCalorie = null
                    } else {
                        _tmpCalorie = _stmt.getText(_columnIndexOfCalorie)
                    }
                    _item.calorie = _tmpCalorie
                    val _tmpProtein: String?
                    if (_stmt.isNull(_columnIndexOfProtein)) {
                        _tmpProtein = null
                    } else {
                        _tmpProtein = _stmt.getText(_columnIndexOfProtein)
                    }
                    _item.protein = _tmpProtein
                    val _tmpCarbohydrate: String?
                    if (_stmt.isNull(_columnIndexOfCarbohydrate)) {
                        _tmpCarbohydrate = null
                    } else {
                        _tmpCarbohydrate = _stmt.getText(_columnIndexOfCarbohydrate)
                    }
                    _item.carbohydrate = _tmpCarbohydrate
                    val _tmpFat: String?
                    if (_stmt.isNull(_columnIndexOfFat)) {
                        _tmpFat = null
                    } else {
                        _tmpFat = _stmt.getText(_columnIndexOfFat)
                    }
                    _item.fat = _tmpFat
                    val _tmpSugar: String?
                    if (_stmt.isNull(_columnIndexOfSugar)) {
                        _tmpSugar = null
                    } else {
                        _tmpSugar = _stmt.getText(_columnIndexOfSugar)
                    }
                    _item.sugar = _tmpSugar
                    val _tmpSodium: String?
                    if (_stmt.isNull(_columnIndexOfSodium)) {
                        _tmpSodium = null
                    } else {
                        _tmpSodium = _stmt.getText(_columnIndexOfSodium)
                    }
                    _item.sodium = _tmpSodium
                    val _tmpCalcium: String?
                    if (_stmt.isNull(_columnIndexOfCalcium)) {
                        _tmpCalcium = null
                    } else {
                        _tmpCalcium = _stmt.getText(_columnIndexOfCalcium)
                    }
                    _item.calcium = _tmpCalcium
                    val _tmpFerium: String?
                    if (_stmt.isNull(_columnIndexOfFerium)) {
                        _tmpFerium = null
                    } else {
                        _tmpFerium = _stmt.getText(_columnIndexOfFerium)
                    }
                    _item.ferium = _tmpFerium
                    val _tmpPhosphorus: String?
                    if (_stmt.isNull(_columnIndexOfPhosphorus)) {
                        _tmpPhosphorus = null
                    } else {
                        _tmpPhosphorus = _stmt.getText(_columnIndexOfPhosphorus)
                    }
                    _item.phosphorus = _tmpPhosphorus
                    val _tmpPotassium: String?
                    if (_stmt.isNull(_columnIndexOfPotassium)) {
                        _tmpPotassium = null
                    } else {
                        _tmpPotassium = _stmt.getText(_columnIndexOfPotassium)
                    }
                    _item.potassium = _tmpPotassium
                    val _tmpFiber: String?
                    if (_stmt.isNull(_columnIndexOfFiber)) {
                        _tmpFiber = null
                    } else {
                        _tmpFiber = _stmt.getText(_columnIndexOfFiber)
                    }
                    _item.fiber = _tmpFiber
                    val _tmpMagnesium: String?
                    if (_stmt.isNull(_columnIndexOfMagnesium)) {
                        _tmpMagnesium = null
                    } else {
                        _tmpMagnesium = _stmt.getText(_columnIndexOfMagnesium)
                    }
                    _item.magnesium = _tmpMagnesium
                    val _tmpTransfat: String?
                    if (_stmt.isNull(_columnIndexOfTransfat)) {
                        _tmpTransfat = null
                    } else {
                        _tmpTransfat = _stmt.getText(_columnIndexOfTransfat)
                    }
                    _item.transfat = _tmpTransfat
                    val _tmpMonounsaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfMonounsaturatedfattyacid)) {
                        _tmpMonounsaturatedfattyacid = null
                    } else {
                        _tmpMonounsaturatedfattyacid = _stmt.getText(_columnIndexOfMonounsaturatedfattyacid)
                    }
                    _item.monounsaturatedfattyacid = _tmpMonounsaturatedfattyacid
                    val _tmpSaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfSaturatedfattyacid)) {
                        _tmpSaturatedfattyacid = null
                    } else {
                        _tmpSaturatedfattyacid = _stmt.getText(_columnIndexOfSaturatedfattyacid)
                    }
                    _item.saturatedfattyacid = _tmpSaturatedfattyacid
                    val _tmpSaturatedfat: String?
                    if (_stmt.isNull(_columnIndexOfSaturatedfat)) {
                        _tmpSaturatedfat = null
                    } else {
                        _tmpSaturatedfat = _stmt.getText(_columnIndexOfSaturatedfat)
                    }
                    _item.saturatedfat = _tmpSaturatedfat
                    // The item is added only after all thirty-four fields are set, so no
                    // half-filled item ever reaches the list.
                    _result.add(_item)
                }
                // All rows that matched all three patterns, in the order the database produced
                // them.
                _result
            } finally {
                // Closes the statement whether the loop finished or a column read threw.
                _stmt.close()
            }
        }

    /**
     * Reads the whole daily nutrient table, every user and every date, with no filter and no ORDER
     * BY. It maps rows the same way as the tag-filtered read. A column change has to be made in
     * all four nutrient readers in this class, because each one repeats the mapping.
     */
    override fun loadAllDailyNutrients(): List<ModelRoomDBDailyNutrientItem> =
        performBlocking(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM tbl_daily_nutrients"
            val _stmt = _connection.prepare(_sql)
            try {
                // Every index is resolved even on an empty table, because column names come from
                // the prepared statement, not from a row.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfUnittype: Int = getColumnIndexOrThrow(_stmt, "unittype")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfG: Int = getColumnIndexOrThrow(_stmt, "g")
                val _columnIndexOfSg: Int = getColumnIndexOrThrow(_stmt, "sg")
                val _columnIndexOfTsg: Int = getColumnIndexOrThrow(_stmt, "tsg")
                val _columnIndexOfJsg: Int = getColumnIndexOrThrow(_stmt, "jsg")
                val _columnIndexOfGlg: Int = getColumnIndexOrThrow(_stmt, "glg")
                val _columnIndexOfCug: Int = getColumnIndexOrThrow(_stmt, "cug")
                val _columnIndexOfNumberg: Int = getColumnIndexOrThrow(_stmt, "numberg")
                val _columnIndexOfSkg: Int = getColumnIndexOrThrow(_stmt, "skg")
                val _columnIndexOfPorg: Int = getColumnIndexOrThrow(_stmt, "porg")
                val _columnIndexOfHndg: Int = getColumnIndexOrThrow(_stmt, "hndg")
                val _columnIndexOfSlg: Int = getColumnIndexOrThrow(_stmt, "slg")
                val _columnIndexOfCalorie: Int = getColumnIndexOrThrow(_stmt, "calorie")
                val _columnIndexOfProtein: Int = getColumnIndexOrThrow(_stmt, "protein")
                val _columnIndexOfCarbohydrate: Int = getColumnIndexOrThrow(_stmt, "carbohydrate")
                val _columnIndexOfFat: Int = getColumnIndexOrThrow(_stmt, "fat")
                val _columnIndexOfSugar: Int = getColumnIndexOrThrow(_stmt, "sugar")
                val _columnIndexOfSodium: Int = getColumnIndexOrThrow(_stmt, "sodium")
                val _columnIndexOfCalcium: Int = getColumnIndexOrThrow(_stmt, "calcium")
                val _columnIndexOfFerium: Int = getColumnIndexOrThrow(_stmt, "ferium")
                val _columnIndexOfPhosphorus: Int = getColumnIndexOrThrow(_stmt, "phosphorus")
                val _columnIndexOfPotassium: Int = getColumnIndexOrThrow(_stmt, "potassium")
                val _columnIndexOfFiber: Int = getColumnIndexOrThrow(_stmt, "fiber")
                val _columnIndexOfMagnesium: Int = getColumnIndexOrThrow(_stmt, "magnesium")
                val _columnIndexOfTransfat: Int = getColumnIndexOrThrow(_stmt, "transfat")
                val _columnIndexOfMonounsaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "monounsaturatedfattyacid")
                val _columnIndexOfSaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "saturatedfattyacid")
                val _columnIndexOfSaturatedfat: Int = getColumnIndexOrThrow(_stmt, "saturatedfat")
                val _result: MutableList<ModelRoomDBDailyNutrientItem> = mutableListOf()
                // Runs once per stored item. The whole result is held in memory as a single list
                // before it is returned.
                while (_stmt.step()) {
                    val _item: ModelRoomDBDailyNutrientItem
                    val _tmpId: Long
                    // Nutrient ids are read with getLong and kept as Long.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item = ModelRoomDBDailyNutrientItem()
                    _item.id = _tmpId
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    _item.date = _tmpDate
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _item.userId = _tmpUserId
                    val _tmpUnittype: String?
                    if (_stmt.isNull(_columnIndexOfUnittype)) {
                        _tmpUnittype = null
                    } else {
                        _tmpUnittype = _stmt.getText(_columnIndexOfUnittype)
                    }
                    _item.unittype = _tmpUnittype
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    _item.value = _tmpValue
                    val _tmpTag: String?
                    if (_stmt.isNull(_columnIndexOfTag)) {
                        _tmpTag = null
                    } else {
                        _tmpTag = _stmt.getText(_columnIndexOfTag)
                    }
                    _item.tag = _tmpTag
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    _item.name = _tmpName
                    val _tmpG: String?
                    if (_stmt.isNull(_columnIndexOfG)) {
                        _tmpG = null
                    } else {
                        _tmpG = _stmt.getText(_columnIndexOfG)
                    }
                    _item.g = _tmpG
                    val _tmpSg: String?
                    if (_stmt.isNull(_columnIndexOfSg)) {
                        _tmpSg = null
                    } else {
                        _tmpSg = _stmt.getText(_columnIndexOfSg)
                    }
                    _item.sg = _tmpSg
                    val _tmpTsg: String?
                    if (_stmt.isNull(_columnIndexOfTsg)) {
                        _tmpTsg = null
                    } else {
                        _tmpTsg = _stmt.getText(_columnIndexOfTsg)
                    }
                    _item.tsg = _tmpTsg
                    val _tmpJsg: String?
                    if (_stmt.isNull(_columnIndexOfJsg)) {
                        _tmpJsg = null
                    } else {
                        _tmpJsg = _stmt.getText(_columnIndexOfJsg)
                    }
                    _item.jsg = _tmpJsg
                    val _tmpGlg: String?
                    if (_stmt.isNull(_columnIndexOfGlg)) {
                        _tmpGlg = null
                    } else {
                        _tmpGlg = _stmt.getText(_columnIndexOfGlg)
                    }
                    _item.glg = _tmpGlg
                    val _tmpCug: String?
                    if (_stmt.isNull(_columnIndexOfCug)) {
                        _tmpCug = null
                    } else {
                        _tmpCug = _stmt.getText(_columnIndexOfCug)
                    }
                    _item.cug = _tmpCug
                    val _tmpNumberg: String?
                    if (_stmt.isNull(_columnIndexOfNumberg)) {
                        _tmpNumberg = null
                    } else {
                        _tmpNumberg = _stmt.getText(_columnIndexOfNumberg)
                    }
                    _item.numberg = _tmpNumberg
                    val _tmpSkg: String?
                    if (_stmt.isNull(_columnIndexOfSkg)) {
                        _tmpSkg = null
                    } else {
                        _tmpSkg = _stmt.getText(_columnIndexOfSkg)
                    }
                    _item.skg = _tmpSkg
                    val _tmpPorg: String?
                    if (_stmt.isNull(_columnIndexOfPorg)) {
                        _tmpPorg = null
                    } else {
                        _tmpPorg = _stmt.getText(_columnIndexOfPorg)
                    }
                    _item.porg = _tmpPorg
                    val _tmpHndg: String?
                    if (_stmt.isNull(_columnIndexOfHndg)) {
                        _tmpHndg = null
                    } else {
                        _tmpHndg = _stmt.getText(_columnIndexOfHndg)
                    }
                    _item.hndg = _tmpHndg
                    val _tmpSlg: String?
                    if (_stmt.isNull(_columnIndexOfSlg)) {
                        _tmpSlg = null
                    } else {
                        _tmpSlg = _stmt.getText(_columnIndexOfSlg)
                    }
                    _item.slg = _tmpSlg
                    val _tmpCalorie: String?
                    if (_stmt.isNull(_columnIndexOfCalorie)) {
                        _tmpCalorie = null
                    } else {
                        _tmpCalorie = _stmt.getText(_columnIndexOfCalorie)
                    }
                    _item.calorie = _tmpCalorie
                    val _tmpProtein: String?
                    if (_stmt.isNull(_columnIndexOfProtein)) {
                        _tmpProtein = null
                    } else {
                        _tmpProtein = _stmt.getText(_columnIndexOfProtein)
                    }
                    _item.protein = _tmpProtein
                    val _tmpCarbohydrate: String?
                    if (_stmt.isNull(_columnIndexOfCarbohydrate)) {
                        _tmpCarbohydrate = null
                    } else {
                        _tmpCarbohydrate = _stmt.getText(_columnIndexOfCarbohydrate)
                    }
                    _item.carbohydrate = _tmpCarbohydrate
                    val _tmpFat: String?
                    if (_stmt.isNull(_columnIndexOfFat)) {
                        _tmpFat = null
                    } else {
                        _tmpFat = _stmt.getText(_columnIndexOfFat)
                    }
                    _item.fat = _tmpFat
                    val _tmpSugar: String?
                    if (_stmt.isNull(_columnIndexOfSugar)) {
                        _tmpSugar = null
                    } else {
                        _tmpSugar = _stmt.getText(_columnIndexOfSugar)
                    }
                    _item.sugar = _tmpSugar
                    val _tmpSodium: String?
                    if (_stmt.isNull(_columnIndexOfSodium)) {
                        _tmpSodium = null
                    } else {
                        _tmpSodium = _stmt.getText(_columnIndexOfSodium)
                    }
                    _item.sodium = _tmpSodium
                    val _tmpCalcium: String?
                    if (_stmt.isNull(_columnIndexOfCalcium)) {
                        _tmpCalcium = null
                    } else {
                        _tmpCalcium = _stmt.getText(_columnIndexOfCalcium)
                    }
                    _item.calcium = _tmpCalcium
                    val _tmpFerium: String?
                    if (_stmt.isNull(_columnIndexOfFerium)) {
                        _tmpFerium = null
                    } else {
                        _tmpFerium = _stmt.getText(_columnIndexOfFerium)
                    }
                    _item.ferium = _tmpFerium
                    val _tmpPhosphorus: String?
                    if (_stmt.isNull(_columnIndexOfPhosphorus)) {
                        _tmpPhosphorus = null
                    } else {
                        _tmpPhosphorus = _stmt.getText(_columnIndexOfPhosphorus)
                    }
                    _item.phosphorus = _tmpPhosphorus
                    val _tmpPotassium: String?
                    if (_stmt.isNull(_columnIndexOfPotassium)) {
                        _tmpPotassium = null
                    } else {
                        _tmpPotassium = _stmt.getText(_columnIndexOfPotassium)
                    }
                    _item.potassium = _tmpPotassium
                    val _tmpFiber: String?
                    if (_stmt.isNull(_columnIndexOfFiber)) {
                        _tmpFiber = null
                    } else {
                        _tmpFiber = _stmt.getText(_columnIndexOfFiber)
                    }
                    _item.fiber = _tmpFiber
                    val _tmpMagnesium: String?
                    if (_stmt.isNull(_columnIndexOfMagnesium)) {
                        _tmpMagnesium = null
                    } else {
                        _tmpMagnesium = _stmt.getText(_columnIndexOfMagnesium)
                    }
                    _item.magnesium = _tmpMagnesium
                    val _tmpTransfat: String?
                    if (_stmt.isNull(_columnIndexOfTransfat)) {
                        _tmpTransfat = null
                    } else {
                        _tmpTransfat = _stmt.getText(_columnIndexOfTransfat)
                    }
                    _item.transfat = _tmpTransfat
                    val _tmpMonounsaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfMonounsaturatedfattyacid)) {
                        _tmpMonounsaturatedfattyacid = null
                    } else {
                        _tmpMonounsaturatedfattyacid = _stmt.getText(_columnIndexOfMonounsaturatedfattyacid)
                    }
                    _item.monounsaturatedfattyacid = _tmpMonounsaturatedfattyacid
                    val _tmpSaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfSaturatedfattyacid)) {
                        _tmpSaturatedfattyacid = null
                    } else {
                        _tmpSaturatedfattyacid = _stmt.getText(_columnIndexOfSaturatedfattyacid)
                    }
                    _item.saturatedfattyacid = _tmpSaturatedfattyacid
                    val _tmpSaturatedfat: String?
                    if (_stmt.isNull(_columnIndexOfSaturatedfat)) {
                        _tmpSaturatedfat = null
                    } else {
                        _tmpSaturatedfat = _stmt.getText(_columnIndexOfSaturatedfat)
                    }
                    _item.saturatedfat = _tmpSaturatedfat
                    _result.add(_item)
                }
                // Every daily nutrient row, returned through performBlocking.
                _result
            } finally {
                // Released on every exit from the try block.
                _stmt.close()
            }
        }

    /**
     * Returns every all-days row whose hashId and date both match the LIKE patterns, which may be
     * several rows. The body is querySpecificDayNutrients in the companion, run on a read-only
     * connection without a transaction.
     */
    override fun loadSpecificDayNutrientsBasedOnHashIdAndDate(
        hashId: String?,
        date: String?,
    ): List<ModelRoomDBAllDays> =
        performBlocking(__db, true, false) { _connection -> querySpecificDayNutrients(hashId, date, _connection) }

    /**
     * Returns every all-days row matching the hashId and date patterns, not only the newest.
     * queryLastDaysByHashIdAndDate runs the same SQL as querySpecificDayNutrients and applies no
     * MAX and no ORDER BY, so a caller that wants the latest row has to pick it from the list
     * itself.
     */
    override fun loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(
        hashId: String?,
        date: String?,
    ): List<ModelRoomDBAllDays> =
        performBlocking(__db, true, false) { _connection -> queryLastDaysByHashIdAndDate(hashId, date, _connection) }

    /**
     * Reads the all-days row with the largest id, across all hashIds. On an empty table MAX(id) is
     * NULL, id = NULL matches nothing, and the list is empty. Otherwise the list holds the rows
     * whose id equals that maximum.
     */
    override fun loadLastRecordFromAllDaysNutrients(): List<ModelRoomDBAllDays> =
        performBlocking(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM tbl_all_days WHERE id = (SELECT MAX(id) FROM tbl_all_days)"
            val _stmt = _connection.prepare(_sql)
            try {
                // Twenty-one columns are resolved by name. Apart from id, alllw is the only one
                // read as a number.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfHashId: Int = getColumnIndexOrThrow(_stmt, "hashId")
                val _columnIndexOfAllcallorie: Int = getColumnIndexOrThrow(_stmt, "allcallorie")
                // allactivitycalorie is found by name, so its position among the table's columns
                // does not matter to this mapping.
                val _columnIndexOfAllactivitycalorie: Int = getColumnIndexOrThrow(_stmt, "allactivitycalorie")
                val _columnIndexOfAllprotein: Int = getColumnIndexOrThrow(_stmt, "allprotein")
                val _columnIndexOfAllcarbohydrate: Int = getColumnIndexOrThrow(_stmt, "allcarbohydrate")
                val _columnIndexOfAllfat: Int = getColumnIndexOrThrow(_stmt, "allfat")
                val _columnIndexOfAllmonounsaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "allmonounsaturatedfattyacid")
                val _columnIndexOfAllsaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "allsaturatedfattyacid")
                val _columnIndexOfAllsaturatedfat: Int = getColumnIndexOrThrow(_stmt, "allsaturatedfat")
                val _columnIndexOfAlltransfat: Int = getColumnIndexOrThrow(_stmt, "alltransfat")
                val _columnIndexOfAllfiber: Int = getColumnIndexOrThrow(_stmt, "allfiber")
                val _columnIndexOfAllcalcium: Int = getColumnIndexOrThrow(_stmt, "allcalcium")
                val _columnIndexOfAllsugar: Int = getColumnIndexOrThrow(_stmt, "allsugar")
                val _columnIndexOfAllpotassium: Int = getColumnIndexOrThrow(_stmt, "allpotassium")
                val _columnIndexOfAllferium: Int = getColumnIndexOrThrow(_stmt, "allferium")
                val _columnIndexOfAllsodium: Int = getColumnIndexOrThrow(_stmt, "allsodium")
                val _columnIndexOfAllmagnesium: Int = getColumnIndexOrThrow(_stmt, "allmagnesium")
                val _columnIndexOfAllphosphorus: Int = getColumnIndexOrThrow(_stmt, "allphosphorus")
                val _columnIndexOfAlllw: Int = getColumnIndexOrThrow(_stmt, "alllw")
                val _result: MutableList<ModelRoomDBAllDays> = mutableListOf()
                // Runs at most once when id values are unique; the loop form still handles several
                // rows sharing the maximum.
                while (_stmt.step()) {
                    val _item: ModelRoomDBAllDays
                    val _tmpId: Long
                    // All-days ids are kept as Long, unlike the Int ids of custom units.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item = ModelRoomDBAllDays()
                    _item.id = _tmpId
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    _item.date = _tmpDate
                    val _tmpHashId: String?
                    if (_stmt.isNull(_columnIndexOfHashId)) {
                        _tmpHashId = null
                    } else {
                        _tmpHashId = _stmt.getText(_columnIndexOfHashId)
                    }
                    _item.hashId = _tmpHashId
                    val _tmpAllcallorie: String?
                    if (_stmt.isNull(_columnIndexOfAllcallorie)) {
                        _tmpAllcallorie = null
                    } else {
                        _tmpAllcallorie = _stmt.getText(_columnIndexOfAllcallorie)
                    }
                    _item.allcallorie = _tmpAllcallorie
                    val _tmpAllactivitycalorie: String?
                    if (_stmt.isNull(_columnIndexOfAllactivitycalorie)) {
                        _tmpAllactivitycalorie = null
                    } else {
                        _tmpAllactivitycalorie = _stmt.getText(_columnIndexOfAllactivitycalorie)
                    }
                    _item.allactivitycalorie = _tmpAllactivitycalorie
                    val _tmpAllprotein: String?
                    if (_stmt.isNull(_columnIndexOfAllprotein)) {
                        _tmpAllprotein = null
                    } else {
                        _tmpAllprotein = _stmt.getText(_columnIndexOfAllprotein)
                    }
                    _item.allprotein = _tmpAllprotein
                    val _tmpAllcarbohydrate: String?
                    if (_stmt.isNull(_columnIndexOfAllcarbohydrate)) {
                        _tmpAllcarbohydrate = null
                    } else {
                        _tmpAllcarbohydrate = _stmt.getText(_columnIndexOfAllcarbohydrate)
                    }
                    _item.allcarbohydrate = _tmpAllcarbohydrate
                    val _tmpAllfat: String?
                    if (_stmt.isNull(_columnIndexOfAllfat)) {
                        _tmpAllfat = null
                    } else {
                        _tmpAllfat = _stmt.getText(_columnIndexOfAllfat)
                    }
                    _item.allfat = _tmpAllfat
                    val _tmpAllmonounsaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfAllmonounsaturatedfattyacid)) {
                        _tmpAllmonounsaturatedfattyacid = null
                    } else {
                        _tmpAllmonounsaturatedfattyacid = _stmt.getText(_columnIndexOfAllmonounsaturatedfattyacid)
                    }
                    _item.allmonounsaturatedfattyacid = _tmpAllmonounsaturatedfattyacid
                    val _tmpAllsaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfAllsaturatedfattyacid)) {
                        _tmpAllsaturatedfattyacid = null
                    } else {
                        _tmpAllsaturatedfattyacid = _stmt.getText(_columnIndexOfAllsaturatedfattyacid)
                    }
                    _item.allsaturatedfattyacid = _tmpAllsaturatedfattyacid
                    val _tmpAllsaturatedfat: String?
                    if (_stmt.isNull(_columnIndexOfAllsaturatedfat)) {
                        _tmpAllsaturatedfat = null
                    } else {
                        _tmpAllsaturatedfat = _stmt.getText(_columnIndexOfAllsaturatedfat)
                    }
                    _item.allsaturatedfat = _tmpAllsaturatedfat
                    val _tmpAlltransfat: String?
                    if (_stmt.isNull(_columnIndexOfAlltransfat)) {
                        _tmpAlltransfat = null
                    } else {
                        _tmpAlltransfat = _stmt.getText(_columnIndexOfAlltransfat)
                    }
                    _item.alltransfat = _tmpAlltransfat
                    val _tmpAllfiber: String?
                    if (_stmt.isNull(_columnIndexOfAllfiber)) {
                        _tmpAllfiber = null
                    } else {
                        _tmpAllfiber = _stmt.getText(_columnIndexOfAllfiber)
                    }
                    _item.allfiber = _tmpAllfiber
                    val _tmpAllcalcium: String?
                    if (_stmt.isNull(_columnIndexOfAllcalcium)) {
                        _tmpAllcalcium = null
                    } else {
                        _tmpAllcalcium = _stmt.getText(_columnIndexOfAllcalcium)
                    }
                    _item.allcalcium = _tmpAllcalcium
                    val _tmpAllsugar: String?
                    if (_stmt.isNull(_columnIndexOfAllsugar)) {
                        _tmpAllsugar = null
                    } else {
                        _tmpAllsugar = _stmt.getText(_columnIndexOfAllsugar)
                    }
                    _item.allsugar = _tmpAllsugar
                    val _tmpAllpotassium: String?
                    if (_stmt.isNull(_columnIndexOfAllpotassium)) {
                        _tmpAllpotassium = null
                    } else {
                        _tmpAllpotassium = _stmt.getText(_columnIndexOfAllpotassium)
                    }
                    _item.allpotassium = _tmpAllpotassium
                    val _tmpAllferium: String?
                    if (_stmt.isNull(_columnIndexOfAllferium)) {
                        _tmpAllferium = null
                    } else {
                        _tmpAllferium = _stmt.getText(_columnIndexOfAllferium)
                    }
                    _item.allferium = _tmpAllferium
                    val _tmpAllsodium: String?
                    if (_stmt.isNull(_columnIndexOfAllsodium)) {
                        _tmpAllsodium = null
                    } else {
                        _tmpAllsodium = _stmt.getText(_columnIndexOfAllsodium)
                    }
                    _item.allsodium = _tmpAllsodium
                    val _tmpAllmagnesium: String?
                    if (_stmt.isNull(_columnIndexOfAllmagnesium)) {
                        _tmpAllmagnesium = null
                    } else {
                        _tmpAllmagnesium = _stmt.getText(_columnIndexOfAllmagnesium)
                    }
                    _item.allmagnesium = _tmpAllmagnesium
                    val _tmpAllphosphorus: String?
                    if (_stmt.isNull(_columnIndexOfAllphosphorus)) {
                        _tmpAllphosphorus = null
                    } else {
                        _tmpAllphosphorus = _stmt.getText(_columnIndexOfAllphosphorus)
                    }
                    _item.allphosphorus = _tmpAllphosphorus
                    val _tmpAlllw: Int
                    // alllw is read as a long and narrowed to Int with no isNull check, matching
                    // the non-null Int that updateLastDayInAllDaysNutrient writes.
                    _tmpAlllw = _stmt.getLong(_columnIndexOfAlllw).toInt()
                    _item.alllw = _tmpAlllw
                    _result.add(_item)
                }
                // Usually a list of zero or one element, returned as performBlocking's result.
                _result
            } finally {
                // The statement is closed after the list is built or after any exception.
                _stmt.close()
            }
        }

    /**
     * Returns the single daily nutrient item with the highest id, not every item from the latest
     * day: the subquery selects one id value. An empty table gives an empty list, because MAX(id)
     * is then NULL.
     */
    override fun loadLastDayFromDailyNutrients(): List<ModelRoomDBDailyNutrientItem> =
        performBlocking(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM tbl_daily_nutrients WHERE id = (SELECT MAX(id) FROM tbl_daily_nutrients)"
            val _stmt = _connection.prepare(_sql)
            try {
                // The same thirty-four name lookups as the other nutrient readers, so this method
                // also throws if any of those columns is missing.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfUnittype: Int = getColumnIndexOrThrow(_stmt, "unittype")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfG: Int = getColumnIndexOrThrow(_stmt, "g")
                val _columnIndexOfSg: Int = getColumnIndexOrThrow(_stmt, "sg")
                val _columnIndexOfTsg: Int = getColumnIndexOrThrow(_stmt, "tsg")
                val _columnIndexOfJsg: Int = getColumnIndexOrThrow(_stmt, "jsg")
                val _columnIndexOfGlg: Int = getColumnIndexOrThrow(_stmt, "glg")
                val _columnIndexOfCug: Int = getColumnIndexOrThrow(_stmt, "cug")
                val _columnIndexOfNumberg: Int = getColumnIndexOrThrow(_stmt, "numberg")
                val _columnIndexOfSkg: Int = getColumnIndexOrThrow(_stmt, "skg")
                val _columnIndexOfPorg: Int = getColumnIndexOrThrow(_stmt, "porg")
                val _columnIndexOfHndg: Int = getColumnIndexOrThrow(_stmt, "hndg")
                val _columnIndexOfSlg: Int = getColumnIndexOrThrow(_stmt, "slg")
                val _columnIndexOfCalorie: Int = getColumnIndexOrThrow(_stmt, "calorie")
                val _columnIndexOfProtein: Int = getColumnIndexOrThrow(_stmt, "protein")
                val _columnIndexOfCarbohydrate: Int = getColumnIndexOrThrow(_stmt, "carbohydrate")
                val _columnIndexOfFat: Int = getColumnIndexOrThrow(_stmt, "fat")
                val _columnIndexOfSugar: Int = getColumnIndexOrThrow(_stmt, "sugar")
                val _columnIndexOfSodium: Int = getColumnIndexOrThrow(_stmt, "sodium")
                val _columnIndexOfCalcium: Int = getColumnIndexOrThrow(_stmt, "calcium")
                val _columnIndexOfFerium: Int = getColumnIndexOrThrow(_stmt, "ferium")
                val _columnIndexOfPhosphorus: Int = getColumnIndexOrThrow(_stmt, "phosphorus")
                val _columnIndexOfPotassium: Int = getColumnIndexOrThrow(_stmt, "potassium")
                val _columnIndexOfFiber: Int = getColumnIndexOrThrow(_stmt, "fiber")
                val _columnIndexOfMagnesium: Int = getColumnIndexOrThrow(_stmt, "magnesium")
                val _columnIndexOfTransfat: Int = getColumnIndexOrThrow(_stmt, "transfat")
                val _columnIndexOfMonounsaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "monounsaturatedfattyacid")
                val _columnIndexOfSaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "saturatedfattyacid")
                val _columnIndexOfSaturatedfat: Int = getColumnIndexOrThrow(_stmt, "saturatedfat")
                val _result: MutableList<ModelRoomDBDailyNutrientItem> = mutableListOf()
                // Normally runs once, for the item with the largest id.
                while (_stmt.step()) {
                    val _item: ModelRoomDBDailyNutrientItem
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item = ModelRoomDBDailyNutrientItem()
                    _item.id = _tmpId
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    _item.date = _tmpDate
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _item.userId = _tmpUserId
                    val _tmpUnittype: String?
                    if (_stmt.isNull(_columnIndexOfUnittype)) {
                        _tmpUnittype = null
                    } else {
                        _tmpUnittype = _stmt.getText(_columnIndexOfUnittype)
                    }
                    _item.unittype = _tmpUnittype
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    _item.value = _tmpValue
                    val _tmpTag: String?
                    if (_stmt.isNull(_columnIndexOfTag)) {
                        _tmpTag = null
                    } else {
                        _tmpTag = _stmt.getText(_columnIndexOfTag)
                    }
                    _item.tag = _tmpTag
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    _item.name = _tmpName
                    val _tmpG: String?
                    if (_stmt.isNull(_columnIndexOfG)) {
                        _tmpG = null
                    } else {
                        _tmpG = _stmt.getText(_columnIndexOfG)
                    }
                    _item.g = _tmpG
                    val _tmpSg: String?
                    if (_stmt.isNull(_columnIndexOfSg)) {
                        _tmpSg = null
                    } else {
                        _tmpSg = _stmt.getText(_columnIndexOfSg)
                    }
                    _item.sg = _tmpSg
                    val _tmpTsg: String?
                    if (_stmt.isNull(_columnIndexOfTsg)) {
                        _tmpTsg = null
                    } else {
                        _tmpTsg = _stmt.getText(_columnIndexOfTsg)
                    }
                    _item.tsg = _tmpTsg
                    val _tmpJsg: String?
                    if (_stmt.isNull(_columnIndexOfJsg)) {
                        _tmpJsg = null
                    } else {
                        _tmpJsg = _stmt.getText(_columnIndexOfJsg)
                    }
                    _item.jsg = _tmpJsg
                    val _tmpGlg: String?
                    if (_stmt.isNull(_columnIndexOfGlg)) {
                        _tmpGlg = null
                    } else {
                        _tmpGlg = _stmt.getText(_columnIndexOfGlg)
                    }
                    _item.glg = _tmpGlg
                    val _tmpCug: String?
                    if (_stmt.isNull(_columnIndexOfCug)) {
                        _tmpCug = null
                    } else {
                        _tmpCug = _stmt.getText(_columnIndexOfCug)
                    }
                    _item.cug = _tmpCug
                    val _tmpNumberg: String?
                    if (_stmt.isNull(_columnIndexOfNumberg)) {
                        _tmpNumberg = null
                    } else {
                        _tmpNumberg = _stmt.getText(_columnIndexOfNumberg)
                    }
                    _item.numberg = _tmpNumberg
                    val _tmpSkg: String?
                    if (_stmt.isNull(_columnIndexOfSkg)) {
                        _tmpSkg = null
                    } else {
                        _tmpSkg = _stmt.getText(_columnIndexOfSkg)
                    }
                    _item.skg = _tmpSkg
                    val _tmpPorg: String?
                    if (_stmt.isNull(_columnIndexOfPorg)) {
                        _tmpPorg = null
                    } else {
                        _tmpPorg = _stmt.getText(_columnIndexOfPorg)
                    }
                    _item.porg = _tmpPorg
                    val _tmpHndg: String?
                    if (_stmt.isNull(_columnIndexOfHndg)) {
                        _tmpHndg = null
                    } else {
                        _tmpHndg = _stmt.getText(_columnIndexOfHndg)
                    }
                    _item.hndg = _tmpHndg
                    val _tmpSlg: String?
                    if (_stmt.isNull(_columnIndexOfSlg)) {
                        _tmpSlg = null
                    } else {
                        _tmpSlg = _stmt.getText(_columnIndexOfSlg)
                    }
                    _item.slg = _tmpSlg
                    val _tmpCalorie: String?
                    if (_stmt.isNull(_columnIndexOfCalorie)) {
                        _tmpCalorie = null
                    } else {
                        _tmpCalorie = _stmt.getText(_columnIndexOfCalorie)
                    }
                    _item.calorie = _tmpCalorie
                    val _tmpProtein: String?
                    if (_stmt.isNull(_columnIndexOfProtein)) {
                        _tmpProtein = null
                    } else {
                        _tmpProtein = _stmt.getText(_columnIndexOfProtein)
                    }
                    _item.protein = _tmpProtein
                    val _tmpCarbohydrate: String?
                    if (_stmt.isNull(_columnIndexOfCarbohydrate)) {
                        _tmpCarbohydrate = null
                    } else {
                        _tmpCarbohydrate = _stmt.getText(_columnIndexOfCarbohydrate)
                    }
                    _item.carbohydrate = _tmpCarbohydrate
                    val _tmpFat: String?
                    if (_stmt.isNull(_columnIndexOfFat)) {
                        _tmpFat = null
                    } else {
                        _tmpFat = _stmt.getText(_columnIndexOfFat)
                    }
                    _item.fat = _tmpFat
                    val _tmpSugar: String?
                    if (_stmt.isNull(_columnIndexOfSugar)) {
                        _tmpSugar = null
                    } else {
                        _tmpSugar = _stmt.getText(_columnIndexOfSugar)
                    }
                    _item.sugar = _tmpSugar
                    val _tmpSodium: String?
                    if (_stmt.isNull(_columnIndexOfSodium)) {
                        _tmpSodium = null
                    } else {
                        _tmpSodium = _stmt.getText(_columnIndexOfSodium)
                    }
                    _item.sodium = _tmpSodium
                    val _tmpCalcium: String?
                    if (_stmt.isNull(_columnIndexOfCalcium)) {
                        _tmpCalcium = null
                    } else {
                        _tmpCalcium = _stmt.getText(_columnIndexOfCalcium)
                    }
                    _item.calcium = _tmpCalcium
                    val _tmpFerium: String?
                    if (_stmt.isNull(_columnIndexOfFerium)) {
                        _tmpFerium = null
                    } else {
                        _tmpFerium = _stmt.getText(_columnIndexOfFerium)
                    }
                    _item.ferium = _tmpFerium
                    val _tmpPhosphorus: String?
                    if (_stmt.isNull(_columnIndexOfPhosphorus)) {
                        _tmpPhosphorus = null
                    } else {
                        _tmpPhosphorus = _stmt.getText(_columnIndexOfPhosphorus)
                    }
                    _item.phosphorus = _tmpPhosphorus
                    val _tmpPotassium: String?
                    if (_stmt.isNull(_columnIndexOfPotassium)) {
                        _tmpPotassium = null
                    } else {
                        _tmpPotassium = _stmt.getText(_columnIndexOfPotassium)
                    }
                    _item.potassium = _tmpPotassium
                    val _tmpFiber: String?
                    if (_stmt.isNull(_columnIndexOfFiber)) {
                        _tmpFiber = null
                    } else {
                        _tmpFiber = _stmt.getText(_columnIndexOfFiber)
                    }
                    _item.fiber = _tmpFiber
                    val _tmpMagnesium: String?
                    if (_stmt.isNull(_columnIndexOfMagnesium)) {
                        _tmpMagnesium = null
                    } else {
                        _tmpMagnesium = _stmt.getText(_columnIndexOfMagnesium)
                    }
                    _item.magnesium = _tmpMagnesium
                    val _tmpTransfat: String?
                    if (_stmt.isNull(_columnIndexOfTransfat)) {
                        _tmpTransfat = null
                    } else {
                        _tmpTransfat = _stmt.getText(_columnIndexOfTransfat)
                    }
                    _item.transfat = _tmpTransfat
                    val _tmpMonounsaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfMonounsaturatedfattyacid)) {
                        _tmpMonounsaturatedfattyacid = null
                    } else {
                        _tmpMonounsaturatedfattyacid = _stmt.getText(_columnIndexOfMonounsaturatedfattyacid)
                    }
                    _item.monounsaturatedfattyacid = _tmpMonounsaturatedfattyacid
                    val _tmpSaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfSaturatedfattyacid)) {
                        _tmpSaturatedfattyacid = null
                    } else {
                        _tmpSaturatedfattyacid = _stmt.getText(_columnIndexOfSaturatedfattyacid)
                    }
                    _item.saturatedfattyacid = _tmpSaturatedfattyacid
                    val _tmpSaturatedfat: String?
                    if (_stmt.isNull(_columnIndexOfSaturatedfat)) {
                        _tmpSaturatedfat = null
                    } else {
                        _tmpSaturatedfat = _stmt.getText(_columnIndexOfSaturatedfat)
                    }
                    _item.saturatedfat = _tmpSaturatedfat
                    _result.add(_item)
                }
                // At most the rows that share the largest id.
                _result
            } finally {
                // Closed on every path out of the try, including a failed read.
                _stmt.close()
            }
        }

    /**
     * Returns all rows of tbl_all_days for every hashId, in no specified order, each mapped the
     * same way as in the other all-days readers.
     */
    override fun loadAllDaysNutrients(): List<ModelRoomDBAllDays> =
        performBlocking(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM tbl_all_days"
            val _stmt = _connection.prepare(_sql)
            try {
                // Name lookup keeps the mapping independent of the table's physical column order.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfHashId: Int = getColumnIndexOrThrow(_stmt, "hashId")
                val _columnIndexOfAllcallorie: Int = getColumnIndexOrThrow(_stmt, "allcallorie")
                val _columnIndexOfAllactivitycalorie: Int = getColumnIndexOrThrow(_stmt, "allactivitycalorie")
                val _columnIndexOfAllprotein: Int = getColumnIndexOrThrow(_stmt, "allprotein")
                val _columnIndexOfAllcarbohydrate: Int = getColumnIndexOrThrow(_stmt, "allcarbohydrate")
                val _columnIndexOfAllfat: Int = getColumnIndexOrThrow(_stmt, "allfat")
                val _columnIndexOfAllmonounsaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "allmonounsaturatedfattyacid")
                val _columnIndexOfAllsaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "allsaturatedfattyacid")
                val _columnIndexOfAllsaturatedfat: Int = getColumnIndexOrThrow(_stmt, "allsaturatedfat")
                val _columnIndexOfAlltransfat: Int = getColumnIndexOrThrow(_stmt, "alltransfat")
                val _columnIndexOfAllfiber: Int = getColumnIndexOrThrow(_stmt, "allfiber")
                val _columnIndexOfAllcalcium: Int = getColumnIndexOrThrow(_stmt, "allcalcium")
                val _columnIndexOfAllsugar: Int = getColumnIndexOrThrow(_stmt, "allsugar")
                val _columnIndexOfAllpotassium: Int = getColumnIndexOrThrow(_stmt, "allpotassium")
                val _columnIndexOfAllferium: Int = getColumnIndexOrThrow(_stmt, "allferium")
                val _columnIndexOfAllsodium: Int = getColumnIndexOrThrow(_stmt, "allsodium")
                val _columnIndexOfAllmagnesium: Int = getColumnIndexOrThrow(_stmt, "allmagnesium")
                val _columnIndexOfAllphosphorus: Int = getColumnIndexOrThrow(_stmt, "allphosphorus")
                val _columnIndexOfAlllw: Int = getColumnIndexOrThrow(_stmt, "alllw")
                val _result: MutableList<ModelRoomDBAllDays> = mutableListOf()
                // One ModelRoomDBAllDays per stored row.
                while (_stmt.step()) {
                    val _item: ModelRoomDBAllDays
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item = ModelRoomDBAllDays()
                    _item.id = _tmpId
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    _item.date = _tmpDate
                    val _tmpHashId: String?
                    if (_stmt.isNull(_columnIndexOfHashId)) {
                        _tmpHashId = null
                    } else {
                        _tmpHashId = _stmt.getText(_columnIndexOfHashId)
                    }
                    _item.hashId = _tmpHashId
                    val _tmpAllcallorie: String?
                    if (_stmt.isNull(_columnIndexOfAllcallorie)) {
                        _tmpAllcallorie = null
                    } else {
                        _tmpAllcallorie = _stmt.getText(_columnIndexOfAllcallorie)
                    }
                    _item.allcallorie = _tmpAllcallorie
                    val _tmpAllactivitycalorie: String?
                    if (_stmt.isNull(_columnIndexOfAllactivitycalorie)) {
                        _tmpAllactivitycalorie = null
                    } else {
                        _tmpAllactivitycalorie = _stmt.getText(_columnIndexOfAllactivitycalorie)
                    }
                    _item.allactivitycalorie = _tmpAllactivitycalorie
                    val _tmpAllprotein: String?
                    if (_stmt.isNull(_columnIndexOfAllprotein)) {
                        _tmpAllprotein = null
                    } else {
                        _tmpAllprotein = _stmt.getText(_columnIndexOfAllprotein)
                    }
                    _item.allprotein = _tmpAllprotein
                    val _tmpAllcarbohydrate: String?
                    if (_stmt.isNull(_columnIndexOfAllcarbohydrate)) {
                        _tmpAllcarbohydrate = null
                    } else {
                        _tmpAllcarbohydrate = _stmt.getText(_columnIndexOfAllcarbohydrate)
                    }
                    _item.allcarbohydrate = _tmpAllcarbohydrate
                    val _tmpAllfat: String?
                    if (_stmt.isNull(_columnIndexOfAllfat)) {
                        _tmpAllfat = null
                    } else {
                        _tmpAllfat = _stmt.getText(_columnIndexOfAllfat)
                    }
                    _item.allfat = _tmpAllfat
                    val _tmpAllmonounsaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfAllmonounsaturatedfattyacid)) {
                        _tmpAllmonounsaturatedfattyacid = null
                    } else {
                        _tmpAllmonounsaturatedfattyacid = _stmt.getText(_columnIndexOfAllmonounsaturatedfattyacid)
                    }
                    _item.allmonounsaturatedfattyacid = _tmpAllmonounsaturatedfattyacid
                    val _tmpAllsaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfAllsaturatedfattyacid)) {
                        _tmpAllsaturatedfattyacid = null
                    } else {
                        _tmpAllsaturatedfattyacid = _stmt.getText(_columnIndexOfAllsaturatedfattyacid)
                    }
                    _item.allsaturatedfattyacid = _tmpAllsaturatedfattyacid
                    val _tmpAllsaturatedfat: String?
                    if (_stmt.isNull(_columnIndexOfAllsaturatedfat)) {
                        _tmpAllsaturatedfat = null
                    } else {
                        _tmpAllsaturatedfat = _stmt.getText(_columnIndexOfAllsaturatedfat)
                    }
                    _item.allsaturatedfat = _tmpAllsaturatedfat
                    val _tmpAlltransfat: String?
                    if (_stmt.isNull(_columnIndexOfAlltransfat)) {
                        _tmpAlltransfat = null
                    } else {
                        _tmpAlltransfat = _stmt.getText(_columnIndexOfAlltransfat)
                    }
                    _item.alltransfat = _tmpAlltransfat
                    val _tmpAllfiber: String?
                    if (_stmt.isNull(_columnIndexOfAllfiber)) {
                        _tmpAllfiber = null
                    } else {
                        _tmpAllfiber = _stmt.getText(_columnIndexOfAllfiber)
                    }
                    _item.allfiber = _tmpAllfiber
                    val _tmpAllcalcium: String?
                    if (_stmt.isNull(_columnIndexOfAllcalcium)) {
                        _tmpAllcalcium = null
                    } else {
                        _tmpAllcalcium = _stmt.getText(_columnIndexOfAllcalcium)
                    }
                    _item.allcalcium = _tmpAllcalcium
                    val _tmpAllsugar: String?
                    if (_stmt.isNull(_columnIndexOfAllsugar)) {
                        _tmpAllsugar = null
                    } else {
                        _tmpAllsugar = _stmt.getText(_columnIndexOfAllsugar)
                    }
                    _item.allsugar = _tmpAllsugar
                    val _tmpAllpotassium: String?
                    if (_stmt.isNull(_columnIndexOfAllpotassium)) {
                        _tmpAllpotassium = null
                    } else {
                        _tmpAllpotassium = _stmt.getText(_columnIndexOfAllpotassium)
                    }
                    _item.allpotassium = _tmpAllpotassium
                    val _tmpAllferium: String?
                    if (_stmt.isNull(_columnIndexOfAllferium)) {
                        _tmpAllferium = null
                    } else {
                        _tmpAllferium = _stmt.getText(_columnIndexOfAllferium)
                    }
                    _item.allferium = _tmpAllferium
                    val _tmpAllsodium: String?
                    if (_stmt.isNull(_columnIndexOfAllsodium)) {
                        _tmpAllsodium = null
                    } else {
                        _tmpAllsodium = _stmt.getText(_columnIndexOfAllsodium)
                    }
                    _item.allsodium = _tmpAllsodium
                    val _tmpAllmagnesium: String?
                    if (_stmt.isNull(_columnIndexOfAllmagnesium)) {
                        _tmpAllmagnesium = null
                    } else {
                        _tmpAllmagnesium = _stmt.getText(_columnIndexOfAllmagnesium)
                    }
                    _item.allmagnesium = _tmpAllmagnesium
                    val _tmpAllphosphorus: String?
                    if (_stmt.isNull(_columnIndexOfAllphosphorus)) {
                        _tmpAllphosphorus = null
                    } else {
                        _tmpAllphosphorus = _stmt.getText(_columnIndexOfAllphosphorus)
                    }
                    _item.allphosphorus = _tmpAllphosphorus
                    val _tmpAlllw: Int
                    // Narrowed to Int: a stored 7 becomes 7, while a value outside the Int range
                    // would wrap.
                    _tmpAlllw = _stmt.getLong(_columnIndexOfAlllw).toInt()
                    _item.alllw = _tmpAlllw
                    _result.add(_item)
                }
                // The complete all-days table as a list, possibly empty.
                _result
            } finally {
                // The statement is released whether or not the loop completed.
                _stmt.close()
            }
        }

    /**
     * Returns the activities whose userId and date both match LIKE patterns. The body is
     * queryDailyActivitiesByUserId, run read-only without a transaction.
     */
    override fun loadAllDailyActivityBasedOnUserId(
        userId: String?,
        date: String?,
    ): List<ModelRoomDBDailyActivity> =
        performBlocking(__db, true, false) { _connection -> queryDailyActivitiesByUserId(userId, date, _connection) }

    /**
     * Returns all water entries for every user and date, with no filter and no ORDER BY.
     */
    override fun loadAllDailyWater(): List<ModelRoomDBDailyWater> =
        performBlocking(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM tbl_daily_water"
            val _stmt = _connection.prepare(_sql)
            try {
                // Seven columns, resolved by name. Among the models read here, container appears
                // only in the water rows.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
                val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
                val _result: MutableList<ModelRoomDBDailyWater> = mutableListOf()
                // One ModelRoomDBDailyWater per row, in the order SQLite returns them.
                while (_stmt.step()) {
                    val _item: ModelRoomDBDailyWater
                    val _tmpId: Long
                    // Water ids stay Long, the same type that insertDailyWater returns.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item = ModelRoomDBDailyWater()
                    _item.id = _tmpId
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _item.userId = _tmpUserId
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    _item.date = _tmpDate
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    _item.time = _tmpTime
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    _item.value = _tmpValue
                    val _tmpUnit: String?
                    if (_stmt.isNull(_columnIndexOfUnit)) {
                        _tmpUnit = null
                    } else {
                        _tmpUnit = _stmt.getText(_columnIndexOfUnit)
                    }
                    _item.unit = _tmpUnit
                    val _tmpContainer: String?
                    if (_stmt.isNull(_columnIndexOfContainer)) {
                        _tmpContainer = null
                    } else {
                        _tmpContainer = _stmt.getText(_columnIndexOfContainer)
                    }
                    // container is read as nullable text, like every water column except id.
                    _item.container = _tmpContainer
                    _result.add(_item)
                }
                // The full water table, or an empty list when it has no rows.
                _result
            } finally {
                // Closed on every exit, so a failure inside the loop does not leave the statement
                // open.
                _stmt.close()
            }
        }

    /**
     * Returns the water entries whose userId and date both match LIKE patterns, read through
     * queryDailyWaterByUserId on a read-only connection.
     */
    override fun loadAllDailyWaterBasedOnUserId(
        userId: String?,
        date: String?,
    ): List<ModelRoomDBDailyWater> =
        performBlocking(__db, true, false) { _connection -> queryDailyWaterByUserId(userId, date, _connection) }

    /**
     * Room queries this companion for the type converters the DAO depends on. It also holds the
     * bodies of the two-argument reads, which use no DAO state.
     */
    companion object {
        /**
         * Returns an empty list: no column here needs a converter, because every value is read
         * directly with getText or getLong.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * The body of loadAllDailyNutrientsBasedOnUserId's read, run on the connection
         * performBlocking hands in. It captures only the arguments, so it is static.
         */
        @JvmStatic
        fun queryDailyNutrientsByUserId(userId: String?, date: String?, _connection: SQLiteConnection): List<ModelRoomDBDailyNutrientItem> {
            // Two LIKE filters, userId and then date, and both must match. A null for either
            // argument binds NULL, and the result is an empty list.
            val _sql: String = "SELECT * FROM tbl_daily_nutrients WHERE userId LIKE ? And date LIKE ?"
            val _stmt = _connection.prepare(_sql)
            // return try makes the list produced inside the try block the function's value, while
            // finally still closes the statement before the function returns.
            return try {
                var _argIndex: Int = 1
                if (userId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, userId)
                }
                // The second placeholder takes the date pattern; its position follows the WHERE
                // clause.
                _argIndex = 2
                if (date == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, date)
                }
                // Thirty-four lookups by name, the same set the other nutrient readers use.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfUnittype: Int = getColumnIndexOrThrow(_stmt, "unittype")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfG: Int = getColumnIndexOrThrow(_stmt, "g")
                val _columnIndexOfSg: Int = getColumnIndexOrThrow(_stmt, "sg")
                val _columnIndexOfTsg: Int = getColumnIndexOrThrow(_stmt, "tsg")
                val _columnIndexOfJsg: Int = getColumnIndexOrThrow(_stmt, "jsg")
                val _columnIndexOfGlg: Int = getColumnIndexOrThrow(_stmt, "glg")
                val _columnIndexOfCug: Int = getColumnIndexOrThrow(_stmt, "cug")
                val _columnIndexOfNumberg: Int = getColumnIndexOrThrow(_stmt, "numberg")
                val _columnIndexOfSkg: Int = getColumnIndexOrThrow(_stmt, "skg")
                val _columnIndexOfPorg: Int = getColumnIndexOrThrow(_stmt, "porg")
                val _columnIndexOfHndg: Int = getColumnIndexOrThrow(_stmt, "hndg")
                val _columnIndexOfSlg: Int = getColumnIndexOrThrow(_stmt, "slg")
                val _columnIndexOfCalorie: Int = getColumnIndexOrThrow(_stmt, "calorie")
                val _columnIndexOfProtein: Int = getColumnIndexOrThrow(_stmt, "protein")
                val _columnIndexOfCarbohydrate: Int = getColumnIndexOrThrow(_stmt, "carbohydrate")
                val _columnIndexOfFat: Int = getColumnIndexOrThrow(_stmt, "fat")
                val _columnIndexOfSugar: Int = getColumnIndexOrThrow(_stmt, "sugar")
                val _columnIndexOfSodium: Int = getColumnIndexOrThrow(_stmt, "sodium")
                val _columnIndexOfCalcium: Int = getColumnIndexOrThrow(_stmt, "calcium")
                val _columnIndexOfFerium: Int = getColumnIndexOrThrow(_stmt, "ferium")
                val _columnIndexOfPhosphorus: Int = getColumnIndexOrThrow(_stmt, "phosphorus")
                val _columnIndexOfPotassium: Int = getColumnIndexOrThrow(_stmt, "potassium")
                val _columnIndexOfFiber: Int = getColumnIndexOrThrow(_stmt, "fiber")
                val _columnIndexOfMagnesium: Int = getColumnIndexOrThrow(_stmt, "magnesium")
                val _columnIndexOfTransfat: Int = getColumnIndexOrThrow(_stmt, "transfat")
                val _columnIndexOfMonounsaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "monounsaturatedfattyacid")
                val _columnIndexOfSaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "saturatedfattyacid")
                val _columnIndexOfSaturatedfat: Int = getColumnIndexOrThrow(_stmt, "saturatedfat")
                val _result: MutableList<ModelRoomDBDailyNutrientItem> = mutableListOf()
                // Iterates only over rows that passed both LIKE filters.
                while (_stmt.step()) {
                    val _item: ModelRoomDBDailyNutrientItem
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item = ModelRoomDBDailyNutrientItem()
                    _item.id = _tmpId
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    _item.date = _tmpDate
                    // The column value goes into _tmpUserId_1, separate from the userId parameter
                    // that was bound as the filter. The two can differ in case: a stored "AB"
                    // matches the pattern "ab".
                    val _tmpUserId_1: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId_1 = null
                    } else {
                        _tmpUserId_1 = _stmt.getText(_columnIndexOfUserId)
                    }
                    _item.userId = _tmpUserId_1
                    val _tmpUnittype: String?
                    if (_stmt.isNull(_columnIndexOfUnittype)) {
                        _tmpUnittype = null
                    } else {
                        _tmpUnittype = _stmt.getText(_columnIndexOfUnittype)
                    }
                    _item.unittype = _tmpUnittype
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    _item.value = _tmpValue
                    val _tmpTag: String?
                    if (_stmt.isNull(_columnIndexOfTag)) {
                        _tmpTag = null
                    } else {
                        _tmpTag = _stmt.getText(_columnIndexOfTag)
                    }
                    _item.tag = _tmpTag
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    _item.name = _tmpName
                    val _tmpG: String?
                    if (_stmt.isNull(_columnIndexOfG)) {
                        _tmpG = null
                    } else {
                        _tmpG = _stmt.getText(_columnIndexOfG)
                    }
                    _item.g = _tmpG
                    val _tmpSg: String?
                    if (_stmt.isNull(_columnIndexOfSg)) {
                        _tmpSg = null
                    } else {
                        _tmpSg = _stmt.getText(_columnIndexOfSg)
                    }
                    _item.sg = _tmpSg
                    val _tmpTsg: String?
                    if (_stmt.isNull(_columnIndexOfTsg)) {
                        _tmpTsg = null
                    } else {
                        _tmpTsg = _stmt.getText(_columnIndexOfTsg)
                    }
                    _item.tsg = _tmpTsg
                    val _tmpJsg: String?
                    if (_stmt.isNull(_columnIndexOfJsg)) {
                        _tmpJsg = null
                    } else {
                        _tmpJsg = _stmt.getText(_columnIndexOfJsg)
                    }
                    _item.jsg = _tmpJsg
                    val _tmpGlg: String?
                    if (_stmt.isNull(_columnIndexOfGlg)) {
                        _tmpGlg = null
                    } else {
                        _tmpGlg = _stmt.getText(_columnIndexOfGlg)
                    }
                    _item.glg = _tmpGlg
                    val _tmpCug: String?
                    if (_stmt.isNull(_columnIndexOfCug)) {
                        _tmpCug = null
                    } else {
                        _tmpCug = _stmt.getText(_columnIndexOfCug)
                    }
                    _item.cug = _tmpCug
                    val _tmpNumberg: String?
                    if (_stmt.isNull(_columnIndexOfNumberg)) {
                        _tmpNumberg = null
                    } else {
                        _tmpNumberg = _stmt.getText(_columnIndexOfNumberg)
                    }
                    _item.numberg = _tmpNumberg
                    val _tmpSkg: String?
                    if (_stmt.isNull(_columnIndexOfSkg)) {
                        _tmpSkg = null
                    } else {
                        _tmpSkg = _stmt.getText(_columnIndexOfSkg)
                    }
                    _item.skg = _tmpSkg
                    val _tmpPorg: String?
                    if (_stmt.isNull(_columnIndexOfPorg)) {
                        _tmpPorg = null
                    } else {
                        _tmpPorg = _stmt.getText(_columnIndexOfPorg)
                    }
                    _item.porg = _tmpPorg
                    val _tmpHndg: String?
                    if (_stmt.isNull(_columnIndexOfHndg)) {
                        _tmpHndg = null
                    } else {
                        _tmpHndg = _stmt.getText(_columnIndexOfHndg)
                    }
                    _item.hndg = _tmpHndg
                    val _tmpSlg: String?
                    if (_stmt.isNull(_columnIndexOfSlg)) {
                        _tmpSlg = null
                    } else {
                        _tmpSlg = _stmt.getText(_columnIndexOfSlg)
                    }
                    _item.slg = _tmpSlg
                    val _tmpCalorie: String?
                    if (_stmt.isNull(_columnIndexOfCalorie)) {
                        _tmpCalorie = null
                    } else {
                        _tmpCalorie = _stmt.getText(_columnIndexOfCalorie)
                    }
                    _item.calorie = _tmpCalorie
                    val _tmpProtein: String?
                    if (_stmt.isNull(_columnIndexOfProtein)) {
                        _tmpProtein = null
                    } else {
                        _tmpProtein = _stmt.getText(_columnIndexOfProtein)
                    }
                    _item.protein = _tmpProtein
                    val _tmpCarbohydrate: String?
                    if (_stmt.isNull(_columnIndexOfCarbohydrate)) {
                        _tmpCarbohydrate = null
                    } else {
                        _tmpCarbohydrate = _stmt.getText(_columnIndexOfCarbohydrate)
                    }
                    _item.carbohydrate = _tmpCarbohydrate
                    val _tmpFat: String?
                    if (_stmt.isNull(_columnIndexOfFat)) {
                        _tmpFat = null
                    } else {
                        _tmpFat = _stmt.getText(_columnIndexOfFat)
                    }
                    _item.fat = _tmpFat
                    val _tmpSugar: String?
                    if (_stmt.isNull(_columnIndexOfSugar)) {
                        _tmpSugar = null
                    } else {
                        _tmpSugar = _stmt.getText(_columnIndexOfSugar)
                    }
                    _item.sugar = _tmpSugar
                    val _tmpSodium: String?
                    if (_stmt.isNull(_columnIndexOfSodium)) {
                        _tmpSodium = null
                    } else {
                        _tmpSodium = _stmt.getText(_columnIndexOfSodium)
                    }
                    _item.sodium = _tmpSodium
                    val _tmpCalcium: String?
                    if (_stmt.isNull(_columnIndexOfCalcium)) {
                        _tmpCalcium = null
                    } else {
                        _tmpCalcium = _stmt.getText(_columnIndexOfCalcium)
                    }
                    _item.calcium = _tmpCalcium
                    val _tmpFerium: String?
                    if (_stmt.isNull(_columnIndexOfFerium)) {
                        _tmpFerium = null
                    } else {
                        _tmpFerium = _stmt.getText(_columnIndexOfFerium)
                    }
                    _item.ferium = _tmpFerium
                    val _tmpPhosphorus: String?
                    if (_stmt.isNull(_columnIndexOfPhosphorus)) {
                        _tmpPhosphorus = null
                    } else {
                        _tmpPhosphorus = _stmt.getText(_columnIndexOfPhosphorus)
                    }
                    _item.phosphorus = _tmpPhosphorus
                    val _tmpPotassium: String?
                    if (_stmt.isNull(_columnIndexOfPotassium)) {
                        _tmpPotassium = null
                    } else {
                        _tmpPotassium = _stmt.getText(_columnIndexOfPotassium)
                    }
                    _item.potassium = _tmpPotassium
                    val _tmpFiber: String?
                    if (_stmt.isNull(_columnIndexOfFiber)) {
                        _tmpFiber = null
                    } else {
                        _tmpFiber = _stmt.getText(_columnIndexOfFiber)
                    }
                    _item.fiber = _tmpFiber
                    val _tmpMagnesium: String?
                    if (_stmt.isNull(_columnIndexOfMagnesium)) {
                        _tmpMagnesium = null
                    } else {
                        _tmpMagnesium = _stmt.getText(_columnIndexOfMagnesium)
                    }
                    _item.magnesium = _tmpMagnesium
                    val _tmpTransfat: String?
                    if (_stmt.isNull(_columnIndexOfTransfat)) {
                        _tmpTransfat = null
                    } else {
                        _tmpTransfat = _stmt.getText(_columnIndexOfTransfat)
                    }
                    _item.transfat = _tmpTransfat
                    val _tmpMonounsaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfMonounsaturatedfattyacid)) {
                        _tmpMonounsaturatedfattyacid = null
                    } else {
                        _tmpMonounsaturatedfattyacid = _stmt.getText(_columnIndexOfMonounsaturatedfattyacid)
                    }
                    _item.monounsaturatedfattyacid = _tmpMonounsaturatedfattyacid
                    val _tmpSaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfSaturatedfattyacid)) {
                        _tmpSaturatedfattyacid = null
                    } else {
                        _tmpSaturatedfattyacid = _stmt.getText(_columnIndexOfSaturatedfattyacid)
                    }
                    _item.saturatedfattyacid = _tmpSaturatedfattyacid
                    val _tmpSaturatedfat: String?
                    if (_stmt.isNull(_columnIndexOfSaturatedfat)) {
                        _tmpSaturatedfat = null
                    } else {
                        _tmpSaturatedfat = _stmt.getText(_columnIndexOfSaturatedfat)
                    }
                    _item.saturatedfat = _tmpSaturatedfat
                    // Items are added after all their fields are set.
                    _result.add(_item)
                }
                // The list becomes the value of the try expression and so the function's result.
                _result
            } finally {
                // Runs before the value leaves the function, on success and on failure alike.
                _stmt.close()
            }
        }

        /**
         * The body of loadAllDailyActivityBasedOnUserId's read, run on the connection
         * performBlocking hands in. It captures only the arguments, so it is static.
         */
        @JvmStatic
        fun queryDailyActivitiesByUserId(userId: String?, date: String?, _connection: SQLiteConnection): List<ModelRoomDBDailyActivity> {
            // Uses the same userId-and-date LIKE filter as the nutrient query, against
            // tbl_daily_activity. Each result row fills eight fields.
            val _sql: String = "SELECT * FROM tbl_daily_activity WHERE userId LIKE ? And date LIKE ?"
            val _stmt = _connection.prepare(_sql)
            return try {
                var _argIndex: Int = 1
                // A null userId binds NULL, so no activity row can match and the list is empty.
                if (userId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, userId)
                }
                _argIndex = 2
                if (date == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, date)
                }
                // Eight columns looked up by name; a missing one throws before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfCalorie: Int = getColumnIndexOrThrow(_stmt, "calorie")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
                val _result: MutableList<ModelRoomDBDailyActivity> = mutableListOf()
                // One ModelRoomDBDailyActivity per matching row.
                while (_stmt.step()) {
                    val _item: ModelRoomDBDailyActivity
                    val _tmpId: Long
                    // Activity ids are Long, the same type that insertDailyActivity returns.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item = ModelRoomDBDailyActivity()
                    _item.id = _tmpId
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    _item.name = _tmpName
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _item.userId = _tmpUserId
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    _item.date = _tmpDate
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    _item.time = _tmpTime
                    val _tmpCalorie: String?
                    if (_stmt.isNull(_columnIndexOfCalorie)) {
                        _tmpCalorie = null
                    } else {
                        _tmpCalorie = _stmt.getText(_columnIndexOfCalorie)
                    }
                    _item.calorie = _tmpCalorie
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    _item.value = _tmpValue
                    val _tmpUnit: String?
                    if (_stmt.isNull(_columnIndexOfUnit)) {
                        _tmpUnit = null
                    } else {
                        _tmpUnit = _stmt.getText(_columnIndexOfUnit)
                    }
                    _item.unit = _tmpUnit
                    // Added once name, userId, date, time, calorie, value and unit are all set.
                    _result.add(_item)
                }
                // The matching activities, possibly none.
                _result
            } finally {
                // Releases the statement on every path.
                _stmt.close()
            }
        }

        /**
         * The body of loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients's read, run on the
         * connection performBlocking hands in. It captures only the arguments, so it is static.
         */
        @JvmStatic
        fun queryLastDaysByHashIdAndDate(hashId: String?, date: String?, _connection: SQLiteConnection): List<ModelRoomDBAllDays> {
            // The SQL text is identical to that of querySpecificDayNutrients; the two functions
            // differ only in name, and both return every matching row.
            val _sql: String = "SELECT * FROM tbl_all_days WHERE hashId LIKE ? And date LIKE ?"
            val _stmt = _connection.prepare(_sql)
            return try {
                var _argIndex: Int = 1
                // The hashId pattern goes to placeholder 1 and the date pattern to 2, following
                // the WHERE clause order.
                if (hashId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, hashId)
                }
                _argIndex = 2
                if (date == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, date)
                }
                // The same twenty-one all-days columns, resolved by name.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfHashId: Int = getColumnIndexOrThrow(_stmt, "hashId")
                val _columnIndexOfAllcallorie: Int = getColumnIndexOrThrow(_stmt, "allcallorie")
                val _columnIndexOfAllactivitycalorie: Int = getColumnIndexOrThrow(_stmt, "allactivitycalorie")
                val _columnIndexOfAllprotein: Int = getColumnIndexOrThrow(_stmt, "allprotein")
                val _columnIndexOfAllcarbohydrate: Int = getColumnIndexOrThrow(_stmt, "allcarbohydrate")
                val _columnIndexOfAllfat: Int = getColumnIndexOrThrow(_stmt, "allfat")
                val _columnIndexOfAllmonounsaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "allmonounsaturatedfattyacid")
                val _columnIndexOfAllsaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "allsaturatedfattyacid")
                val _columnIndexOfAllsaturatedfat: Int = getColumnIndexOrThrow(_stmt, "allsaturatedfat")
                val _columnIndexOfAlltransfat: Int = getColumnIndexOrThrow(_stmt, "alltransfat")
                val _columnIndexOfAllfiber: Int = getColumnIndexOrThrow(_stmt, "allfiber")
                val _columnIndexOfAllcalcium: Int = getColumnIndexOrThrow(_stmt, "allcalcium")
                val _columnIndexOfAllsugar: Int = getColumnIndexOrThrow(_stmt, "allsugar")
                val _columnIndexOfAllpotassium: Int = getColumnIndexOrThrow(_stmt, "allpotassium")
                val _columnIndexOfAllferium: Int = getColumnIndexOrThrow(_stmt, "allferium")
                val _columnIndexOfAllsodium: Int = getColumnIndexOrThrow(_stmt, "allsodium")
                val _columnIndexOfAllmagnesium: Int = getColumnIndexOrThrow(_stmt, "allmagnesium")
                val _columnIndexOfAllphosphorus: Int = getColumnIndexOrThrow(_stmt, "allphosphorus")
                val _columnIndexOfAlllw: Int = getColumnIndexOrThrow(_stmt, "alllw")
                val _result: MutableList<ModelRoomDBAllDays> = mutableListOf()
                // Iterates over every row matching both patterns, with no limit on how many.
                while (_stmt.step()) {
                    val _item: ModelRoomDBAllDays
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item = ModelRoomDBAllDays()
                    _item.id = _tmpId
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    _item.date = _tmpDate
                    val _tmpHashId: String?
                    if (_stmt.isNull(_columnIndexOfHashId)) {
                        _tmpHashId = null
                    } else {
                        _tmpHashId = _stmt.getText(_columnIndexOfHashId)
                    }
                    _item.hashId = _tmpHashId
                    val _tmpAllcallorie: String?
                    if (_stmt.isNull(_columnIndexOfAllcallorie)) {
                        _tmpAllcallorie = null
                    } else {
                        _tmpAllcallorie = _stmt.getText(_columnIndexOfAllcallorie)
                    }
                    _item.allcallorie = _tmpAllcallorie
                    val _tmpAllactivitycalorie: String?
                    if (_stmt.isNull(_columnIndexOfAllactivitycalorie)) {
                        _tmpAllactivitycalorie = null
                    } else {
                        _tmpAllactivitycalorie = _stmt.getText(_columnIndexOfAllactivitycalorie)
                    }
                    _item.allactivitycalorie = _tmpAllactivitycalorie
                    val _tmpAllprotein: String?
                    if (_stmt.isNull(_columnIndexOfAllprotein)) {
                        _tmpAllprotein = null
                    } else {
                        _tmpAllprotein = _stmt.getText(_columnIndexOfAllprotein)
                    }
                    _item.allprotein = _tmpAllprotein
                    val _tmpAllcarbohydrate: String?
                    if (_stmt.isNull(_columnIndexOfAllcarbohydrate)) {
                        _tmpAllcarbohydrate = null
                    } else {
                        _tmpAllcarbohydrate = _stmt.getText(_columnIndexOfAllcarbohydrate)
                    }
                    _item.allcarbohydrate = _tmpAllcarbohydrate
                    val _tmpAllfat: String?
                    if (_stmt.isNull(_columnIndexOfAllfat)) {
                        _tmpAllfat = null
                    } else {
                        _tmpAllfat = _stmt.getText(_columnIndexOfAllfat)
                    }
                    _item.allfat = _tmpAllfat
                    val _tmpAllmonounsaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfAllmonounsaturatedfattyacid)) {
                        _tmpAllmonounsaturatedfattyacid = null
                    } else {
                        _tmpAllmonounsaturatedfattyacid = _stmt.getText(_columnIndexOfAllmonounsaturatedfattyacid)
                    }
                    _item.allmonounsaturatedfattyacid = _tmpAllmonounsaturatedfattyacid
                    val _tmpAllsaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfAllsaturatedfattyacid)) {
                        _tmpAllsaturatedfattyacid = null
                    } else {
                        _tmpAllsaturatedfattyacid = _stmt.getText(_columnIndexOfAllsaturatedfattyacid)
                    }
                    _item.allsaturatedfattyacid = _tmpAllsaturatedfattyacid
                    val _tmpAllsaturatedfat: String?
                    if (_stmt.isNull(_columnIndexOfAllsaturatedfat)) {
                        _tmpAllsaturatedfat = null
                    } else {
                        _tmpAllsaturatedfat = _stmt.getText(_columnIndexOfAllsaturatedfat)
                    }
                    _item.allsaturatedfat = _tmpAllsaturatedfat
                    val _tmpAlltransfat: String?
                    if (_stmt.isNull(_columnIndexOfAlltransfat)) {
                        _tmpAlltransfat = null
                    } else {
                        _tmpAlltransfat = _stmt.getText(_columnIndexOfAlltransfat)
                    }
                    _item.alltransfat = _tmpAlltransfat
                    val _tmpAllfiber: String?
                    if (_stmt.isNull(_columnIndexOfAllfiber)) {
                        _tmpAllfiber = null
                    } else {
                        _tmpAllfiber = _stmt.getText(_columnIndexOfAllfiber)
                    }
                    _item.allfiber = _tmpAllfiber
                    val _tmpAllcalcium: String?
                    if (_stmt.isNull(_columnIndexOfAllcalcium)) {
                        _tmpAllcalcium = null
                    } else {
                        _tmpAllcalcium = _stmt.getText(_columnIndexOfAllcalcium)
                    }
                    _item.allcalcium = _tmpAllcalcium
                    val _tmpAllsugar: String?
                    if (_stmt.isNull(_columnIndexOfAllsugar)) {
                        _tmpAllsugar = null
                    } else {
                        _tmpAllsugar = _stmt.getText(_columnIndexOfAllsugar)
                    }
                    _item.allsugar = _tmpAllsugar
                    val _tmpAllpotassium: String?
                    if (_stmt.isNull(_columnIndexOfAllpotassium)) {
                        _tmpAllpotassium = null
                    } else {
                        _tmpAllpotassium = _stmt.getText(_columnIndexOfAllpotassium)
                    }
                    _item.allpotassium = _tmpAllpotassium
                    val _tmpAllferium: String?
                    if (_stmt.isNull(_columnIndexOfAllferium)) {
                        _tmpAllferium = null
                    } else {
                        _tmpAllferium = _stmt.getText(_columnIndexOfAllferium)
                    }
                    _item.allferium = _tmpAllferium
                    val _tmpAllsodium: String?
                    if (_stmt.isNull(_columnIndexOfAllsodium)) {
                        _tmpAllsodium = null
                    } else {
                        _tmpAllsodium = _stmt.getText(_columnIndexOfAllsodium)
                    }
                    _item.allsodium = _tmpAllsodium
                    val _tmpAllmagnesium: String?
                    if (_stmt.isNull(_columnIndexOfAllmagnesium)) {
                        _tmpAllmagnesium = null
                    } else {
                        _tmpAllmagnesium = _stmt.getText(_columnIndexOfAllmagnesium)
                    }
                    _item.allmagnesium = _tmpAllmagnesium
                    val _tmpAllphosphorus: String?
                    if (_stmt.isNull(_columnIndexOfAllphosphorus)) {
                        _tmpAllphosphorus = null
                    } else {
                        _tmpAllphosphorus = _stmt.getText(_columnIndexOfAllphosphorus)
                    }
                    _item.allphosphorus = _tmpAllphosphorus
                    val _tmpAlllw: Int
                    // alllw is narrowed from long to Int with no null check, as in the other
                    // all-days readers.
                    _tmpAlllw = _stmt.getLong(_columnIndexOfAlllw).toInt()
                    _item.alllw = _tmpAlllw
                    _result.add(_item)
                }
                // All matches, in unspecified order.
                _result
            } finally {
                // Closed before the function returns or rethrows.
                _stmt.close()
            }
        }

        /**
         * The body of loadAllDailyWaterBasedOnUserId's read, run on the connection performBlocking
         * hands in. It captures only the arguments, so it is static.
         */
        @JvmStatic
        fun queryDailyWaterByUserId(userId: String?, date: String?, _connection: SQLiteConnection): List<ModelRoomDBDailyWater> {
            // Water entries filtered by userId and date patterns, both of which must match; a NULL
            // column or a null argument excludes the row.
            val _sql: String = "SELECT * FROM tbl_daily_water WHERE userId LIKE ? And date LIKE ?"
            val _stmt = _connection.prepare(_sql)
            return try {
                var _argIndex: Int = 1
                // A null userId binds NULL and empties the result.
                if (userId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, userId)
                }
                // The date pattern takes the second placeholder.
                _argIndex = 2
                if (date == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, date)
                }
                // The seven water columns, resolved by name.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
                val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
                val _result: MutableList<ModelRoomDBDailyWater> = mutableListOf()
                // One water entry per matching row.
                while (_stmt.step()) {
                    val _item: ModelRoomDBDailyWater
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item = ModelRoomDBDailyWater()
                    _item.id = _tmpId
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _item.userId = _tmpUserId
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    _item.date = _tmpDate
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    _item.time = _tmpTime
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    _item.value = _tmpValue
                    val _tmpUnit: String?
                    if (_stmt.isNull(_columnIndexOfUnit)) {
                        _tmpUnit = null
                    } else {
                        _tmpUnit = _stmt.getText(_columnIndexOfUnit)
                    }
                    _item.unit = _tmpUnit
                    val _tmpContainer: String?
                    if (_stmt.isNull(_columnIndexOfContainer)) {
                        _tmpContainer = null
                    } else {
                        _tmpContainer = _stmt.getText(_columnIndexOfContainer)
                    }
                    _item.container = _tmpContainer
                    _result.add(_item)
                }
                // The filtered water entries, possibly an empty list.
                _result
            } finally {
                // The statement is closed on every path out of the try.
                _stmt.close()
            }
        }

        /**
         * The body of loadSpecificDayNutrientsBasedOnHashIdAndDate's read, run on the connection
         * performBlocking hands in. It captures only the arguments, so it is static.
         */
        @JvmStatic
        fun querySpecificDayNutrients(hashId: String?, date: String?, _connection: SQLiteConnection): List<ModelRoomDBAllDays> {
            // Returns every all-days row whose hashId and date match the LIKE patterns. With
            // hashId "h%" and date "%", every row whose hashId starts with h or H and whose date
            // is not NULL is included.
            val _sql: String = "SELECT * FROM tbl_all_days WHERE hashId LIKE ? And date LIKE ?"
            val _stmt = _connection.prepare(_sql)
            return try {
                var _argIndex: Int = 1
                // A null hashId binds NULL, which no row can match, so the list comes back empty.
                if (hashId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, hashId)
                }
                // The date pattern is bound at position 2.
                _argIndex = 2
                if (date == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, date)
                }
                // Twenty-one name lookups; a missing column throws before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfHashId: Int = getColumnIndexOrThrow(_stmt, "hashId")
                val _columnIndexOfAllcallorie: Int = getColumnIndexOrThrow(_stmt, "allcallorie")
                val _columnIndexOfAllactivitycalorie: Int = getColumnIndexOrThrow(_stmt, "allactivitycalorie")
                val _columnIndexOfAllprotein: Int = getColumnIndexOrThrow(_stmt, "allprotein")
                val _columnIndexOfAllcarbohydrate: Int = getColumnIndexOrThrow(_stmt, "allcarbohydrate")
                val _columnIndexOfAllfat: Int = getColumnIndexOrThrow(_stmt, "allfat")
                val _columnIndexOfAllmonounsaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "allmonounsaturatedfattyacid")
                val _columnIndexOfAllsaturatedfattyacid: Int = getColumnIndexOrThrow(_stmt, "allsaturatedfattyacid")
                val _columnIndexOfAllsaturatedfat: Int = getColumnIndexOrThrow(_stmt, "allsaturatedfat")
                val _columnIndexOfAlltransfat: Int = getColumnIndexOrThrow(_stmt, "alltransfat")
                val _columnIndexOfAllfiber: Int = getColumnIndexOrThrow(_stmt, "allfiber")
                val _columnIndexOfAllcalcium: Int = getColumnIndexOrThrow(_stmt, "allcalcium")
                val _columnIndexOfAllsugar: Int = getColumnIndexOrThrow(_stmt, "allsugar")
                val _columnIndexOfAllpotassium: Int = getColumnIndexOrThrow(_stmt, "allpotassium")
                val _columnIndexOfAllferium: Int = getColumnIndexOrThrow(_stmt, "allferium")
                val _columnIndexOfAllsodium: Int = getColumnIndexOrThrow(_stmt, "allsodium")
                val _columnIndexOfAllmagnesium: Int = getColumnIndexOrThrow(_stmt, "allmagnesium")
                val _columnIndexOfAllphosphorus: Int = getColumnIndexOrThrow(_stmt, "allphosphorus")
                val _columnIndexOfAlllw: Int = getColumnIndexOrThrow(_stmt, "alllw")
                val _result: MutableList<ModelRoomDBAllDays> = mutableListOf()
                // Builds a model object for each matching row.
                while (_stmt.step()) {
                    val _item: ModelRoomDBAllDays
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item = ModelRoomDBAllDays()
                    _item.id = _tmpId
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    _item.date = _tmpDate
                    val _tmpHashId: String?
                    if (_stmt.isNull(_columnIndexOfHashId)) {
                        _tmpHashId = null
                    } else {
                        _tmpHashId = _stmt.getText(_columnIndexOfHashId)
                    }
                    _item.hashId = _tmpHashId
                    val _tmpAllcallorie: String?
                    if (_stmt.isNull(_columnIndexOfAllcallorie)) {
                        _tmpAllcallorie = null
                    } else {
                        _tmpAllcallorie = _stmt.getText(_columnIndexOfAllcallorie)
                    }
                    _item.allcallorie = _tmpAllcallorie
                    val _tmpAllactivitycalorie: String?
                    if (_stmt.isNull(_columnIndexOfAllactivitycalorie)) {
                        _tmpAllactivitycalorie = null
                    } else {
                        _tmpAllactivitycalorie = _stmt.getText(_columnIndexOfAllactivitycalorie)
                    }
                    _item.allactivitycalorie = _tmpAllactivitycalorie
                    val _tmpAllprotein: String?
                    if (_stmt.isNull(_columnIndexOfAllprotein)) {
                        _tmpAllprotein = null
                    } else {
                        _tmpAllprotein = _stmt.getText(_columnIndexOfAllprotein)
                    }
                    _item.allprotein = _tmpAllprotein
                    val _tmpAllcarbohydrate: String?
                    if (_stmt.isNull(_columnIndexOfAllcarbohydrate)) {
                        _tmpAllcarbohydrate = null
                    } else {
                        _tmpAllcarbohydrate = _stmt.getText(_columnIndexOfAllcarbohydrate)
                    }
                    _item.allcarbohydrate = _tmpAllcarbohydrate
                    val _tmpAllfat: String?
                    if (_stmt.isNull(_columnIndexOfAllfat)) {
                        _tmpAllfat = null
                    } else {
                        _tmpAllfat = _stmt.getText(_columnIndexOfAllfat)
                    }
                    _item.allfat = _tmpAllfat
                    val _tmpAllmonounsaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfAllmonounsaturatedfattyacid)) {
                        _tmpAllmonounsaturatedfattyacid = null
                    } else {
                        _tmpAllmonounsaturatedfattyacid = _stmt.getText(_columnIndexOfAllmonounsaturatedfattyacid)
                    }
                    _item.allmonounsaturatedfattyacid = _tmpAllmonounsaturatedfattyacid
                    val _tmpAllsaturatedfattyacid: String?
                    if (_stmt.isNull(_columnIndexOfAllsaturatedfattyacid)) {
                        _tmpAllsaturatedfattyacid = null
                    } else {
                        _tmpAllsaturatedfattyacid = _stmt.getText(_columnIndexOfAllsaturatedfattyacid)
                    }
                    _item.allsaturatedfattyacid = _tmpAllsaturatedfattyacid
                    val _tmpAllsaturatedfat: String?
                    if (_stmt.isNull(_columnIndexOfAllsaturatedfat)) {
                        _tmpAllsaturatedfat = null
                    } else {
                        _tmpAllsaturatedfat = _stmt.getText(_columnIndexOfAllsaturatedfat)
                    }
                    _item.allsaturatedfat = _tmpAllsaturatedfat
                    val _tmpAlltransfat: String?
                    if (_stmt.isNull(_columnIndexOfAlltransfat)) {
                        _tmpAlltransfat = null
                    } else {
                        _tmpAlltransfat = _stmt.getText(_columnIndexOfAlltransfat)
                    }
                    _item.alltransfat = _tmpAlltransfat
                    val _tmpAllfiber: String?
                    if (_stmt.isNull(_columnIndexOfAllfiber)) {
                        _tmpAllfiber = null
                    } else {
                        _tmpAllfiber = _stmt.getText(_columnIndexOfAllfiber)
                    }
                    _item.allfiber = _tmpAllfiber
                    val _tmpAllcalcium: String?
                    if (_stmt.isNull(_columnIndexOfAllcalcium)) {
                        _tmpAllcalcium = null
                    } else {
                        _tmpAllcalcium = _stmt.getText(_columnIndexOfAllcalcium)
                    }
                    _item.allcalcium = _tmpAllcalcium
                    val _tmpAllsugar: String?
                    if (_stmt.isNull(_columnIndexOfAllsugar)) {
                        _tmpAllsugar = null
                    } else {
                        _tmpAllsugar = _stmt.getText(_columnIndexOfAllsugar)
                    }
                    _item.allsugar = _tmpAllsugar
                    val _tmpAllpotassium: String?
                    if (_stmt.isNull(_columnIndexOfAllpotassium)) {
                        _tmpAllpotassium = null
                    } else {
                        _tmpAllpotassium = _stmt.getText(_columnIndexOfAllpotassium)
                    }
                    _item.allpotassium = _tmpAllpotassium
                    val _tmpAllferium: String?
                    if (_stmt.isNull(_columnIndexOfAllferium)) {
                        _tmpAllferium = null
                    } else {
                        _tmpAllferium = _stmt.getText(_columnIndexOfAllferium)
                    }
                    _item.allferium = _tmpAllferium
                    val _tmpAllsodium: String?
                    if (_stmt.isNull(_columnIndexOfAllsodium)) {
                        _tmpAllsodium = null
                    } else {
                        _tmpAllsodium = _stmt.getText(_columnIndexOfAllsodium)
                    }
                    _item.allsodium = _tmpAllsodium
                    val _tmpAllmagnesium: String?
                    if (_stmt.isNull(_columnIndexOfAllmagnesium)) {
                        _tmpAllmagnesium = null
                    } else {
                        _tmpAllmagnesium = _stmt.getText(_columnIndexOfAllmagnesium)
                    }
                    _item.allmagnesium = _tmpAllmagnesium
                    val _tmpAllphosphorus: String?
                    if (_stmt.isNull(_columnIndexOfAllphosphorus)) {
                        _tmpAllphosphorus = null
                    } else {
                        _tmpAllphosphorus = _stmt.getText(_columnIndexOfAllphosphorus)
                    }
                    _item.allphosphorus = _tmpAllphosphorus
                    val _tmpAlllw: Int
                    // alllw is narrowed from long to Int here too; values outside the Int range
                    // wrap.
                    _tmpAlllw = _stmt.getLong(_columnIndexOfAlllw).toInt()
                    _item.alllw = _tmpAlllw
                    _result.add(_item)
                }
                // Every matching row for that hashId and date pattern.
                _result
            } finally {
                // The statement is released before the list is returned or an exception
                // propagates.
                _stmt.close()
            }
        }
    }
}

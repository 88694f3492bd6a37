/*
 * Overwrites an existing tbl_daily_nutrients row with the fields of a
 * ModelRoomDBDailyNutrientItem. The statement has 35 parameters: 1 to 34 are the SET values, in
 * the same column order as DailyNutrientInsertAdapter, and 35 is the WHERE key. Room calls
 * createQuery for the SQL and bind for each entity. The id is bound twice, once as a SET value and
 * once to find the row, so the row keeps its key. An entity whose id matches no row updates
 * nothing, and this statement raises no error for it.
 */
package io.belnenor.belnenor.Class

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem

/**
 * Holds no state; every bind call sets all 35 parameters, so nothing from an earlier entity
 * carries into the next.
 */
@Suppress("UNCHECKED_CAST")
internal class DailyNutrientUpdateAdapter() : EntityDeleteOrUpdateAdapter<ModelRoomDBDailyNutrientItem>()
	{
	/**
	 * Unlike the insert, there is no nullif here, so id is written as it is. OR ABORT makes a
	 * constraint conflict fail this statement and undo its change while keeping earlier work in
	 * the transaction. Every column is written, so a null field in the entity replaces the stored
	 * value with NULL instead of keeping it.
	 */
	protected override fun createQuery(): String =
	        "UPDATE OR ABORT `tbl_daily_nutrients` SET `id` = ?,`date` = ?,`userId` = ?,`unittype` = ?,`value` = ?,`tag` = ?,`name` = ?,`g` = ?,`sg` = ?,`tsg` = ?,`jsg` = ?,`glg` = ?,`cug` = ?,`numberg` = ?,`skg` = ?,`porg` = ?,`hndg` = ?,`slg` = ?,`calorie` = ?,`protein` = ?,`carbohydrate` = ?,`fat` = ?,`sugar` = ?,`sodium` = ?,`calcium` = ?,`ferium` = ?,`phosphorus` = ?,`potassium` = ?,`fiber` = ?,`magnesium` = ?,`transfat` = ?,`monounsaturatedfattyacid` = ?,`saturatedfattyacid` = ?,`saturatedfat` = ? WHERE `id` = ?"

	/**
	 * Each nullable field is bound as NULL when absent or as text otherwise. Example: for an
	 * entity with id 9 and fat "3.5", index 1 gets 9, index 22 gets "3.5" and index 35 gets 9, so
	 * row 9 has its fat set to "3.5".
	 */
	protected override fun bind(statement: SQLiteStatement, entity: ModelRoomDBDailyNutrientItem) {
	    // SET id = ? receives the same value as the WHERE key at index 35, so the key never
	    // changes through this adapter.
	    statement.bindLong(1, entity.id)
	    val _tmpDate = entity.date
	    if (_tmpDate == null) {
	        statement.bindNull(2)
	    } else {
	        statement.bindText(2, _tmpDate)
	    }
	    val _tmpUserId = entity.userId
	    if (_tmpUserId == null) {
	        statement.bindNull(3)
	    } else {
	        statement.bindText(3, _tmpUserId)
	    }
	    val _tmpUnittype = entity.unittype
	    if (_tmpUnittype == null) {
	        statement.bindNull(4)
	    } else {
	        statement.bindText(4, _tmpUnittype)
	    }
	    val _tmpValue = entity.value
	    if (_tmpValue == null) {
	        statement.bindNull(5)
	    } else {
	        statement.bindText(5, _tmpValue)
	    }
	    val _tmpTag = entity.tag
	    if (_tmpTag == null) {
	        statement.bindNull(6)
	    } else {
	        statement.bindText(6, _tmpTag)
	    }
	    val _tmpName = entity.name
	    if (_tmpName == null) {
	        statement.bindNull(7)
	    } else {
	        statement.bindText(7, _tmpName)
	    }
	    // Indices 8 to 18 hold g through slg and indices 19 to 34 hold calorie through
	    // saturatedfat, mirroring the insert adapter's order.
	    val _tmpG = entity.g
	    if (_tmpG == null) {
	        statement.bindNull(8)
	    } else {
	        statement.bindText(8, _tmpG)
	    }
	    val _tmpSg = entity.sg
	    if (_tmpSg == null) {
	        statement.bindNull(9)
	    } else {
	        statement.bindText(9, _tmpSg)
	    }
	    val _tmpTsg = entity.tsg
	    if (_tmpTsg == null) {
	        statement.bindNull(10)
	    } else {
	        statement.bindText(10, _tmpTsg)
	    }
	    val _tmpJsg = entity.jsg
	    if (_tmpJsg == null) {
	        statement.bindNull(11)
	    } else {
	        statement.bindText(11, _tmpJsg)
	    }
	    val _tmpGlg = entity.glg
	    if (_tmpGlg == null) {
	        statement.bindNull(12)
	    } else {
	        statement.bindText(12, _tmpGlg)
	    }
	    val _tmpCug = entity.cug
	    if (_tmpCug == null) {
	        statement.bindNull(13)
	    } else {
	        statement.bindText(13, _tmpCug)
	    }
	    val _tmpNumberg = entity.numberg
	    if (_tmpNumberg == null) {
	        statement.bindNull(14)
	    } else {
	        statement.bindText(14, _tmpNumberg)
	    }
	    val _tmpSkg = entity.skg
	    if (_tmpSkg == null) {
	        statement.bindNull(15)
	    } else {
	        statement.bindText(15, _tmpSkg)
	    }
	    val _tmpPorg = entity.porg
	    if (_tmpPorg == null) {
	        statement.bindNull(16)
	    } else {
	        statement.bindText(16, _tmpPorg)
	    }
	    val _tmpHndg = entity.hndg
	    if (_tmpHndg == null) {
	        statement.bindNull(17)
	    } else {
	        statement.bindText(17, _tmpHndg)
	    }
	    val _tmpSlg = entity.slg
	    if (_tmpSlg == null) {
	        statement.bindNull(18)
	    } else {
	        statement.bindText(18, _tmpSlg)
	    }
	    val _tmpCalorie = entity.calorie
	    if (_tmpCalorie == null) {
	        statement.bindNull(19)
	    } else {
	        statement.bindText(19, _tmpCalorie)
	    }
	    val _tmpProtein = entity.protein
	    if (_tmpProtein == null) {
	        statement.bindNull(20)
	    } else {
	        statement.bindText(20, _tmpProtein)
	    }
	    val _tmpCarbohydrate = entity.carbohydrate
	    if (_tmpCarbohydrate == null) {
	        statement.bindNull(21)
	    } else {
	        statement.bindText(21, _tmpCarbohydrate)
	    }
	    val _tmpFat = entity.fat
	    if (_tmpFat == null) {
	        statement.bindNull(22)
	    } else {
	        statement.bindText(22, _tmpFat)
	    }
	    val _tmpSugar = entity.sugar
	    if (_tmpSugar == null) {
	        statement.bindNull(23)
	    } else {
	        statement.bindText(23, _tmpSugar)
	    }
	    val _tmpSodium = entity.sodium
	    if (_tmpSodium == null) {
	        statement.bindNull(24)
	    } else {
	        statement.bindText(24, _tmpSodium)
	    }
	    val _tmpCalcium = entity.calcium
	    if (_tmpCalcium == null) {
	        statement.bindNull(25)
	    } else {
	        statement.bindText(25, _tmpCalcium)
	    }
	    val _tmpFerium = entity.ferium
	    if (_tmpFerium == null) {
	        statement.bindNull(26)
	    } else {
	        statement.bindText(26, _tmpFerium)
	    }
	    val _tmpPhosphorus = entity.phosphorus
	    if (_tmpPhosphorus == null) {
	        statement.bindNull(27)
	    } else {
	        statement.bindText(27, _tmpPhosphorus)
	    }
	    val _tmpPotassium = entity.potassium
	    if (_tmpPotassium == null) {
	        statement.bindNull(28)
	    } else {
	        statement.bindText(28, _tmpPotassium)
	    }
	    val _tmpFiber = entity.fiber
	    if (_tmpFiber == null) {
	        statement.bindNull(29)
	    } else {
	        statement.bindText(29, _tmpFiber)
	    }
	    val _tmpMagnesium = entity.magnesium
	    if (_tmpMagnesium == null) {
	        statement.bindNull(30)
	    } else {
	        statement.bindText(30, _tmpMagnesium)
	    }
	    val _tmpTransfat = entity.transfat
	    if (_tmpTransfat == null) {
	        statement.bindNull(31)
	    } else {
	        statement.bindText(31, _tmpTransfat)
	    }
	    val _tmpMonounsaturatedfattyacid = entity.monounsaturatedfattyacid
	    if (_tmpMonounsaturatedfattyacid == null) {
	        statement.bindNull(32)
	    } else {
	        statement.bindText(32, _tmpMonounsaturatedfattyacid)
	    }
	    val _tmpSaturatedfattyacid = entity.saturatedfattyacid
	    if (_tmpSaturatedfattyacid == null) {
	        statement.bindNull(33)
	    } else {
	        statement.bindText(33, _tmpSaturatedfattyacid)
	    }
	    val _tmpSaturatedfat = entity.saturatedfat
	    if (_tmpSaturatedfat == null) {
	        statement.bindNull(34)
	    } else {
	        statement.bindText(34, _tmpSaturatedfat)
	    }
	    // Index 35 is the WHERE placeholder, the last one in the query; it reuses entity.id, so
	    // the update targets the row whose id equals the entity's.
	    statement.bindLong(35, entity.id)
	}
}

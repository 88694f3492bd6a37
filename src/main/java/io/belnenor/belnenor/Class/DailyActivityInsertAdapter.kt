/*
 * Inserts a ModelRoomDBDailyActivity into tbl_daily_activity: Room takes the eight-placeholder SQL
 * from createQuery and calls bind for each entity, with bind indices 1 to 8 following the column
 * order id, name, userId, date, time, calorie, value, unit.
 */
package io.belnenor.belnenor.Class

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import io.belnenor.belnenor.Model.ModelRoomDBDailyActivity

@Suppress("UNCHECKED_CAST")
internal class DailyActivityInsertAdapter() : EntityInsertAdapter<ModelRoomDBDailyActivity>() {
	/**
	 * nullif(?, 0) stores an id of 0 as NULL so the database can pick the key, and OR ABORT fails
	 * the statement on a constraint conflict.
	 */
	protected override fun createQuery(): String =
	        "INSERT OR ABORT INTO `tbl_daily_activity` (`id`,`name`,`userId`,`date`,`time`,`calorie`,`value`,`unit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

	protected override fun bind(statement: SQLiteStatement, entity: ModelRoomDBDailyActivity) {
	    statement.bindLong(1, entity.id)
	    // Every field after id is a nullable String bound as NULL or text, so calorie and value
	    // are stored as text, not numbers.
	    val _tmpName = entity.name
	    if (_tmpName == null) {
	        statement.bindNull(2)
	    } else {
	        statement.bindText(2, _tmpName)
	    }
	    val _tmpUserId = entity.userId
	    if (_tmpUserId == null) {
	        statement.bindNull(3)
	    } else {
	        statement.bindText(3, _tmpUserId)
	    }
	    val _tmpDate = entity.date
	    if (_tmpDate == null) {
	        statement.bindNull(4)
	    } else {
	        statement.bindText(4, _tmpDate)
	    }
	    val _tmpTime = entity.time
	    if (_tmpTime == null) {
	        statement.bindNull(5)
	    } else {
	        statement.bindText(5, _tmpTime)
	    }
	    val _tmpCalorie = entity.calorie
	    if (_tmpCalorie == null) {
	        statement.bindNull(6)
	    } else {
	        statement.bindText(6, _tmpCalorie)
	    }
	    val _tmpValue = entity.value
	    if (_tmpValue == null) {
	        statement.bindNull(7)
	    } else {
	        statement.bindText(7, _tmpValue)
	    }
	    val _tmpUnit = entity.unit
	    if (_tmpUnit == null) {
	        statement.bindNull(8)
	    } else {
	        statement.bindText(8, _tmpUnit)
	    }
	}
}

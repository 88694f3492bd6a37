/*
 * Inserts a ModelRoomDBDailyWater into tbl_daily_water. Room gets the seven-placeholder SQL from
 * createQuery and fills it through bind for each entity, index for index with the column list id,
 * userId, date, time, value, unit, container.
 */
package io.belnenor.belnenor.Class

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import io.belnenor.belnenor.Model.ModelRoomDBDailyWater

@Suppress("UNCHECKED_CAST")
internal class DailyWaterInsertAdapter() : EntityInsertAdapter<ModelRoomDBDailyWater>() {
	/**
	 * An id of 0 becomes NULL through nullif so the database can pick the key; OR ABORT fails the
	 * statement on a constraint conflict.
	 */
	protected override fun createQuery(): String =
	        "INSERT OR ABORT INTO `tbl_daily_water` (`id`,`userId`,`date`,`time`,`value`,`unit`,`container`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

	protected override fun bind(statement: SQLiteStatement, entity: ModelRoomDBDailyWater) {
	    statement.bindLong(1, entity.id)
	    // All fields after id are nullable Strings bound as NULL or text, so value is stored as
	    // text.
	    val _tmpUserId = entity.userId
	    if (_tmpUserId == null) {
	        statement.bindNull(2)
	    } else {
	        statement.bindText(2, _tmpUserId)
	    }
	    val _tmpDate = entity.date
	    if (_tmpDate == null) {
	        statement.bindNull(3)
	    } else {
	        statement.bindText(3, _tmpDate)
	    }
	    val _tmpTime = entity.time
	    if (_tmpTime == null) {
	        statement.bindNull(4)
	    } else {
	        statement.bindText(4, _tmpTime)
	    }
	    val _tmpValue = entity.value
	    if (_tmpValue == null) {
	        statement.bindNull(5)
	    } else {
	        statement.bindText(5, _tmpValue)
	    }
	    val _tmpUnit = entity.unit
	    if (_tmpUnit == null) {
	        statement.bindNull(6)
	    } else {
	        statement.bindText(6, _tmpUnit)
	    }
	    val _tmpContainer = entity.container
	    if (_tmpContainer == null) {
	        statement.bindNull(7)
	    } else {
	        statement.bindText(7, _tmpContainer)
	    }
	}
}

/*
 * Inserts a ModelRoomDBUserCustomUnit into tbl_user_custom_unit, with bind indices 1 to 5 matching
 * the columns id, userId, type, value and unit.
 */
package io.belnenor.belnenor.Class

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import io.belnenor.belnenor.Model.ModelRoomDBUserCustomUnit

@Suppress("UNCHECKED_CAST")
internal class UserCustomUnitInsertAdapter() : EntityInsertAdapter<ModelRoomDBUserCustomUnit>() {
	protected override fun createQuery(): String =
	        "INSERT OR ABORT INTO `tbl_user_custom_unit` (`id`,`userId`,`type`,`value`,`unit`) VALUES (nullif(?, 0),?,?,?,?)"

	protected override fun bind(statement: SQLiteStatement, entity: ModelRoomDBUserCustomUnit) {
	    // id is converted with toLong() for bindLong; a converted 0 still reaches nullif in the
	    // query and is stored as NULL.
	    statement.bindLong(1, entity.id.toLong())
	    // userId, type, value and unit are nullable Strings, each bound as NULL when null and as
	    // text otherwise.
	    val _tmpUserId = entity.userId
	    if (_tmpUserId == null) {
	        statement.bindNull(2)
	    } else {
	        statement.bindText(2, _tmpUserId)
	    }
	    val _tmpType = entity.type
	    if (_tmpType == null) {
	        statement.bindNull(3)
	    } else {
	        statement.bindText(3, _tmpType)
	    }
	    val _tmpValue = entity.value
	    if (_tmpValue == null) {
	        statement.bindNull(4)
	    } else {
	        statement.bindText(4, _tmpValue)
	    }
	    val _tmpUnit = entity.unit
	    if (_tmpUnit == null) {
	        statement.bindNull(5)
	    } else {
	        statement.bindText(5, _tmpUnit)
	    }
	}
}

/*
 * Deletes a ModelRoomDBDailyNutrientItem from tbl_daily_nutrients by matching only its id, bound
 * at index 1; other fields are ignored, and an id with no matching row deletes nothing.
 */
package io.belnenor.belnenor.Class

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem

@Suppress("UNCHECKED_CAST")
internal class DailyNutrientDeleteAdapter() : EntityDeleteOrUpdateAdapter<ModelRoomDBDailyNutrientItem>()
	{
	protected override fun createQuery(): String = "DELETE FROM `tbl_daily_nutrients` WHERE `id` = ?"

	protected override fun bind(statement: SQLiteStatement, entity: ModelRoomDBDailyNutrientItem) {
	    statement.bindLong(1, entity.id)
	}
}

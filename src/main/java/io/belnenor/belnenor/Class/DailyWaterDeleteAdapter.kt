/*
 * Deletes a tbl_daily_water row by key: bind puts the entity's id into the query's only
 * placeholder, so rows are matched solely by id.
 */
package io.belnenor.belnenor.Class

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import io.belnenor.belnenor.Model.ModelRoomDBDailyWater

class DailyWaterDeleteAdapter : EntityDeleteOrUpdateAdapter<ModelRoomDBDailyWater>() {
  public override fun createQuery(): String = "DELETE FROM `tbl_daily_water` WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: ModelRoomDBDailyWater) {
    statement.bindLong(1, entity.id)
  }
}

/*
 * Deletes a tbl_daily_activity row by key: bind puts the entity's id into the query's single
 * placeholder, so rows are matched only by id.
 */
package io.belnenor.belnenor.Class

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import io.belnenor.belnenor.Model.ModelRoomDBDailyActivity

class DailyActivityDeleteAdapter : EntityDeleteOrUpdateAdapter<ModelRoomDBDailyActivity>() {
  public override fun createQuery(): String = "DELETE FROM `tbl_daily_activity` WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: ModelRoomDBDailyActivity) {
    statement.bindLong(1, entity.id)
  }
}

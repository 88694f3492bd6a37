/*
 * Deletes a tbl_user_custom_unit row by key: bind widens the entity's id with toLong before
 * binding it, because bindLong takes a Long, and fills the single placeholder.
 */
package io.belnenor.belnenor.Class

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import io.belnenor.belnenor.Model.ModelRoomDBUserCustomUnit

class UserCustomUnitDeleteAdapter : EntityDeleteOrUpdateAdapter<ModelRoomDBUserCustomUnit>() {
  public override fun createQuery(): String = "DELETE FROM `tbl_user_custom_unit` WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: ModelRoomDBUserCustomUnit) {
    statement.bindLong(1, entity.id.toLong())
  }
}

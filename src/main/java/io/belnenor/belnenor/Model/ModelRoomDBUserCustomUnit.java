/*
 * Room maps this class to one row of tbl_user_custom_unit: a generated int key plus user id, type,
 * value and unit, all stored as text.
 */
package io.belnenor.belnenor.Model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity stored in table tbl_user_custom_unit: a measuring unit a user defined.
 */
@Entity(tableName = "tbl_user_custom_unit")
public class ModelRoomDBUserCustomUnit {

    /**
     * Unlike the daily tables' long keys, this one is an int, so it tops out at Integer.MAX_VALUE.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String userId;
    private String type;
    private String value;
    private String unit;

    public ModelRoomDBUserCustomUnit() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}

/*
 * Room maps this class to one row of tbl_daily_water: a generated long key plus user id, date,
 * time, value, unit and container. Room builds instances through the no-argument constructor and
 * setters. Amounts are text, so adding up a day's drinks means parsing value and taking unit into
 * account.
 */
package io.belnenor.belnenor.Model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity stored in table tbl_daily_water: one drink of a user on a day.
 */
@Entity(tableName = "tbl_daily_water")
public class ModelRoomDBDailyWater {

    /**
     * An id of 0 on insert lets SQLite assign the key; setId is how the stored key reaches a
     * loaded object.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String userId;
    private String date;
    private String time;
    private String value;
    private String unit;
    /**
     * The container is free text kept next to value and unit; nothing here links them.
     */
    private String container;

    public ModelRoomDBDailyWater() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getContainer() {
        return container;
    }

    public void setContainer(String container) {
        this.container = container;
    }
}

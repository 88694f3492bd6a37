/*
 * Room maps this class to one row of tbl_daily_activity: a generated long key plus name, user id,
 * date, time, calorie, value and unit. The public no-argument constructor and the getter/setter
 * pairs let Room create and fill instances when reading rows. Each non-key column is stored as
 * text, so totals or ranges over calorie or value need parsing by callers.
 */
package io.belnenor.belnenor.Model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity stored in table tbl_daily_activity: one activity a user logged on a day.
 */
@Entity(tableName = "tbl_daily_activity")
public class ModelRoomDBDailyActivity {

    /**
     * With autoGenerate, an id left at 0 on insert is treated as unset, and SQLite assigns the
     * next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String userId;
    /**
     * Date and time are separate strings, so filtering by day compares this text exactly as it was
     * written.
     */
    private String date;
    private String time;
    /**
     * Text, not a number; summing calories needs each value parsed first.
     */
    private String calorie;
    private String value;
    private String unit;

    public ModelRoomDBDailyActivity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getCalorie() {
        return calorie;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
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

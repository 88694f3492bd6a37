/*
 * Describes one row of the Room table tbl_daily_nutrients, tying a user and a date to a named item
 * with its unit type, value, tag and a long list of nutrient amounts. Every column except the
 * primary key is a String, so numbers reach the database and come back as text. The object can be
 * built empty and filled through setters, or built in one call with the 34-argument constructor.
 * Room reads and writes the private fields through the matching getters and setters, so each
 * column needs both accessors.
 */
package io.belnenor.belnenor.Model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room creates one table column per field and uses the field name as the column name, so renaming
 * a field changes the schema and needs a database migration.
 */
@Entity(tableName = "tbl_daily_nutrients")
public class ModelRoomDBDailyNutrientItem {

    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and lets SQLite pick the next
     * rowid, so a new object must keep id at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * The date is stored as text, so any ordering or range comparison done in SQL on this column
     * is a string comparison and depends on a consistent, sortable format.
     */
    private String date ;
    /**
     * Rows belonging to different users share this table, so queries have to filter on userId as
     * well as on date.
     */
    private String userId;
    private String unittype;
    private String value;
    private String tag;
    private String name;
    /**
     * These single-word fields from g through slg are plain text columns with no logic attached;
     * the code attaches no meaning to them.
     */
    private String g;
    private String sg;
    private String tsg;
    private String jsg;
    private String glg;
    private String cug;
    private String numberg;
    private String skg;
    private String porg;
    private String hndg;
    private String slg;
    /**
     * Nutrient values from here down are Strings, so callers must parse them before adding totals.
     * A null or non-numeric entry has to be handled at parse time, because nothing here checks the
     * value.
     */
    private String calorie;
    private String protein;
    private String carbohydrate;
    private String fat;
    private String sugar;
    private String sodium;
    private String calcium;
    private String ferium;
    private String phosphorus;
    private String potassium;
    private String fiber;
    private String magnesium;
    private String transfat;
    private String monounsaturatedfattyacid;
    private String saturatedfattyacid;
    private String saturatedfat;


    /**
     * The no-argument constructor leaves every String null and id 0, so an object built this way
     * and then inserted gets a generated id.
     */
    public ModelRoomDBDailyNutrientItem() {
    }

    public String getCalcium() {
        return calcium;
    }

    public String getCalorie() {
        return calorie;
    }

    public String getCarbohydrate() {
        return carbohydrate;
    }

    public String getCug() {
        return cug;
    }

    public String getDate() {
        return date;
    }

    public String getFat() {
        return fat;
    }

    public String getFerium() {
        return ferium;
    }

    public String getFiber() {
        return fiber;
    }

    public String getG() {
        return g;
    }

    public String getGlg() {
        return glg;
    }

    public String getHndg() {
        return hndg;
    }

    /**
     * Returns 0 until Room has inserted the row and the generated id has been written back through
     * setId.
     */
    public long getId() {
        return id;
    }

    public String getJsg() {
        return jsg;
    }

    public String getMagnesium() {
        return magnesium;
    }

    public String getMonounsaturatedfattyacid() {
        return monounsaturatedfattyacid;
    }

    public String getName() {
        return name;
    }

    public String getNumberg() {
        return numberg;
    }

    public String getPhosphorus() {
        return phosphorus;
    }

    public String getPorg() {
        return porg;
    }

    public String getPotassium() {
        return potassium;
    }

    public String getProtein() {
        return protein;
    }

    public String getSaturatedfat() {
        return saturatedfat;
    }

    public String getSaturatedfattyacid() {
        return saturatedfattyacid;
    }

    public String getSg() {
        return sg;
    }

    public String getSkg() {
        return skg;
    }

    public String getSlg() {
        return slg;
    }

    public String getSodium() {
        return sodium;
    }

    public String getSugar() {
        return sugar;
    }

    public String getTag() {
        return tag;
    }

    public String getTransfat() {
        return transfat;
    }

    public String getTsg() {
        return tsg;
    }

    public String getUnittype() {
        return unittype;
    }

    public String getUserId() {
        return userId;
    }

    public String getValue() {
        return value;
    }

    public void setCalcium(String calcium) {
        this.calcium = calcium;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public void setCarbohydrate(String carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public void setCug(String cug) {
        this.cug = cug;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public void setFerium(String ferium) {
        this.ferium = ferium;
    }

    public void setFiber(String fiber) {
        this.fiber = fiber;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setGlg(String glg) {
        this.glg = glg;
    }

    public void setHndg(String hndg) {
        this.hndg = hndg;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJsg(String jsg) {
        this.jsg = jsg;
    }

    public void setMagnesium(String magnesium) {
        this.magnesium = magnesium;
    }

    public void setMonounsaturatedfattyacid(String monounsaturatedfattyacid) {
        this.monounsaturatedfattyacid = monounsaturatedfattyacid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberg(String numberg) {
        this.numberg = numberg;
    }

    public void setPhosphorus(String phosphorus) {
        this.phosphorus = phosphorus;
    }

    public void setPorg(String porg) {
        this.porg = porg;
    }

    public void setPotassium(String potassium) {
        this.potassium = potassium;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public void setSaturatedfat(String saturatedfat) {
        this.saturatedfat = saturatedfat;
    }

    public void setSaturatedfattyacid(String saturatedfattyacid) {
        this.saturatedfattyacid = saturatedfattyacid;
    }

    public void setSg(String sg) {
        this.sg = sg;
    }

    public void setSkg(String skg) {
        this.skg = skg;
    }

    public void setSlg(String slg) {
        this.slg = slg;
    }

    public void setSodium(String sodium) {
        this.sodium = sodium;
    }

    public void setSugar(String sugar) {
        this.sugar = sugar;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTransfat(String transfat) {
        this.transfat = transfat;
    }

    public void setTsg(String tsg) {
        this.tsg = tsg;
    }

    public void setUnittype(String unittype) {
        this.unittype = unittype;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Every argument after id is a String, so two swapped arguments still compile and silently
     * land in the wrong columns. The argument order matches the field order above. Passing id 0
     * still lets Room generate the key.
     */
    public ModelRoomDBDailyNutrientItem(long id, String date, String userId, String unittype, String value, String tag, String name, String g, String sg, String tsg, String jsg, String glg, String cug, String numberg, String skg, String porg, String hndg, String slg, String calorie, String protein, String carbohydrate, String fat, String sugar, String sodium, String calcium, String ferium, String phosphorus, String potassium, String fiber, String magnesium, String transfat, String monounsaturatedfattyacid, String saturatedfattyacid, String saturatedfat) {
        this.id = id;
        this.date = date;
        this.userId = userId;
        this.unittype = unittype;
        this.value = value;
        this.tag = tag;
        this.name = name;
        this.g = g;
        this.sg = sg;
        this.tsg = tsg;
        this.jsg = jsg;
        this.glg = glg;
        this.cug = cug;
        this.numberg = numberg;
        this.skg = skg;
        this.porg = porg;
        this.hndg = hndg;
        this.slg = slg;
        this.calorie = calorie;
        this.protein = protein;
        this.carbohydrate = carbohydrate;
        this.fat = fat;
        this.sugar = sugar;
        this.sodium = sodium;
        this.calcium = calcium;
        this.ferium = ferium;
        this.phosphorus = phosphorus;
        this.potassium = potassium;
        this.fiber = fiber;
        this.magnesium = magnesium;
        this.transfat = transfat;
        this.monounsaturatedfattyacid = monounsaturatedfattyacid;
        this.saturatedfattyacid = saturatedfattyacid;
        this.saturatedfat = saturatedfat;
    }
}

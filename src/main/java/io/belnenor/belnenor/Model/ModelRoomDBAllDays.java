/*
 * A Room entity stored in table tbl_all_days, where each row keeps a date, a hashId and a set of
 * nutrient and calorie totals. Every total is a String except alllw, which is an int. Room builds
 * rows through the no-argument constructor and the public setters, because the full constructor is
 * marked @Ignore. Application code can still use that full constructor to create a complete object
 * in a single call.
 */
package io.belnenor.belnenor.Model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * With no column annotations, Room uses each field name as the column name. Renaming a field
 * therefore changes the table schema.
 */
@Entity(tableName = "tbl_all_days")
public class ModelRoomDBAllDays{

    /**
     * Because the key is a primitive long with autoGenerate, Room treats 0 as "not set". An object
     * made with the no-argument constructor gets a new id when inserted, while a nonzero id is
     * written as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String date;

    private String hashId;

    /**
     * The totals are stored as SQLite TEXT, so any SQL ORDER BY or comparison on them is
     * lexicographic. For example, "900" sorts after "1200". Sums must be parsed in code.
     */
    private String allcallorie;
    private String allactivitycalorie;

    private String allprotein;
    private String allcarbohydrate;
    private String allfat;

    private String allmonounsaturatedfattyacid;
    private String allsaturatedfattyacid;

    private String allsaturatedfat;
    private String alltransfat;

    private String allfiber;
    private String allcalcium;
    private String allsugar;
    private String allpotassium;
    private String allferium;

    private String allsodium;
    private String allmagnesium;
    private String allphosphorus;
    /**
     * The only total stored as an integer column, so it defaults to 0 rather than null when it is
     * not set.
     */
    private int alllw;

    /**
     * This is the constructor Room uses when reading rows. Each column is then written through the
     * matching setter, since all fields are private and each has a public getter and setter.
     */
    public ModelRoomDBAllDays() {
    }

    @Ignore
    public ModelRoomDBAllDays(long id, String date, String hashId, String allcallorie, String allactivitycalorie, String allprotein, String allcarbohydrate, String allfat, String allmonounsaturatedfattyacid, String allsaturatedfattyacid, String allsaturatedfat, String alltransfat, String allfiber, String allcalcium, String allsugar, String allpotassium, String allferium, String allsodium, String allmagnesium, String allphosphorus, int alllw) {
        this.id = id;
        this.date = date;
        this.hashId = hashId;
        this.allcallorie = allcallorie;
        this.allactivitycalorie = allactivitycalorie;
        this.allprotein = allprotein;
        this.allcarbohydrate = allcarbohydrate;
        this.allfat = allfat;
        this.allmonounsaturatedfattyacid = allmonounsaturatedfattyacid;
        this.allsaturatedfattyacid = allsaturatedfattyacid;
        this.allsaturatedfat = allsaturatedfat;
        this.alltransfat = alltransfat;
        this.allfiber = allfiber;
        this.allcalcium = allcalcium;
        this.allsugar = allsugar;
        this.allpotassium = allpotassium;
        this.allferium = allferium;
        this.allsodium = allsodium;
        this.allmagnesium = allmagnesium;
        this.allphosphorus = allphosphorus;
        this.alllw = alllw;
    }

    public String getAllactivitycalorie() {
        return allactivitycalorie;
    }

    public String getAllcalcium() {
        return allcalcium;
    }

    public String getAllcallorie() {
        return allcallorie;
    }

    public String getAllcarbohydrate() {
        return allcarbohydrate;
    }

    public String getAllfat() {
        return allfat;
    }

    public String getAllferium() {
        return allferium;
    }

    public String getAllfiber() {
        return allfiber;
    }

    public int getAlllw() {
        return alllw;
    }

    public String getAllmagnesium() {
        return allmagnesium;
    }

    public String getAllmonounsaturatedfattyacid() {
        return allmonounsaturatedfattyacid;
    }

    public String getAllphosphorus() {
        return allphosphorus;
    }

    public String getAllpotassium() {
        return allpotassium;
    }

    public String getAllprotein() {
        return allprotein;
    }

    public String getAllsaturatedfat() {
        return allsaturatedfat;
    }

    public String getAllsaturatedfattyacid() {
        return allsaturatedfattyacid;
    }

    public String getAllsodium() {
        return allsodium;
    }

    public String getAllsugar() {
        return allsugar;
    }

    public String getAlltransfat() {
        return alltransfat;
    }

    public String getDate() {
        return date;
    }

    public String getHashId() {
        return hashId;
    }

    public long getId() {
        return id;
    }

    public void setAllactivitycalorie(String allactivitycalorie) {
        this.allactivitycalorie = allactivitycalorie;
    }

    public void setAllcalcium(String allcalcium) {
        this.allcalcium = allcalcium;
    }

    public void setAllcallorie(String allcallorie) {
        this.allcallorie = allcallorie;
    }

    public void setAllcarbohydrate(String allcarbohydrate) {
        this.allcarbohydrate = allcarbohydrate;
    }

    public void setAllfat(String allfat) {
        this.allfat = allfat;
    }

    public void setAllferium(String allferium) {
        this.allferium = allferium;
    }

    public void setAllfiber(String allfiber) {
        this.allfiber = allfiber;
    }

    public void setAlllw(int alllw) {
        this.alllw = alllw;
    }

    public void setAllmagnesium(String allmagnesium) {
        this.allmagnesium = allmagnesium;
    }

    public void setAllmonounsaturatedfattyacid(String allmonounsaturatedfattyacid) {
        this.allmonounsaturatedfattyacid = allmonounsaturatedfattyacid;
    }

    public void setAllphosphorus(String allphosphorus) {
        this.allphosphorus = allphosphorus;
    }

    public void setAllpotassium(String allpotassium) {
        this.allpotassium = allpotassium;
    }

    public void setAllprotein(String allprotein) {
        this.allprotein = allprotein;
    }

    public void setAllsaturatedfat(String allsaturatedfat) {
        this.allsaturatedfat = allsaturatedfat;
    }

    public void setAllsaturatedfattyacid(String allsaturatedfattyacid) {
        this.allsaturatedfattyacid = allsaturatedfattyacid;
    }

    public void setAllsodium(String allsodium) {
        this.allsodium = allsodium;
    }

    public void setAllsugar(String allsugar) {
        this.allsugar = allsugar;
    }

    public void setAlltransfat(String alltransfat) {
        this.alltransfat = alltransfat;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    /**
     * Room calls this after an insert or read to fill in the generated or stored key.
     */
    public void setId(long id) {
        this.id = id;
    }
}

/*
 * Pairs a specialist id with a date String. Both fields have no access modifier, so classes in the
 * same package can read and write them directly, bypassing the getters and setters.
 */
package io.belnenor.belnenor.Model;

public class ModelPaidSpecialist {
    String specialistid;
    String date;

    public ModelPaidSpecialist(String specialistid, String date) {
        this.specialistid = specialistid;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getSpecialistid() {
        return specialistid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSpecialistid(String specialistid) {
        this.specialistid = specialistid;
    }
}

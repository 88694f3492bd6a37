/*
 * Specialist record that extends ModelSpecialistMain and holds a specialist's id, names, type,
 * title, image, university, years of experience, cv, permission, rate and fee as Strings. The
 * constructor passes only a fixed value to the superclass. Every field here starts null and is
 * filled through setters.
 */
package io.belnenor.belnenor.Model;

public class ModelSpecialist extends ModelSpecialistMain {
    /**
     * Unlike the int ids in the other models, this id is a String, so comparing two specialists
     * needs equals rather than ==.
     */
    private String id;
    private String first_name;
    private String last_name;
    /**
     * This String type field is separate from the int passed to the superclass constructor, and
     * setting it has no effect on the superclass.
     */
    private String type;
    private String title;
    private String image;
    private String university;
    /**
     * experience_years, rate and fee are Strings, so sorting or computing with them needs parsing
     * first.
     */
    private String experience_years;
    private String cv;
    private String permission;
    private String rate;
    private String fee;

    /**
     * The superclass always receives 2, whatever int is passed in, and the argument itself is not
     * stored.
     */
    public ModelSpecialist(int type) {
        super(2);
    }

    public String getCv() {
        return cv;
    }

    public String getExperience_years() {
        return experience_years;
    }

    public String getFee() {
        return fee;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getPermission() {
        return permission;
    }

    public String getRate() {
        return rate;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUniversity() {
        return university;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    public void setExperience_years(String experience_years) {
        this.experience_years = experience_years;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniversity(String university) {
        this.university = university;
    }
}

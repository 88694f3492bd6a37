/*
 * Activity list entry holding an id, an activity id, a name and calorie text; its constructor
 * always passes tag 2 to ModelActivitiesGroupItemsMain, distinct from the cover item's tag 1.
 */
package io.belnenor.belnenor.Model;

public class ModelActivityGroupItems extends ModelActivitiesGroupItemsMain {
    private String calorie;
    private int id;
    private String idactivity;
    private String name;

    /**
     * Only the tag is set here; the other fields stay null or 0 until their setters run.
     */
    public ModelActivityGroupItems(int tag) {
        super(2);
    }

    public String getCalorie() {
        return this.calorie;
    }

    public int getId() {
        return this.id;
    }

    public String getIdactivity() {
        return this.idactivity;
    }

    public String getName() {
        return this.name;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdactivity(String idactivity) {
        this.idactivity = idactivity;
    }

    public void setName(String name) {
        this.name = name;
    }
}

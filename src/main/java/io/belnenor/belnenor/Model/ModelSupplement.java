/*
 * Holds a supplement entry with id, media, name, view, a second id_supplement number and a filter
 * flag.
 */
package io.belnenor.belnenor.Model;

public class ModelSupplement {
    /**
     * These fields have package access, so other classes in this package can change them directly
     * without going through the setters.
     */
    int id;
    String media;
    String name;
    String view;
    /**
     * Starts false, and the accessors are named getIsFilteredItem and setFilteredItem, so calls
     * must use these exact names.
     */
    private boolean isFilteredItem = false;

    /**
     * id_supplement is not set by the constructor and stays 0 until setId_supplement is called.
     */
    int id_supplement;

    public ModelSupplement() {
    }

    public int getId() {
        return id;
    }

    public int getId_supplement() {
        return id_supplement;
    }

    public boolean getIsFilteredItem() {
        return isFilteredItem;
    }

    public String getMedia() {
        return media;
    }

    public String getName() {
        return name;
    }

    public String getView() {
        return view;
    }

    public void setFilteredItem(boolean filteredItem) {
        isFilteredItem = filteredItem;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId_supplement(int id_supplement) {
        this.id_supplement = id_supplement;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setView(String view) {
        this.view = view;
    }

    public ModelSupplement(int id, String media, String name, String view) {
        this.id = id;
        this.media = media;
        this.name = name;
        this.view = view;
    }
}

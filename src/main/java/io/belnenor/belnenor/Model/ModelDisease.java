/*
 * Holds a disease entry or a header row, told apart by tag, with a name, an id and a selection
 * flag, all set only through setters.
 */
package io.belnenor.belnenor.Model;

public class ModelDisease {
    public static final int TAG_HEADER = 0;
    public static final int TAG_ITEM = 1;
    private String diseaseName;
    private String id;
    private boolean isSelected;
    /**
     * A new instance has tag 0, which equals TAG_HEADER, until setTag runs; setTag accepts any
     * int, not only 0 or 1.
     */
    private int tag;

    public String getDiseaseName() {
        return this.diseaseName;
    }

    public String getId() {
        return this.id;
    }

    public int getTag() {
        return this.tag;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}

/*
 * Holds one filter group: a title and its list of selectable ModelValue entries.
 */
package io.belnenor.belnenor.Model;

public class ModelFilter {
    private String title;
    private java.util.List<ModelValue> values;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public java.util.List<ModelValue> getValues() {
        return values;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list, such as toggling checked,
     * show through getValues().
     */
    public void setValues(java.util.List<ModelValue> values) {
        this.values = values;
    }
}

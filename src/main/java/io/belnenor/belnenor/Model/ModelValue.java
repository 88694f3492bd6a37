/*
 * One option inside a ModelFilter, with a string id, display value and checked flag. checked
 * starts false until setChecked is called.
 */
package io.belnenor.belnenor.Model;

public class ModelValue {
    private String id;
    private String value;
    /**
     * Defaults to false, so a freshly built option starts unticked.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

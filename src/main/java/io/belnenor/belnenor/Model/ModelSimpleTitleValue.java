/*
 * Mutable pair of a title and a value with an int id. The value is a string, so no unit or number
 * format is enforced.
 */
package io.belnenor.belnenor.Model;

public class ModelSimpleTitleValue {
    private int id;
    private String title;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

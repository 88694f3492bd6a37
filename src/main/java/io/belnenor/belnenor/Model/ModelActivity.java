package io.belnenor.belnenor.Model;

/**
 * An activity category card of the calorie counter: its id and name.
 */
public class ModelActivity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Holds one exercise category: String id, name, item count, price, image and permission, filled by
 * the six-argument constructor or by setters after the empty one.
 */
package io.belnenor.belnenor.Model;

public class ModelCorrectiveExerciseCategory {
    /**
     * categorycount, price and permission are text; nothing here parses them or decides access
     * from permission.
     */
    private String categorycount;
    private String categoryname;
    private String id;
    private String image;
    private String permission;
    private String price;

    /**
     * All fields start null.
     */
    public ModelCorrectiveExerciseCategory() {
    }

    /**
     * Order is id, categoryname, categorycount, price, image, permission, all String, so a
     * misplaced argument compiles.
     */
    public ModelCorrectiveExerciseCategory(String id, String categoryname, String categorycount, String price, String image, String permission) {
        this.id = id;
        this.categoryname = categoryname;
        this.categorycount = categorycount;
        this.price = price;
        this.image = image;
        this.permission = permission;
    }

    public String getCategorycount() {
        return this.categorycount;
    }

    public String getCategoryname() {
        return this.categoryname;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getPermission() {
        return this.permission;
    }

    public String getPrice() {
        return this.price;
    }

    public void setCategorycount(String categorycount) {
        this.categorycount = categorycount;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

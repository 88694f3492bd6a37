package io.belnenor.belnenor.Model;

/** One ingredient row of a recipe: image url, title, amount and whether it is ticked. */
public class ModelIngredient {
    private final String image;
    private final String title;
    private final String amount;
    private final boolean checked;

    public ModelIngredient(String image, String title, String amount, boolean checked) {
        this.image = image;
        this.title = title;
        this.amount = amount;
        this.checked = checked;
    }

    public String getImage() { return image; }
    public String getTitle() { return title; }
    public String getAmount() { return amount; }
    public boolean isChecked() { return checked; }
}

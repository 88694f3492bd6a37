/*
 * Holds one row of a size table with a title flag and the length, EU, UK, US men's and US women's
 * sizes, all as Strings.
 */
package io.belnenor.belnenor.Model;

public class ModelSize {
    /**
     * isTitle is a String, not a boolean, so callers decide whether a row is a title row by
     * comparing its text.
     */
    private String isTitle;
    private String lengthSize;
    private String euSize;
    private String ukSize;
    private String usMenSize;
    private String usWomenSize;

    /**
     * There is no no-argument constructor, so every instance must be created with all six values,
     * though any of them may be null.
     */
    public ModelSize(String isTitle, String lengthSize, String euSize, String ukSize, String usMenSize, String usWomenSize) {
        this.isTitle = isTitle;
        this.lengthSize = lengthSize;
        this.euSize = euSize;
        this.ukSize = ukSize;
        this.usMenSize = usMenSize;
        this.usWomenSize = usWomenSize;
    }

    public String getEuSize() {
        return euSize;
    }

    public String getIsTitle() {
        return isTitle;
    }

    public String getLengthSize() {
        return lengthSize;
    }

    public String getUkSize() {
        return ukSize;
    }

    public String getUsMenSize() {
        return usMenSize;
    }

    public String getUsWomenSize() {
        return usWomenSize;
    }

    public void setEuSize(String euSize) {
        this.euSize = euSize;
    }

    public void setIsTitle(String isTitle) {
        this.isTitle = isTitle;
    }

    public void setLengthSize(String lengthSize) {
        this.lengthSize = lengthSize;
    }

    public void setUkSize(String ukSize) {
        this.ukSize = ukSize;
    }

    public void setUsMenSize(String usMenSize) {
        this.usMenSize = usMenSize;
    }

    public void setUsWomenSize(String usWomenSize) {
        this.usWomenSize = usWomenSize;
    }
}

/*
 * Holds one search result as an int id plus media, title, price, cat, label and totalprice
 * strings. It can be built in one call or empty and then filled through setters.
 */
package io.belnenor.belnenor.Model;

public class ModelSearch {
    private int id;
    private String media;
    private String title;
    /**
     * price and totalprice are kept as separate Strings, so neither is computed from the other
     * here, and callers must parse them before doing arithmetic.
     */
    private String price;
    private String cat;
    private String label;
    private String totalprice;

    public ModelSearch(int id, String media, String title, String price, String cat, String label, String totalprice) {
        this.id = id;
        this.media = media;
        this.title = title;
        this.price = price;
        this.cat = cat;
        this.label = label;
        this.totalprice = totalprice;
    }

    /**
     * An empty result has id 0 and every String null until the setters run.
     */
    public ModelSearch() {
    }

    public String getCat() {
        return cat;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getMedia() {
        return media;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }
}

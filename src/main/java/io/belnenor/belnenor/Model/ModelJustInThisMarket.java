/*
 * Mutable holder for one product card with id, media, title, price and visit. Price and visit are
 * strings, so the text is shown as received and any arithmetic needs parsing first.
 */
package io.belnenor.belnenor.Model;

public class ModelJustInThisMarket {
    private String id;
    private String media;
    private String title;
    /**
     * Kept as text, not a number; parsing and formatting are up to whoever displays or compares
     * it.
     */
    private String price;
    private String visit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }
}

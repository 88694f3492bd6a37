/*
 * Mutable holder for one banner: an int id plus media, title, visit, label and two price strings.
 * It is built either in one step through the seven-argument constructor or empty and then filled
 * by setters.
 */
package io.belnenor.belnenor.Model;

public class ModelBannerContent {
    private int id;
    private String label;
    private String media;
    /**
     * price and pricewithdiscount are kept as the text given; nothing here parses them or checks
     * that one is lower than the other.
     */
    private String price;
    private String pricewithdiscount;
    private String title;
    private String visit;

    public int getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public String getMedia() {
        return this.media;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPricewithdiscount() {
        return this.pricewithdiscount;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVisit() {
        return this.visit;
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

    public void setPricewithdiscount(String pricewithdiscount) {
        this.pricewithdiscount = pricewithdiscount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    /**
     * Arguments arrive as id, media, title, visit, price, pricewithdiscount, label, not in field
     * order; all but id are String, so swapped arguments still compile.
     */
    public ModelBannerContent(int id, String media, String title, String visit, String price, String pricewithdiscount, String label) {
        this.id = id;
        this.media = media;
        this.title = title;
        this.visit = visit;
        this.price = price;
        this.pricewithdiscount = pricewithdiscount;
        this.label = label;
    }

    /**
     * Leaves id at 0 and every String null.
     */
    public ModelBannerContent() {
    }
}

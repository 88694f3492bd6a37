/*
 * Holds a special-offer item with its media, title, price, label, total price, a float rating and
 * a visit value.
 */
package io.belnenor.belnenor.Model;

public class ModelSpecialOffer {
    private String media;
    private String title;
    private String price;
    private String label;
    private String totalprice;
    /**
     * As a primitive float, finalrating is 0.0 when it is never set, so an unrated offer cannot be
     * told apart from one rated zero.
     */
    private float finalrating;
    /**
     * visit is not among the constructor arguments and is filled only through setVisit.
     */
    private String visit;

    public ModelSpecialOffer() {
    }

    public float getFinalrating() {
        return finalrating;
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

    public String getVisit()
    {
        return visit;

    }

    public void setFinalrating(float finalrating) {
        this.finalrating = finalrating;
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


    public void setVisit(String visit) {
        this.visit = visit;
    }


    /**
     * The constructor takes everything except visit, which stays null until setVisit is called.
     */
    public ModelSpecialOffer(String media, String title, String price, String label, String totalprice, float finalrating) {
        this.media = media;
        this.title = title;
        this.price = price;
        this.label = label;
        this.totalprice = totalprice;
        this.finalrating = finalrating;

    }
}

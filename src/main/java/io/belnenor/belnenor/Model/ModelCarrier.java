/*
 * Holds one carrier choice with a String id, title, description, two media strings and a shipping
 * price, filled through the six-argument constructor or through setters after the empty one.
 */
package io.belnenor.belnenor.Model;

public class ModelCarrier {
    private String description;
    private String id;
    private String media;
    private String mediaNight;
    /**
     * The shipping price is text and is not added to any total here.
     */
    private String shippingPrice;
    private String title;

    /**
     * All six parameters are String in the order id, title, description, media, mediaNight,
     * shippingPrice, so misordered arguments compile.
     */
    public ModelCarrier(String id, String title, String description, String media, String mediaNight, String shippingPrice) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.media = media;
        // media and mediaNight are kept side by side; which one is shown is decided by callers.
        this.mediaNight = mediaNight;
        this.shippingPrice = shippingPrice;
    }

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public String getMedia() {
        return this.media;
    }

    public String getMediaNight() {
        return this.mediaNight;
    }

    public String getShippingPrice() {
        return this.shippingPrice;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMediaNight(String mediaNight) {
        this.mediaNight = mediaNight;
    }

    public void setShippingPrice(String shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ModelCarrier() {
    }
}

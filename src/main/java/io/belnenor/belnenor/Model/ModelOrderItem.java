/*
 * One line of an order, with every field kept as a String, including the id, the quantity counter
 * and the prices. No constructor is declared, so only Java's implicit no-argument constructor
 * exists, and every field is null until its setter runs.
 */
package io.belnenor.belnenor.Model;

public class ModelOrderItem {
    private String id;
    private String title;
    private String media;
    private String rate;
    /**
     * Both a product id and a variation id are kept, so a line can point at a specific variation
     * of a product. Either one may remain null if it is never set.
     */
    private String productId;
    private String variationId;
    private String discountValue;
    /**
     * The counter and the price are not multiplied anywhere in this class. A counter of "2" and a
     * price of "100" leave totalPrice unchanged, so the caller must set it.
     */
    private String counter;
    private String price;
    private String totalPrice;

    public String getCounter() {
        return counter;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getId() {
        return id;
    }

    public String getMedia() {
        return media;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getRate() {
        return rate;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getVariationId() {
        return variationId;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setVariationId(String variationId) {
        this.variationId = variationId;
    }
}

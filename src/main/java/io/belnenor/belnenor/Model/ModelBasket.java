/*
 * Holds one basket line: product and variation ids, title, provider, image, counter, price and
 * total price, discount, stock and buy limits, and display details, all as text except the int id.
 * The twenty-one-argument constructor sets every field except color and warranty, which get values
 * only from setColor and setWarranty. No method here computes or checks anything, so any link
 * between fields, such as the total against price and counter, must be kept by whoever sets them.
 */
package io.belnenor.belnenor.Model;

public class ModelBasket {
    private String color;
    /**
     * counter is text; a caller that uses it as a quantity has to parse it, and a non-numeric
     * value is stored without complaint.
     */
    private String counter;
    private String description;
    private String detail;
    private String detailMediaUrl;
    /**
     * discountExpiration and discountValue are stored as given; no expiry is compared with the
     * clock here.
     */
    private String discountExpiration;
    private String discountValue;
    private String groupTag;
    /**
     * The int id is separate from the String productId and productVariationId, and neither is
     * derived from the other.
     */
    private int id;
    private String image;
    private String price;
    private String productId;
    private String productVariationId;
    private String productVariationType;
    private String provider;
    private String sizeGuide;
    /**
     * stockQuantity, stockQuantityLimit and userBuyLimit are plain text; setCounter does not
     * compare the counter with them, so limits must be enforced wherever the counter is changed.
     */
    private String stockQuantity;
    private String stockQuantityLimit;
    private String title;
    /**
     * totalprice is whatever was passed in; with price "100" and counter "3" it stays as given
     * rather than becoming "300".
     */
    private String totalprice;
    private String type;
    private String userBuyLimit;
    private String warranty;

    /**
     * Parameters run id, productId, productVariationId, title, productVariationType, provider,
     * image, counter, price, totalprice, sizeGuide, discountValue, discountExpiration,
     * stockQuantity, stockQuantityLimit, userBuyLimit, groupTag, detailMediaUrl, type, detail,
     * description; twenty of them are String, so a call with two swapped compiles and stores
     * values in the wrong fields.
     */
    public ModelBasket(int id, String productId, String productVariationId, String title, String productVariationType, String provider, String image, String counter, String price, String totalprice, String sizeGuide, String discountValue, String discountExpiration, String stockQuantity, String stockQuantityLimit, String userBuyLimit, String groupTag, String detailMediaUrl, String type, String detail, String description) {
        this.id = id;
        this.productId = productId;
        this.productVariationId = productVariationId;
        this.title = title;
        this.productVariationType = productVariationType;
        this.provider = provider;
        this.image = image;
        this.counter = counter;
        this.sizeGuide = sizeGuide;
        this.userBuyLimit = userBuyLimit;
        this.groupTag = groupTag;
        this.detailMediaUrl = detailMediaUrl;
        this.type = type;
        this.detail = detail;
        this.description = description;
        this.color = this.color;
        this.warranty = this.warranty;
        this.price = price;
        this.totalprice = totalprice;
        this.discountValue = discountValue;
        this.discountExpiration = discountExpiration;
        this.stockQuantity = stockQuantity;
        this.stockQuantityLimit = stockQuantityLimit;
    }

    public String getColor() {
        return this.color;
    }

    public String getCounter() {
        return this.counter;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getDetailMediaUrl() {
        return this.detailMediaUrl;
    }

    public String getDiscountExpiration() {
        return this.discountExpiration;
    }

    public String getDiscountValue() {
        return this.discountValue;
    }

    public String getGroupTag() {
        return this.groupTag;
    }

    public int getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getPrice() {
        return this.price;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getProductVariationId() {
        return this.productVariationId;
    }

    public String getProductVariationType() {
        return this.productVariationType;
    }

    public String getProvider() {
        return this.provider;
    }

    public String getSizeGuide() {
        return this.sizeGuide;
    }

    public String getStockQuantity() {
        return this.stockQuantity;
    }

    public String getStockQuantityLimit() {
        return this.stockQuantityLimit;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTotalprice() {
        return this.totalprice;
    }

    public String getType() {
        return this.type;
    }

    public String getUserBuyLimit() {
        return this.userBuyLimit;
    }

    public String getWarranty() {
        return this.warranty;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Changes only counter; totalprice is left as it was and must be updated through setTotalprice
     * when the quantity changes.
     */
    public void setCounter(String counter) {
        this.counter = counter;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDetailMediaUrl(String detailMediaUrl) {
        this.detailMediaUrl = detailMediaUrl;
    }

    public void setDiscountExpiration(String discountExpiration) {
        this.discountExpiration = discountExpiration;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setGroupTag(String groupTag) {
        this.groupTag = groupTag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductVariationId(String productVariationId) {
        this.productVariationId = productVariationId;
    }

    public void setProductVariationType(String productVariationType) {
        this.productVariationType = productVariationType;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSizeGuide(String sizeGuide) {
        this.sizeGuide = sizeGuide;
    }

    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setStockQuantityLimit(String stockQuantityLimit) {
        this.stockQuantityLimit = stockQuantityLimit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserBuyLimit(String userBuyLimit) {
        this.userBuyLimit = userBuyLimit;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }
}

/*
 * A plain data holder for one item, with every value except the int id kept as a String. An
 * instance is filled either by the no-argument constructor followed by setters, or all at once by
 * the 18-argument constructor. No method computes or checks anything, so any parsing of prices,
 * discounts or stock counts is left to callers.
 */
package io.belnenor.belnenor.Model;

public class ModelItem {
    /**
     * The only numeric field, so it is 0 until set, while every String field starts as null.
     */
    private int id;
    private String title;
    private String provider;
    private String image;
    private String color;
    private String sizeGuide;
    private String warranty;
    /**
     * Price, totalprice and the two discount fields are stored independently, and none is derived
     * from another. Setting price to "100" and discountValue to "10" leaves totalprice at whatever
     * value was last assigned.
     */
    private String price;
    private String totalprice;
    private String discountValue;
    private String discountExpiration;
    /**
     * Stock values are text, so comparing them as strings is lexicographic. For example, "9" sorts
     * after "10" unless both are first parsed as numbers.
     */
    private String stockQuantity;
    private String stockQuantityLimit;
    private String groupTag;
    private String detailMediaUrl;
    private String type;
    private String detail;
    private String description;

    /**
     * Leaves id at 0 and every String at null, so that callers can fill only the fields they have.
     */
    public ModelItem() {
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public String getDetailMediaUrl() {
        return detailMediaUrl;
    }

    public String getDiscountExpiration() {
        return discountExpiration;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getGroupTag() {
        return groupTag;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getProvider() {
        return provider;
    }

    public String getSizeGuide() {
        return sizeGuide;
    }

    public String getStockQuantity() {
        return stockQuantity;
    }

    public String getStockQuantityLimit() {
        return stockQuantityLimit;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getType() {
        return type;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setColor(String color) {
        this.color = color;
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

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    /**
     * Arguments are assigned by position in field declaration order. Because 17 String parameters
     * sit next to each other, swapping two of them still compiles and silently stores values in
     * the wrong fields.
     */
    public ModelItem(int id, String title, String provider, String image, String color, String sizeGuide, String warranty, String price, String totalprice, String discountValue, String discountExpiration, String stockQuantity, String stockQuantityLimit, String groupTag, String detailMediaUrl, String type, String detail, String description) {
        this.id = id;
        this.title = title;
        this.provider = provider;
        this.image = image;
        this.color = color;
        this.sizeGuide = sizeGuide;
        this.warranty = warranty;
        this.price = price;
        this.totalprice = totalprice;
        this.discountValue = discountValue;
        this.discountExpiration = discountExpiration;
        this.stockQuantity = stockQuantity;
        this.stockQuantityLimit = stockQuantityLimit;
        this.groupTag = groupTag;
        this.detailMediaUrl = detailMediaUrl;
        this.type = type;
        this.detail = detail;
        this.description = description;
    }


}

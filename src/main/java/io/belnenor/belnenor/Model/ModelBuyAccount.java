/*
 * Holds one purchase option: title, image, list price and discounted price, discount percent,
 * period titles, the FD and SD strings, set, and a selection flag. The nine-argument constructor
 * fills id, title, price, pricewithdiscount, image, FD, subPeriodTitle, discountPercent and set;
 * SD, subPeriodWithDiscount, subPeriodWithoutDiscount and the flag are reached only through
 * setters.
 */
package io.belnenor.belnenor.Model;

public class ModelBuyAccount {
    private String FD;
    private String SD;
    /**
     * discountPercent is stored as given text and is not worked out from the prices, so a price
     * "200" with discounted "150" does not yield "25" here.
     */
    private String discountPercent;
    /**
     * Starts false and changes only through setSelected; nothing here clears other instances, so
     * keeping a single option selected is up to the caller.
     */
    private boolean isSelected;
    private int id;
    private String image;
    private String price;
    private String pricewithdiscount;
    private String set;
    private String subPeriodTitle;
    private String subPeriodWithDiscount;
    private String subPeriodWithoutDiscount;
    private String title;

    /**
     * Every field keeps its default: id 0, strings null, not selected.
     */
    public ModelBuyAccount() {
    }

    /**
     * The fd argument goes into FD; SD has no constructor parameter and stays null until setSD
     * runs.
     */
    public ModelBuyAccount(int id, String title, String price, String pricewithdiscount, String image, String fd, String subPeriodTitle, String discountPercent, String set) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.pricewithdiscount = pricewithdiscount;
        this.image = image;
        this.FD = fd;
        this.subPeriodTitle = subPeriodTitle;
        this.discountPercent = discountPercent;
        this.set = set;
    }

    public String getDiscountPercent() {
        return this.discountPercent;
    }

    public String getFD() {
        return this.FD;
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

    public String getPricewithdiscount() {
        return this.pricewithdiscount;
    }

    public String getSD() {
        return this.SD;
    }

    public String getSet() {
        return this.set;
    }

    public String getSubPeriodTitle() {
        return this.subPeriodTitle;
    }

    public String getSubPeriodWithDiscount() {
        return this.subPeriodWithDiscount;
    }

    public String getSubPeriodWithoutDiscount() {
        return this.subPeriodWithoutDiscount;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setFD(String fd) {
        this.FD = fd;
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

    public void setPricewithdiscount(String pricewithdiscount) {
        this.pricewithdiscount = pricewithdiscount;
    }

    public void setSD(String sd) {
        this.SD = sd;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setSet(String set) {
        this.set = set;
    }

    public void setSubPeriodTitle(String subPeriodTitle) {
        this.subPeriodTitle = subPeriodTitle;
    }

    public void setSubPeriodWithDiscount(String subPeriodWithDiscount) {
        this.subPeriodWithDiscount = subPeriodWithDiscount;
    }

    public void setSubPeriodWithoutDiscount(String subPeriodWithoutDiscount) {
        this.subPeriodWithoutDiscount = subPeriodWithoutDiscount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * A product record that owns a list of ModelVariation entries. The six-argument constructor fills
 * the id, type, title, category, description and variations, while sizeGuide, detail,
 * productVariationType, provider and detailMediaUrl are set only through setters. The no-argument
 * constructor starts with everything null. The accessors for productCategory and productType are
 * named getCategory/setCategory and getType/setType, without the product prefix.
 */
package io.belnenor.belnenor.Model;

import java.util.List;

public class ModelProduct {
    private String id;
    private String sizeGuide;
    private String detail;
    private String title;
    private String productCategory;
    private String description;
    private String productType;
    private String productVariationType;
    private String provider;
    private String detailMediaUrl;
    /**
     * The list is stored and returned by reference. After construction, setVariations or
     * getVariations, any change the caller makes to that list is also seen through this object.
     */
    private List<ModelVariation> variations;

    /**
     * The argument order is id, productType, title, productCategory, description, variations,
     * which differs from the field declaration order. All other fields remain null.
     */
    public ModelProduct(String id, String productType, String title, String productCategory, String description, List<ModelVariation> variations) {
        this.id = id;
        this.productType = productType;
        this.title = title;
        this.productCategory = productCategory;
        this.description = description;
        this.variations = variations;
    }

    /**
     * Returns productCategory, and setCategory writes the same field, so the accessor name does
     * not match the field name.
     */
    public String getCategory() {
        return productCategory;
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

    public String getId() {
        return id;
    }

    public String getProductVariationType() {
        return productVariationType;
    }

    public String getProvider() {
        return provider;
    }

    public String getSizeGuide() {
        return sizeGuide;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns productType, and setType writes the same field.
     */
    public String getType() {
        return productType;
    }

    public List<ModelVariation> getVariations() {
        return variations;
    }

    public void setCategory(String productCategory) {
        this.productCategory = productCategory;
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

    public void setId(String id) {
        this.id = id;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String productType) {
        this.productType = productType;
    }

    public void setVariations(List<ModelVariation> variations) {
        this.variations = variations;
    }

    /**
     * Every field, including variations, starts as null. Callers that iterate the list must set it
     * first.
     */
    public ModelProduct() {
    }
}

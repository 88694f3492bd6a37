/*
 * Holds one discount code with description, media, expiry, maximum uses and use count, all as
 * text; only the default constructor exists, so every field is null until set.
 */
package io.belnenor.belnenor.Model;

public class ModelDiscountCode {
    private String description;
    private String discountCode;
    /**
     * expirationTime is stored as given and never checked against the current time.
     */
    private String expirationTime;
    /**
     * maxUsage and usageCount are not compared here; a count of "5" against a maximum of "3" is
     * stored without error.
     */
    private String maxUsage;
    private String media;
    private String usageCount;

    public String getDescription() {
        return this.description;
    }

    public String getDiscountCode() {
        return this.discountCode;
    }

    public String getExpirationTime() {
        return this.expirationTime;
    }

    public String getMaxUsage() {
        return this.maxUsage;
    }

    public String getMedia() {
        return this.media;
    }

    public String getUsageCount() {
        return this.usageCount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setMaxUsage(String maxUsage) {
        this.maxUsage = maxUsage;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setUsageCount(String usageCount) {
        this.usageCount = usageCount;
    }
}

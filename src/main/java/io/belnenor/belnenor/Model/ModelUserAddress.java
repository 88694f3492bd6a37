/*
 * Holds one delivery address with a tag, receiver name and number, country, ctv, zip or postcode,
 * bnon, unit number, free-text detail, map coordinates, place name, ctvId, sppc, sppcId and a
 * receiver flag. There is no declared constructor, so instances come from the implicit no-argument
 * one with every field null. All values are filled through setters.
 */
package io.belnenor.belnenor.Model;

public class ModelUserAddress {
    /**
     * The tag is free text with no uniqueness enforced here, so two addresses may share it.
     */
    private String tag;
    private String receiverName;
    /**
     * The receiver number is a String, which keeps leading zeros and a leading plus sign that a
     * numeric type would drop.
     */
    private String receiverNumber;
    private String country;
    /**
     * ctv and ctvId are independent fields, so updating one leaves the other unchanged and callers
     * must keep them consistent.
     */
    private String ctv;
    /**
     * Kept as a String so postcodes with letters or leading zeros survive unchanged.
     */
    private String zipOrPostcode;
    private String bnon;
    private String numberOrUnit;
    private String addressDetail;
    /**
     * Coordinates are Strings and must be parsed, for example with Double.parseDouble, before any
     * map or distance use. A null value throws NullPointerException there, and empty text throws
     * NumberFormatException.
     */
    private String latitude;
    private String longitude;
    private String placeName;
    private String ctvId;
    /**
     * As with ctv, sppc and sppcId are stored separately and are not synchronized.
     */
    private String sppc;
    private String sppcId;
    /**
     * The receiver flag is a String rather than a boolean, so its meaning depends on the text
     * callers store and compare.
     */
    private String isUserReceiver;

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getBnon() {
        return bnon;
    }

    public String getCountry() {
        return country;
    }

    public String getCtv() {
        return ctv;
    }

    public String getCtvId() {
        return ctvId;
    }

    public String getIsUserReceiver() {
        return isUserReceiver;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNumberOrUnit() {
        return numberOrUnit;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverNumber() {
        return receiverNumber;
    }

    public String getSppc() {
        return sppc;
    }

    public String getSppcId() {
        return sppcId;
    }

    public String getTag() {
        return tag;
    }

    public String getZipOrPostcode() {
        return zipOrPostcode;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setBnon(String bnon) {
        this.bnon = bnon;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCtv(String ctv) {
        this.ctv = ctv;
    }

    public void setCtvId(String ctvId) {
        this.ctvId = ctvId;
    }

    public void setIsUserReceiver(String isUserReceiver) {
        this.isUserReceiver = isUserReceiver;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNumberOrUnit(String numberOrUnit) {
        this.numberOrUnit = numberOrUnit;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverNumber(String receiverNumber) {
        this.receiverNumber = receiverNumber;
    }

    public void setSppc(String sppc) {
        this.sppc = sppc;
    }

    public void setSppcId(String sppcId) {
        this.sppcId = sppcId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setZipOrPostcode(String zipOrPostcode) {
        this.zipOrPostcode = zipOrPostcode;
    }
}

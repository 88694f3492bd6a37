/*
 * A summary row for one order, with all details kept as Strings, including the total, the status
 * and up to three media references. Both constructors pass view type 2 to the superclass, which
 * keeps these rows apart from ModelOrderCover, which passes 1. Values come in through the
 * nine-argument constructor or through setters, and nothing is validated or computed.
 */
package io.belnenor.belnenor.Model;

public class ModelOrder extends ModelOrderMain {
    /**
     * The constructors never assign this, so it stays 0 until setId is called.
     */
    private int id;
    private String resid;
    private String firstOrderMedia;
    /**
     * The three media slots are fixed and independent. Nothing ties them to totalOrderItemsCount,
     * so a count of "5" can sit alongside only three slots, or fewer if some are null.
     */
    private String secondOrderMedia;
    private String thirdOrderMedia;
    private String totalOrderItemsCount;
    private String totalprice;
    private String DTUnix;
    private String status;
    /**
     * This is stored separately from status, and no code keeps the two consistent when one of them
     * is changed.
     */
    private String statusNumber;
    private String number;

    /**
     * The parameter order differs from the field declaration order: total, time and status come
     * before the media and the count. Callers must follow this signature, not the field list. The
     * id field is left at 0.
     */
    public ModelOrder(String resid, String totalprice, String DTUnix, String status, String statusNumber, String firstOrderMedia, String secondOrderMedia, String thirdOrderMedia, String totalOrderItemsCount) {
        super(2);
        this.resid = resid;
        this.totalprice = totalprice;
        this.DTUnix = DTUnix;
        this.status = status;
        this.statusNumber = statusNumber;
        this.firstOrderMedia = firstOrderMedia;
        this.secondOrderMedia = secondOrderMedia;
        this.thirdOrderMedia = thirdOrderMedia;
        this.totalOrderItemsCount = totalOrderItemsCount;
    }

    public String getDTUnix() {
        return DTUnix;
    }

    public String getFirstOrderMedia() {
        return firstOrderMedia;
    }

    public int getId() {
        return id;
    }

    public String getResid() {
        return resid;
    }

    public String getSecondOrderMedia() {
        return secondOrderMedia;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusNumber() {
        return statusNumber;
    }

    public String getThirdOrderMedia() {
        return thirdOrderMedia;
    }

    public String getTotalOrderItemsCount() {
        return totalOrderItemsCount;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setDTUnix(String DTUnix) {
        this.DTUnix = DTUnix;
    }

    public void setFirstOrderMedia(String firstOrderMedia) {
        this.firstOrderMedia = firstOrderMedia;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResid(String resid) {
        this.resid = resid;
    }

    public void setSecondOrderMedia(String secondOrderMedia) {
        this.secondOrderMedia = secondOrderMedia;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusNumber(String statusNumber) {
        this.statusNumber = statusNumber;
    }

    public void setThirdOrderMedia(String thirdOrderMedia) {
        this.thirdOrderMedia = thirdOrderMedia;
    }

    public void setTotalOrderItemsCount(String totalOrderItemsCount) {
        this.totalOrderItemsCount = totalOrderItemsCount;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    /**
     * The viewType argument is ignored, and every String field stays null until its setter is
     * called.
     */
    public ModelOrder(int viewType) {
        super(2);
    }
}

/*
 * Plain holder for one weight entry. It stores an id, the weight, a registration time string and a
 * list position. For each of the front, back and other sides it keeps a media string and a
 * separate string flag saying whether that media is set. It has no logic; all fields are read and
 * written through plain getters and setters.
 */
package io.belnenor.belnenor.Model;

public class ModelWeightTimeLine {

    /**
     * Every value except position is a String, so weight and time need parsing before any
     * arithmetic, and the is...MediaSet flags must be compared as text, not as booleans.
     */
    private String id;
    private String weight;
    private String registerUnix;
    /**
     * A primitive int, so it reads as 0 until setPosition is called.
     */
    private int position;
    private String isOtherSideMediaSet;
    private String isBackSideMediaSet;
    private String isFrontSideMediaSet;
    private String backSideMedia;
    private String frontSideMedia;
    private String otherSideMedia;

    public String getBackSideMedia() {
        return backSideMedia;
    }

    public String getFrontSideMedia() {
        return frontSideMedia;
    }

    public String getId() {
        return id;
    }

    public String getIsBackSideMediaSet() {
        return isBackSideMediaSet;
    }

    public String getIsFrontSideMediaSet() {
        return isFrontSideMediaSet;
    }

    public String getIsOtherSideMediaSet() {
        return isOtherSideMediaSet;
    }

    public String getOtherSideMedia() {
        return otherSideMedia;
    }

    public int getPosition() {
        return position;
    }

    public String getRegisterUnix() {
        return registerUnix;
    }

    public String getWeight() {
        return weight;
    }

    public void setBackSideMedia(String backSideMedia) {
        this.backSideMedia = backSideMedia;
    }

    public void setFrontSideMedia(String frontSideMedia) {
        this.frontSideMedia = frontSideMedia;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBackSideMediaSet(String isBackSideMediaSet) {
        this.isBackSideMediaSet = isBackSideMediaSet;
    }

    public void setIsFrontSideMediaSet(String isFrontSideMediaSet) {
        this.isFrontSideMediaSet = isFrontSideMediaSet;
    }

    public void setIsOtherSideMediaSet(String isOtherSideMediaSet) {
        this.isOtherSideMediaSet = isOtherSideMediaSet;
    }

    public void setOtherSideMedia(String otherSideMedia) {
        this.otherSideMedia = otherSideMedia;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRegisterUnix(String registerUnix) {
        this.registerUnix = registerUnix;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}

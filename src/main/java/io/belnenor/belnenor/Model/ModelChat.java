/*
 * Holds one chat message as ten strings: advisorid, spename, speimage, text, date, time, type,
 * who, status and countsentstatus. It is created empty and filled by setters, or filled at once by
 * the ten-argument constructor; no method interprets any value.
 */
package io.belnenor.belnenor.Model;

public class ModelChat {
    private String advisorid;
    private String countsentstatus;
    /**
     * Date and time are separate strings; nothing here joins, parses or orders them, so sorting
     * messages falls to callers.
     */
    private String date;
    private String speimage;
    private String spename;
    private String status;
    private String text;
    private String time;
    /**
     * type and who are free text; no set of allowed values is enforced here.
     */
    private String type;
    private String who;

    public ModelChat() {
    }

    /**
     * All ten parameters are String in the order advisorid, spename, speimage, text, date, time,
     * type, who, status, countsentstatus, so a call with two swapped still compiles.
     */
    public ModelChat(String advisorid, String spename, String speimage, String text, String date, String time, String type, String who, String status, String countsentstatus) {
        this.advisorid = advisorid;
        this.spename = spename;
        this.speimage = speimage;
        this.text = text;
        this.date = date;
        this.time = time;
        this.type = type;
        this.who = who;
        this.status = status;
        this.countsentstatus = countsentstatus;
    }

    public String getAdvisorid() {
        return this.advisorid;
    }

    public String getCountsentstatus() {
        return this.countsentstatus;
    }

    public String getDate() {
        return this.date;
    }

    public String getSpeimage() {
        return this.speimage;
    }

    public String getSpename() {
        return this.spename;
    }

    public String getStatus() {
        return this.status;
    }

    public String getText() {
        return this.text;
    }

    public String getTime() {
        return this.time;
    }

    public String getType() {
        return this.type;
    }

    public String getWho() {
        return this.who;
    }

    public void setAdvisorid(String advisorid) {
        this.advisorid = advisorid;
    }

    public void setCountsentstatus(String countsentstatus) {
        this.countsentstatus = countsentstatus;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSpeimage(String speimage) {
        this.speimage = speimage;
    }

    public void setSpename(String spename) {
        this.spename = spename;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWho(String who) {
        this.who = who;
    }
}

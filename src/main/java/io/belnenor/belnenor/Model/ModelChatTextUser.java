/*
 * Mutable data for one chat row holding message text, a time and a status. The caller chooses the
 * view type, which the constructor passes on to ModelChatMain.
 */
package io.belnenor.belnenor.Model;

/** A chat row of type 1. */
public class ModelChatTextUser extends ModelChatMain {
    private String text;
    private String time;
    private String status;

    /**
     * Forwards current unchanged; the class doc pairs this class with type 1, but the value is not
     * checked here.
     */
    public ModelChatTextUser(int current) {
        super(current);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

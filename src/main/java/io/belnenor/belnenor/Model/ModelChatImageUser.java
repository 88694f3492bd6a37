/*
 * Mutable data for one chat row holding an image string, a time and a status. The caller supplies
 * the view type, which the constructor hands straight to ModelChatMain.
 */
package io.belnenor.belnenor.Model;

/** A chat row of type 3. */
public class ModelChatImageUser extends ModelChatMain {
    private String image;
    private String time;
    private String status;

    /**
     * Forwards current unchanged; the class doc pairs this class with type 3, but the value is not
     * checked here.
     */
    public ModelChatImageUser(int current) {
        super(current);
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

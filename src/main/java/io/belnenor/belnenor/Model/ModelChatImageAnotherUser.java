/*
 * Mutable data for one chat row holding an image string, a time and a status. The view type is not
 * fixed here: the caller passes it through the constructor to ModelChatMain.
 */
package io.belnenor.belnenor.Model;

/** A chat row of type 4. */
public class ModelChatImageAnotherUser extends ModelChatMain {
    private String image;
    private String time;
    private String status;

    /**
     * Forwards current unchanged to ModelChatMain; the class doc pairs this class with type 4, but
     * the constructor takes whatever the caller gives.
     */
    public ModelChatImageAnotherUser(int current) {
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

/*
 * Chat entry carrying a date string; its constructor always hands ModelChatMain the tag 5.
 */
package io.belnenor.belnenor.Model;

public class ModelChatDate extends ModelChatMain {
    private String date;

    public ModelChatDate(int tag) {
        super(5);
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

package io.belnenor.belnenor.Model;

/** Base of the chat rows; current is the view type (1..4 messages, 5 date). */
public class ModelChatMain {
    private final int current;

    public ModelChatMain(int current) {
        this.current = current;
    }

    public int getCurrent() {
        return current;
    }
}

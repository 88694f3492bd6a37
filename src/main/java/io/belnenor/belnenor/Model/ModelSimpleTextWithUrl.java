package io.belnenor.belnenor.Model;

/**
 * A title with a url string; for a food's tags the url holds comma-separated entries.
 */
public class ModelSimpleTextWithUrl {
    private String title;
    private String url;

    public ModelSimpleTextWithUrl(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

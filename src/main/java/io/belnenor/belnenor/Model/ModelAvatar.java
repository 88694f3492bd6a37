package io.belnenor.belnenor.Model;

/** One avatar of the getAvatars catalogue: its id (sent back as the media of type "a"), image url and type. */
public class ModelAvatar {
    private int id;
    private String url;
    private String type;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}

/*
 * Read-only holder of four strings describing a banner: type, image, landing and url, with getters
 * but no setters.
 */
package ir.telsarex.app.pojo;

public class Banner {

    private String type;
    private String image;
    private String landing;
    private String url;

    public String getImage() {
        return image;
    }

    public String getLanding() {
        return landing;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Holds one advertisement record: description, tags, a video reference, a view count and two
 * timestamps, with plain getters and setters and no logic.
 */
package ir.telsarex.app.pojo;

import java.io.Serializable;

/**
 * Serializable, so an instance can be written whole, for example into an Android Bundle; the
 * Object timestamps must then hold serializable values at runtime.
 */
public class Advertise implements Serializable {

    /**
     * created_at and updated_at are typed Object, so any value fits and readers must cast.
     */
    private Object created_at;
    private String description;
    private int id;
    private String tags;
    private Object updated_at;
    private String video;
    private int viewCount;

    public Object getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getTags() {
        return tags;
    }

    public Object getUpdated_at() {
        return updated_at;
    }

    public String getVideo() {
        return video;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setCreated_at(Object created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setUpdated_at(Object updated_at) {
        this.updated_at = updated_at;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}

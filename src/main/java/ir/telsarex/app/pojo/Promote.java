/*
 * A plain value holder for a code with its quantity, reward, is_disposable flag, expiry string, id
 * and a list of unspecified element type. Each method only stores or returns one field unchanged,
 * with no validation. Unlike Post and Status, it implements neither Serializable nor Parcelable.
 */
package ir.telsarex.app.pojo;

import java.util.List;

public class Promote {

    private String code;
    /**
     * quantity is a String while reward is an int, so quantity must be parsed before any
     * arithmetic; a non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private String quantity;
    private int reward;
    private boolean is_disposable;
    private String expires_at;
    private int id;
    /**
     * With List<?>, elements can be read only as Object, and setData accepts a list of any element
     * type.
     */
    private List<?> data;

    public String getCode() {
        return code;
    }

    public List<?> getData() {
        return data;
    }

    public String getExpires_at() {
        return expires_at;
    }

    public int getId() {
        return id;
    }

    public String getQuantity() {
        return quantity;
    }

    public int getReward() {
        return reward;
    }

    public boolean isIs_disposable() {
        return is_disposable;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setExpires_at(String expires_at) {
        this.expires_at = expires_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_disposable(boolean is_disposable) {
        this.is_disposable = is_disposable;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}

/*
 * Holds an invoice record: its id, the user and package it belongs to, a price, an optional
 * promote code with its price, timestamps and the hampaStatus flag, as plain fields with getters
 * and setters.
 */
package ir.telsarex.app.pojo;

public class InvoiceResponse {

    private String created_at;
    private int id;
    private int package_id;
    /**
     * price and promote_price are whole ints; until set they are 0, which cannot be told apart
     * from a real zero price.
     */
    private int price;
    private String promote_code;
    private int promote_price;
    private String updated_at;
    private int user_id;
    /**
     * Starts false until set; the getter follows the boolean is-prefix convention, so it is
     * isHampaStatus, not getHampaStatus.
     */
    private boolean hampaStatus;

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getPackage_id() {
        return package_id;
    }

    public int getPrice() {
        return price;
    }

    public String getPromote_code() {
        return promote_code;
    }

    public int getPromote_price() {
        return promote_price;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isHampaStatus() {
        return hampaStatus;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setHampaStatus(boolean hampaStatus) {
        this.hampaStatus = hampaStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPromote_code(String promote_code) {
        this.promote_code = promote_code;
    }

    public void setPromote_price(int promote_price) {
        this.promote_price = promote_price;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}

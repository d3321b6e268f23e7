/*
 * Serializable bean of four strings: address, reason, telephone and time. Being Serializable, it
 * can be put into a Bundle or an Intent.
 */
package ir.telsarex.app.ui.packagevip;

import java.io.Serializable;

public class MamaModel implements Serializable {
    /**
     * The fields are package-private, so code in this package can read or set them without the
     * accessors.
     */
    String address;
    String reason;
    String telephone;
    String time;

    public String getAddress() {
        return this.address;
    }

    public String getReason() {
        return this.reason;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public String getTime() {
        return this.time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

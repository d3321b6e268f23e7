/*
 * Read-only holder for an active package: its id, end time string, and the NokoPackage read from
 * the "package" key.
 */
package ir.telsarex.app.pojo;

import com.google.gson.annotations.SerializedName;

public class ActivePackage {

    private int package_id;
    private String end_time;
    /**
     * package is a Java keyword, so the field is named packageX and mapped to that key explicitly.
     */
    @SerializedName("package")
    private NokoPackage packageX;

    public String getEnd_time() {
        return end_time;
    }

    public NokoPackage getPackageX() {
        return packageX;
    }

    public int getPackage_id() {
        return package_id;
    }
}

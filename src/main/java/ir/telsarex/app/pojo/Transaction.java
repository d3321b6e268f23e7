package ir.telsarex.app.pojo;

import com.google.gson.annotations.SerializedName;

public class Transaction {

    private String ref_id;
    private String start_time;
    private String status;
    @SerializedName("package")
    private NokoPackage packageX;

    public NokoPackage getPackageX() {
        return packageX;
    }

    public String getRef_id() {
        return ref_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }
}

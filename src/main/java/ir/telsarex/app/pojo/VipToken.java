package ir.telsarex.app.pojo;

public class VipToken {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}

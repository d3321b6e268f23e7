package ir.telsarex.app.pojo;

public class Inbox {

    private String body;
    private String message;
    private String created_at;
    private String seen_at;

    public String getBody() {
        return body;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getMessage() {
        return message;
    }

    public String getSeen_at() {
        return seen_at;
    }
}

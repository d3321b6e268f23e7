/*
 * Mutable holder of one chat message: text, sender name, type, image, conversation id and sender
 * id, each with a plain getter and setter.
 */
package ir.telsarex.app.pojo;

public class ChatMessage {

    private String message;
    private String user;
    /**
     * A free String; nothing here restricts its values or ties it to whether image is set.
     */
    private String type;
    private String image;
    /**
     * Ints default to 0 when never set, so a 0 here cannot be told apart from a missing
     * conversation or user id.
     */
    private int conversationId;
    private int user_id;

    public int getConversationId() {
        return conversationId;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getUser() {
        return user;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}

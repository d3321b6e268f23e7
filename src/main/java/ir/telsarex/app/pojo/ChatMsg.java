/*
 * Models one chat message as Gson reads it from the API and exposes it to the ChatKit message list
 * through IMessage and MessageContentType.Image. Timestamps stay raw strings; getCreatedAt parses
 * chat_created_at on each call through convertDate. getImageUrl turns a relative storage path into
 * a full URL, for image messages only. The nested SenderBean is the message author and serves as
 * the ChatKit IUser, giving an id and an avatar URL built from its id and image name.
 */
package ir.telsarex.app.pojo;

import com.stfalcon.chatkit.commons.models.IUser;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ChatMsg implements com.stfalcon.chatkit.commons.models.IMessage, MessageContentType.Image, MessageContentType {

    /**
     * Gson maps the JSON keys created_at and id onto these two renamed fields; any field without
     * SerializedName reads the key derived from its Java name under Gson's naming policy, so
     * renaming one changes what it reads.
     */
    @SerializedName("created_at")
    private String chat_created_at;
    @SerializedName("id")
    private int chat_id;
    private String body;
    private int conversation_id;
    /**
     * deleted_at and read_at are typed Object, so Gson stores whatever JSON value arrives, null
     * when the key is missing, and readers must cast.
     */
    private Object deleted_at;
    private int duration;
    private int notification_id;
    private int progress;
    private Object read_at;
    private SenderBean sender;
    private String type;
    private String updated_at;
    private int user_id;
    /**
     * Starts true; since Gson builds the object through the no-arg constructor, this default stays
     * when the reply has no uploadDone key.
     */
    private boolean uploadDone = true;

    /**
     * Reads yyyy-MM-dd HH:mm:ss in the default zone. A new formatter per call avoids sharing SimpleDateFormat,
     * which is not thread-safe.
     */
    public Date convertDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // Text that does not match the pattern throws ParseException; it is caught, the trace
            // printed, and null returned.
            date = dateFormat.parse(dateString);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return date;

    }

    public String getBody() {
        return body;
    }

    public String getChat_created_at() {
        return chat_created_at;
    }

    public int getChat_id() {
        return chat_id;
    }

    public int getConversation_id() {
        return conversation_id;
    }

    @Override
    public Date getCreatedAt() {
        // Reparses on every call with nothing cached, so each call returns a new Date, or null
        // when the stored text fails to parse.
        return convertDate(chat_created_at);
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String getId() {
        // ChatKit needs a string id, so the numeric server id is converted, e.g. 42 becomes "42".
        return String.valueOf(chat_id);
    }

    @Override
    public String getImageUrl() {
        // Body and type must be non-null here. A body containing /chat is treated as a storage
        // path and prefixed with the media base URL, e.g. uploads/chat/a.jpg becomes that base
        // plus the path; any other body, such as a full URL, passes unchanged.
        String imgUrl = body;
        if (body.contains("/chat")) {
            imgUrl = "https://media.example/storage/" + body;
        }
        // Only messages whose type is exactly image yield a URL; every other type returns null.
        return (type.equals("image")) ? imgUrl : null;
    }

    public int getNotification_id() {
        return notification_id;
    }

    public int getProgress() {
        return progress;
    }

    public Object getRead_at() {
        return read_at;
    }

    public SenderBean getSender() {
        return sender;
    }

    @Override
    public String getText() {
        // ChatKit shows the raw body as text, which for an image message is its path or URL.
        return body;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    @Override
    public IUser getUser() {
        // The sender doubles as ChatKit's user, so a null sender leaves the message without a
        // user.
        return sender;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isUploadDone() {
        return uploadDone;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setChat_created_at(String chat_created_at) {
        this.chat_created_at = chat_created_at;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public void setConversation_id(int conversation_id) {
        this.conversation_id = conversation_id;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNotification_id(int notification_id) {
        this.notification_id = notification_id;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRead_at(Object read_at) {
        this.read_at = read_at;
    }

    public void setSender(SenderBean sender) {
        this.sender = sender;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUploadDone(boolean uploadDone) {
        this.uploadDone = uploadDone;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Author of a message and its ChatKit user. sender_id receives the JSON id; profile fields
     * typed Object take whatever JSON value arrives and must be cast by readers.
     */
    public static class SenderBean implements IUser {
        private int active;
        private Object birthday;
        private Object city;
        private Object city_id;
        private Object created_at;
        private String email;
        private String gender;
        @SerializedName("id")
        private int sender_id;
        private String image;
        private Object info;
        private String invite_code;
        private int invite_count;
        private String married;
        private String name;
        private Object updated_at;

        public int getActive() {
            return active;
        }

        @Override
        public String getAvatar() {
            // Built from sender id and image name, e.g. id 7 and a.jpg give the storage base URL
            // plus user/7/a.jpg; a null image puts the text null into the URL.
            return "https://media.example/storage/user/" + getSender_id() + "/" + getImage();
        }

        public Object getBirthday() {
            return birthday;
        }

        public Object getCity() {
            return city;
        }

        public Object getCity_id() {
            return city_id;
        }

        public Object getCreated_at() {
            return created_at;
        }

        public String getEmail() {
            return email;
        }

        public String getGender() {
            return gender;
        }

        @Override
        public String getId() {
            // Same value as sender_id, as a string for ChatKit.
            return String.valueOf(getSender_id());
        }

        public String getImage() {
            return image;
        }

        public Object getInfo() {
            return info;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public int getInvite_count() {
            return invite_count;
        }

        public String getMarried() {
            return married;
        }

        public String getName() {
            return name;
        }

        public int getSender_id() {
            return sender_id;
        }

        public Object getUpdated_at() {
            return updated_at;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public void setCity_id(Object city_id) {
            this.city_id = city_id;
        }

        public void setCreated_at(Object created_at) {
            this.created_at = created_at;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setInfo(Object info) {
            this.info = info;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public void setInvite_count(int invite_count) {
            this.invite_count = invite_count;
        }

        public void setMarried(String married) {
            this.married = married;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSender_id(int sender_id) {
            this.sender_id = sender_id;
        }

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }
    }


}

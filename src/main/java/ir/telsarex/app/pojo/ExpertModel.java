/*
 * Holds a profile record as mutable beans: an outer object with account fields, one InfoBean with
 * profile text, and inside that one DataBean with a single video string. Every method is a plain
 * getter or setter that reads or replaces one field, so nothing is validated, converted or linked
 * between fields, and a value comes back exactly as it was stored. Nested objects are shared by
 * reference, so a caller that changes the InfoBean returned by getInfo changes this model too.
 */
package ir.telsarex.app.pojo;

import java.io.Serializable;

/**
 * Same general shape as UserModel but loosely typed. Several fields are Object, there is no mobile
 * field, InfoBean adds type, and DataBean holds only video. Like UserModel, this class
 * implements Serializable.
 */
public class ExpertModel implements Serializable {

    /**
     * active is an int rather than a boolean; like every int field here it reads 0 until set, and
     * that cannot be told apart from a stored 0 because the class keeps no record of which fields
     * were assigned.
     */
    private int active;
    /**
     * The Object-typed fields accept any value, null included, and their getters return it
     * unchecked, so callers must test the runtime type before casting or a ClassCastException
     * follows.
     */
    private Object birthday;
    private Object city;
    private Object city_id;
    private String created_at;
    private String email;
    private Object gender;
    private int id;
    private String image;
    /**
     * Null until setInfo is called, so a chain such as getInfo().getData().getVideo() throws
     * NullPointerException on a model whose info or data was never filled.
     */
    private InfoBean info;
    private String invite_code;
    private int invite_count;
    private Object married;
    private String name;
    private String updated_at;

    public int getActive() {
        return active;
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

    public String getCreated_at() {
        return created_at;
    }

    public String getEmail() {
        return email;
    }

    public Object getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public Object getMarried() {
        return married;
    }

    public String getName() {
        return name;
    }

    public String getUpdated_at() {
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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setInvite_count(int invite_count) {
        this.invite_count = invite_count;
    }

    public void setMarried(Object married) {
        this.married = married;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Static, so it carries no hidden reference to an ExpertModel and can be built, stored or
     * serialized on its own; no code ties its user_id to the outer id.
     */
    public static class InfoBean implements Serializable {

        private String bio;
        private String certificate;
        private Object contact;
        private String created_at;
        private DataBean data;
        private int id;
        private String type;
        private String updated_at;
        private int user_id;

        public String getBio() {
            return bio;
        }

        public String getCertificate() {
            return certificate;
        }

        public Object getContact() {
            return contact;
        }

        public String getCreated_at() {
            return created_at;
        }

        public DataBean getData() {
            return data;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public void setContact(Object contact) {
            this.contact = contact;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Serializing an ExpertModel walks into InfoBean and this class, so each must stay
         * Serializable; the same holds for whatever is put in the Object fields, and a
         * non-serializable value there makes writeObject throw NotSerializableException.
         */
        public static class DataBean implements Serializable {

            private String video;

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }
        }
    }
}

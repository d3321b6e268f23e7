/*
 * Holds one conversation record and, nested inside it, a summary of its latest message, that
 * message's sender, the sender's city and the city's province. Each level is a plain bean of
 * fields with getters and setters and no logic; Gson fills them by reflection, and only privateX
 * carries a SerializedName, so every other field reads the JSON key derived from its Java name
 * under Gson's naming policy. All timestamps stay unparsed strings or Objects here, unlike
 * ChatMsg, which parses its creation time.
 */
package ir.telsarex.app.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Conversation {

    private String created_at;
    /**
     * No element type is declared, so Gson fills the list with its generic forms such as maps,
     * lists, strings and doubles; callers must check or cast each element.
     */
    private List<?> data;
    private int id;
    /**
     * Stays null when the reply omits last_message or sends null for it, so callers should check
     * before reading through it.
     */
    private LastMessageBean last_message;
    /**
     * private is a Java keyword, so the JSON key private is bound here under the name privateX; as
     * an int it reads 0 when the key is absent.
     */
    @SerializedName("private")
    private int privateX;
    private String updated_at;

    public String getCreated_at() {
        return created_at;
    }

    public List<?> getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public LastMessageBean getLast_message() {
        return last_message;
    }

    public int getPrivateX() {
        return privateX;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the given bean by reference, not a copy, so later changes to it also show through
     * this conversation.
     */
    public void setLast_message(LastMessageBean last_message) {
        this.last_message = last_message;
    }

    public void setPrivateX(int privateX) {
        this.privateX = privateX;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Summary of the latest message. It overlaps with ChatMsg but is a separate type with its own
     * sender shape, adds flagged, is_seen, is_sender and message_id, and implements no ChatKit
     * interface, so it cannot be handed to a ChatKit list directly.
     */
    public static class LastMessageBean {

        private String body;
        private int conversation_id;
        private String created_at;
        private Object deleted_at;
        /**
         * flagged is a boolean while is_seen and is_sender are ints, so the JSON must carry true
         * or false for the first and numbers for the other two, or Gson fails to parse the reply.
         */
        private boolean flagged;
        private int id;
        private int is_seen;
        private int is_sender;
        /**
         * message_id is read separately from id; nothing in this class relates the two.
         */
        private int message_id;
        /**
         * Typed as the nested SenderBean below, not ChatMsg.SenderBean; the two classes share no
         * supertype and cannot be swapped.
         */
        private SenderBean sender;
        /**
         * type is a free string; nothing here checks its value, while ChatMsg treats image
         * specially.
         */
        private String type;
        private String updated_at;
        /**
         * user_id is an int like conversation_id, 0 when the key is missing.
         */
        private int user_id;

        public String getBody() {
            return body;
        }

        public int getConversation_id() {
            return conversation_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public int getId() {
            return id;
        }

        public int getIs_seen() {
            return is_seen;
        }

        public int getIs_sender() {
            return is_sender;
        }

        public int getMessage_id() {
            return message_id;
        }

        public SenderBean getSender() {
            return sender;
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

        public boolean isFlagged() {
            return flagged;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setConversation_id(int conversation_id) {
            this.conversation_id = conversation_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public void setFlagged(boolean flagged) {
            this.flagged = flagged;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_seen(int is_seen) {
            this.is_seen = is_seen;
        }

        public void setIs_sender(int is_sender) {
            this.is_sender = is_sender;
        }

        public void setMessage_id(int message_id) {
            this.message_id = message_id;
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

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Sender profile for the last message. Unlike ChatMsg.SenderBean, its id binds directly by
         * name, city is a full CityBean, city_id is an int, email and name are Object, and it
         * builds no avatar URL from image.
         */
        public static class SenderBean {

            private int active;
            private Object birthday;
            /**
             * city and city_id come from separate JSON keys and are stored independently; nothing
             * here keeps city_id equal to the city's id.
             */
            private CityBean city;
            private int city_id;
            private String created_at;
            private Object email;
            private String gender;
            private int id;
            private String image;
            private Object info;
            private String invite_code;
            /**
             * invite_count is 0 when the key is missing, the same as a real count of zero.
             */
            private int invite_count;
            private String married;
            /**
             * As an Object, a JSON string name arrives as a String and must be cast before
             * display; a missing or null name gives null.
             */
            private Object name;
            private String updated_at;

            public int getActive() {
                return active;
            }

            public Object getBirthday() {
                return birthday;
            }

            public CityBean getCity() {
                return city;
            }

            public int getCity_id() {
                return city_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public Object getEmail() {
                return email;
            }

            public String getGender() {
                return gender;
            }

            public int getId() {
                return id;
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

            public Object getName() {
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

            public void setCity(CityBean city) {
                this.city = city;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setId(int id) {
                this.id = id;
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

            public void setName(Object name) {
                this.name = name;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            /**
             * City record with its province nested; like city and city_id one level up, province
             * and province_id are read from separate keys and not cross-checked.
             */
            public static class CityBean {

                private String created_at;
                private int id;
                private ProvinceBean province;
                private int province_id;
                /**
                 * slug and title are stored exactly as sent; nothing here validates or formats
                 * them.
                 */
                private String slug;
                private String title;
                private String updated_at;

                public String getCreated_at() {
                    return created_at;
                }

                public int getId() {
                    return id;
                }

                public ProvinceBean getProvince() {
                    return province;
                }

                public int getProvince_id() {
                    return province_id;
                }

                public String getSlug() {
                    return slug;
                }

                public String getTitle() {
                    return title;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setProvince(ProvinceBean province) {
                    this.province = province;
                }

                public void setProvince_id(int province_id) {
                    this.province_id = province_id;
                }

                public void setSlug(String slug) {
                    this.slug = slug;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                /**
                 * Innermost level of the nesting: a province with id, slug, title and two
                 * timestamp strings, holding no further objects.
                 */
                public static class ProvinceBean {

                    private String created_at;
                    private int id;
                    private String slug;
                    private String title;
                    private String updated_at;

                    public String getCreated_at() {
                        return created_at;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getSlug() {
                        return slug;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getUpdated_at() {
                        return updated_at;
                    }

                    public void setCreated_at(String created_at) {
                        this.created_at = created_at;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setSlug(String slug) {
                        this.slug = slug;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setUpdated_at(String updated_at) {
                        this.updated_at = updated_at;
                    }
                }
            }
        }
    }
}

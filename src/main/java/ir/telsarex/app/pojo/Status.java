/*
 * Groups a conversation, an expert and a user into one Serializable record. Each part is a nested
 * static class whose methods store and return values unchanged, with no validation or defaults.
 * ExpertBean and UserBean share many field names but differ in type for email, city_id, birthday
 * and info, so code copying data between them must convert those values. Every nested class
 * implements Serializable, so the whole tree can be written with Java serialization, provided the
 * Object-typed fields hold Serializable values at that moment.
 */
package ir.telsarex.app.pojo;

import java.io.Serializable;
import java.util.List;

public class Status implements Serializable {

    /**
     * Any of these three may be null if never set, and the getters then return null, so callers
     * must check before chaining into a nested getter.
     */
    private ConversationBean conversation;
    private ExpertBean expert;
    private UserBean user;

    public ConversationBean getConversation() {
        return conversation;
    }

    public ExpertBean getExpert() {
        return expert;
    }

    public UserBean getUser() {
        return user;
    }

    public void setConversation(ConversationBean conversation) {
        this.conversation = conversation;
    }

    public void setExpert(ExpertBean expert) {
        this.expert = expert;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Holds an id and the created_at and updated_at timestamps as strings; nothing here parses or
     * orders them.
     */
    public static class ConversationBean implements Serializable {

        private int id;
        private String created_at;
        private String updated_at;

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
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

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

    public static class ExpertBean implements Serializable {

        private int id;
        private String name;
        private String email;
        /**
         * city_id and birthday are typed Object here, while UserBean types them int and String.
         * Values need a cast or String.valueOf, and must be Serializable for the record to
         * serialize.
         */
        private Object city_id;
        private String image;
        /**
         * An int rather than a boolean, stored as given; this class defines no meaning for its
         * values, so callers compare numbers themselves.
         */
        private int has_vip;
        private Object birthday;
        private String invite_code;
        /**
         * Independent of invite_code; nothing here updates it when codes are used.
         */
        private int invite_count;
        private String created_at;
        private String updated_at;
        /**
         * Typed InfoBean here, while UserBean's info is a plain Object, so the two cannot be
         * handled with the same getter result type.
         */
        private InfoBean info;

        public Object getBirthday() {
            return birthday;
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

        public int getHas_vip() {
            return has_vip;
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

        public String getName() {
            return name;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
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

        public void setHas_vip(int has_vip) {
            this.has_vip = has_vip;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * user_id is stored as given; nothing checks that it matches the enclosing ExpertBean's
         * id.
         */
        public static class InfoBean implements Serializable {

            private int id;
            private int user_id;
            private String bio;
            /**
             * type and contact are untyped Object values that callers must cast, and they must be
             * Serializable for the enclosing Status to serialize.
             */
            private Object type;
            private Object contact;
            private String certificate;
            /**
             * Wraps a single video string in DataBean, so reading it takes getData().getVideo(),
             * which throws NullPointerException if data is null.
             */
            private DataBean data;
            private String created_at;
            private String updated_at;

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

            public Object getType() {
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

            public void setType(Object type) {
                this.type = type;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            /**
             * Contains only the video string.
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

    public static class UserBean implements Serializable {

        private int id;
        private String name;
        private String gender;
        private String image;
        /**
         * Typed Object, unlike ExpertBean's String email, so callers must cast or use
         * String.valueOf; a null value stays null through the getter.
         */
        private Object email;
        /**
         * An int id held beside the city object; no code keeps it equal to city.getId().
         */
        private int city_id;
        private String birthday;
        private String married;
        private String invite_code;
        private int invite_count;
        /**
         * An int flag with no defined meaning here; like has_vip, it is stored and returned
         * unchanged.
         */
        private int active;
        private String created_at;
        private String updated_at;
        private CityBean city;
        private int has_vip;
        /**
         * Typed Object, while ExpertBean uses InfoBean, so code that expects expert-style info
         * must check the runtime type before casting.
         */
        private Object info;
        /**
         * getPremia returns this stored list itself, with no copy; it is null until setPremia is
         * called.
         */
        private List<PremiaBean> premia;

        public int getActive() {
            return active;
        }

        public String getBirthday() {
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

        public int getHas_vip() {
            return has_vip;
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

        public String getName() {
            return name;
        }

        public List<PremiaBean> getPremia() {
            return premia;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public void setBirthday(String birthday) {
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

        public void setHas_vip(int has_vip) {
            this.has_vip = has_vip;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setPremia(List<PremiaBean> premia) {
            this.premia = premia;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Holds both province_id and a full ProvinceBean; nothing keeps province_id equal to
         * province.getId(), and province may be null while province_id is nonzero.
         */
        public static class CityBean implements Serializable {

            private int id;
            private String slug;
            private String title;
            private int province_id;
            private String created_at;
            private String updated_at;
            private ProvinceBean province;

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
             * Only stored and returned; timestamps and title stay raw strings.
             */
            public static class ProvinceBean implements Serializable {

                private int id;
                private String slug;
                private String title;
                private String created_at;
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

        /**
         * Each entry holds its own ids, a type and a status string, plus start and end times. No
         * method here checks that the times are ordered, that user_id matches the enclosing
         * UserBean, or that expert_id refers to any ExpertBean.
         */
        public static class PremiaBean implements Serializable {

            private int id;
            private int user_id;
            private int package_id;
            private String type;
            /**
             * start_time and end_time are raw strings, so any ordering or comparison needs the
             * caller to parse them first.
             */
            private String start_time;
            private String end_time;
            private int expert_id;
            /**
             * A free-form string; this class defines no allowed set of values.
             */
            private String status;
            private String created_at;
            private String updated_at;

            public String getCreated_at() {
                return created_at;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getExpert_id() {
                return expert_id;
            }

            public int getId() {
                return id;
            }

            public int getPackage_id() {
                return package_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getStatus() {
                return status;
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

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setExpert_id(int expert_id) {
                this.expert_id = expert_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPackage_id(int package_id) {
                this.package_id = package_id;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setStatus(String status) {
                this.status = status;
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
        }
    }
}

/*
 * Holds one post record with its category, sub-category and tags, and offers plain getters and
 * setters that store and return values unchanged. A Post can move between Android components
 * either by Java serialization or as a Parcel. The Parcel path carries only the scalar fields, the
 * strings and the thumbnail list. For that path, writeToParcel and the Parcel constructor must
 * walk those fields in the same order, and CREATOR calls that constructor when a Post is read
 * back. Category, sub-category, tags, the Object-typed counters and hasAdvertise travel only
 * through Serializable, so after a Parcel round trip they are null.
 */
package ir.telsarex.app.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class Post implements Serializable, Parcelable {


    /**
     * Android finds this public static field by the name CREATOR when unparcelling a Post, so
     * renaming it or making it non-public breaks reading Posts from an Intent or Bundle;
     * createFromParcel hands the Parcel straight to the protected constructor.
     */
    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            // Returns an array of the requested size whose entries are all null; the Parcel
            // machinery fills the slots itself.
            return new Post[size];
        }
    };

    private int id;
    private String title;
    private String description;
    /**
     * Not written to or read from the Parcel, so a Post rebuilt by createFromParcel has a null
     * category even if the sender had one; Java serialization does keep it, because CategoryBean
     * is Serializable.
     */
    private CategoryBean category;
    private SubCategoryBean sub_category;
    private String image_url;
    private int user_id;
    private String slug;
    private String video;
    private boolean podcasts;
    private int view_count;
    /**
     * Typed Object, so these fields take whatever value is assigned and callers must cast. Under
     * Java serialization, a value that is not Serializable in any of them makes ObjectOutputStream
     * throw NotSerializableException for the whole Post.
     */
    private Object tags_old;
    private String duration;
    private Object likes_counter;
    private Object dislikes_counter;
    private String type;
    private int min_age;
    private int max_age;
    private String code;
    private String created_at;
    private String updated_at;
    /**
     * The three per-user flags here are booleans and travel in the Parcel as one byte each, while
     * WatchByAuthUser below is an int and travels as four bytes.
     */
    private boolean DisLikedByAuthUser;
    private boolean LikedByAuthUser;
    private boolean FavoriteByAuthUser;
    private List<TagsBean> tags;
    private List<String> thumbnail;
    private String formatted_description;
    /**
     * A String field named Advertise sits beside the type Advertise used on the next line. In a
     * type position Java resolves the name to the class, so hasAdvertise holds an Advertise object
     * while getAdvertise and setAdvertise work on this String.
     */
    private String Advertise;
    private Advertise hasAdvertise;
    /**
     * LikeCount, DislikeCount and like are independent ints, and likes_counter and
     * dislikes_counter are separate Object fields. No code here keeps any of them in step with the
     * others or with the LikedByAuthUser and DisLikedByAuthUser flags.
     */
    private int LikeCount;
    private int DislikeCount;
    private int like;
    private int WatchByAuthUser;

    /**
     * A Parcel holds no field names, only a sequence of values, so each read here must match
     * writeToParcel's write at the same position and of the same width. If, for example,
     * writeToParcel put max_age before min_age but this constructor did not, the two ages would
     * come back swapped. Inserting a string on one side only would shift every later read and
     * could raise an exception or yield garbage.
     */
    protected Post(Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        image_url = in.readString();
        slug = in.readString();
        video = in.readString();
        // Decodes the byte written as 1 or 0: 1 != 0 gives true and 0 gives false, so any nonzero
        // byte also reads as true.
        podcasts = in.readByte() != 0;
        view_count = in.readInt();
        duration = in.readString();
        type = in.readString();
        min_age = in.readInt();
        max_age = in.readInt();
        code = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        // user_id is read here, after updated_at, though it is declared earlier; the position
        // follows writeToParcel, not the field order.
        user_id = in.readInt();
        formatted_description = in.readString();
        LikedByAuthUser = in.readByte() != 0;
        // An int between two boolean bytes; readInt matches the writeInt on the write side, and
        // reading it as a byte would misalign every later value.
        WatchByAuthUser = in.readInt();
        DisLikedByAuthUser = in.readByte() != 0;
        FavoriteByAuthUser = in.readByte() != 0;
        Advertise = in.readString();
        LikeCount = in.readInt();
        DislikeCount = in.readInt();
        like = in.readInt();
        // Read last because it is written last. A list written as null comes back from
        // createStringArrayList as null, so callers of getThumbnail must handle null as well as an
        // empty list.
        thumbnail = in.createStringArrayList();
    }

    public String getAdvertise() {
        return Advertise;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public int getDislikeCount() {
        return DislikeCount;
    }

    public Object getDislikes_counter() {
        return dislikes_counter;
    }

    public String getDuration() {
        return duration;
    }

    public String getFormatted_description() {
        return formatted_description;
    }

    /**
     * Returns the Advertise object; getAdvertise above returns the separate String field of the
     * same name.
     */
    public Advertise getHasAdvertise() {
        return hasAdvertise;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getLike() {
        return like;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public Object getLikes_counter() {
        return likes_counter;
    }

    public int getMax_age() {
        return max_age;
    }

    public int getMin_age() {
        return min_age;
    }

    public String getSlug() {
        return slug;
    }

    public SubCategoryBean getSub_category() {
        return sub_category;
    }

    /**
     * Returns the stored list itself with no copy, so changes the caller makes to it show up in
     * this Post.
     */
    public List<TagsBean> getTags() {
        return tags;
    }

    public Object getTags_old() {
        return tags_old;
    }

    /**
     * Also returns the stored list, not a copy; after a Parcel round trip it is a new ArrayList
     * built by createStringArrayList.
     */
    public List<String> getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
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

    public String getVideo() {
        return video;
    }

    public int getView_count() {
        return view_count;
    }

    /**
     * Returns an int, unlike the boolean is...ByAuthUser getters; this class defines no mapping
     * from the number to a yes/no state.
     */
    public int getWatchByAuthUser() {
        return WatchByAuthUser;
    }

    public boolean isDisLikedByAuthUser() {
        return DisLikedByAuthUser;
    }

    public boolean isFavoriteByAuthUser() {
        return FavoriteByAuthUser;
    }

    public boolean isLikedByAuthUser() {
        return LikedByAuthUser;
    }

    public boolean isPodcasts() {
        return podcasts;
    }

    public void setAdvertise(String advertise) {
        Advertise = advertise;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisLikedByAuthUser(boolean disLikedByAuthUser) {
        DisLikedByAuthUser = disLikedByAuthUser;
    }

    public void setDislikeCount(int dislikeCount) {
        DislikeCount = dislikeCount;
    }

    public void setDislikes_counter(Object dislikes_counter) {
        this.dislikes_counter = dislikes_counter;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFavoriteByAuthUser(boolean favoriteByAuthUser) {
        FavoriteByAuthUser = favoriteByAuthUser;
    }

    public void setFormatted_description(String formatted_description) {
        this.formatted_description = formatted_description;
    }

    public void setHasAdvertise(Advertise hasAdvertise) {
        this.hasAdvertise = hasAdvertise;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public void setLikedByAuthUser(boolean likedByAuthUser) {
        LikedByAuthUser = likedByAuthUser;
    }

    public void setLikes_counter(Object likes_counter) {
        this.likes_counter = likes_counter;
    }

    /**
     * Stored as given; nothing here checks that max_age is at least min_age or that either is
     * non-negative.
     */
    public void setMax_age(int max_age) {
        this.max_age = max_age;
    }

    public void setMin_age(int min_age) {
        this.min_age = min_age;
    }

    public void setPodcasts(boolean podcasts) {
        this.podcasts = podcasts;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSub_category(SubCategoryBean sub_category) {
        this.sub_category = sub_category;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public void setTags_old(Object tags_old) {
        this.tags_old = tags_old;
    }

    public void setThumbnail(List<String> thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setVideo(String video) {
        this.video = video;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public void setWatchByAuthUser(int watchByAuthUser) {
        WatchByAuthUser = watchByAuthUser;
    }

    /**
     * Must write the same fields in the same order and width as the Parcel constructor reads them;
     * flags is ignored, so every field is written the same way whatever the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image_url);
        dest.writeString(slug);
        dest.writeString(video);
        // Parcel has no plain boolean write here, so the flag becomes byte 1 for true and 0 for
        // false, and the constructor reads it back with != 0.
        dest.writeByte((byte) (podcasts ? 1 : 0));
        dest.writeInt(view_count);
        dest.writeString(duration);
        dest.writeString(type);
        dest.writeInt(min_age);
        dest.writeInt(max_age);
        dest.writeString(code);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeInt(user_id);
        dest.writeString(formatted_description);
        dest.writeByte((byte) (LikedByAuthUser ? 1 : 0));
        dest.writeInt(WatchByAuthUser);
        dest.writeByte((byte) (DisLikedByAuthUser ? 1 : 0));
        dest.writeByte((byte) (FavoriteByAuthUser ? 1 : 0));
        // Writes the String field named Advertise; the hasAdvertise object is not written.
        dest.writeString(Advertise);
        dest.writeInt(LikeCount);
        dest.writeInt(DislikeCount);
        dest.writeInt(like);
        // writeStringList writes the element count and then each string, or a marker for a null
        // list, which createStringArrayList turns back into null.
        dest.writeStringList(thumbnail);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel written above contains no file descriptors.
        return 0;
    }

    /**
     * CategoryBean does not implement Parcelable and is not carried in Post's
     * Parcel. viewCount is a String while videoCount is an int, so parse viewCount before doing
     * arithmetic.
     */
    public static class CategoryBean implements Serializable {

        private int id;
        private String name;
        private String slug;
        private String image;
        private String description;
        private int videoCount;
        private String viewCount;
        /**
         * Elements are the SubCategoriesBean type nested below, which is a different class from
         * Post.SubCategoryBean even though the two have the same fields, so objects of one cannot
         * be assigned to a field of the other.
         */
        private List<SubCategoriesBean> sub_categories;

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public List<SubCategoriesBean> getSub_categories() {
            return sub_categories;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setSub_categories(List<SubCategoriesBean> sub_categories) {
            this.sub_categories = sub_categories;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        /**
         * category_id is stored as given; nothing here checks that it equals the id of the
         * CategoryBean whose list holds this entry.
         */
        public static class SubCategoriesBean implements Serializable {

            private int id;
            private int category_id;
            private String name;
            private String slug;
            private String image;
            private String description;
            private int videoCount;

            public int getCategory_id() {
                return category_id;
            }

            public String getDescription() {
                return description;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getSlug() {
                return slug;
            }

            public int getVideoCount() {
                return videoCount;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSlug(String slug) {
                this.slug = slug;
            }

            public void setVideoCount(int videoCount) {
                this.videoCount = videoCount;
            }
        }
    }

    /**
     * Serializable but not Parcelable, and Post does not parcel it, so it survives only Java
     * serialization of the enclosing Post.
     */
    public static class SubCategoryBean implements Serializable {

        private int id;
        private int category_id;
        private String name;
        private String slug;
        private String image;
        private String description;
        private int videoCount;

        public int getCategory_id() {
            return category_id;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }
    }

    /**
     * Every member is a getter or setter. The name and slug values are wrapper objects rather than
     * strings, and type is an untyped Object.
     */
    public static class TagsBean implements Serializable {

        private int id;
        /**
         * name and slug each wrap a single en string, so reading the text takes getName().getEn();
         * that chain throws NullPointerException when name was never set.
         */
        private NameBean name;
        private SlugBean slug;
        /**
         * Typed Object, so it needs a cast before use and must hold a Serializable value for Java
         * serialization of the Post to succeed.
         */
        private Object type;
        /**
         * Stored as given; the tags list keeps the order in which it was set, and nothing here
         * sorts it by this value.
         */
        private int order_column;
        private String created_at;
        private String updated_at;
        private PivotBean pivot;

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public NameBean getName() {
            return name;
        }

        public int getOrder_column() {
            return order_column;
        }

        public PivotBean getPivot() {
            return pivot;
        }

        public SlugBean getSlug() {
            return slug;
        }

        public Object getType() {
            return type;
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

        public void setName(NameBean name) {
            this.name = name;
        }

        public void setOrder_column(int order_column) {
            this.order_column = order_column;
        }

        public void setPivot(PivotBean pivot) {
            this.pivot = pivot;
        }

        public void setSlug(SlugBean slug) {
            this.slug = slug;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public static class NameBean implements Serializable {

            private String en;

            public String getEn() {
                return en;
            }

            public void setEn(String en) {
                this.en = en;
            }
        }

        public static class SlugBean implements Serializable {

            private String en;

            public String getEn() {
                return en;
            }

            public void setEn(String en) {
                this.en = en;
            }
        }

        /**
         * Holds taggable_type, taggable_id and tag_id as given; nothing checks that tag_id equals
         * the enclosing TagsBean's id.
         */
        public static class PivotBean implements Serializable {

            private String taggable_type;
            private int taggable_id;
            private int tag_id;

            public int getTag_id() {
                return tag_id;
            }

            public int getTaggable_id() {
                return taggable_id;
            }

            public String getTaggable_type() {
                return taggable_type;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }

            public void setTaggable_id(int taggable_id) {
                this.taggable_id = taggable_id;
            }

            public void setTaggable_type(String taggable_type) {
                this.taggable_type = taggable_type;
            }
        }
    }
}

/*
 * Read-only holder of one comment: its id, text, author as a nested UserBean, positive and
 * negative vote counts, and the authenticated user's vote state.
 */
package ir.telsarex.app.pojo;

public class Comment {

    private int id;
    private String content;
    private UserBean user;
    /**
     * These fields start with capitals and carry no SerializedName, so Gson maps them by their
     * exact names; renaming one would change which key it reads.
     */
    private int VoteCountNegative;
    private int VoteCountPositive;
    private boolean VoteByAuthUser;
    /**
     * An int with no range or meaning fixed here; nothing ties it to VoteByAuthUser.
     */
    private int VoteNegativeOrPositive;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public UserBean getUser() {
        return user;
    }

    public int getVoteCountNegative() {
        return VoteCountNegative;
    }

    public int getVoteCountPositive() {
        return VoteCountPositive;
    }

    public int getVoteNegativeOrPositive() {
        return VoteNegativeOrPositive;
    }

    public boolean isVoteByAuthUser() {
        return VoteByAuthUser;
    }

    /**
     * Holds only the author's id, name and image.
     */
    public static class UserBean {

        private int id;
        private String name;
        private String image;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }
}

package ir.telsarex.app.pojo;

public class Favorite {

    private Post post;

    public Post getPost() {
        return post;
    }
}

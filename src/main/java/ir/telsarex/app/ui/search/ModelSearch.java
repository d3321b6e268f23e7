/*
 * One search result: type picks the VIDEO or PODCAST row in SearchAdapter, and post supplies the
 * content shown.
 */
package ir.telsarex.app.ui.search;

import ir.telsarex.app.pojo.Post;

public class ModelSearch {

    public int type;
    public int data;
    public static final int VIDEO = 0;
    public static final int PODCAST = 1;
    public Post post;

    public ModelSearch(int type, Post post, int data) {
        this.type = type;
        this.data = data;
        this.post = post;
    }
}

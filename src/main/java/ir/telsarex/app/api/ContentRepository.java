/*
 * Exposes ApiClient's post, category, banner, podcast and favourite listings as Observables that
 * subscribe on the io scheduler and emit on the ui scheduler. The list calls return a whole list
 * at once. The page-number calls return one Pagination per page. No state is kept between calls,
 * so callers track the current page and ask again with the next number.
 */
package ir.telsarex.app.api;

import io.reactivex.Observable;

import ir.telsarex.app.pojo.Banner;
import ir.telsarex.app.pojo.Category;
import ir.telsarex.app.pojo.Favorite;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;
import ir.telsarex.app.ui.movielist.SearchModel;
import ir.telsarex.app.utils.SchedulerProvider;

import java.util.List;

/**
 * Post, category and banner calls on ApiClient, paired with the io and ui schedulers. HTTP errors
 * arrive already parsed.
 */
public class ContentRepository {
    private final ApiClient api;
    private final SchedulerProvider schedulers;

    /**
     * The same ApiClient and scheduler pair is used by every call of this object.
     */
    public ContentRepository(ApiClient api, SchedulerProvider schedulers) {
        this.api = api;
        this.schedulers = schedulers;
    }

    public Observable<List<Post>> getPosts(String filter) {
        // The raw filter string goes to ApiClient.getFilteredPosts. This is a different route from
        // getFilteredPosts below, which sends a SearchModel.
        return api.getFilteredPosts(filter).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<List<Post>> getFeaturedPosts() {
        return api.getSpecialPosts().subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<List<Banner>> getBanners() {
        return api.getBanners().subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<List<Category>> getCategories() {
        return api.getCategories().subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Pagination<Post>> getAllPosts(int page) {
        // page is forwarded untouched; the server decides whether numbering starts at 0 or 1 and
        // what an out-of-range page returns.
        return api.getPostsPage(page).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Pagination<Post>> getFilteredPosts(SearchModel model) {
        // Goes to ApiClient.searchPosts with the whole SearchModel. Plain-text search by a string
        // is searchPosts further down, which calls searchPostsByText.
        return api.searchPosts(model).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Pagination<Post>> getPodcasts(int page) {
        return api.getPodcasts(page).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Pagination<Post>> getPostsByCategory(int page, int categoryId) {
        return api.getCategoryPosts(page, categoryId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Pagination<Post>> getPostsByTag(int page, String tag) {
        return api.getPostsByTag(page, tag).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Pagination<Post>> searchPosts(int page, String text) {
        // An empty or null text is forwarded as given; any narrowing or rejection happens on the
        // server side.
        return api.searchPostsByText(page, text).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Pagination<Favorite>> getFavorites(int page) {
        return api.getFavorites(page).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }
}

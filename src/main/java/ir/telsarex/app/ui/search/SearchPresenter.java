/*
 * Turns the fragment's search inputs into a SearchModel, fetches one page from ContentRepository
 * and returns the mapped rows through SearchView.showResults. attachView must run before search,
 * because onNext calls view directly.
 */
package ir.telsarex.app.ui.search;

import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.ContentRepository;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;
import ir.telsarex.app.ui.movielist.SearchModel;

import java.util.ArrayList;

public class SearchPresenter implements BasePresenter<SearchView> {

    private ContentRepository repository;
    private SearchView view;

    public void attachView(SearchView obj) {

        view = obj;

    }

    public void search(int page, String key, int min, int max, boolean isBardari, boolean isParent, boolean isTwoYear, boolean isPodCast)
    {
        SearchModel params = new SearchModel();
        params.setSearch(key);
        params.setGestation(isBardari);
        params.setMax(max);
        params.setMin(min);
        params.setPage(page);
        params.setParent(isParent);
        params.setPodcast(isPodCast);
        params.setTwoYear(isTwoYear);

        repository.getFilteredPosts(params).subscribe(new DisposableObserver<Pagination<Post>>() {
            @Override
            public void onNext(Pagination<Post> postPagination) {
                ArrayList<ModelSearch> rows = new ArrayList<>();
                // Each post becomes a row typed PODCAST or VIDEO by isPodcasts, keeping the post
                // and its id, in the page's own order.
                for (Post post : postPagination.data)
                    rows.add(new ModelSearch(post.isPodcasts() ? ModelSearch.PODCAST : ModelSearch.VIDEO, post, post.getId()));
                // The last page is when current_page equals last_page by equals, so 3 and 3 gives
                // true; a null current_page throws.
                view.showResults(rows, postPagination.current_page.equals(postPagination.last_page));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public SearchPresenter(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void onViewAttached(SearchView masterView) {
        attachView(masterView);
    }
}

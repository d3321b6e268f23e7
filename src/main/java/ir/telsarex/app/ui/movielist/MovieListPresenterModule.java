/*
 * Exposes a MovieListPresenter unchanged as its MovieListContract.Presenter interface.
 */
package ir.telsarex.app.ui.movielist;

public class MovieListPresenterModule {

    public MovieListContract.Presenter providePresenter(MovieListPresenter presenter) {
        return presenter;
    }
}

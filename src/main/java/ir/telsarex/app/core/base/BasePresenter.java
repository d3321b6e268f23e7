/*
 * A presenter contract: attach a view, and unsubscribe when done.
 */
package ir.telsarex.app.core.base;

public interface BasePresenter<V> {

    void onViewAttached(V view);

    void unsubscribe();
}

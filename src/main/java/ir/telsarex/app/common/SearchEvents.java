/*
 * Holds a search listener whose cancel callback does nothing by default.
 */
package ir.telsarex.app.common;

public class SearchEvents {

    public interface OnSearchListener {

        default void onSearchCancelled() {
        }
    }
}

/*
 * Lists the six list sources the fragment's "type" argument can select.
 */
package ir.telsarex.app.ui.movielist;

public enum MovieListMode {
    ALL,
    TAG,
    CATEGORY,
    PODCASTS,
    PEPOLE,
    SEARCH
}

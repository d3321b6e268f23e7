/*
 * Mutable holder for the page, search text and filter flags that filterPostSearch sets one by one
 * and passes to getFilteredPosts. Each field keeps the Java default (0, false or null) until its
 * setter runs, and values are stored exactly as given, with no range checks.
 */
package ir.telsarex.app.ui.movielist;

public class SearchModel {
    private int page;
    /**
     * Null until setSearch is called.
     */
    private String search;
    private boolean gestation;
    private boolean parent;
    private boolean twoYear;
    private boolean podcast;
    /**
     * min and max are stored independently; nothing keeps min at or below max.
     */
    private int min;
    private int max;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public boolean isGestation() {
        return gestation;
    }

    public void setGestation(boolean gestation) {
        this.gestation = gestation;
    }

    public boolean isParent() {
        return parent;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public boolean isTwoYear() {
        return twoYear;
    }

    public void setTwoYear(boolean twoYear) {
        this.twoYear = twoYear;
    }

    public boolean isPodcast() {
        return podcast;
    }

    public void setPodcast(boolean podcast) {
        this.podcast = podcast;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}

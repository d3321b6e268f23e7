/*
 * Holds a category's name, image and subcategory list, plus a selected flag, the only field with a
 * setter.
 */
package ir.telsarex.app.pojo;

import java.util.List;

public class Category {

    private String name;
    private String image;
    private List<SubCategoriesBean> sub_categories;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public List<SubCategoriesBean> getSub_categories() {
        // Returns the stored list itself, so caller changes alter this Category; it is null if
        // never filled.
        return sub_categories;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Read-only subcategory entry with id, name and video count.
     */
    public static class SubCategoriesBean {

        private int id;
        private String name;
        private int videoCount;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getVideoCount() {
            return videoCount;
        }
    }
}

/*
 * Callback that reports which side of a view was clicked, as a Side value.
 */
package ir.telsarex.app.utils.customviews;

public interface DrawableClickListener {
    public enum Side {
        TOP, BOTTOM, LEFT, RIGHT
    }

    void onClick(Side side);
}

/*
 * Tags which home-page list a click came from; each adapter passes its own constant with every
 * click callback.
 */
package ir.telsarex.app.ui.mainpage;

public enum ListType {
    NEW,
    MOST,
    RADIO,
    PEPOLE,
    CATEGORY
}

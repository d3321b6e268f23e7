/*
 * A view contract whose only required call shows a toast message.
 */
package ir.telsarex.app.core.base;

public interface BaseView<P> {

    void showToast(String message);
}

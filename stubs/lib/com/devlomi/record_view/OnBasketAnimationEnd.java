// Stand-in for record-view's OnBasketAnimationEnd (not served here): told when a cancelled recording has been thrown away.
package com.devlomi.record_view;

public interface OnBasketAnimationEnd {

    void onAnimationEnd();
}

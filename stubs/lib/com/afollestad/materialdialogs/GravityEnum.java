// Stand-in for material-dialogs' GravityEnum (the library is not served here): start, center or end.
package com.afollestad.materialdialogs;

import android.view.Gravity;

public enum GravityEnum {
    START(Gravity.START),
    END(Gravity.END);

    private final int gravity;

    GravityEnum(int gravity) {
        this.gravity = gravity;
    }

    public int getGravityInt() {
        return gravity;
    }
}

// Stand-in for material-dialogs' DialogAction (the library is not served here): which button was pressed.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEGATIVE
}

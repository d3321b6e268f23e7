/*
 * IOException subtype whose getMessage always returns one fixed text.
 */
package ir.telsarex.app.interactors.exceptions;

import java.io.IOException;

public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "No connectivity exception";
    }
}

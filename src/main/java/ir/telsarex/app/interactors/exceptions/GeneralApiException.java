package ir.telsarex.app.interactors.exceptions;

import retrofit2.Response;

/**
 * Exception carrying an HTTP response from the REST API.
 */
public class GeneralApiException extends Exception {

    /**
     * Both fields are public and set by callers after construction; the constructor leaves them
     * null.
     */
    public String errors;
    public String message;
    /**
     * Transient, so it is left out when the exception is serialized.
     */
    private final transient Response<?> response;

    /**
     * Creates an exception.
     */
    public GeneralApiException(Response<?> response) {
        this.response = response;
    }

    /**
     * The HTTP status code from the {@link #response()} that caused this exception.
     */
    public int code() {
        return response.code();
    }

    /**
     * Returns the public field, not Throwable's getMessage, which stays null here.
     */
    public String message() {
        return message;
    }

    /**
     * @return The full HTTP response associated with this error.
     */
    public Response<?> response() {
        return response;
    }
}

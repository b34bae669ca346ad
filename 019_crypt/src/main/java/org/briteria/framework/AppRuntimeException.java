package org.briteria.framework;

/**
 * Unchecked exception of the application framework and the crypt library.
 */
public class AppRuntimeException extends RuntimeException {
    /**
     * Fixed so serialized instances stay readable after fields change.
     */
    private static final long serialVersionUID = 1L;

    public AppRuntimeException(String message) {
        super(message);
    }

    public AppRuntimeException(Throwable cause) {
        super(cause);
    }

    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}

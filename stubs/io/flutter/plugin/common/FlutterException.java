// Stand-in for Flutter's Android embedding (not Flutter's code): thrown when a decoded reply envelope is an error.
package io.flutter.plugin.common;

public class FlutterException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final String code;
    public final Object details;

    public FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}

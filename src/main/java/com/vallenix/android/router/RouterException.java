package com.vallenix.android.router;

/**
 * Why a route did not open, handed to a route callback's onFailed.
 */
public class RouterException extends Exception {
    private final int code;

    public RouterException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

package com.vallenix.android.common.exception;

/**
 * A scanned code that is not in the form that it claims to be.
 */
public class DecodeQrException extends Exception {
    public DecodeQrException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.vallenix.android.retrofit.exception;

import java.io.IOException;

/**
 * A request that reached the server but whose answer the app can't use (its message is shown).
 */
public class ApiException extends IOException {
    public ApiException(String message) {
        super(message);
    }
}

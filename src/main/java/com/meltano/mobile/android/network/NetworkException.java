package com.meltano.mobile.android.network;

/** The session is not authorized any more: the token is unknown, expired or logged out. */
public class NetworkException extends RuntimeException {
    public NetworkException(String message) {
        super(message);
    }
}

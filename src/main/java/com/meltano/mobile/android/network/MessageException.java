package com.meltano.mobile.android.network;

/** The server answered with an error other than an unauthorized session. */
public class MessageException extends RuntimeException {
    public MessageException(String message) {
        super(message);
    }
}

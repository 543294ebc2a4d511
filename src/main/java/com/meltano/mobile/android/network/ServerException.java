package com.meltano.mobile.android.network;

/** An error the server answered with a status code that the screen acts on. */
public class ServerException extends RuntimeException {
    private final String detail;
    private final int statusCode;

    public ServerException(String detail, String message, int statusCode) {
        super(message);
        this.detail = detail;
        this.statusCode = statusCode;
    }

    public String getDetail() {
        return detail;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

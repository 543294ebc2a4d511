package com.meltano.mobile.android.network;

/** An error whose text is a string resource, shown by the screen that catches it. */
public class ErrorCodeException extends RuntimeException {
    private final int errorCode;

    public ErrorCodeException(int stringRes) {
        this.errorCode = stringRes;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

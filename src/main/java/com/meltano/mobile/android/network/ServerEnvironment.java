package com.meltano.mobile.android.network;

/**
 * The server environments the app can talk to. Every environment reaches the server named by the
 * "shapeup.server.url" setting; PRODUCTION also turns analytics on.
 */
public enum ServerEnvironment {
    PRODUCTION("Production"),
    STAGING("Staging");

    private final String label;

    ServerEnvironment(String label) {
        this.label = label;
    }

    public String getUrl() {
        return System.getProperty("shapeup.server.url", "http://localhost:8089");
    }

    /** Unknown labels fall back to PRODUCTION, since the stored label is read at start-up. */
    public static ServerEnvironment fromLabel(String label) {
        for (ServerEnvironment environment : values()) {
            if (environment.label.equals(label)) {
                return environment;
            }
        }
        return PRODUCTION;
    }

    @Override public String toString() {
        return label;
    }
}

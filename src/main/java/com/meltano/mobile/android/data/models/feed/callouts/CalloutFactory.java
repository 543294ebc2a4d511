/*
 * Builds an empty Callout subclass from a type string and records that string on it. Matching is
 * exact and case-sensitive, an unknown type throws IllegalArgumentException, and a null type
 * throws NullPointerException from the string switch.
 */
package com.meltano.mobile.android.data.models.feed.callouts;

public final class CalloutFactory {
    /**
     * Throws so that even reflective construction fails; the class offers only its static method.
     */
    private CalloutFactory() {
        throw new AssertionError("No instances.");
    }

    public static Callout createCallout(String type) {
        Callout callout;

        switch (type) {
            case "Competition":
                callout = new CompetitionCallout();
                break;
            case "Image":
                callout = new ImageCallout();
                break;
            case "Post":
                callout = new PostCallout();
                break;
            case "Team":
                callout = new TeamCallout();
                break;
            case "Waypoint":
                callout = new WaypointCallout();
                break;
            default:
                throw new IllegalArgumentException("No constant of type " + type + " found.");
        }

        callout.setType(type);

        return callout;
    }
}

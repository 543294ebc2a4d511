package com.meltano.mobile.android.util;

public final class DateParser {

    private final static org.joda.time.format.DateTimeFormatter isoFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd");
    private final static org.joda.time.format.DateTimeFormatter usFormatter = org.joda.time.format.DateTimeFormat.forPattern("MM/dd/yy");

    /**
     * The method tries yyyy-MM-dd, then MM/dd/yy. If both fail it logs and returns a new DateTime
     * rather than null.
     */
    public static org.joda.time.DateTime parseDate(String isoDate) {
        try {
            return isoFormatter.parseDateTime(isoDate);
        } catch (IllegalArgumentException e) {
            try {
                return usFormatter.parseDateTime(isoDate);
            } catch (IllegalArgumentException e2) {
                timber.log.Timber.e(e2, "#parseDate :: IllegalArgumentException for date string: %s", isoDate);
                return new org.joda.time.DateTime();
            }
        }
    }
}

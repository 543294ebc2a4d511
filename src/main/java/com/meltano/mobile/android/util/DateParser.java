package com.meltano.mobile.android.util;

public final class DateParser {

    private final static org.joda.time.format.DateTimeFormatter isoFormatter = org.joda.time.format.DateTimeFormat.a("yyyy-MM-dd");
    private final static org.joda.time.format.DateTimeFormatter usFormatter = org.joda.time.format.DateTimeFormat.a("MM/dd/yy");

    /**
     * The method tries yyyy-MM-dd, then MM/dd/yy. If both fail it logs and returns a new f.a.a.b_2
     * rather than null.
     */
    public static org.joda.time.DateTime parseDate(String isoDate) {
        try {
            return isoFormatter.b(isoDate);
        } catch (IllegalArgumentException e) {
            try {
                return usFormatter.b(isoDate);
            } catch (IllegalArgumentException e2) {
                timber.log.Timber.e(e2, "#parseDate :: IllegalArgumentException for date string: %s", isoDate);
                return new org.joda.time.DateTime();
            }
        }
    }
}

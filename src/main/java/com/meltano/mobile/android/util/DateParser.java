package com.meltano.mobile.android.util;

public final class DateParser {

    private final static f.a.a.e.b_2 isoFormatter = f.a.a.e.a_2.a("yyyy-MM-dd");
    private final static f.a.a.e.b_2 usFormatter = f.a.a.e.a_2.a("MM/dd/yy");

    /**
     * The method tries yyyy-MM-dd, then MM/dd/yy. If both fail it logs and returns a new f.a.a.b_2
     * rather than null.
     */
    public static f.a.a.b_2 parseDate(String isoDate) {
        try {
            return isoFormatter.b(isoDate);
        } catch (IllegalArgumentException e) {
            try {
                return usFormatter.b(isoDate);
            } catch (IllegalArgumentException e2) {
                g.a.a_2.b(e2, "#parseDate :: IllegalArgumentException for date string: %s", isoDate);
                return new f.a.a.b_2();
            }
        }
    }
}

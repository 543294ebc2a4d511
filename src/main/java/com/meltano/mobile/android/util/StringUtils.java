/*
 * Small string helpers for blank checks, date output, HTML detection, link building, comma removal
 * and unit abbreviation. Unit names are shortened through a fixed, case-sensitive map that the
 * static block fills once.
 */
package com.meltano.mobile.android.util;

import android.support.v4.util.ArrayMap;

/**
 * String helpers.
 */
public final class StringUtils {
    /**
     * Prints a four-digit year, month and day, zero padded and joined by hyphens.
     */
    private static final org.joda.time.format.DateTimeFormatter dateFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd");

    /**
     * Keys must match exactly, including case, which is why both Breaks and breaks are listed. Two
     * names, servings and 8 oz. servings, share svg.
     */
    private static final ArrayMap<String, String> abbreviations = new ArrayMap<>();

    static {
        abbreviations.put("8 oz. servings", "svg");
        abbreviations.put("calories", "cal");
        abbreviations.put("cigarettes", "cigs");
        abbreviations.put("cups", "cup");
        abbreviations.put("day(s)", "day");
        abbreviations.put("degrees", "deg");
        abbreviations.put("floors", "flr");
        abbreviations.put("glasses", "gl");
        abbreviations.put("grams", "g");
        abbreviations.put("holes", "hls");
        abbreviations.put("hours", "hrs");
        abbreviations.put("inches", "in");
        abbreviations.put("labels", "lbl");
        abbreviations.put("laps", "lps");
        abbreviations.put("level (0 to 5)", "lvl");
        abbreviations.put("miles", "mi");
        abbreviations.put("minutes", "min");
        abbreviations.put("ounces", "oz");
        abbreviations.put("per cubic millimeters", "/mm3");
        abbreviations.put("per microliter", "/uL");
        abbreviations.put("percent", "%");
        abbreviations.put("points", "pts");
        abbreviations.put("reps", "rps");
        abbreviations.put("servings", "svg");
        abbreviations.put("times", "X");


        abbreviations.put("Breaks", "brks");
        abbreviations.put("breaks", "brks");
    };

    public static boolean isBlank(String str) {
        // Trimming makes whitespace-only text blank: "  " gives true, " a " gives false.
        return str == null || str.trim().isEmpty();
    }

    public static String formatDate(org.joda.time.DateTime date) {
        return dateFormatter.print(date);
    }

    /** Returns true if the given String contains HTML. Very simple check. */
    public static boolean containsHtml(String string) {
        // Every branch needs both < and > in the string, so the result is true exactly when both
        // characters appear: "a < b > c" gives true, "<b" gives false.
        return string != null
            && (
            (
                string.contains("<")
                    && string.contains("</")
                    && string.contains(">")
            ) || (
                string.contains("<")
                    && string.contains("/>")
            ) || (
                string.contains("<")
                    && string.contains(">")
            )
        );
    }

    public static String toLink(String url) {
        // The url is used as is for both the href and the link text; null gives null.
        return url == null
            ? null
            : "<a href=\"" + url + "\">" + url + "</a>";
    }

    public static String stripCommas(String input) {
        // Removes every comma: "1,234,567" becomes "1234567".
        return input == null
            ? null
            : input.replace(",", "");
    }

    public static String abbreviateUnit(final String fullName) {
        // Unknown names come back unchanged: "miles" gives "mi", while "Miles" stays "Miles".
        return fullName == null
            ? null
            : abbreviations.containsKey(fullName)
                ? abbreviations.get(fullName)
                : fullName;
    }
}

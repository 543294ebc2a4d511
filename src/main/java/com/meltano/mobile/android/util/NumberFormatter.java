/*
 * Formats a double as a whole number without grouping, using DecimalFormat's default half-even
 * rounding: 2.5 gives "2" and 3.5 gives "4".
 */
package com.meltano.mobile.android.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class NumberFormatter {
    private static final NumberFormat twoDecimalFormat = new DecimalFormat("#0.00");
    private static final NumberFormat wholeFormat = new DecimalFormat("#0");

    public static String formatWhole(double number) {
        return wholeFormat.format(number);
    }
}

/*
 * Timber tree that forwards log output to com.b.a.a_2. The d, e and w overrides skip log() and
 * send only the formatted message, plus the throwable where one is given.
 */
package com.meltano.mobile.android.util;

public class AnalyticsLogTree extends timber.log.Timber.Tree {

    /**
     * Used only by levels not overridden below; it forwards priority, tag and message, then the
     * throwable.
     */
    @Override protected void log(int priority, String tag, String message, Throwable t) {
        com.b.a.a_2.a(priority, tag, message);
        com.b.a.a_2.a(t);
    }

    @Override
    public void d(String s, Object... objects) {
        logFormatted(s, objects);
    }

    @Override
    public void e(String s, Object... objects) {
        logFormatted(s, objects);
    }

    @Override
    public void d(Throwable throwable, String s, Object... objects) {
        logFormatted(s, objects);
        com.b.a.a_2.a(throwable);
    }

    @Override
    public void w(String s, Object... objects) {
        logFormatted(s, objects);
    }

    @Override
    public void e(Throwable throwable, String s, Object... objects) {
        logFormatted(s, objects);
        com.b.a.a_2.a(throwable);
    }

    private void logFormatted(String formatString, Object... args) {
        // With no arguments the string is not formatted, so a literal % in a plain message cannot
        // throw; a null format becomes the text null.
        if (formatString == null || args == null || args.length == 0) {
            com.b.a.a_2.a(String.valueOf(formatString));
            return;
        }
        com.b.a.a_2.a(String.format(formatString, args));
    }
}

package com.meltano.mobile.android.data.models.track.progress;

/**
 * The span one progress chart covers. toString() stays name(): the chart view stores it and reads
 * it back with valueOf, and sends it lower-cased to the server.
 */
public enum DateRange {
    WEEK,
    MONTH,
    YEAR
}

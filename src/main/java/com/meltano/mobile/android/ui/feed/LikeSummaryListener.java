/*
 * Receives the like summary text built on a long press.
 */
package com.meltano.mobile.android.ui.feed;

public interface LikeSummaryListener {

  void showSummary(String likeSummary);
}

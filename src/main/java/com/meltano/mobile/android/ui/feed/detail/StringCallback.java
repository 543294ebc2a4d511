/*
 * Callback that receives one piece of text as a result.
 */
package com.meltano.mobile.android.ui.feed.detail;

public interface StringCallback {
  void onResult(String text);
}

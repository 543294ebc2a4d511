package com.meltano.mobile.android.ui.about;

/**
 * View contract for {@link AboutView}.
 */
public interface AboutViewContract {

  /**
   * Called when loading fails; the view shows its type's error text.
   */
  void showError();

  /**
   * content may be HTML or plain text.
   */
  void showMessage(String content);
}

/*
 * Shows the current post in an UpdateView for editing. onCreateView reads the post from the host
 * PostDetailActivity and registers this fragment as the view's string callback. The edited text
 * comes back through onResult, which sends it through the activity's presenter with the observer
 * set by setUpdateObserver and then closes the dialog.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.data.models.feed.responses.UpdateResponse;

import rx.Observer;

/**
 * Dialog that lets the user edit the text of the current post.
 */
public final class UpdateDialogFragment extends DialogFragment implements StringCallback {
  /**
   * Stays null until setUpdateObserver is called, and while it is null an edit is dropped without
   * being sent.
   */
  private Observer<UpdateResponse> updateObserver;
  /**
   * Set in onCreateView, so submitUpdate depends on the view having been created first.
   */
  private Post post;

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(getActivity());
    dialog.setCancelable(true);
    // The dialog is built and shown here, so its window exists and can be changed before it is
    // returned.
    android.support.v7.app.AlertDialog customerDialog = dialog.show();

    // allow the keyboard to show for the text input
    customerDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    // Resizes the window when the keyboard opens, so the input field stays visible.
    customerDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    return customerDialog;
  }

  @Override public void onCreate(Bundle state) {
    super.onCreate(state);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The root of the layout must be an UpdateView, or this cast throws ClassCastException.
    UpdateView updateView = (UpdateView) inflater.inflate(R.layout.dialog_update_view, container, false);

    // The host activity must be a PostDetailActivity, or this cast throws ClassCastException.
    post = ((PostDetailActivity) getActivity()).getPost();
    updateView.bindPost(post);

    // The view reports the entered text back to onResult.
    updateView.setOnUpdateListener(this);
    return updateView;
  }

  private void submitUpdate(String content) {
    // With no observer set, the presenter is never called.
    if (updateObserver != null) {
      ((PostDetailActivity) getActivity()).presenter.updatePost(post.getPostId(), content, updateObserver);
    }
  }

  /**
   * The dialog is dismissed whether or not the update was sent.
   */
  @Override public void onResult(String result) {
    submitUpdate(result);
    dismiss();
  }

  public void setUpdateObserver(Observer<UpdateResponse> updateObserver) {
    this.updateObserver = updateObserver;
  }
}

/*
 * Binds one post to a dialog's button listener, so a confirmation dialog can tell the view which
 * post was confirmed.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.content.DialogInterface;

import com.meltano.mobile.android.data.models.feed.Post;

final class PostDialogClickListener implements DialogInterface.OnClickListener {

  private final PostDetailView view;
  private final Post post;

  private PostDialogClickListener(PostDetailView view, Post post) {
    this.view = view;
    // The post is fixed when the listener is made, so a dialog always acts on the post it was
    // shown for.
    this.post = post;
  }

  public static DialogInterface.OnClickListener create(PostDetailView view, Post post) {
    return new PostDialogClickListener(view, post);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // The dialog and the button index are forwarded, leaving the view to check which button was
    // pressed.
    view.onDeleteConfirmed(post, dialog, which);
  }
}

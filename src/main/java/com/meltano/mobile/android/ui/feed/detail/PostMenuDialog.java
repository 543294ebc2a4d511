/*
 * Builds the menu for a comment or a post. The constructor picks a string array of labels from the
 * item's state and shows it as a list. On a tap, the chosen label is compared with the loaded
 * action labels to call one PostMenuListener method, and then the dialog is dismissed. A row whose
 * text matches none of the five labels just closes the dialog.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.feed.Comment;
import com.meltano.mobile.android.data.models.feed.Post;

public final class PostMenuDialog extends android.support.v7.app.AlertDialog implements AdapterView.OnItemClickListener {
    private final PostMenuListener listener;
    private MenuAdapter adapter;
    private String likeLabel;
    private String editLabel;
    private String reportLabel;
    private String hideLabel;
    private String deleteLabel;

    public PostMenuDialog(final Context context, final Comment comment, final PostMenuListener listener) {
        super(context);
        // Labels must be loaded before any click, since onItemClick compares against them.
        loadLabels(context);
        this.listener = listener;

        // Comments have two menus, chosen by whether the comment is already liked.
        if (comment.getMetadata().isLiked()) {
            adapter = new MenuAdapter(this, getContext(), R.array.menu_comment_liked);
        } else {
            adapter = new MenuAdapter(this, getContext(), R.array.menu_comment);
        }

        // Inflated with no parent because setView attaches it to the dialog.
        final ListView view = (ListView) getLayoutInflater().inflate(R.layout.dialog_menu, null);

        view.setOnItemClickListener(this);
        view.setAdapter(adapter);

        setView(view);
    }

    public PostMenuDialog(final Context context, final Post post, final PostMenuListener listener) {
        super(context);
        loadLabels(context);
        this.listener = listener;

        // Both ownership and the edit flag are needed: an owner whose post has edit set to false
        // gets the non-modifiable menus.
        final boolean modifiable = post.isOwner() && post.isEdit();
        final boolean liked = post.getMetadata().isLiked();
        // The four branches cover every combination of the two flags, and the non-short-circuit &
        // gives the same result as && here. For example, modifiable false and liked true selects
        // menu_non_modifiable_post_liked.
        if (modifiable & liked) {
            adapter = new MenuAdapter(this, getContext(), R.array.menu_modifiable_post_liked);
        } else if (modifiable & (!liked)) {
            adapter = new MenuAdapter(this, getContext(), R.array.menu_modifiable_post);
        } else if ((!modifiable) & liked) {
            adapter = new MenuAdapter(this, getContext(), R.array.menu_non_modifiable_post_liked);
        } else {
            adapter = new MenuAdapter(this, getContext(), R.array.menu_non_modifiable_post);
        }

        final ListView view = (ListView) getLayoutInflater().inflate(R.layout.dialog_menu, null);

        view.setOnItemClickListener(this);
        view.setAdapter(adapter);

        setView(view);
    }

    private void loadLabels(final Context context) {
        final Resources res = context.getResources();
        likeLabel = res.getString(R.string.like);
        editLabel = res.getString(R.string.edit);
        reportLabel = res.getString(R.string.report);
        hideLabel = res.getString(R.string.hide);
        deleteLabel = res.getString(R.string.delete);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        if (listener == null) {
            dismiss();
        } else {
            // The action is chosen by label text, so the arrays and these string resources must
            // use the same wording for a row to do anything.
            final String label = adapter.getItemText(position);
            if (likeLabel.equals(label)) {
                listener.onLike();
            } else if (editLabel.equals(label)) {
                listener.onEdit();
            } else if (reportLabel.equals(label)) {
                listener.onReport();
            } else if (hideLabel.equals(label)) {
                listener.onHide();
            } else if (deleteLabel.equals(label)) {
                listener.onDelete();
            }

            dismiss();
        }
    }

}

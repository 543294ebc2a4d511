/*
 * Asks for report text for one post and submits it through the presenter of the hosting
 * PostDetailActivity. A Report holds the post id and the text. setPostId creates it before the
 * dialog is shown, the text watcher copies the field into it on each change, and
 * onSaveInstanceState parcels it so a rebuilt dialog gets its text back. The result goes to the
 * observer passed to setResponseObserver, which is not saved and must be set again after
 * recreation.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.feed.responses.ReportResponse;
import com.meltano.mobile.android.ui.misc.CustomFontEditText;
import com.meltano.mobile.android.util.KeyboardUtils;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public final class ReportDialog extends DialogFragment {
    private CustomFontEditText inputField;
    private Report report;
    private Observer<ReportResponse> responseObserver;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        inputField = new CustomFontEditText(getActivity());
        inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        inputField.setTypeface(R.string.font_light);
        inputField.setFocusableInTouchMode(true);
        // Caps the text at 255 characters.
        inputField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(255)});
        // Converts 20 dp of padding to pixels, truncated by the cast; at density 3.0 that is 60
        // px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getActivity().getResources().getDisplayMetrics());
        inputField.setPadding(padding, padding, padding, padding);

        // After recreation, the Report comes back from the bundle, and PostDetailView sets the
        // response observer again.
        if (savedInstanceState != null) {
            report = savedInstanceState.getParcelable("report");
            // The text is set before the watcher below subscribes. The watcher emits the current
            // text on subscribe, so restored text is copied back into report and enables the
            // button.
            if (report != null) {
                inputField.setText(report.getText());
            }
        }

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        builder.setView(inputField);
        builder.setMessage(R.string.message_report_prompt);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.submit, this::onSubmitClick);
        builder.setCancelable(true);
        // show() is called here because getButton returns null until the dialog has been shown.
        android.support.v7.app.AlertDialog dialog = builder.show();

        // The submit button is only enabled while the report text is not empty
        Button submitButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        submitButton.setEnabled(false);
        subscriptions.add(com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(inputField)
            .map(this::isReportTextNotEmpty)
            .subscribe(com.jakewharton.rxbinding.view.RxView.enabled(submitButton)));
        inputField.requestFocus();
        return dialog;
    }

    final void onSubmitClick(DialogInterface dialogInterface, int i) {
        submitReport();
    }

    /**
     * Besides deciding the button state, this keeps the report's text in step with the field, so
     * report must already exist when the first event arrives.
     */
    Boolean isReportTextNotEmpty(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
        report.setText(inputField.getText().toString());
        return !TextUtils.isEmpty(inputField.getText());
    }

    /**
     * With no observer nothing is sent, though the dialog still closes. The activity cast assumes
     * the host is a PostDetailActivity.
     */
    private void submitReport() {
        if (responseObserver != null) {
            PostDetailActivity activity = (PostDetailActivity) getActivity();
            activity.presenter.reportPost(
                report.getPostId(), report.getText(), responseObserver);
        }
    }

    /**
     * Creates the Report lazily and keeps any text already entered when only the id changes.
     */
    public void setPostId(long postId) {
        if (report == null) {
            report = new Report();
        }
        report.setPostId(postId);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Writes the report, possibly null, under the key that onCreateDialog reads back.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("report", report);
        super.onSaveInstanceState(outState);
    }

    /**
     * The text watching ends in onDestroy, and the composite cannot take new subscriptions
     * afterwards.
     */
    @Override public void onStop() {
        KeyboardUtils.hideKeyboard(inputField);
        super.onStop();
    }

    @Override public void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    public void setResponseObserver(Observer<ReportResponse> responseObserver) {
        this.responseObserver = responseObserver;
    }

    /**
     * Value type for what is being reported. Two reports are equal when their id and text match,
     * and a null text equals only a null text.
     */
    public static final class Report implements Parcelable {
        public static final Creator<Report> CREATOR = new ReportCreator();

        private long postId;
        private String text;

        public Report() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them, long then string; changing one
         * order without the other corrupts restored reports.
         */
        protected Report(Parcel in) {
            postId = in.readLong();
            text = in.readString();
        }

        public long getPostId() {
            return postId;
        }

        public void setPostId(long postId) {
            this.postId = postId;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Report report = (Report) o;

            if (postId != report.postId) return false;
            return text != null ? text.equals(report.text) : report.text == null;
        }

        @Override public int hashCode() {
            // Folds the 64-bit id into 32 bits by XORing its halves, so id 0x100000005 gives 1 ^ 5
            // = 4, then mixes in the text hash with 31.
            int result = (int) (postId ^ (postId >>> 32));
            result = 31 * result + (text != null ? text.hashCode() : 0);
            return result;
        }

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(postId);
            dest.writeString(text);
        }
    }
}

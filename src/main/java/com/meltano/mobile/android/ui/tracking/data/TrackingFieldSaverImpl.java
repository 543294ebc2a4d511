/*
 * Sends one TrackingField for a fixed date to the tracking service and reports the response to a
 * caller's observer. Each save runs checkErrors on the response, which maps any API error to a
 * typed exception so the observer gets it through onError. Each save also attaches any warning
 * confirmations added since the last reset. hasChanged compares the field's current whole value
 * plus converted steps with a snapshot taken at construction, and cancel drops the pending saves.
 */
package com.meltano.mobile.android.ui.tracking.data;

import com.meltano.mobile.android.data.models.ApiError;
import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.data.models.track.TrackingResponse;
import com.meltano.mobile.android.network.MessageException;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.network.ServerException;
import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.util.RxSchedulers;
import com.meltano.mobile.android.util.StringUtils;
import com.meltano.mobile.android.util.TrackingFormatter;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class TrackingFieldSaverImpl implements TrackingFieldSaver {

    private TrackingService trackingService;
    private TrackingField field;
    private org.joda.time.DateTime date;
    /**
     * Snapshot of the truncated value plus converted steps: a value of 12.7 with 300 converted
     * steps gives 312.
     */
    private int initialValue;

    /**
     * Null until the first warning confirmation is added, and null again after resetConfirmations;
     * while it is null, no confirmations are sent.
     */
    private JSONObject confirmations;
    private final CompositeSubscription subscriptions = new CompositeSubscription();


    public TrackingFieldSaverImpl(TrackingService trackingService,
                                  TrackingField field,
                                  org.joda.time.DateTime date) {
        this.trackingService = trackingService;
        this.field = field;
        this.date = date;
        this.initialValue = truncate(field.getValue()) + field.getTotalConvertedSteps();
        this.confirmations = null;
    }


    @Override
    public void save(Observer<TrackingResponse> observer) {
        // Each call adds its request to subscriptions. Once cancel has unsubscribed the composite,
        // RxJava unsubscribes anything added later straight away, so later saves deliver nothing.
        subscriptions.add(trackingService.trackForDate(StringUtils.formatDate(date),
                TrackingFormatter.formatTrackingData(field),
                TrackingFormatter.formatConversionData(field),
                buildConfirmationsJson())
                .doOnNext(ResponseErrorChecker.getInstance())
                .compose(RxSchedulers.<TrackingResponse>applySchedulers())
                .subscribe(observer));
    }


    static void checkErrors(TrackingResponse response) {
        ApiError error = response.getError();
        if (error != null) {
            String errorDetail = error.getErrorDetail();
            String errorMessage = error.getErrorMessage();
            int errorCode = error.getErrorCode();

            // The checks run in order: an "unauthorized" detail wins over the listed codes, and
            // the codes win over the "insufficient" or "validation" text. Any other error becomes
            // a bare RuntimeException, which the presenter handles as a generic failure.
            if (errorDetail.toLowerCase().contains("unauthorized")) {
                throw new NetworkException(errorDetail);
            } else if (errorCode == 215 || errorCode == 216 || errorCode == 214) {
                throw new ServerException(errorDetail, errorMessage, errorCode);
            } else if (errorDetail.toLowerCase().contains("insufficient")
                    || errorDetail.toLowerCase().contains("validation")) {
                throw new MessageException(errorDetail);
            } else {
                throw new RuntimeException();
            }
        }
    }


    @Override
    public TrackingField getField() {
        return field;
    }


    @Override
    public boolean hasChanged() {
        // Only the whole part counts: moving 12.7 to 12.9 with 300 steps still gives 312 and
        // reports no change, while 13.0 gives 313.
        return truncate(field.getValue()) + field.getTotalConvertedSteps() != initialValue;
    }


    private static int truncate(double value) {
        // The cast drops the fraction toward zero, so -2.7 becomes -2, and it clamps values
        // outside the int range to its limits.
        return (int) value;
    }


    @Override
    public void addWarningConfirmation(int status) {
        if (confirmations == null) {
            confirmations = new JSONObject();
        }
        try {
            // Status 215 sets one key and any other status sets the other, each with the value 1.
            // put replaces an existing key, so repeating a status adds nothing.
            confirmations.put(status == 215 ? "3|5" : "2|3", 1);
        } catch (JSONException e) {
            timber.log.Timber.e(e, "#addWarningConfirmation");
        }
    }


    @Override
    public void resetConfirmations() {
        confirmations = null;
    }


    @Override
    public void cancel() {
        subscriptions.unsubscribe();
    }


    /**
     * Null means the service call carries no confirmations; otherwise it carries the JSON text of
     * the collected keys.
     */
    private String buildConfirmationsJson() {
        return confirmations == null ? null : confirmations.toString();
    }
}

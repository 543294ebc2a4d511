/*
 * Abstract presenter for editing one tracking field through a TrackingEditView. It exposes the
 * field and whether it changed, lists the conversions that can still be added, and adds or deletes
 * converted fields. It also saves the field and records server warning confirmations for the next
 * save.
 */
package com.meltano.mobile.android.ui.tracking.presenters;

import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.data.models.track.conversions.Conversion;
import com.meltano.mobile.android.data.models.track.conversions.ConvertedField;
import com.meltano.mobile.android.ui.base.ValueHolder;
import com.meltano.mobile.android.ui.tracking.views.TrackingEditView;

import java.util.List;

public abstract class ConvertedFieldPresenter extends ValueHolder<TrackingEditView> {

    public abstract TrackingField getField();
    public abstract boolean hasChanged();
    public abstract void setFieldValue(double value);
    public abstract List<Conversion> getAvailableConversions();
    public abstract void save();
    public abstract void addConvertedField(ConvertedField convertedField);
    public abstract void deleteConvertedField(ConvertedField convertedField);
    public abstract void addWarningConfirmation(int status);
    public abstract void resetConfirmations();
}

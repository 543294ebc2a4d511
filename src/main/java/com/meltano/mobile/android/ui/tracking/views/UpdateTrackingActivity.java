/*
 * Hosts the edit screen for one tracking field. onCreate reads the field and date from the intent
 * that the tracking list sends, then inflates a boolean, step-conversion or text layout into
 * content according to the field. injectComponent builds an UpdateTracking component once from
 * those values, and getSystemService returns that component for injector service names. The
 * inflated edit view registers itself through setView, and back presses are passed on to it.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.Bind;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.ui.base.BaseActivity;

import org.joda.time.DateTime;

public class UpdateTrackingActivity extends BaseActivity {

    @Bind(R.id.main_content) ViewGroup content;

    private TrackingScreen component;
    private TrackingField trackingField;
    private DateTime date;
    /**
     * Set by the inflated edit view through setView; onBackPressed needs it to be set before the
     * first back press.
     */
    private TrackingEditView view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The field and date are read before super.onCreate. injectComponent builds its module
        // from both, so they must be set before it runs.
        trackingField = getIntent().getExtras().getParcelable("tracking_field");
        date = new DateTime(getIntent().getExtras().getLong("tracking_date"));
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        switch (trackingField.getType()) {
            case TrackingField.TYPE_BOOLEAN:
                inflater.inflate(R.layout.view_update_boolean, content);
                break;
            case TrackingField.TYPE_TEXT:
                // Only item id 3 with unit id 5 and the steps-conversion preference switched on
                // gets the conversion layout. component must already be built at this point, or
                // this line throws NullPointerException.
                if (trackingField.getItemId() == 3 && trackingField.getUnitId() == 5
                        && component.getPreferences().isStepsConversion()) {
                    inflater.inflate(R.layout.view_step_conversion_update, content);
                    break;
                }
                inflater.inflate(R.layout.view_update_text, content);
                break;
            default:
                inflater.inflate(R.layout.view_update_text, content);
        }

    }

    @Override
    protected void injectComponent(ShapeUpComponent component) {
        // The component is built once and reused on later calls, so its module keeps the field and
        // date present at the first injection.
        if(this.component == null) {
            this.component = UpdateTrackingComponentBuilder.builder().shapeUpComponent(component).updateTrackingModule(new UpdateTrackingModule(this, trackingField, this.date)).build();
        }
        this.component.injectUpdateTrackingActivity(this);
    }

    @Override
    public Object getSystemService(String name) {
        if(InjectorUtils.isInjectorService(name)) {
            return component;
        }
        else {
            return super.getSystemService(name);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_tracking;
    }

    public TrackingField getTrackingField() {
        return trackingField;
    }

    @Override
    public void onBackPressed() {
        view.onBackRequested();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    public void setView(TrackingEditView view) {
        this.view = view;
    }
}

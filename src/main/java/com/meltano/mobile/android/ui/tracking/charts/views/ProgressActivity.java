/*
 * Hosts the progress chart screen: it reads the tracking fields from its intent, builds a
 * ProgressComponent around them once, and exposes that component as a system service so code
 * holding this context can fetch it. The chart view is inflated into the bound content frame.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.ui.base.BaseActivity;

import java.util.List;

public class ProgressActivity extends BaseActivity {

    @Bind(R.id.main_content)
    FrameLayout content;

    private List<TrackingField> trackingFields;
    private ProgressComponent component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the list is in place for anything the base class runs
        // there, such as injectComponent if called then.
        trackingFields = getIntent().getParcelableArrayListExtra("Categories");
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.progress_chart_view, content);
    }

    @Override
    protected void injectComponent(ShapeUpComponent component) {
        // Built only once per activity instance and reused on later calls, while injection runs
        // every time.
        if (this.component == null)
            this.component = ProgressChartComponentImpl.builder()
                    .setShapeUpComponent(component)
                    .setProgressChartModule(new ProgressModule(this, trackingFields))
                    .build();

        this.component.injectActivity(this);
    }

    @Override
    public Object getSystemService(String name) {
        return InjectorUtils.isInjectorService(name) ? component : super.getSystemService(name);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_progress;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}

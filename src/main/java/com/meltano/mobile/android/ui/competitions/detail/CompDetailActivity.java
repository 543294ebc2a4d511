/*
 * Hosts the competition detail screen. The competition arrives as a Parcelable intent extra built
 * by createIntent, and a CompDetailComponent is built from the parent component and then reused.
 * getSystemService hands that component out under the injector service name, and onCreate inflates
 * comp_detail_view into the bound content container.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.Bind;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.competitions.Competition;
import com.meltano.mobile.android.ui.base.BaseActivity;

public final class CompDetailActivity extends BaseActivity {
  @Bind(R.id.main_content) ViewGroup content;

  private CompDetailComponent component;
  private Competition competition;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Relies on content being non-null after super.onCreate. The CompDetailView inflated here
    // reads getCompetition from this activity while it is constructed.
    getLayoutInflater().inflate(R.layout.comp_detail_view, content);
  }

  @Override protected void readExtras(Bundle extras) {
    competition = extras.getParcelable("competition");
  }

  @Override protected void injectComponent(ShapeUpComponent parentComponent) {
    // Built only once, so repeated injection reuses the same component.
    if (component == null) {
      component = DaggerCompDetailComponent.builder()
          .setShapeUpComponent(parentComponent)
          .setCompDetailModule(new CompDetailModule(this))
          .build();
    }

    component.injectActivity(this);
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_comp_detail;
  }

  @Override public Object getSystemService(String name) {
    // Answers the injector service name with the component, which is null before injectComponent
    // runs or after onDestroy. Other names go to the base class.
    if (InjectorUtils.isInjectorService(name)) {
      return component;
    }

    return super.getSystemService(name);
  }

  @Override
  protected void onDestroy() {
    component = null;
    super.onDestroy();
  }

  public Competition getCompetition() {
    return competition;
  }

  public static Intent createIntent(Context context, Competition competition) {
    Intent intent = new Intent(context, CompDetailActivity.class);
    intent.putExtra("competition", competition);
    return intent;
  }
}

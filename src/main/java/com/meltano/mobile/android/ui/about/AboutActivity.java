/*
 * Hosts the about screen. It reads which about type to show from the launch extras, inflates the
 * about layout into the bound content container, and gives that type to the inflated view so it
 * can load. It also builds its own About component once and returns it from getSystemService, so
 * views created with this activity as their context can inject from it.
 */
package com.meltano.mobile.android.ui.about;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.AboutType;
import com.meltano.mobile.android.ui.base.BaseActivity;

public final class AboutActivity extends BaseActivity {
  private AboutComponent component;
  private AboutType aboutType;

  @Bind(R.id.main_content) ViewGroup content;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This class never assigns content or aboutType itself; they come from the view binder and
    // from readExtras, so both must have run before this point.
    getLayoutInflater().inflate(R.layout.about_view, content);
    final AboutView view = ButterKnife.findById(this, R.id.about_view);
    view.showAbout(aboutType);
  }

  @Override protected void readExtras(Bundle extras) {
    String typeName = extras.getString("type");
    // A missing "type" extra falls back to TERMS.
    aboutType = (typeName == null) ? AboutType.TERMS : AboutType.from(typeName);
  }

  @Override protected void injectComponent(ShapeUpComponent component) {
    // The component is built on the first call and reused after that, but injection still runs on
    // every call.
    if (this.component == null) {
      this.component = DaggerAboutComponent.builder()
          .shapeUpComponent(component)
          .build();
    }
    this.component.inject(this);
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_about;
  }

  @Override public Object getSystemService(String name) {
    // Returns the component for injector service names. AboutView casts what
    // InjectorUtils.getInjector returns to AboutComponent. This returns null if it runs before
    // injectComponent.
    if (InjectorUtils.isInjectorService(name)) {
      return component;
    } else {
      return super.getSystemService(name);
    }
  }
}

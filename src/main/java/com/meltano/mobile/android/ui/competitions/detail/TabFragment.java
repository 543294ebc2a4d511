/*
 * Shows one competition tab. newInstance stores the TabModel in the fragment arguments, and
 * onCreateView reads it back and stacks one section view per entry in its view list.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.competitions.TabModel;

public final class TabFragment extends Fragment {
  private TabModel tabModel;

  public static TabFragment newInstance(TabModel tabModel) {
    TabFragment tabFragment = new TabFragment();

    Bundle args = new Bundle();
    // Kept in the arguments rather than only in a field, so the framework can restore it when it
    // recreates the fragment.
    args.putParcelable("model", tabModel);
    tabFragment.setArguments(args);

    return tabFragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout tabContainer = (LinearLayout) inflater.inflate(R.layout.comp_detail_fragment, container, false);

    tabModel = getArguments().getParcelable("model");
    // A missing model yields an empty container instead of an error.
    if (tabModel != null) {
      for (int i = 0, count = tabModel.getViews().size(); i < count; i++) {
        tabContainer.addView(DetailViewFactory.createView(tabModel.getViews().get(i).getType(), inflater, container));
      }
    }

    return tabContainer;
  }
}

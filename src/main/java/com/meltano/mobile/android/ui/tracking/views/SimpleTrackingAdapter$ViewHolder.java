/*
 * Holds the three text views of one tracking row, bound once from the row view when the holder is
 * built so that reused rows skip the lookups.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class SimpleTrackingAdapter$ViewHolder {
  @Bind(R.id.category_label) public TextView categoryLabel;
  @Bind(R.id.unit_label) public TextView     unitNameLabel;
  @Bind(R.id.category_text_field) public TextView            categoryTextField;

  public SimpleTrackingAdapter$ViewHolder(View view) {
    ButterKnife.bind(this, view);
  }
}

/*
 * Feeds a list of tracking fields to an AdapterView, reading them from the presenter on every call
 * so that the count and rows follow its current list. getView reuses a recycled row when given
 * one, keeping that row's holder in its view tag. bindRow formats the value by field type and
 * shows a lock icon for locked, verified-locked or untrackable fields.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.ui.tracking.presenters.TrackingPresenter;
import com.meltano.mobile.android.util.StringUtils;

public class SimpleTrackingAdapter extends BaseAdapter {
  private TrackingPresenter presenter;
  private Context           context;

  private final LayoutInflater inflater;

  /**
   * The TrackingView argument is not kept.
   */
  public SimpleTrackingAdapter(TrackingView view, Context context, TrackingPresenter presenter) {
    this.presenter = presenter;
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  @Override public int getCount() {
    return this.presenter.getFields().size();
  }

  @Override public Object getItem(int position) {
    return getField(position);
  }

  /**
   * Ids are plain positions, so they shift whenever the presenter's list changes.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * A new row stores its holder as the tag, and a recycled row is expected to be one built here,
   * so its tag casts back to a holder.
   */
  @Override public View getView(int position, View view, ViewGroup parent) {
    SimpleTrackingAdapter$ViewHolder holder = null;
    if (view == null) {
      view = this.inflater.inflate(R.layout.view_tracking_cell, parent, false);
      holder = new SimpleTrackingAdapter$ViewHolder(view);
      view.setTag(holder);
    } else {
      holder = (SimpleTrackingAdapter$ViewHolder) view.getTag();
    }

    bindRow(getField(position), holder);

    return view;
  }

  public TrackingField getField(int position) {
    return this.presenter.getFields().get(position);
  }

  private void bindRow(TrackingField field, SimpleTrackingAdapter$ViewHolder holder) {
    holder.categoryLabel.setText(field.getLabel());

    double value;
    switch (field.getType()) {
      case TrackingField.TYPE_BOOLEAN:
        holder.unitNameLabel.setText("");
        holder.unitNameLabel.setVisibility(View.INVISIBLE);
        // For boolean fields, a value of 1.0 or above shows yes, 0 up to below 1 shows no, and
        // anything below 0, such as -1, shows no answer; the unit label is hidden but keeps its
        // space.
        if (field.getValue() >= 1) {
          //Yes
          holder.categoryTextField.setText(R.string.yes);
        } else if (field.getValue() >= 0) {
          //No
          holder.categoryTextField.setText(R.string.no);
        } else {
          //No answer
          holder.categoryTextField.setText(R.string.no_answer);
        }
        break;
      case TrackingField.TYPE_TEXT:
        // Add the converted steps to the value
        holder.unitNameLabel.setVisibility(View.VISIBLE);
        holder.unitNameLabel.setText(StringUtils.abbreviateUnit(field.getUnit()));
        value = field.getValue();
        // Whole values are cast to int first so the value adds no decimal part: 12.0 is added as
        // 12, while 12.5 stays a double.
        if (Math.floor(value) == value) {
          holder.categoryTextField.setText("" + (((int) value) + field.getTotalConvertedSteps()));
        } else {
          holder.categoryTextField.setText("" + (value + field.getTotalConvertedSteps()));
        }

        break;
      default:
        holder.unitNameLabel.setVisibility(View.VISIBLE);
        holder.unitNameLabel.setText(field.getUnit());
        // Other types show the raw double, so 5 appears as 5.0, next to the unit without
        // abbreviation.
        holder.categoryTextField.setText("" + field.getValue());
        break;
    }
    boolean hasLockIcon = (field.getState() == TrackingField.STATE_LOCKED || field.getState() == TrackingField.STATE_VERIFIED_LOCKED
        || !field.isTrackable());

    setLockIcon(holder, hasLockIcon);
  }

  private void setLockIcon(SimpleTrackingAdapter$ViewHolder holder, boolean hasLockIcon) {
    // Both branches set the drawables, because a recycled row may still carry the lock icon from
    // its previous field.
    if (hasLockIcon) {
      holder.categoryTextField.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context,
          R.drawable.ic_lock_grey600_36dp), null, null, null);
    }else{
      holder.categoryTextField.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
    }
  }
}

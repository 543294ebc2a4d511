/*
 * List adapter over converted fields. It inflates a step conversion row only when no view is
 * passed in for reuse, caches the row's views in a holder with one value watcher, and rebinds the
 * holder on every getView. Binding colors the row by selection, fills the labels and the entered
 * and converted values, and wires the converted steps label to a click listener. showInfoDialog
 * builds the conversion rate dialog from resources and a field.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.track.conversions.ConvertedField;
import com.meltano.mobile.android.util.StringUtils;

import java.util.List;

public class StepConversionAdapter extends BaseAdapter {

    private List<ConvertedField> conversions;

    public Object getItem(int i) {
        return this.getConvertedField(i);
    }

    /**
     * @param conversions list of conversion options to populate
     */
    public StepConversionAdapter(List<ConvertedField> conversions) {
        this.conversions = conversions;
    }

    @Override
    public int getCount() {
        return conversions.size();
    }

    public ConvertedField getConvertedField(int position) {
        return conversions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions: a list of three gives ids 0, 1 and 2, so an item's id changes
        // when it moves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        StepConversionAdapter$ViewHolder viewHolder;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Only a fresh row gets a holder and a watcher; a reused row brings its own through the
        // tag, so this adapter never adds a second watcher to one field.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_step_conversion_cell, parent, false);
            viewHolder = new StepConversionAdapter$ViewHolder(convertView);
            viewHolder.textWatcher = new ConversionValueWatcher(this, viewHolder);
            viewHolder.editText.addTextChangedListener(viewHolder.textWatcher);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StepConversionAdapter$ViewHolder) convertView.getTag();
        }
        // Set on every call because a reused row's holder still carries its previous position, and
        // the watcher holds that holder.
        viewHolder.position = position;
        this.bindView(context, this.getConvertedField(position), viewHolder);

        return convertView;
    }


    private void bindView(Context context, ConvertedField convertedField, StepConversionAdapter$ViewHolder holder) {

        Resources resources = context.getResources();

        //Color the cell depending on the selection state:
        if (convertedField.isSelected()) {
            // Selected rows are highlighted and others take the content background, which must be
            // set too because a reused row may still carry the highlight.
            holder.cellBackground.setBackgroundColor(resources.getColor(R.color.highlight_color));

        } else {
            holder.cellBackground.setBackgroundColor(resources.getColor(R.color.content_background));
        }

        holder.activityLabel.setText(convertedField.getConversion().getFromItem());
        holder.unitLabel.setText(StringUtils.abbreviateUnit(convertedField.getConversion().getFromUnit()));
        holder.convertedStepsLabel.setText(convertedField.getConversion().getToUnit());

        holder.convertedStepsLabel.setOnClickListener(ResourcesClickListener.create(resources, convertedField));

        // Setting text fires the watcher synchronously, so its editing flag is off while this
        // bound value goes in and back on for later typing.
        holder.textWatcher.setEditing(false);
        holder.editText.setText(String.valueOf(convertedField.getValue()));
        holder.textWatcher.setEditing(true);
        holder.stepsLabel.setText(String.valueOf(convertedField.getConvertedValue()));
    }

    /**
     * Show information dialog about the conversion rate
     */
    static void showInfoDialog(Resources resources, ConvertedField convertedField, View view) {

        String title = resources.getString(R.string.title_activity_step_conversion);
        // The message template receives the ratio and the target unit as its two format arguments.
        String message = String.format(resources.getString(R.string.info_button_message), convertedField.getConversion().getRatio(), convertedField.getConversion().getToUnit());
        // The builder needs a view's context, because Resources alone cannot create a dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(view.getContext());

        alertDialog.setPositiveButton(R.string.ok, null);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.create();
        alertDialog.show();

    }
}

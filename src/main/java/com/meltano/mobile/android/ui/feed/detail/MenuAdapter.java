/*
 * List adapter over a string-array resource of menu labels, each shown as a text row in the light
 * font.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ui.misc.BindableAdapter;
import com.meltano.mobile.android.util.TypefaceCache;

class MenuAdapter extends BindableAdapter<String> {

    final PostMenuDialog dialog;
    private final String[] items;
    private final String fontName;

    public MenuAdapter(PostMenuDialog dialog, final Context context, final int resId) {
        super(context);
        this.dialog = dialog;
        // Labels are fixed at construction, and a position indexes straight into this array, so an
        // out-of-range position throws.
        this.items = context.getResources().getStringArray(resId);
        this.fontName = context.getString(R.string.font_light);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public String getItem(int position) {
        return getItemText(position);
    }

    /**
     * The dialog uses this text, not the id, to decide which action a row means.
     */
    public String getItemText(final int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View newView(final LayoutInflater inflater, final int position, final ViewGroup container) {
        return inflater.inflate(android.R.layout.select_dialog_item, container, false);
    }

    @Override
    public void bindView(String item, final int position, final View view) {
        final TextView text = (TextView) view;

        // Reads the label by position rather than from the item argument; both come from the same
        // array.
        text.setText(items[position]);
        text.setTypeface(TypefaceCache.getTypeface(fontName, getContext()));
    }

}

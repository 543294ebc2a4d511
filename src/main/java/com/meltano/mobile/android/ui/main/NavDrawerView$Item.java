/*
 * A drawer-entry TextView whose typeface comes from the custom-font attribute in its layout
 * attributes. The font name is read from index 0 of the CustomFontTextView styleable and resolved
 * through TypefaceCache.
 */
package com.meltano.mobile.android.ui.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meltano.mobile.android.StyleableIds;
import com.meltano.mobile.android.util.TypefaceCache;

public final class NavDrawerView$Item extends TextView {
    public NavDrawerView$Item(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styles = context.obtainStyledAttributes(attrs, StyleableIds.CustomFontTextView);
        setTypeface(
                TypefaceCache.getTypeface(styles.getString(0), context));
        // The TypedArray is returned to the framework here and must not be read afterwards.
        styles.recycle();
    }
}

package com.meltano.mobile.android.ui.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.meltano.mobile.android.StyleableIds;
import com.meltano.mobile.android.util.TypefaceCache;

/**
 * {@link android.widget.TextView} that always applies the typeface specified by its
 * typeface attribute in XML. Note that it is possible for the typeface to never
 * get set if this View is not inflated.
 */
public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(final Context context) {
        this(context, null);
    }

    public CustomFontTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Typeface is set only when attrs exist. Views built in code keep the default until
     * setTypeface is called.
     */
    public CustomFontTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.CustomFontTextView);
            setTypeface(TypefaceCache.getTypeface(ta.getString(0), context));
            ta.recycle();
        }
    }

    public void setTypeface(final String fontName) {
        setTypeface(TypefaceCache.getTypeface(fontName, getContext()));
    }

    /**
     * resId must point to a string resource whose value is the font name.
     */
    public void setTypeface(final int resId) {
        setTypeface(TypefaceCache.getTypeface(getResources().getString(resId), getContext()));
    }
}

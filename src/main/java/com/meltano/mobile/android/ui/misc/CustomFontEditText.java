package com.meltano.mobile.android.ui.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.meltano.mobile.android.StyleableIds;
import com.meltano.mobile.android.util.TypefaceCache;

/**
 * {@link android.widget.EditText} that always applies the typeface specified by its
 * typeface attribute in XML. Note that it is possible for the typeface to never
 * get set if this View is not inflated.
 */
public class CustomFontEditText extends AppCompatEditText {

    public CustomFontEditText(final Context context) {
        this(context, null);
    }

    /**
     * Reads the first styleable attribute as the font name. Construction from code with null attrs
     * leaves the default typeface.
     */
    public CustomFontEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.CustomFontEditText);
            setTypeface(TypefaceCache.getTypeface(ta.getString(0), context));
            ta.recycle();
        }
    }

    /**
     * Applies the named font after construction, looked up through TypefaceCache.
     */
    public void setTypeface(final String fontName) {
        setTypeface(TypefaceCache.getTypeface(fontName, getContext()));
    }

    public void setTypeface(final int resId) {
        setTypeface(TypefaceCache.getTypeface(getResources().getString(resId), getContext()));
    }
}

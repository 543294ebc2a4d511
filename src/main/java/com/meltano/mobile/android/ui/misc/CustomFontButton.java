package com.meltano.mobile.android.ui.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.meltano.mobile.android.StyleableIds;
import com.meltano.mobile.android.util.TypefaceCache;

/**
 * {@link android.widget.Button} that always applies the typeface specified by its
 * typeface attribute in XML. Note that it is possible for the typeface to never
 * get set if this View is not inflated.
 */
public final class CustomFontButton extends AppCompatButton {

    public CustomFontButton(final Context context) {
        this(context, null);
    }

    public CustomFontButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The typeface comes from the first styleable attribute and is applied only when inflated with
     * attributes.
     */
    public CustomFontButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // With null attrs, as from code, no typeface is applied until a setTypeface overload is
        // called.
        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.CustomFontButton);
            setTypeface(TypefaceCache.getTypeface(ta.getString(0), context));
            ta.recycle();
        }
    }

    public void setTypeface(final String fontName) {
        setTypeface(TypefaceCache.getTypeface(fontName, getContext()));
    }

    /**
     * resId names a string resource holding the font name, not a font file.
     */
    public void setTypeface(final int resId) {
        setTypeface(TypefaceCache.getTypeface(getResources().getString(resId), getContext()));
    }
}

/*
 * Text view built on the custom font base class but hidden with GONE on creation; the shorter
 * constructors chain to the three-argument one, so every path hides it.
 */
package com.meltano.mobile.android.ui.misc;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Custom font text view that starts out hidden.
 */
public class QATextView extends CustomFontTextView {

    public QATextView(Context context) {
        this(context, null);
    }

    public QATextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QATextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setVisibility(GONE);
    }
}

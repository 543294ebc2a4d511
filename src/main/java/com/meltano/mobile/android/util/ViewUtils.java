/*
 * Helpers for putting text, numbers and images into views and for reading the theme's action bar
 * height. setHtmlOrText chooses plain or HTML rendering using StringUtils, and setNumber relies on
 * NumberFormatter.
 */
package com.meltano.mobile.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.regex.Pattern;

public final class ViewUtils {
    /**
     * With find(), the leading and trailing ".*" make this match any text containing an entity
     * such as "&amp;".
     */
    private static final Pattern entityPattern = Pattern.compile(".*&\\S+;.*");

    private static final int[] actionBarSizeAttr = new int[] {android.R.attr.actionBarSize};

    public static void setHtmlOrText(TextView textView, String text) {
        if (StringUtils.isBlank(text)) {
            textView.setText("");
        } else if (StringUtils.containsHtml(text) || entityPattern.matcher(text).find()) {
            textView.setText(Html.fromHtml(text));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(text);
        }
    }

    public static void setNumber(TextView textView, double number) {
        // Zero shows as blank. Other values round half-even, so 12.6 shows "13" and 0.4 shows "0".
        textView.setText(number == 0 ? "" : NumberFormatter.formatWhole(number));
    }

    public static int getActionBarHeight(Context context) {
        // Stays 0 when the context, theme or styled array is missing. Otherwise it becomes the
        // dimension in pixels, truncated by the int cast.
        int actionBarHeight = 0;
        if (context != null) {
            final Resources.Theme theme = context.getTheme();
            if (theme != null) {
                final TypedArray actionbarSizeTypedArray = theme.obtainStyledAttributes(actionBarSizeAttr);
                if (actionbarSizeTypedArray !=null) {
                    final float dimension = actionbarSizeTypedArray.getDimension(0, 0f);
                    actionbarSizeTypedArray.recycle();
                    actionBarHeight = (int) dimension;
                }
            }
        }
        return actionBarHeight;
    }

    public static void setImageAlphaCompat(ImageView iv, int alpha) {
        // setImageAlpha exists from API 16; older versions use setAlpha(int). Both take 0 to 255.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            iv.setImageAlpha(alpha);
        } else {
            iv.setAlpha(alpha);
        }
    }
}

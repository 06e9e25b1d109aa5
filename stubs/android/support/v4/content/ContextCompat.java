package android.support.v4.content;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Stand-in for the support library's context helper: the framework's colour state list lookup.
 */
public class ContextCompat {

    public static ColorStateList getColorStateList(Context context, int resId) {
        // Always passes the theme, whereas ContextCompat below API 23 calls the theme-less lookup.
        return context.getResources().getColorStateList(resId, context.getTheme());
    }
}

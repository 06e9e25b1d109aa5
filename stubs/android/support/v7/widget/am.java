package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's shared drawable manager, handing on to the framework.
 */
public final class am {

    private static final am instance = new am();

    /** Gives the one shared instance. */
    public static am a() {
        return instance;
    }

    /** Gives the drawable for a resource id. */
    public Drawable a(Context context, int resId) {
        return context.getDrawable(resId);
    }
}

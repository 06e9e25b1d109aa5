package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's shared drawable manager, handing on to the framework.
 */
public final class AppCompatDrawableManager {

    private static final AppCompatDrawableManager instance = new AppCompatDrawableManager();

    /** Gives the one shared instance. */
    public static AppCompatDrawableManager get() {
        return instance;
    }

    /** Gives the drawable for a resource id. */
    public Drawable getDrawable(Context context, int resId) {
        // Applies no tinting and no vector compatibility, unlike the support manager; this is only
        // the framework's API 21 lookup.
        return context.getDrawable(resId);
    }
}

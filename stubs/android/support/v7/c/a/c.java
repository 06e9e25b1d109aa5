package android.support.v7.c.a;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

/**
 * Stand-in for the support library's colour state list cache entry: the list and the
 * configuration it was inflated with.
 */
final class c {

    final ColorStateList a;
    final Configuration b;

    c(ColorStateList colorStateList, Configuration configuration) {
        a = colorStateList;
        // A copy: Resources updates its own Configuration in place, so a kept reference would
        // always equal the current one.
        b = new Configuration(configuration);
    }
}

package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

/**
 * Stand-in for the support library's colour state list cache entry: the list and the
 * configuration it was inflated with.
 */
final class ColorStateListCacheEntry {

    final ColorStateList value;
    final Configuration configuration;

    ColorStateListCacheEntry(ColorStateList value, Configuration configuration) {
        this.value = value;
        // A copy: Resources updates its own Configuration in place, so a kept reference would
        // always equal the current one.
        this.configuration = new Configuration(configuration);
    }
}

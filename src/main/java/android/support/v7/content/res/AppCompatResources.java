/*
 * Gives color state lists and drawables for resource ids. From API 23 colors come straight from
 * the Context. Below that, getColorStateList tries a per-Context cache, then XML inflation through
 * AppCompatColorStateListInflater, and last ContextCompat. The cache is static and shared by all
 * threads, so every read and write holds sColorStateCacheLock. Each entry keeps the Configuration
 * it was inflated under, so a changed configuration drops it on the next read.
 */
package android.support.v7.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Resolves color state lists by resource id. Below API 23 it inflates them from XML itself and
 * caches the results per Context.
 */
public final class AppCompatResources
{
  /**
   * Private, so only the two cache methods below synchronize on it.
   */
  private static final Object sColorStateCacheLock = new Object();
  /**
   * Weak keys let a Context be collected while its cache entry still exists. Every access is
   * guarded by the sColorStateCacheLock lock.
   */
  private static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> sColorStateCaches =
      new WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>>(0);
  /**
   * Each thread reuses its own TypedValue, so lookups allocate once per thread and threads never
   * share one.
   */
  private static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<TypedValue>();
  
  private static void addColorStateListToCache(Context context, int resId, ColorStateList colorStateList)
  {
    synchronized (sColorStateCacheLock)
    {
      SparseArray<ColorStateListCacheEntry> cache = sColorStateCaches.get(context);
      if (cache == null)
      {
        cache = new SparseArray<ColorStateListCacheEntry>();
        sColorStateCaches.put(context, cache);
      }
      // SparseArray.append falls back to put when resId is not the largest key, so an existing
      // entry under resId is replaced; the entry takes the Configuration current at this moment.
      cache.append(resId, new ColorStateListCacheEntry(colorStateList, context.getResources().getConfiguration()));
    }
  }
  
  public static ColorStateList getColorStateList(Context context, int resId)
  {
    // The framework result is returned as is, and the cache is never read or written on this path.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return context.getColorStateList(resId);
    }
    // The cache is checked first. A hit skips parsing, and a stale entry is removed before
    // inflating again.
    ColorStateList colorStateList = getCachedColorStateList(context, resId);
    if (colorStateList != null) {
      return colorStateList;
    }
    colorStateList = inflateColorStateList(context, resId);
    if (colorStateList != null)
    {
      // Only results from XML inflation are cached. Values from the final fallback are not.
      addColorStateListToCache(context, resId, colorStateList);
      return colorStateList;
    }
    // Reached for plain color values and for XML that failed to inflate; nothing is cached, so
    // each such call repeats this lookup.
    return ContextCompat.getColorStateList(context, resId);
  }
  
  /**
   * Returns null when the Context has no cache, the id is absent or the configuration changed; in
   * the last case the stale entry is removed under the same lock.
   */
  private static ColorStateList getCachedColorStateList(Context context, int resId)
  {
    synchronized (sColorStateCacheLock)
    {
      SparseArray<ColorStateListCacheEntry> cache = sColorStateCaches.get(context);
      if ((cache != null) && (cache.size() > 0))
      {
        ColorStateListCacheEntry entry = cache.get(resId);
        if (entry != null)
        {
          // A cached entry is only valid for the configuration it was inflated with
          if (entry.configuration.equals(context.getResources().getConfiguration())) {
            return entry.value;
          }
          // Example: an entry stored in portrait is dropped after a rotation to landscape, and the
          // caller then inflates and caches the list again.
          cache.remove(resId);
        }
      }
      return null;
    }
  }
  
  public static Drawable getDrawable(Context context, int resId)
  {
    return AppCompatDrawableManager.get().getDrawable(context, resId);
  }
  
  /**
   * Creates the thread's TypedValue on first use; later calls return the same object, whose
   * contents the next getValue overwrites.
   */
  private static TypedValue getTypedValue()
  {
    TypedValue typedValue = TL_TYPED_VALUE.get();
    if (typedValue == null)
    {
      typedValue = new TypedValue();
      TL_TYPED_VALUE.set(typedValue);
    }
    return typedValue;
  }
  
  private static boolean isColorInt(Context context, int resId)
  {
    Resources resources = context.getResources();
    TypedValue typedValue = getTypedValue();
    // resolveRefs true follows references, so an id that aliases a color value still counts as a
    // color int; an unknown id throws Resources.NotFoundException here.
    resources.getValue(resId, typedValue, true);
    return (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT) && (typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT);
  }
  
  private static ColorStateList inflateColorStateList(Context context, int resId)
  {
    // A plain color value is not an XML file, so it gets null here and is resolved by the final
    // lookup in getColorStateList(Context, int).
    if (isColorInt(context, resId)) {
      return null;
    }
    Resources resources = context.getResources();
    XmlResourceParser parser = resources.getXml(resId);
    try
    {
      return AppCompatColorStateListInflater.createFromXml(resources, parser, context.getTheme());
    }
    catch (Exception ex)
    {
      // Any parse failure returns null, so the caller falls through to its last lookup.
      Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", ex);
      return null;
    }
  }
}

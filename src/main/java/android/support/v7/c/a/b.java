package android.support.v7.c.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.a.a_2;
import android.support.v7.widget.am;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Resolves color state lists by resource id. Below API 23 it inflates them from XML itself and
 * caches the results per Context.
 */
public final class b
{
  private static final Object c = new Object();
  /**
   * Weak keys let a Context be collected while its cache entry still exists. Every access is
   * guarded by the c lock.
   */
  private static final WeakHashMap b = new WeakHashMap(0);
  /**
   * Each thread reuses its own TypedValue, so lookups allocate once per thread and threads never
   * share one.
   */
  private static final ThreadLocal a_3 = new ThreadLocal();
  
  private static void a(Context context, int resId, ColorStateList colorStateList)
  {
    synchronized (c)
    {
      SparseArray cache = (SparseArray)b.get(context);
      if (cache == null)
      {
        cache = new SparseArray();
        b.put(context, cache);
      }
      cache.append(resId, new c(colorStateList, context.getResources().getConfiguration()));
    }
  }
  
  public static ColorStateList a(Context context, int resId)
  {
    if (Build.VERSION.SDK_INT >= 23) {
      return context.getColorStateList(resId);
    }
    // The cache is checked first. A hit skips parsing, and a stale entry is removed before
    // inflating again.
    ColorStateList colorStateList = d(context, resId);
    if (colorStateList != null) {
      return colorStateList;
    }
    colorStateList = c(context, resId);
    if (colorStateList != null)
    {
      // Only results from XML inflation are cached. Values from the final fallback are not.
      a(context, resId, colorStateList);
      return colorStateList;
    }
    return a_2.b(context, resId);
  }
  
  private static ColorStateList d(Context context, int resId)
  {
    synchronized (c)
    {
      SparseArray cache = (SparseArray)b.get(context);
      if ((cache != null) && (cache.size() > 0))
      {
        c entry = (c)cache.get(resId);
        if (entry != null)
        {
          // A cached entry is only valid for the configuration it was inflated with
          if (entry.b.equals(context.getResources().getConfiguration())) {
            return entry.a;
          }
          cache.remove(resId);
        }
      }
      return null;
    }
  }
  
  public static Drawable b(Context context, int resId)
  {
    return am.a().a(context, resId);
  }
  
  private static TypedValue a()
  {
    TypedValue cached = (TypedValue)a_3.get();
    TypedValue typedValue = cached;
    if (cached == null)
    {
      typedValue = new TypedValue();
      a_3.set(typedValue);
    }
    return typedValue;
  }
  
  private static boolean e(Context context, int resId)
  {
    Resources resources = context.getResources();
    TypedValue typedValue = a();
    resources.getValue(resId, typedValue, true);
    // Types 28 to 31 are the plain color integer types
    return (typedValue.type >= 28) && (typedValue.type <= 31);
  }
  
  private static ColorStateList c(Context context, int resId)
  {
    // A plain color value is not an XML file, so it gets null here and is resolved by the final
    // lookup in a(Context, int).
    if (e(context, resId)) {
      return null;
    }
    Resources resources = context.getResources();
    XmlResourceParser parser = resources.getXml(resId);
    try
    {
      return a.a(resources, parser, context.getTheme());
    }
    catch (Exception ex)
    {
      // Any parse failure returns null, so the caller falls through to its last lookup.
      Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", ex);
      return null;
    }
  }
}

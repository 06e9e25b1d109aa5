/*
 * Robolectric checks of AppCompatResources against what the framework's own Resources give: the
 * current-SDK color path, the below-23 path with its cache and configuration check, and drawable
 * lookup.
 */
package android.support.v7.content.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ColorLookupTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Expected value: the default color the framework itself resolves for the id with the app
     * theme.
     */
    private int color(int resId) {
        return context.getResources().getColorStateList(resId, context.getTheme()).getDefaultColor();
    }

    @Test
    public void colourByResourceIdOnCurrentSdk() {
        ColorStateList list = AppCompatResources.getColorStateList(context, android.R.color.primary_text_dark);
        assertEquals(color(android.R.color.primary_text_dark), list.getDefaultColor());
    }

    @Test
    public void belowApi23XmlListsAreInflatedAndCachedPerConfiguration() {
        // Sets Build.VERSION.SDK_INT by reflection so getColorStateList takes the
        // inflate-and-cache path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        ColorStateList first = AppCompatResources.getColorStateList(context, android.R.color.primary_text_dark);
        assertEquals(color(android.R.color.primary_text_dark), first.getDefaultColor());
        // assertSame holds only if the second call was a cache hit that returned the stored
        // object.
        assertSame(first, AppCompatResources.getColorStateList(context, android.R.color.primary_text_dark));

        // Adding the land qualifier changes the Configuration, so the stored entry no longer
        // matches, is removed, and a new list is inflated.
        RuntimeEnvironment.setQualifiers("+land");
        assertNotSame(first, AppCompatResources.getColorStateList(context, android.R.color.primary_text_dark));

        // holo_red_dark is expected to resolve as a plain color value, so inflation returns null
        // and the ContextCompat fallback supplies it.
        assertEquals(color(android.R.color.holo_red_dark),
                AppCompatResources.getColorStateList(context, android.R.color.holo_red_dark).getDefaultColor());
    }

    @Test
    public void drawableByResourceId() {
        assertNotNull(AppCompatResources.getDrawable(context, android.R.drawable.star_on));
    }
}

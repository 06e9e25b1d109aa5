package android.support.v7.a;

import android.app.Activity;

/**
 * Stand-in for the support library's base activity, built on the framework's Activity and its
 * action bar.
 */
public class u extends Activity {

    /** Gives this screen's action bar. */
    public a f() {
        return new a(getActionBar());
    }
}

package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's base activity, built on the framework's Activity and its
 * action bar.
 */
public class AppCompatActivity extends Activity {

    /** Gives this screen's action bar. */
    public ActionBar getSupportActionBar() {
        // Never null and a new wrapper per call, unlike AppCompatActivity, which gives null when
        // there is no action bar.
        return new ActionBar(getActionBar());
    }
}

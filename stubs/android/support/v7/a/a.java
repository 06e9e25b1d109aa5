package android.support.v7.a;

import android.app.ActionBar;

/**
 * Stand-in for the support library's action bar, handing on to the framework's ActionBar.
 */
public class a {

    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the bar's title. */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }
}

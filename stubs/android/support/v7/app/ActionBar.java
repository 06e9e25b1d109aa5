package android.support.v7.app;

/**
 * Stand-in for the support library's action bar, handing on to the framework's ActionBar.
 */
public class ActionBar {

    private final android.app.ActionBar bar;

    /**
     * The support ActionBar is an abstract class with many more methods; this stub forwards only
     * setTitle.
     */
    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the bar's title. */
    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}

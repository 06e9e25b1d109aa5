/*
 * Holds the two helpers AppTest imports, plus one runnable entry that prints the screen the app
 * reaches. startApp launches through the package's launch intent and advances the main looper by
 * the splash delay, after which the splash's started intent can be read from its shadow. open
 * turns any such intent into a running activity, so tests walk from screen to screen by passing
 * each started intent to open.
 */
package com.GalvaLia.rogupchar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app the way the launcher does and prints the screen it reaches. Not a test: it
 * asserts nothing; run it with mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Activity screen = open(shadowOf(startApp()).getNextStartedActivity());
        System.out.println(screen.getTitle());
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /** Starts the app through its launch intent and runs the splash past its delay. */
    static Activity startApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launch);
        // In paused looper mode this runs every task due within the delay, including the one the
        // splash posts with that same delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        return splash;
    }

    /** Creates, starts and resumes the activity that the intent names, with that intent. */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, postCreate, resume and visible, with the
        // intent as its getIntent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first walk that prints the text of every TextView, buttons included, and skips all
     * other leaf views.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}

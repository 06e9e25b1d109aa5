/*
 * Drives the app end to end under Robolectric through the Launch helpers: launch and database
 * copy, home cards, the rate menu, category lists, the entry screen and ad requests. Expected text
 * is read straight from the copied Font SQLite database rather than through the app's helper, so
 * each list is compared row by row with its table. The ad classes are stubs, so their private
 * request and listener fields are read by reflection to see what the app asked for.
 */
package com.GalvaLia.rogupchar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.GalvaLia.rogupchar.Launch.open;
import static com.GalvaLia.rogupchar.Launch.startApp;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void runTasksInline() {
        // Any AsyncTask the app starts runs its background work at once on the calling thread, so
        // that work is done before the test goes on.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static Intent started(Activity activity) {
        // Removes and returns the next intent the activity started, or null if there is none, so
        // each started intent is seen only once.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the home screen and the list of the card at this position, as the user would. */
    private MainListview openCategory(int position) throws Exception {
        Activity home = open(started(startApp()));
        // Position 0 clicks the first card; any other position clicks the second.
        home.findViewById(position == 0 ? R.id.one : R.id.two).performClick();
        return (MainListview) open(started(home));
    }

    /**
     * Reads name and desc in id order from a read-only connection to the copied database; each
     * entry is {name, desc}.
     */
    private List<String[]> rows(String table) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                context.getDatabasePath("Font").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String[]> rows = new ArrayList<String[]>();
        Cursor cursor = db.query(table, new String[] {"name", "desc"}, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            rows.add(new String[] {cursor.getString(0), cursor.getString(1)});
        }
        cursor.close();
        db.close();
        return rows;
    }

    @Test
    public void launchCopiesTheDatabaseOnceAndOpensHome() throws Exception {
        Activity splash = startApp();
        assertTrue(splash instanceof SplashActivity);
        File db = context.getDatabasePath("Font");
        try (InputStream asset = context.getAssets().open("Font")) {
            // The copied file must match the asset byte for byte.
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(db.toPath()));
        }
        Intent next = started(splash);
        assertEquals(Main4Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Overwrites the copy with three bytes and launches again: the bytes survive, so a second
        // launch does not copy over an existing file.
        Files.write(db.toPath(), new byte[] {1, 2, 3});
        startApp();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(db.toPath()));
    }

    @Test
    public void homeCardsOpenTheirCategories() throws Exception {
        Main4Activity home = (Main4Activity) open(started(startApp()));
        int[] cards = {R.id.one, R.id.two};
        for (int position = 0; position < cards.length; position++) {
            home.findViewById(cards[position]).performClick();
            Intent intent = started(home);
            assertEquals(MainListview.class.getName(), intent.getComponent().getClassName());
            // A default of -1 makes a missing position extra fail instead of matching card 0.
            assertEquals(position, intent.getIntExtra("position", -1));
            assertEquals(home.categories[position], intent.getStringExtra("title"));
        }
    }

    @Test
    public void rateOpensThePublisherSearch() throws Exception {
        Activity home = open(started(startApp()));
        // The popup, with no anchor, only supplies an empty Menu for the home screen to fill.
        Menu menu = new PopupMenu(home, null).getMenu();
        assertTrue(home.onCreateOptionsMenu(menu));
        assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.menu_rate)));
        Intent intent = started(home);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:Example+Publisher", intent.getDataString());
    }

    @Test
    public void categoryListShowsEveryRowOfItsTable() throws Exception {
        // Table order matches card position: 0 is Ilaj, 1 is Medicins.
        String[] tables = {"Ilaj", "Medicins"};
        for (int position = 0; position < tables.length; position++) {
            MainListview list = openCategory(position);
            assertEquals(list.title, list.getActionBar().getTitle());
            // Assumes the list showed a dialog; it must be closed once loading is done.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            List<String[]> rows = rows(tables[position]);
            // At least three rows are needed because rowOpensTheEntryInTheBundledFont clicks index
            // 2.
            assertTrue(rows.size() >= 3);
            assertEquals(rows.size(), list.listView.getAdapter().getCount());
            for (int i = 0; i < rows.size(); i++) {
                View row = list.adapter.getView(i, null, list.listView);
                assertEquals(rows.get(i)[0], ((TextView) row.findViewById(R.id.list_item_text)).getText().toString());
                assertEquals(rows.get(i)[1], ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
            }

            List<Cursor> cursors = new ArrayList<Cursor>();
            SQLiteDatabase.OpenParams.Builder params = ReflectionHelpers.getField(list.dbHelper, "mOpenParamsBuilder");
            // Swaps the cursor factory in the helper's private open parameters so each cursor it
            // creates afterwards is recorded, and the check below can see that getItems closed its
            // first one.
            params.setCursorFactory((db, driver, table, query) -> {
                Cursor cursor = new SQLiteCursor(driver, table, query);
                cursors.add(cursor);
                return cursor;
            });
            assertEquals(rows.size(), list.dbHelper.getItems(position).size());
            assertTrue(cursors.get(0).isClosed());
        }
    }

    @Test
    public void rowOpensTheEntryInTheBundledFont() throws Exception {
        MainListview list = openCategory(1);
        ListView listView = list.listView;
        // Index 2 of the Medicins list, the same row read from the table below.
        listView.performItemClick(null, 2, listView.getItemIdAtPosition(2));
        Receipes entry = (Receipes) open(started(list));

        String[] row = rows("Medicins").get(2);
        assertEquals(row[0], entry.titleView.getText().toString());
        assertEquals(row[1], entry.bodyView.getText().toString());
        assertNotNull(entry.typeface);
        // A typeface other than the default, set on both views, shows the bundled font was loaded
        // and applied.
        assertNotSame(Typeface.DEFAULT, entry.typeface);
        assertSame(entry.typeface, entry.titleView.getTypeface());
        assertSame(entry.typeface, entry.bodyView.getTypeface());
        // The stub AdView stores its request only in loadAd, so a non-null field shows a banner
        // was requested.
        assertNotNull(ReflectionHelpers.getField(entry.findViewById(R.id.adView), "request"));
    }

    @Test
    public void listRequestsItsBannerAndReplacesTheInterstitial() throws Exception {
        Activity home = open(started(startApp()));
        home.findViewById(R.id.one).performClick();
        Intent intent = started(home);
        // Built by hand with only create and start, so resume can be run and checked separately.
        ActivityController<MainListview> controller =
                Robolectric.buildActivity(MainListview.class, intent).create().start();
        MainListview list = controller.get();
        assertNotNull(ReflectionHelpers.getField(list.findViewById(R.id.adView), "request"));
        InterstitialAd created = ReflectionHelpers.getField(list, "interstitialAd");
        assertNotNull(ReflectionHelpers.getField(created, "request"));

        // Resume must replace the interstitial with a new one that has already been sent a
        // request.
        controller.resume();
        InterstitialAd resumed = ReflectionHelpers.getField(list, "interstitialAd");
        assertNotSame(created, resumed);
        assertNotNull(ReflectionHelpers.getField(resumed, "request"));

        AdListener listener = ReflectionHelpers.getField(resumed, "listener");
        // Calling the stored listener simulates the user closing the ad, which must load a fresh
        // interstitial again.
        listener.onAdClosed();
        InterstitialAd afterClose = ReflectionHelpers.getField(list, "interstitialAd");
        assertNotSame(resumed, afterClose);
        assertNotNull(ReflectionHelpers.getField(afterClose, "request"));
    }

    @Test
    public void rowImageIsSquare() throws Exception {
        MainListview list = openCategory(0);
        View row = list.adapter.getView(0, null, list.listView);
        // Exactly 480 px wide with unbounded height, so the image's height comes from the layout's
        // own sizing rule.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        View image = row.findViewById(R.id.imageView1);
        assertTrue(image.getMeasuredWidth() > 0);
        assertEquals(image.getMeasuredWidth(), image.getMeasuredHeight());
    }
}

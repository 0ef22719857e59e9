/*
 * Robolectric tests that run the real MainActivity and details screens. Tapping a card records an
 * Intent rather than opening a screen, and open() turns that Intent into a running details
 * activity. MainActivity keeps its ad state in static fields that outlive each activity, so
 * start() clears the counter before creating the activity, and ad tests set preferences with
 * commit so the next screen sees them. The tests rely on entry 1 having a blank video and entry 2
 * having a blank image.
 */
package com.valsanor.beneficiosdepepino;

import static android.content.DialogInterface.*;
import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    MainActivity main;
    String[] titles, contents, images, videos;

    @Before
    public void start() {
        // counterInter is static and keeps the value from the previous test's activity, so it is
        // reset before the new activity is created.
        MainActivity.counterInter = 0;
        main = Robolectric.setupActivity(MainActivity.class);
        titles = array(R.array.titles);
        contents = array(R.array.contents);
        images = array(R.array.images);
        videos = array(R.array.videos);
    }

    String[] array(int id) {
        return main.getResources().getStringArray(id);
    }

    ViewGroup cards() {
        // Child 0 of the recycler view is the vertical LinearLayout holding one row per entry, so
        // its children line up with the resource indexes.
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.recycler1)).getChildAt(0);
    }

    Intent tap(int card) {
        cards().getChildAt(card).performClick();
        // The click does not open details by itself; Robolectric only records the Intent that was
        // started.
        return shadowOf(main).getNextStartedActivity();
    }

    details open(Intent intent) {
        return Robolectric.buildActivity(details.class, intent).setup().get();
    }

    static String text(details d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static int shown(details d, int id) {
        return d.findViewById(id).getVisibility();
    }

    @Test
    public void startListsEveryEntry() throws InterruptedException {
        assertEquals(titles.length, cards().getChildCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], ((TextView) cards().getChildAt(i).findViewById(R.id.title1)).getText().toString());
        ImageView image = cards().getChildAt(0).findViewById(R.id.image1);
        // The image loads asynchronously. The loop polls up to 50 times, sleeping 100 ms each time
        // and advancing the main looper 300 ms, which is about 5 s of real time at most, before it
        // requires a drawable.
        for (int wait = 0; wait < 50 && image.getDrawable() == null; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertNotNull(image.getDrawable());
        // Binding an entry whose fields are all null onto an existing row must clear its image and
        // leave an empty title, so no stale content survives the reuse.
        adapater_listview adapter = new adapater_listview(main, Arrays.asList(new arraylist(0, null, null, null, null)));
        adapter.onBindViewHolder(adapter.new ViewHolder(cards().getChildAt(0)), 0); // recycled row
        assertNull(image.getDrawable());
        assertEquals("", ((TextView) cards().getChildAt(0).findViewById(R.id.title1)).getText().toString());
        assertNull(((ImageView) cards().getChildAt(2).findViewById(R.id.image1)).getDrawable()); // blank URL
    }

    @Test
    public void tapOpensDetailsWithEntry() {
        Intent intent = tap(0);
        assertEquals(details.class.getName(), intent.getComponent().getClassName());
        assertEquals(titles[0], intent.getStringExtra("titlez1"));
        assertEquals(contents[0], intent.getStringExtra("contentz1"));
        assertEquals(images[0], intent.getStringExtra("imagez1"));
        assertEquals(videos[0], intent.getStringExtra("videoz1"));
        ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.recycler1))
                .setAdapter(new adapater_listview(main, Arrays.asList(new arraylist(0, null, null, null, null))));
        // A null title is sent as NoTitle rather than as a missing extra.
        assertEquals("NoTitle", tap(0).getStringExtra("titlez1"));
    }

    @Test
    public void detailsShowsEntryByTheRules() {
        details d = open(tap(0));
        assertEquals(titles[0], text(d, R.id.title1));
        // getActionBar returns the platform bar that the support bar forwards to, so the title and
        // up flag set by details can be read here.
        assertEquals(titles[0], d.getActionBar().getTitle());
        assertNotEquals(0, d.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(VISIBLE, shown(d, R.id.image1));
        // The video text is the videolink1 string followed by the URL.
        assertEquals(d.getString(R.string.videolink1) + videos[0], text(d, R.id.video1));
        assertEquals(VISIBLE, shown(d, R.id.video1));
        assertEquals(contents[0], text(d, R.id.text1));
        assertEquals(GONE, shown(open(tap(1)), R.id.video1)); // blank video
        d = open(tap(2)); // blank image, youtu.be video
        assertEquals(GONE, shown(d, R.id.image1));
        assertEquals(VISIBLE, shown(d, R.id.video1));
        // A video link that details does not accept, together with no image extra, hides both
        // views.
        d = open(new Intent(main, details.class).putExtra("videoz1", "https://example.com"));
        assertEquals(GONE, shown(d, R.id.image1));
        assertEquals(GONE, shown(d, R.id.video1));
    }

    @Test
    public void menuCopiesSharesAndCloses() {
        details d = open(tap(0));
        Menu menu = new RoboMenu(d);
        d.onCreateOptionsMenu(menu);
        // The search item is hidden on this screen.
        assertFalse(menu.findItem(R.id.action_search).isVisible());
        shadowOf(d).clickMenuItem(R.id.copy);
        assertEquals(contents[0], d.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        assertEquals("Copied...", ShadowToast.getTextOfLatestToast());
        shadowOf(d).clickMenuItem(R.id.share);
        Intent share = shadowOf(d).getNextStartedActivity();
        // Action, MIME type and text are joined into one string, so a single assertion checks all
        // three.
        assertEquals(Intent.ACTION_SEND + "text/plain" + contents[0], share.getAction() + share.getType() + share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(d).clickMenuItem(android.R.id.home);
        assertTrue(d.isFinishing());
    }

    @Test
    public void adsShowOnlyWhenAllowed() throws InterruptedException {
        assertEquals(0, ((ViewGroup) open(tap(0)).findViewById(R.id.unitads)).getChildCount());
        assertEquals(0, MainActivity.counterInter);
        // commit writes the value before it returns, so the next details screen reads ads as
        // allowed.
        MainActivity.sharedPref.edit().putInt("ads", 1).commit();
        // Each of the first four visits adds one banner view and raises the counter by one.
        for (int visit = 1; visit <= 4; visit++) {
            assertEquals(1, ((ViewGroup) open(tap(0)).findViewById(R.id.unitads)).getChildCount());
            assertEquals(visit, MainActivity.counterInter);
        }
        // The fifth visit starts the thread td. Joining it and idling the main looper lets its
        // posted work finish; after that the counter is back to 0 and show has used up the loaded
        // interstitial.
        open(tap(0)).td.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, MainActivity.counterInter);
        assertFalse(MainActivity.mInterstitialAd.isLoaded());
        MainActivity.counterInter = 4; // not loaded: a new load is asked for, and the counter stays
        assertNull(open(tap(0)).td);
        assertEquals(4, MainActivity.counterInter);
        // The load that was asked for marks the interstitial loaded at once.
        assertTrue(MainActivity.mInterstitialAd.isLoaded());
    }

    @Test
    public void adsChoiceAskedOnceAndStored() {
        // The negative button runs first, then the positive one. Each pass checks the stored
        // values, checks that a restart shows no new dialog, and then clears the preferences so
        // the dialog appears again.
        for (int button : new int[] {BUTTON_NEGATIVE, BUTTON_POSITIVE}) {
            android.app.AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
            asked.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, MainActivity.sharedPref.getInt("ads", 0));
            assertEquals(button == BUTTON_NEGATIVE, MainActivity.sharedPref.getBoolean("npa", false));
            Robolectric.setupActivity(MainActivity.class);
            // The same dialog object means the restart opened no new dialog, because ads was
            // already stored.
            assertSame(asked, ShadowAlertDialog.getLatestAlertDialog());
            MainActivity.sharedPref.edit().clear().commit();
            Robolectric.setupActivity(MainActivity.class);
        }
    }
}

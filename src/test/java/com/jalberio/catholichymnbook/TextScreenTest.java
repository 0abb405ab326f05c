/*
 * Checks the app's text screens under Robolectric, testing one hymn screen in depth and checking
 * every screen declared in the manifest for its title and heading. zoomButton finds a ZoomControls
 * child by its resource entry name. zoomAndShare uses it to click through the zoom steps and
 * bounds, then fires the share menu item and inspects the chooser intent it starts. The sweep test
 * reads activity classes from the package manager, so a screen added to the manifest is covered
 * without editing this file.
 */
package com.jalberio.catholichymnbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextScreenTest {

    /** The zoom button of the screen's ZoomControls whose framework id is named entry. */
    static View zoomButton(AppCompatActivity activity, String entry) {
        ViewGroup zoom = (ViewGroup) activity.findViewById(R.id.simpleZoomControl);
        for (int i = 0; i < zoom.getChildCount(); i++) {
            View child = zoom.getChildAt(i);
            // Comparing entry names avoids depending on the numeric value of a framework id.
            if (entry.equals(activity.getResources().getResourceEntryName(child.getId()))) {
                return child;
            }
        }
        // Reaching here means no child of the zoom control has that entry name.
        throw new AssertionError("no " + entry);
    }

    /** Checks a text screen's zoom steps, bounds and share intent. */
    static void zoomAndShare(AppCompatActivity activity, String subject) {
        TextView text = (TextView) activity.findViewById(R.id.textView1);
        // The screen opens at text size 39, and one zoom-in adds 2, giving 41.
        assertEquals(39f, text.getTextSize(), 0f);
        zoomButton(activity, "zoomIn").performClick();
        assertEquals(41f, text.getTextSize(), 0f);
        for (int i = 0; i < 20; i++) {
            zoomButton(activity, "zoomIn").performClick();
        }
        // Twenty more clicks at 2 each from 41 would give 81, so 69 is the upper bound the screen
        // stops at.
        assertEquals(69f, text.getTextSize(), 0f);
        for (int i = 0; i < 20; i++) {
            zoomButton(activity, "zoomOut").performClick();
        }
        // Twenty zoom-outs from 69 would reach 29, so 39 is also the lower bound.
        assertEquals(39f, text.getTextSize(), 0f);

        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT; its subject must be the screen's
        // title and its body the full text shown.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(subject, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(text.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void hymnScreenZoomsSharesAndGoesUp() {
        Hymn1 activity = Robolectric.buildActivity(Hymn1.class).setup().get();
        assertEquals("HYMN 1", activity.getSupportActionBar().getTitle().toString());
        zoomAndShare(activity, "HYMN 1");
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // Up on a text screen finishes it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyTextScreenOpensWithItsTitleAndColouredHeading() throws Exception {
        // Lists every activity declared for the package, read through the package manager.
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.jalberio.catholichymnbook", PackageManager.GET_ACTIVITIES).activities;
        int screens = 0;
        for (ActivityInfo info : activities) {
            Class<? extends AppCompatActivity> type = Class.forName(info.name).asSubclass(AppCompatActivity.class);
            // These three screens are left out of the text-screen checks.
            if (Arrays.asList("MainActivity", "OrderMassLatin", "SendEmail").contains(type.getSimpleName())) {
                continue;
            }
            AppCompatActivity activity = Robolectric.buildActivity(type).setup().get();
            String title = activity.getSupportActionBar().getTitle().toString();
            Spanned text = (Spanned) ((TextView) activity.findViewById(R.id.textView1)).getText();
            // Position 1 is the first character after the leading newline, so a span found there
            // colours the heading.
            ForegroundColorSpan[] heading = text.getSpans(1, 2, ForegroundColorSpan.class);
            assertTrue(info.name, heading.length > 0 && text.toString().startsWith("\n"));
            if (type.getSimpleName().startsWith("Hymn")) {
                // A hymn screen's title comes from its class name: for example, Hymn45 gives HYMN
                // 45.
                assertEquals(type.getSimpleName().replace("Hymn", "HYMN "), title);
                assertEquals(info.name, Color.RED, heading[0].getForegroundColor());
            } else {
                assertTrue(info.name, title.length() > 0);
            }
            screens++;
        }
        // Adding a screen to the manifest or removing one changes this total.
        assertEquals(398 + 5, screens);
    }
}

/*
 * Drives the hymn book's main screen under Robolectric the way a user would: through the drawer
 * menu, the index's radio buttons and Submit, list rows, the toolbar search and Up. The static
 * helpers build on one another. start gives a fully set-up activity, and pick fires a drawer item.
 * openCategory uses pick to reach a category list, and tapRow and search then act on that list.
 * pick, openCategory and settle idle the main looper after acting, because the activity's
 * responses are posted there and asserting earlier would see the old views. The tests then check
 * titles, counts and the intents that taps start.
 */
package com.jalberio.catholichymnbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs MainActivity through create, start, resume and visible, so its views and toolbar menu
     * exist before any test touches them.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets the drawer's slide run to its end, as frames would on a device. */
    static void settle(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Nothing draws under Robolectric, so the drawer layout's scroll step is called by hand
        // once the timers have run, and idle() then runs whatever that step posted.
        activity.mDrawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a drawer item as a user does, through the NavigationView's menu. */
    static void pick(MainActivity activity, int itemId) {
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // performIdentifierAction returns false when nothing handled the item, so an id without a
        // handler fails the test here.
        assertTrue(drawer.performIdentifierAction(itemId, 0));
        // A second of idle time lets the drawer close and lets any screen change posted by the
        // handler finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the hymn index from the drawer, chooses the category and presses Submit. */
    static ListView openCategory(MainActivity activity, int radioId) {
        pick(activity, R.id.action_index);
        ((RadioGroup) activity.findViewById(R.id.rGroup)).check(radioId);
        activity.findViewById(R.id.submitButton).performClick();
        // Submit's work is posted to the looper, so the list is looked up only after that work has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) activity.findViewById(R.id.listView);
    }

    /** Taps a row and returns the intent that it started. */
    static Intent tapRow(MainActivity activity, ListView list, int position) {
        shadowOf(list).performItemClick(position);
        // The intent is only recorded by the shadow and not launched; callers build the target
        // screen themselves when they need it.
        return shadowOf(activity).getNextStartedActivity();
    }

    static SearchView search(MainActivity activity) {
        MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        // Expanding the item first matches a user tapping the search icon before typing.
        item.expandActionView();
        return (SearchView) item.getActionView();
    }

    @Test
    public void startsWithToolbarAndDrawer() {
        MainActivity activity = start();
        assertEquals("Catholic Hymn Book", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        activity.mDrawerLayout.openDrawer(GravityCompat.START);
        settle(activity);
        assertTrue(activity.mDrawerLayout.isDrawerOpen(GravityCompat.START));
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // The drawer menu must hold eight items, so a change to that menu changes this count.
        assertEquals(8, drawer.size());
        assertEquals("Hymn Index", drawer.findItem(R.id.action_index).getTitle().toString());

        pick(activity, R.id.action_hymnal);
        settle(activity);
        // Picking an item must close the drawer once its slide has run.
        assertFalse(activity.mDrawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void indexSubmitShowsTheChosenCategory() {
        MainActivity activity = start();
        pick(activity, R.id.action_index);
        RadioGroup group = (RadioGroup) activity.findViewById(R.id.rGroup);
        // The index offers fifteen category radio buttons.
        assertEquals(15, group.getChildCount());
        activity.findViewById(R.id.submitButton).performClick();
        // Submit with nothing checked must leave the index in place: the very same RadioGroup
        // object is still found.
        assertSame(group, activity.findViewById(R.id.rGroup));

        group.check(R.id.entrance);
        activity.findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) activity.findViewById(R.id.listView);
        assertEquals("ENTRANCE HYMNS", activity.getSupportActionBar().getTitle().toString());
        // The entrance category lists 48 hymns, and this title is first.
        assertEquals(48, list.getAdapter().getCount());
        assertEquals("ALL PEOPLE THAT ON EARTH (PSALM 100)", ((Hymn) list.getAdapter().getItem(0)).getHymnTitle());

        // The category list's drawer works too: its index item brings the radio screen back.
        pick(activity, R.id.action_index);
        assertNotNull(activity.findViewById(R.id.rGroup));
    }

    @Test
    public void tappingARowOpensItsHymn() {
        MainActivity activity = start();
        ListView list = openCategory(activity, R.id.offertory);
        // Position 2 of the offertory list must start the Hymn45 screen; the intent's component
        // class names the screen.
        assertEquals(Hymn45.class.getName(), tapRow(activity, list, 2).getComponent().getClassName());
    }

    @Test
    public void everyRowOfEveryCategoryOpensItsHymn() throws Exception {
        MainActivity activity = start();
        pick(activity, R.id.action_index);
        RadioGroup group = (RadioGroup) activity.findViewById(R.id.rGroup);
        // Category ids are taken in child order, so the loop below visits categories in the order
        // they appear on screen.
        int[] categories = new int[group.getChildCount()];
        for (int i = 0; i < categories.length; i++) {
            categories[i] = group.getChildAt(i).getId();
        }
        int rows = 0;
        for (int category : categories) {
            // A user comes back to the index through Up, which starts a fresh MainActivity.
            activity = start();
            ListView list = openCategory(activity, category);
            for (int position = 0; position < list.getAdapter().getCount(); position++) {
                Hymn hymn = (Hymn) list.getAdapter().getItem(position);
                // Hymn ids must run 0, 1, 2 and on with no gap across categories taken in this
                // order, so each category's first row continues from the previous category's last
                // id.
                assertEquals(rows, hymn.getId());
                Intent intent = tapRow(activity, list, position);
                Class<? extends AppCompatActivity> screen =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
                AppCompatActivity opened = Robolectric.buildActivity(screen, intent).setup().get();
                assertEquals(hymn.getHymnSubTitle(), opened.getSupportActionBar().getTitle().toString());
                String text = ((TextView) opened.findViewById(R.id.textView1)).getText().toString();
                // The screen text starts with a newline, so index 1 of the split is the first real
                // line, which must be the hymn's title.
                assertEquals(hymn.getHymnTitle(), text.split("\n")[1]);
                rows++;
            }
        }
        // 393 rows across all categories, the same size the search test expects of the full hymn
        // list.
        assertEquals(393, rows);
    }

    @Test
    public void searchFiltersRowsByTitle() {
        MainActivity activity = start();
        // Typing on the start screen, before any category is open, has nothing to filter.
        search(activity).setQuery("psalm", false);
        ListView list = openCategory(activity, R.id.entrance);
        SearchView searchView = search(activity);

        searchView.setQuery("psalm 100", false);
        assertEquals(4, list.getAdapter().getCount());
        // Extra spaces and upper case give the same 4 rows, so the query is trimmed and matched
        // without regard to case.
        searchView.setQuery("  PSALM 100 ", false);
        assertEquals(4, list.getAdapter().getCount());
        // Row 1 of the filtered list opens Hymn2, so a tap goes through the filtered adapter's
        // rows.
        assertEquals(Hymn2.class.getName(), tapRow(activity, list, 1).getComponent().getClassName());
        searchView.setQuery("no such hymn", false);
        assertEquals(0, list.getAdapter().getCount());
        searchView.setQuery("", false);
        // An empty query brings back all 48 entrance rows.
        assertEquals(48, list.getAdapter().getCount());
        // Filtering changes only what the adapter shows; the activity's full list keeps all 393
        // hymns.
        assertEquals(393, activity.hymnList.size());
    }

    @Test
    public void clearAndUpStartAFreshMainActivity() {
        MainActivity activity = start();
        pick(activity, R.id.action_index);
        // Clear starts a fresh MainActivity.
        activity.findViewById(R.id.clearButton).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity = start();
        openCategory(activity, R.id.lent);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Up from the category list also finishes the current activity after starting the new one.
        assertTrue(activity.isFinishing());
    }
}

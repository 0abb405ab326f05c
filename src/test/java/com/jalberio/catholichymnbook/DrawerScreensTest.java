/*
 * Robolectric tests that drive the main screen's drawer and menu items through pick and check what
 * each one starts or shows: the Order of Mass list and its parts, the contact form's e-mail, the
 * share text, and the rate, about and log-out dialogs. Started screens are read with next, which
 * takes intents off a queue in start order. Dialogs are read with dialog, press and dialogText.
 */
package com.jalberio.catholichymnbook;

import static com.jalberio.catholichymnbook.MainActivityTest.pick;
import static com.jalberio.catholichymnbook.MainActivityTest.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    /**
     * Each call removes the returned intent from the queue, so repeated calls give later starts;
     * with nothing started it returns null, and a following getComponent call would throw.
     */
    static Intent next(AppCompatActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Asserting that it is showing stops the test here if the latest dialog has already closed.
     */
    static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    /** Presses a dialog button; the dialog handles the press on the main looper. */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Without idling, the next assertions could run before the dismissal or the started
        // activity took effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialogText(AlertDialog dialog) {
        // The body is looked up by the id textView1 inside the dialog, so each dialog read this
        // way needs a TextView with that id.
        return ((TextView) dialog.findViewById(R.id.textView1)).getText().toString();
    }

    @Test
    public void orderOfMassOpensEachPart() throws Exception {
        MainActivity main = start();
        pick(main, R.id.order);
        Intent intent = next(main);
        assertEquals(OrderMassLatin.class.getName(), intent.getComponent().getClassName());
        // The part list is built from the very intent the drawer sent, and setup takes it through
        // create, start and resume, so its title and list are in place before they are read.
        OrderMassLatin order = Robolectric.buildActivity(OrderMassLatin.class, intent).setup().get();
        assertEquals("ORDER OF MASS", order.getSupportActionBar().getTitle().toString());
        ListView list = (ListView) order.findViewById(R.id.listView);
        assertEquals(10, list.getAdapter().getCount());
        for (int position = 0; position < 10; position++) {
            // Tapping each row must start the class whose title equals that row's label, which
            // checks that the labels and screen classes in OrderMassLatin line up one to one.
            shadowOf(list).performItemClick(position);
            Intent part = next(order);
            AppCompatActivity screen = Robolectric.buildActivity(
                    Class.forName(part.getComponent().getClassName()).asSubclass(AppCompatActivity.class), part)
                    .setup().get();
            assertEquals(list.getAdapter().getItem(position), screen.getSupportActionBar().getTitle().toString());
        }
        // The home item runs up navigation, which calls onBackPressed, so the list activity is
        // finishing afterwards.
        shadowOf(order).clickMenuItem(android.R.id.home);
        assertTrue(order.isFinishing());
    }

    @Test
    public void contactUsSendsTheTypedMessage() {
        MainActivity main = start();
        pick(main, R.id.contact_us);
        Intent intent = next(main);
        assertEquals(SendEmail.class.getName(), intent.getComponent().getClassName());
        SendEmail send = Robolectric.buildActivity(SendEmail.class, intent).setup().get();
        assertEquals("CONTACT US", send.getSupportActionBar().getTitle().toString());
        ((EditText) send.findViewById(R.id.subject)).setText("Hello");
        ((EditText) send.findViewById(R.id.message)).setText("A hymn request");
        // The fields are filled before the click because the listener reads them only when the
        // button is pressed.
        send.findViewById(R.id.sendButton).performClick();

        Intent chooser = next(send);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real e-mail intent in EXTRA_INTENT, so the extras are checked on
        // that inner intent.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"contact@hymnbook.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hello", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("A hymn request", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tellAFriendSharesTheAppText() {
        MainActivity main = start();
        pick(main, R.id.share);
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // Only the opening of the text is checked, so the rest of the message can change without
        // breaking this test.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Catholic Hymn Book has been released"));
    }

    @Test
    public void rateUsAsksForTheMarketLinkOrCloses() {
        MainActivity main = start();
        pick(main, R.id.rate_us);
        AlertDialog rate = dialog();
        assertTrue(dialogText(rate).contains("Please rate us"));
        press(rate, DialogInterface.BUTTON_POSITIVE);
        Intent view = next(main);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.catholichymnbook&hl=en"), view.getData());

        pick(main, R.id.rate_us);
        rate = dialog();
        press(rate, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(rate.isShowing());

        // With no app store to open the link, RATE US says so instead of crashing.
        shadowOf(main.getApplication()).checkActivities(true);
        pick(main, R.id.rate_us);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        // The toast text must match the message the main screen shows when starting the store link
        // fails.
        assertEquals("No app store is installed on this device.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsCreditsAndContactUs() {
        MainActivity main = start();
        pick(main, R.id.action_about);
        AlertDialog about = dialog();
        assertTrue(dialogText(about).contains("contact@hymnbook.example"));
        press(about, DialogInterface.BUTTON_POSITIVE);
        assertEquals(SendEmail.class.getName(), next(main).getComponent().getClassName());

        pick(main, R.id.action_about);
        about = dialog();
        press(about, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(about.isShowing());
    }

    @Test
    public void logOutFinishesOnlyOnYes() {
        MainActivity main = start();
        pick(main, R.id.log_out);
        AlertDialog ask = dialog();
        assertTrue(dialogText(ask).startsWith("Do you really want to log out"));
        // Declining leaves the main screen running; only the positive button finishes it.
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());

        pick(main, R.id.log_out);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }
}

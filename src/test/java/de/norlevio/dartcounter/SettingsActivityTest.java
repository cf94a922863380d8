/*
 * Drives SettingsActivity under Robolectric to check three things: a paid theme is refused unless
 * the dart_counter_daten preferences hold an active subscription, an accepted theme is stored and
 * makes the activity restart itself, and the contact and user-group entries start the expected
 * intents. Each test builds a fresh activity and drains the main looper after every interaction,
 * so listeners and posted work have run before views, toasts, started intents or stored values are
 * read.
 */
package de.norlevio.dartcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import org.robolectric.RuntimeEnvironment;

import app.ui.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Runs the activity through its whole start-up lifecycle, then runs the tasks queued on the
     * main looper, so work posted during start-up is done before the test looks.
     */
    private static SettingsActivity openSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /**
     * A new spinner selection only schedules the selection listener; idling the main looper
     * afterwards is what lets the activity react before the caller asserts.
     */
    private static void pickTheme(SettingsActivity settings, int position) {
        Spinner spinner = settings.findViewById(R.id.settings_theme_spinner);
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paidThemeWithoutSubscriptionIsRefused() {
        SettingsActivity settings = openSettings();

        pickTheme(settings, 1);

        assertEquals(settings.getString(R.string.design_locked), ShadowToast.getTextOfLatestToast());
        // A refusal changes nothing: the spinner goes back to position 0, the stored theme name
        // keeps its value and the activity stays open.
        assertEquals(0, ((Spinner) settings.findViewById(R.id.settings_theme_spinner)).getSelectedItemPosition());
        assertEquals("rg", settings.storage.getThemeName());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void withStoredSubscriptionPaidThemeAppliesAndOfferShowsSubscribed() {
        Context context = RuntimeEnvironment.getApplication();
        // the flag as BillingManager writes it after a purchase that passed its signature check
        context.getSharedPreferences("dart_counter_daten", 0).edit().putBoolean("subscriptionActive", true).commit();
        SettingsActivity settings = openSettings();

        pickTheme(settings, 1);

        // The theme is read back through a new StorageManager on the application context, so it
        // must have reached persistent storage.
        assertEquals("bo", new StorageManager(context).getThemeName());
        assertTrue(settings.isFinishing());
        // Robolectric only records started intents, so the restarted instance is built by hand
        // just below.
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), restart.getComponent().getClassName());

        SettingsActivity restarted = openSettings();
        TypedValue primary = new TypedValue();
        // The restarted activity's colorPrimary must come from the newly chosen theme, which shows
        // the stored name is applied on creation.
        restarted.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(0xFF1565C0, primary.data);
        // back after the theme change reopens the main menu once
        restarted.findViewById(R.id.settings_back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(restarted).getNextStartedActivity().getComponent().getClassName());
        // The back press that reopened the main menu also clears the flag that asked for it.
        assertFalse(restarted.storage.readBoolean("designRequiresUpdate"));

        // The subscription flag stored above also drives the offer screen: the purchase card is
        // hidden, the yearly price is shown, and the buy button becomes a manage link to the Play
        // Store subscriptions page.
        SubscriptionsPromotionActivity offer = Robolectric.buildActivity(SubscriptionsPromotionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, offer.findViewById(R.id.card1).getVisibility());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.txtYearlyPrice).getVisibility());
        Button manage = offer.findViewById(R.id.btnBuyAds);
        assertEquals(offer.getString(R.string.manage_subscription), manage.getText().toString());
        manage.performClick();
        assertEquals(Uri.parse("http://play.google.com/store/account/subscriptions?authuser=0"),
                shadowOf(offer).getNextStartedActivity().getData());
    }

    @Test
    public void contactOpensMailChooserAndUserGroupLink() {
        SettingsActivity settings = openSettings();

        settings.findViewById(R.id.settings_contact).performClick();
        // Contact wraps the mail in a chooser, so the send intent is taken from the chooser's
        // EXTRA_INTENT before its type, recipient and subject are checked.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("info@developer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(settings.getString(R.string.feedback_mail_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        settings.findViewById(R.id.settings_user_group).performClick();
        assertEquals(Uri.parse("https://groups.google.com/g/example-user-group"),
                shadowOf(settings).getNextStartedActivity().getData());
    }
}

/*
 * Launches StartActivity under Robolectric to check the first-run path and an upgrade. A fresh
 * launch must seed default player and game settings and mark every data migration as done. It must
 * also show the styled purchase text and a consent dialog, and keep the continue button disabled
 * until consent is recorded; continuing then opens MainActivity. An upgrade launch must keep
 * player names, drop unrelated keys and carry old statistic counters over to their new keys. The
 * tests share state only through the dart_counter_daten and PREFERENCE preference files.
 */
package de.norlevio.dartcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Builds StartActivity from the given intent and idles the main looper, so start-up work
     * queued there has run before the caller asserts.
     */
    static StartActivity launch(Intent intent) {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void freshLaunchMigratesAsksConsentAndOpensMainMenu() {
        StartActivity start = launch(new Intent());

        SharedPreferences data = start.getSharedPreferences("dart_counter_daten", 0);
        SharedPreferences flags = start.getSharedPreferences("PREFERENCE", 0);
        assertEquals("Player 1", data.getString("sp1", null));
        assertEquals("sp1", data.getString("selectedPlayersCsv", null));
        assertEquals("sp1", data.getString("selectedPlayersCsvGame", null));
        assertEquals(501, data.getInt("selectedGamePoints", 0));
        assertEquals(1, data.getInt("setsSelected", 0));
        assertEquals(3, data.getInt("legsSelected", 0));
        // Each flag is read with true as the default, so it must be present and false, not merely
        // missing; the version string is the assertion message, so a failure names the flag.
        for (String version : new String[] {"100", "106", "110", "112", "124", "131", "144", "148"}) {
            assertFalse(version, flags.getBoolean("version" + version, true));
        }

        // the purchase text: link part one coloured, then part two and one character plain, then
        // the rest coloured
        TextView purchase = start.findViewById(2131297101);
        assertEquals(View.VISIBLE, purchase.getVisibility());
        Spanned text = (Spanned) purchase.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        String one = start.getString(2131952193);
        String two = start.getString(2131952194);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(one.length(), text.getSpanEnd(spans[0]));
        // The +1 skips the single plain character after part two. For example, parts of 10 and 15
        // characters put the second span's start at 26.
        assertEquals(one.length() + two.length() + 1, text.getSpanStart(spans[1]));
        assertEquals(text.length(), text.getSpanEnd(spans[1]));
        // the purchase text opens the web page
        purchase.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(start).getNextStartedActivity().getAction());

        // the consent form is shown; its button closes it and records consent
        Button continueButton = start.findViewById(2131296426);
        // The continue button stays disabled until consent is recorded, so the form cannot be
        // skipped.
        assertFalse(continueButton.isEnabled());
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // firstButton takes the first Button found depth-first in the dialog's view tree; the
        // click must record consent, and idling lets its handling finish.
        StartAppTest.firstButton(form.getWindow().getDecorView()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());
        // Consent is checked for the running versionCode.
        assertTrue(start.storage.isEwrConsentGiven(start.versionCode));
        assertTrue(continueButton.isEnabled());

        continueButton.performClick();
        assertFalse(flags.getBoolean("firstRun", true));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The first-run hand-off carries start=1, while the direct launch below is marked with
        // application_launched instead.
        assertEquals(1, next.getIntExtra("start", 0));

        // a later launch with consent recorded opens the main menu at once
        StartActivity again = launch(new Intent());
        Intent direct = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), direct.getComponent().getClassName());
        assertTrue(direct.getBooleanExtra("application_launched", false));
    }

    @Test
    public void upgradeKeepsPlayersAndMovesOldStatistics() {
        SharedPreferences data = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("dart_counter_daten", 0);
        // The old keys are written before the first launch, so the migrations run against them.
        data.edit().putString("sp1", "Ann").putString("sp2", "Ben").putString("oldSetting", "x")
                .putInt("sp2StPunkte160", 4)
                .putInt("sp2StSpieleGesamt", 12).putInt("sp2StSiegeGesamt", 5)
                .putInt("sp2StEinzelspieleGesamt", 7).commit();
        launch(new Intent());

        // v100 drops what is neither a player nor statistics nor the theme, and keeps the names
        assertFalse(data.contains("oldSetting"));
        assertEquals("Ann", data.getString("sp1", null));
        assertEquals("Ben", data.getString("sp2", null));
        // v110, v124, v131 carry the old counts over
        assertEquals(4, data.getInt("sp2StPunkte140", 0));
        assertEquals(12, data.getInt("sp2StLegsTotal", 0));
        assertEquals(5, data.getInt("sp2StLegsWonTotal", 0));
        assertEquals(7, data.getInt("sp2StSingleLegsTotal", 0));
    }
}

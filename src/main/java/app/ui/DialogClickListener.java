/*
 * Runs one of three dialog actions chosen by $switchIndex, casting owner to the activity that
 * action needs. Index 0 returns from MainActivity to StartActivity with an EXIT extra. Index 1
 * opens the subscriptions screen from SettingsActivity. Any other value resets the statistics of
 * the player chosen in StatisticsActivity and records the reset date. The pressed-button index
 * passed to onClick is not consulted.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import de.norlevio.dartcounter.MainActivity;
import de.norlevio.dartcounter.SettingsActivity;
import de.norlevio.dartcounter.StartActivity;
import de.norlevio.dartcounter.StatisticsActivity;
import de.norlevio.dartcounter.SubscriptionsPromotionActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button listener; the index selects the action to run.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Chooses the action and must match the owner's type, because each branch casts owner and a
     * mismatch throws ClassCastException.
     */
    public final int $switchIndex;
    public final androidx.appcompat.app.AppCompatActivity owner;


    public DialogClickListener(androidx.appcompat.app.AppCompatActivity hostActivity, int i6) {
        $switchIndex = i6;
        owner = hostActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i6) {

        androidx.appcompat.app.AppCompatActivity hostActivity = owner;
        switch ($switchIndex) {

            case 0: {
                MainActivity mainViewModel = (MainActivity) hostActivity;
                Intrinsics.checkNotNullParameter(mainViewModel, "this$0");

                // load start activity
                Intent intent = new Intent(mainViewModel, StartActivity.class);

                // CLEAR_TOP finishes the activities above an existing StartActivity in the task so
                // that it comes to the front; EXIT is set true for StartActivity to read.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                mainViewModel.startActivity(intent);
                return;
            }
            case 1: {
                // Reached from the locked-design dialog that SettingsClickListener builds with
                // index 1 and itself as owner.
                SettingsActivity settingsViewModel = (SettingsActivity) hostActivity;

                Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");

                // load subscription activity
                settingsViewModel.startActivity(new Intent(settingsViewModel, SubscriptionsPromotionActivity.class));
                return;
            }
            default: {
                StatisticsActivity statisticsViewModel = (StatisticsActivity) hostActivity;

                Intrinsics.checkNotNullParameter(statisticsViewModel, "this$0");
                StorageManager sharedManager = statisticsViewModel.storage;
                Intrinsics.checkNotNull(sharedManager);
                // resetPlayerId is filled by the reset spinner in StatisticsSpinnerListener, for
                // example "sp2St"; a null value throws here instead of resetting nothing.
                String playerIdToReset = statisticsViewModel.resetPlayerId;
                Intrinsics.checkNotNull(playerIdToReset);
                sharedManager.resetStatistics(playerIdToReset);

                // store the date for which the statistics reset happened
                StorageManager permanentStorage = statisticsViewModel.storage;
                Intrinsics.checkNotNull(permanentStorage);
                String playerId = statisticsViewModel.resetPlayerId;
                Intrinsics.checkNotNull(playerId);
                // The pattern gives a two-digit day and month and a four-digit year joined by
                // dots, formatted in the default locale.
                String currentTime = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date());

                // adds the reset date to the SharedPreference
                SharedPreferences sharedPreferencesStats = permanentStorage.prefs;
                Intrinsics.checkNotNull(sharedPreferencesStats);
                SharedPreferences.Editor editorStats = sharedPreferencesStats.edit();
                // The key is the player id plus "ResetDate", so the example id above is stored
                // under "sp2StResetDate".
                editorStats.putString(playerId + "ResetDate", currentTime);
                editorStats.apply();

                // refresh the visible statistics
                statisticsViewModel.refreshStatistics();
                return;
            }

        }
    }
}

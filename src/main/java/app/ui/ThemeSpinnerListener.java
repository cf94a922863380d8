/*
 * Applies a design picked in the settings spinner. The spinner position is mapped to a product id.
 * The choice passes only when b5.b_2.g matches that id to themeSku1, a subscription is active, or
 * a purchase lists the id; otherwise the spinner snaps back and a toast is shown. An allowed
 * choice that differs from the stored design writes a short theme code, sets designRequiresUpdate
 * for SettingsClickListener and restarts the activity.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import de.norlevio.dartcounter.SettingsActivity;

import java.util.Iterator;

public final class ThemeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final SettingsActivity activity;
    public final Spinner themeSpinner;

    public ThemeSpinnerListener(SettingsActivity settingsActivity, Spinner spinner) {
        activity = settingsActivity;
        themeSpinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView parentView, View selectedItemView, int position, long id) {
        b5.b_2.t(parentView, "parentView");

        // get current index
        StorageManager sharedManager = activity.storage;
        b5.b_2.q(sharedManager);
        StorageManager permanentStorage = activity.storage;
        b5.b_2.q(permanentStorage);
        // Compared with position later, so StorageManager.themeIndex must return, for each stored
        // code, the same position that the second switch maps to that code.
        int currentIndex = StorageManager.themeIndex(permanentStorage.getThemeName());
        BillingManager billingManager = activity.billingManager;
        b5.b_2.q(billingManager);
        StorageManager permanentStorage11 = activity.storage;
        b5.b_2.q(permanentStorage11);
        boolean isThemePurchased = false;

        String str = "";
        // Positions 1 to 9 each have their own product id, and position 0 and any other value fall
        // to dart_zaehler_theme1; for example, position 5 gives dart_zaehler_theme8_herbst.
        switch (position) {
            case 1:
                str = "dart_zaehler_theme2";
                break;
            case 2:
                str = "dart_zaehler_theme4";
                break;
            case 3:
                str = "dart_zaehler_theme5";
                break;
            case 4:
                str = "dart_zaehler_theme3";
                break;
            case 5:
                str = "dart_zaehler_theme8_herbst";
                break;
            case 6:
                str = "dart_zaehler_theme6";
                break;
            case 7:
                str = "dart_zaehler_theme7";
                break;
            case 8:
                str = "dart_zaehler_theme10_monochrom1";
                break;
            case 9:
                str = "dart_zaehler_theme9_schwarz";
                break;
            default:
                str = "dart_zaehler_theme1";
                break;
        }

        // check whether the selected design is available to the user
        if (!b5.b_2.g(str, billingManager.themeSku1)) {
            if (!billingManager.subscriptionActive) {
                // Scans purchases until one whose a() contains the product id, so a single
                // matching purchase is enough.
                Iterator<Purchase> it = billingManager.purchases.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        isThemePurchased = false;
                        break;
                    }
                    if (it.next().a().contains(str)) {
                        isThemePurchased = true;
                        break;
                    }
                }
                // theme not purchased - show warning
                if (!isThemePurchased) {
                    Log.d(activity.logTag, "design not purchased");
                    // Resetting the selection may fire this listener again with the stored
                    // position; that equals currentIndex, so no restart follows.
                    themeSpinner.setSelection(currentIndex);
                    Toast.makeText(activity.getApplicationContext(),
                            activity.getResources().getString(2131951649), Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }

        // set selected new design. Therefore, it requires an activity refresh.
        if (currentIndex != position) {
            StorageManager sharedManager1 = activity.storage;
            b5.b_2.q(sharedManager1);
            StorageManager permanentStorage1 = activity.storage;
            b5.b_2.q(permanentStorage1);

            String str2 = "";
            // Must stay in step with the first switch: position 5 pairs the herbst product with
            // the code "herbst", and the default pairs theme1 with "rg".
            switch (position) {
                case 1:
                    str2 = "bo";
                    break;
                case 2:
                    str2 = "pp";
                    break;
                case 3:
                    str2 = "bb";
                    break;
                case 4:
                    str2 = "gg";
                    break;
                case 5:
                    str2 = "herbst";
                    break;
                case 6:
                    str2 = "dl";
                    break;
                case 7:
                    str2 = "hw";
                    break;
                case 8:
                    str2 = "monochrom1";
                    break;
                case 9:
                    str2 = "schwarz";
                    break;
                default:
                    str2 = "rg";
                    break;
            }
            sharedManager1.writeString("theme", str2);

            // write in permanent storage that design needs update
            StorageManager permanentStorage21 = activity.storage;
            b5.b_2.q(permanentStorage21);
            // The exit path in SettingsClickListener reads this flag to start MainActivity again
            // with the new design.
            permanentStorage21.writeBoolean("designRequiresUpdate", true);
            permanentStorage21.getClass();

            // wait briefly before restarting the activity
            try {
                // Sleeps 50 ms on the calling thread before the restart; an interrupt is rethrown
                // unchecked through rethrow.
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                throw rethrow(e);
            }

            // restart the activity without animation to apply the new design
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(activity.getIntent());
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView adapterView) {
    }

    // rethrows the given throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so any Throwable, checked ones included,
        // leaves as it is; the RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}

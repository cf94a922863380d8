// Stand-in for AdColony SDK internal alert dialog holder.
package app.ad;

import android.app.AlertDialog;

public class DialogHolder {
    public boolean shown;
    public AlertDialog dialog;
}

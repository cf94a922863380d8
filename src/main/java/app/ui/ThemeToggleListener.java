/*
 * Click handler on the subscription promotion screen that sets the activity's monthlyEnabled flag
 * and repaints two groups of views. switchCase 0 clears the flag and any other value sets it. In
 * both branches binding1 and binding2 get bgColor1, binding3 to binding5 get textColor1, binding6
 * and binding7 get bgColor2, and binding8 to binding10 get textColor2, so the colours chosen at
 * construction, not the branch, decide how the groups look after a click.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.norlevio.dartcounter.SubscriptionsPromotionActivity;

public final class ThemeToggleListener implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int switchCase;
    public final SubscriptionsPromotionActivity activity;
    public final LinearLayout binding1;
    /**
     * Colour ints passed straight to setBackgroundColor and setTextColor, so they must be packed
     * ARGB values, not resource ids.
     */
    public final int bgColor1;
    public final LinearLayout binding2;
    public final TextView binding3;
    public final int textColor1;
    public final TextView binding4;
    public final TextView binding5;
    public final LinearLayout binding6;
    public final int bgColor2;
    public final LinearLayout binding7;
    public final TextView binding8;
    public final int textColor2;
    public final TextView binding9;
    public final TextView binding10;

    /**
     * switchCase comes last in the argument list though it is assigned first; swapping any two int
     * colour arguments still compiles and changes which group gets which colour.
     */
    public ThemeToggleListener(SubscriptionsPromotionActivity activity, LinearLayout binding1, int bgColor1, LinearLayout binding2, TextView binding3, int textColor1, TextView binding4, TextView binding5, LinearLayout binding6, int bgColor2, LinearLayout binding7, TextView binding8, int textColor2, TextView binding9, TextView binding10, int switchCase) {
        this.switchCase = switchCase;
        this.activity = activity;
        this.binding1 = binding1;
        this.bgColor1 = bgColor1;
        this.binding2 = binding2;
        this.binding3 = binding3;
        this.textColor1 = textColor1;
        this.binding4 = binding4;
        this.binding5 = binding5;
        this.binding6 = binding6;
        this.bgColor2 = bgColor2;
        this.binding7 = binding7;
        this.binding8 = binding8;
        this.textColor2 = textColor2;
        this.binding9 = binding9;
        this.binding10 = binding10;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals once per click; nothing is cached between clicks.
        int mode = this.switchCase;
        TextView binding10 = this.binding10;
        TextView binding9 = this.binding9;
        int textColor2 = this.textColor2;
        TextView binding8 = this.binding8;
        // The layouts are read as View because only setBackgroundColor is called on them.
        View binding7 = this.binding7;
        int bgColor2 = this.bgColor2;
        View binding6 = this.binding6;
        TextView binding5 = this.binding5;
        TextView binding4 = this.binding4;
        int textColor1 = this.textColor1;
        TextView binding3 = this.binding3;
        View binding2 = this.binding2;
        int bgColor1 = this.bgColor1;
        View binding1 = this.binding1;
        SubscriptionsPromotionActivity subscriptionsPromotionActivity = this.activity;
        switch (mode) {
            case 0: {
                int defaultValue = SubscriptionsPromotionActivity.DEFAULT_VALUE;
                // The flag is written before repainting; the view calls below do not read it.
                subscriptionsPromotionActivity.monthlyEnabled = false;
                binding1.setBackgroundColor(bgColor1);
                binding2.setBackgroundColor(bgColor1);
                binding3.setTextColor(textColor1);
                binding4.setTextColor(textColor1);
                binding5.setTextColor(textColor1);
                binding6.setBackgroundColor(bgColor2);
                binding7.setBackgroundColor(bgColor2);
                binding8.setTextColor(textColor2);
                binding9.setTextColor(textColor2);
                binding10.setTextColor(textColor2);
                return;
            }
            default: {
                int defaultValue = SubscriptionsPromotionActivity.DEFAULT_VALUE;
                // Repaints exactly as case 0 does; only the flag value differs.
                subscriptionsPromotionActivity.monthlyEnabled = true;
                binding1.setBackgroundColor(bgColor1);
                binding2.setBackgroundColor(bgColor1);
                binding3.setTextColor(textColor1);
                binding4.setTextColor(textColor1);
                binding5.setTextColor(textColor1);
                binding6.setBackgroundColor(bgColor2);
                binding7.setBackgroundColor(bgColor2);
                binding8.setTextColor(textColor2);
                binding9.setTextColor(textColor2);
                binding10.setTextColor(textColor2);
                return;
            }
        }
    }
}

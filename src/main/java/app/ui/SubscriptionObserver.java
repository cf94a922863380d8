/*
 * Updates the subscription promotion screen each time the observed subscription state changes.
 * true hides both offer cards and the free-subscription text, shows the validity text, labels the
 * button to manage the subscription and clears the activity's yearlyEnabled flag; false restores
 * the offers and the subscribe label and sets yearlyEnabled. Every call sets all six outputs, so
 * the screen matches the latest value whatever came before.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import de.norlevio.dartcounter.R;
import de.norlevio.dartcounter.SubscriptionsPromotionActivity;

public final class SubscriptionObserver implements Observer {
    public final Button actionText;
    public final CardView freeSubscriptionLayout;
    public final TextView freeSubscriptionText;
    public final SubscriptionsPromotionActivity promotionsPromotionActivity;
    public final CardView subscriptionLayout;
    public final TextView subscriptionValid;

    public SubscriptionObserver(CardView subscriptionLayout, CardView freeSubscriptionLayout, TextView subscriptionValid, TextView freeSubscriptionText, Button actionText, SubscriptionsPromotionActivity activity) {
        this.subscriptionLayout = subscriptionLayout;
        this.freeSubscriptionLayout = freeSubscriptionLayout;
        this.subscriptionValid = subscriptionValid;
        this.freeSubscriptionText = freeSubscriptionText;
        this.actionText = actionText;
        this.promotionsPromotionActivity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value must be a non-null Boolean; anything else throws on the cast or on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = SubscriptionsPromotionActivity.DEFAULT_VALUE;
        SubscriptionsPromotionActivity subscriptionsPromotionActivity = this.promotionsPromotionActivity;
        if (booleanValue) {
            this.subscriptionLayout.setVisibility(View.GONE);
            this.freeSubscriptionLayout.setVisibility(View.GONE);
            this.subscriptionValid.setVisibility(View.VISIBLE);
            this.freeSubscriptionText.setVisibility(View.GONE);
            this.actionText.setText(R.string.manage_subscription);
            subscriptionsPromotionActivity.yearlyEnabled = false;
            return;
        }
        // Not-subscribed branch: every view hidden above is shown again, so a later change back to
        // false undoes a true.
        this.subscriptionLayout.setVisibility(View.VISIBLE);
        this.freeSubscriptionLayout.setVisibility(View.VISIBLE);
        this.subscriptionValid.setVisibility(View.GONE);
        this.freeSubscriptionText.setVisibility(View.VISIBLE);
        this.actionText.setText(R.string.subscribe);
        subscriptionsPromotionActivity.yearlyEnabled = true;
    }
}

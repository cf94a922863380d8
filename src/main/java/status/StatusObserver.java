/*
 * Updates the subscription offer screen each time the observed failure flag changes. It dims or
 * restores three text views, then shows either the error text or the monthly price.
 */
package status;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.BillingManager;

import de.norlevio.dartcounter.R;
import de.norlevio.dartcounter.SubscriptionsPromotionActivity;

/**
 * Watches the offer's failure state. While nothing failed, the monthly card shows the monthly
 * price; when the store could not be reached, the offer text says so and the card titles are dimmed.
 */
public final class StatusObserver implements Observer {
    public final SubscriptionsPromotionActivity activity;
    public final TextView titleProAds;
    public final TextView offerText;
    public final TextView monthlyPrice;
    public final TextView yearlyPrice;

    public StatusObserver(SubscriptionsPromotionActivity activity, TextView titleProAds, TextView offerText, TextView monthlyPrice, TextView yearlyPrice) {
        this.activity = activity;
        this.titleProAds = titleProAds;
        this.offerText = offerText;
        this.monthlyPrice = monthlyPrice;
        this.yearlyPrice = yearlyPrice;
    }

    @Override
    public final void onChanged(Object value) {
        // Only Boolean true counts as failure. Null or false keeps full opacity, so a flag that
        // turns back from true also undoes the dimming.
        boolean failed = Boolean.TRUE.equals(value);
        float alpha = failed ? 0.5f : 1f;
        titleProAds.setAlpha(alpha);
        monthlyPrice.setAlpha(alpha);
        yearlyPrice.setAlpha(alpha);
        if (failed) {
            offerText.setText(R.string.error_connecting_google_play);
            return;
        }
        // The monthly price is written only when promotionHelper exists; on success the yearly
        // text and offerText are left as they are.
        BillingManager billingManager = activity.promotionHelper;
        if (billingManager != null) {
            monthlyPrice.setText(activity.getString(R.string.subscription_monthly_price, billingManager.getPriceFormattedSubscriptionMonthly()));
        }
    }
}

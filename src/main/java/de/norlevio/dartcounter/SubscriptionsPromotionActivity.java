/*
 * Subscription promotion screen showing two selectable plan cards, with prices and status coming
 * from an AdsViewModel and purchases handled by a BillingManager. onCreate applies the stored
 * theme, registers a back-press callback and creates the BillingManager with the lazily created
 * view model. It then observes the view model's failed and loaded LiveData with StatusObserver and
 * SubscriptionObserver. The two cards get ThemeToggleListeners that receive the same views and
 * colors with their groups swapped. onResume queries purchases and onDestroy ends the billing
 * connection, each only once the manager exists.
 */
package de.norlevio.dartcounter;

import app.analytics.AnalyticsHolder;

import app.ui.ViewModelExtrasFactory;
import app.ui.StorageManager;
import app.ui.SubscriptionObserver;
import app.ui.SubscriptionClickListener;
import app.ui.ThemeToggleListener;
import app.ui.AdsViewModel;
import app.ui.BillingManager;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import support.BackPressedCallback;
import support.ViewModelStoreProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.tasks.PlayerActionHandler;

import status.StatusObserver;

import app.ad.Helpers;

public final class SubscriptionsPromotionActivity extends PlayerActionHandler {

    public static final int DEFAULT_VALUE = 0;
    public final String logTag = "SubscriptionsActivity";

    /**
     * ViewModelLazy creates the AdsViewModel on the first getValue and returns that same instance
     * afterwards, so BillingManager and both observers share one view model.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdsViewModel.class),
        new ViewModelStoreProvider(this, 11),
            new ViewModelStoreProvider(this, 10),
                new ViewModelExtrasFactory(this, 3));

    public StorageManager settings;

    public FirebaseAnalytics analytics;

    /**
     * Null until onCreate assigns it, which is why onResume and onDestroy check it first.
     */
    public BillingManager promotionHelper;

    public boolean monthlyEnabled = true;
    public boolean yearlyEnabled = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        settings = new StorageManager(this);
        // The theme must be set before super.onCreate and setContentView so the inflated views and
        // the resolved attributes use it.
        setTheme(settings.getThemeResId());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscriptions_promotion);

        BackPressedCallback callback = new BackPressedCallback(this, 12);

        // Passing this activity as lifecycle owner removes the callback automatically when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);

        analytics = AnalyticsHolder.getAnalytics();

        int TitleIndex = 1;
        int color = Helpers.getScaledDimension(TitleIndex, this);
        getWindow().setStatusBarColor(color);

        promotionHelper = new BillingManager(this,
            (AdsViewModel) viewModel.getValue(), false);

        LinearLayout llcontainer1 = findViewById(R.id.llcontainer1);
        LinearLayout llcontainer3 = findViewById(R.id.llcontainer3);
        LinearLayout llcontainer2 = findViewById(R.id.llcontainer2);
        LinearLayout llcontainer4 = findViewById(R.id.llcontainer4);
        ImageButton btnClose = findViewById(R.id.btnCloseSubscriptions);
        Button btnBuyAds = findViewById(R.id.btnBuyAds);
        TextView txtMonthlyPrice = findViewById(R.id.txtMonthlyPrice);
        TextView txtYearlyPrice = findViewById(R.id.txtYearlyPrice);
        TextView txtMonthlyDescription = findViewById(R.id.txtMonthlyDescription);
        TextView txtYearlyDescription = findViewById(R.id.txtYearlyDescription);
        TextView txtYearlyTitle = findViewById(R.id.txtYearlyTitle);
        TextView txtMonthlyTitle = findViewById(R.id.txtMonthlyTitle);
        TextView txtTitleProAds = findViewById(R.id.txtTitleProAds);
        TextView txtTitleSubscription = findViewById(R.id.txtTitleSubscription);

        CardView card1 = findViewById(R.id.card1);
        CardView card2 = findViewById(R.id.card2);

        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorPrimary, tv, true);
        // The single TypedValue is overwritten by each resolveAttribute, so each color is copied
        // into its own int immediately.
        int colorId1 = tv.data;

        getTheme().resolveAttribute(R.attr.colorOnPrimary, tv, true);
        int colorId2 = tv.data;

        getTheme().resolveAttribute(R.attr.colorOnSurface, tv, true);
        int colorId3 = tv.data;

        int centerSize = 3;
        // The int returned for index 3 is used as the background color for containers 1 and 3, and
        // is also passed to both card listeners.
        int color2 = Helpers.getScaledDimension(centerSize, this);

        ImageView imgAdsBackground = findViewById(R.id.imgAdsBackground);

        Drawable drawableAds = AppCompatResources.getDrawable(this, R.drawable.subscription_background);
        // The colorOnSurface tint is applied only when the drawable loads; setBackground then
        // receives it either way, including null.
        if (drawableAds != null) {
            ColorFilter filter = new PorterDuffColorFilter(colorId3, PorterDuff.Mode.SRC_ATOP);
            drawableAds.setColorFilter(filter);
        }
        imgAdsBackground.setBackground(drawableAds);

        llcontainer1.setBackgroundColor(color2);
        llcontainer3.setBackgroundColor(color2);

        StatusObserver statusObserver = new StatusObserver(this,
            txtTitleProAds,
            txtMonthlyPrice,
            txtYearlyTitle,
            txtMonthlyTitle
        );

        ((LiveData) (((AdsViewModel) viewModel.getValue()).failed).getValue()).observe(this, statusObserver);

        SubscriptionObserver subscriptionObserver = new SubscriptionObserver(card1,
            card2,
            txtYearlyPrice,
            txtMonthlyPrice,
            btnBuyAds,
            this
        );

        ((LiveData) (((AdsViewModel) viewModel.getValue()).loaded).getValue()).observe(this, subscriptionObserver);

        btnClose.setOnClickListener(new SubscriptionClickListener(this,
                0
        ));

        // The first group of arguments holds card1's own containers, texts and colors and the
        // second group holds card2's; the card2 listener below passes the same groups swapped,
        // with 0 and 1 as the last argument.
        card1.setOnClickListener(new ThemeToggleListener(this,
            llcontainer1,
            colorId1,
            llcontainer3,
            txtMonthlyDescription,
            colorId2,
            txtYearlyTitle,
            txtTitleProAds,

            llcontainer2,
            color2,
            llcontainer4,
            txtYearlyDescription,
            colorId3,
            txtMonthlyTitle,
            txtTitleSubscription,
            0
        ));

        card2.setOnClickListener(new ThemeToggleListener(this,
            llcontainer2,
            colorId1,
            llcontainer4,
            txtYearlyDescription,
            colorId2,
            txtMonthlyTitle,
            txtTitleSubscription,

            llcontainer1,
            color2,
            llcontainer3,
            txtMonthlyDescription,
            colorId3,
            txtYearlyTitle,
            txtTitleProAds,
            1
        ));

        btnBuyAds.setOnClickListener(new SubscriptionClickListener(this,
                1));
    }

    @Override
    public final void onResume() {
        // Runs on every resume, including the first one right after onCreate.
        if (promotionHelper != null) {
            promotionHelper.queryPurchases();
        }
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // The billing connection is closed before the superclass tears the activity down.
        if (promotionHelper != null) {
            promotionHelper.endConnection();
        }
        super.onDestroy();
    }

}

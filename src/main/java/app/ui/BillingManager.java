/*
 * Keeps the app's billing state. It connects a billing client to the Play Store billing service,
 * queries product details and owned purchases, and turns purchase updates into a subscription
 * flag. The constructor restores that flag from shared preferences, publishes it to the view model
 * and starts connecting. queryProductDetails2 only sends queries on a connected client and
 * otherwise reconnects. Purchase updates are signature-checked, acknowledged when needed and
 * collected in the purchases list; that list decides subscriptionActive, which is pushed to the
 * view model's loaded value and written back under the same preference key. endConnection closes
 * the client, and it cannot be reconnected afterwards.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.T1_2;
import com.google.android.gms.internal.play_billing.r_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import security.SignatureVerifier;

/**
 * Implements two callback interfaces; this instance is handed to the client when it is built and
 * again as the listener for each product-detail query.
 */
public final class BillingManager implements p2.j_2, p2.h_2 {
    /**
     * Billing client whose integer field a this class reads as connection state: 1 while
     * connecting, 2 when connected (queryProductDetails2 tests for it), 3 once endConnection has
     * run, and 0 again after a failed bind.
     */
    public final p2.a_2 billingClient;
    public final String logTag;
    /**
     * Any stored purchase containing one of these three subscription ids makes subscriptionActive
     * true in onPurchasesUpdated.
     */
    public final String subscriptionSkuMonthly;
    public final String subscriptionSkuMonthlyPlus;
    public final String subscriptionSkuYearly;
    public final SharedPreferences prefs;
    /**
     * Starts from the stored preference and is rebuilt from the purchases list after each
     * onPurchasesUpdated call that has response code 0 and a non-empty list.
     */
    public boolean subscriptionActive;
    public final Context context;
    /**
     * Its loaded value receives true or false whenever the subscription flag is set here.
     */
    public final AdsViewModel viewModel;
    /**
     * Theme product ids; queryProductDetails2 requests themeSku2 through themeSku10 as in-app
     * products.
     */
    public final String themeSku1;
    public final String themeSku2;
    public final String themeSku3;
    public final String themeSku4;
    public final String themeSku5;
    public final String themeSku6;
    public final String themeSku7;
    public final String themeSku8;
    public final String themeSku9;
    public final String themeSku10;
    /**
     * Product id to details, filled by d(); insertion order is kept and a repeated id replaces the
     * older entry.
     */
    public final LinkedHashMap productDetailsMap;
    /**
     * Purchases seen so far: queryPurchases clears it, onPurchasesUpdated adds verified purchases
     * once each and removes any that fail verification.
     */
    public final ArrayList<Purchase> purchases;
    public final boolean restoredFromStorage;
    /**
     * Price code looked up by getPriceFormattedSubscriptionMonthly; starts as "099M".
     */
    public String selectedSubscriptionPrice;

    public BillingManager(Context context, AdsViewModel viewModel, boolean restoredFromStorage) {
        this.context = context;
        this.viewModel = viewModel;
        this.restoredFromStorage = restoredFromStorage;
        this.logTag = "BillingManager";
        this.themeSku1 = "dart_zaehler_theme1";
        this.themeSku2 = "dart_zaehler_theme2";
        this.themeSku3 = "dart_zaehler_theme3";
        this.themeSku4 = "dart_zaehler_theme4";
        this.themeSku5 = "dart_zaehler_theme5";
        this.themeSku6 = "dart_zaehler_theme6";
        this.themeSku7 = "dart_zaehler_theme7";
        this.themeSku8 = "dart_zaehler_theme8_herbst";
        this.themeSku9 = "dart_zaehler_theme9_schwarz";
        this.themeSku10 = "dart_zaehler_theme10_monochrom1";
        this.subscriptionSkuMonthly = "dart_zaehler_plus_abo059m";
        this.subscriptionSkuMonthlyPlus = "darts_counter_plus_099_m";
        this.subscriptionSkuYearly = "darts_counter_plus_599_y";
        this.selectedSubscriptionPrice = "099M";
        this.productDetailsMap = new LinkedHashMap();
        this.purchases = new ArrayList();
        o0.a_2 params = new o0.a_2();
        params.a = true;
        params.b = false;
        // This object is passed to the client as its callback target, so the client is built only
        // after every field it might call back into is set.
        this.billingClient = new p2.a_2(params, this.context, this);
        // Mode 0 is MODE_PRIVATE; this same file and the "subscriptionActive" key hold the flag
        // that onPurchasesUpdated writes.
        this.prefs = this.context.getSharedPreferences("dart_counter_daten", 0);
        StringBuilder sb = new StringBuilder();
        sb.append("billingManager");
        sb.append(" ");
        sb.append("updateSubscriptionStatusFromStorage");
        String tag = this.logTag;
        Log.d(tag, sb.toString());
        SharedPreferences sharedPreferences = this.prefs;
        // The stored flag is read and published to the view model before any connection attempt,
        // so observers get the last known state without waiting for the billing service; with no
        // stored value it is false.
        this.subscriptionActive = sharedPreferences.getBoolean("subscriptionActive", false);
        ((androidx.lifecycle.I_2) this.viewModel.loaded.getValue()).h(Boolean.valueOf(this.subscriptionActive));
        // Called last, once billingClient and prefs are set.
        startConnection();
    }

    /**
     * Tears the client down. Each step is skipped when its resource is absent, and any exception
     * is logged instead of thrown. The finally block sets state 3 in every case, after which
     * startConnection reports the client as closed instead of reconnecting.
     */
    public final void endConnection() {
        p2.a_2 client = this.billingClient;
        client.j(p2.s_2.b(12));
        try {
            if (client.d != null) {
                p2.y_2 broadcastManager = client.d;
                p2.x_2 receiver = broadcastManager.d;
                Context receiverContext = broadcastManager.a;
                receiver.b(receiverContext);
                broadcastManager.e.b(receiverContext);
            }
            if (client.h != null) {
                p2.q_2 serviceConnection = client.h;
                Object lock = serviceConnection.a;
                // Both fields of the connection object change under its lock, so other code
                // holding that lock sees them change together.
                synchronized (lock) {
                    serviceConnection.c = null;
                    serviceConnection.b = true;
                }
            }
            // Unbinding needs both the service connection and g; h is then cleared, so a second
            // endConnection does not unbind again.
            if (!(client.h == null || client.g == null)) {
                r_2.d("BillingClient", "Unbinding from service.");
                client.e.unbindService(client.h);
                client.h = null;
            }
            client.g = null;
            ExecutorService executorService = client.w;
            if (executorService != null) {
                // shutdownNow interrupts running tasks and drops queued ones; the field is then
                // cleared.
                executorService.shutdownNow();
                client.w = null;
            }
        } catch (Exception e) {
            r_2.f("BillingClient", "There was an exception while ending connection!", e);
        } finally {
            client.a = 3;
        }
    }

    /**
     * Maps the selected price code to a display string by switching on hashCode and then
     * confirming with equals, so a different string with the same hash still falls through to "".
     * With the default "099M" the hash is 1486589, the equals check passes and "0,99 €" is
     * returned; any code other than "059M", "079M" or "099M" yields an empty string.
     */
    public final String getPriceFormattedSubscriptionMonthly() {
        Log.d(this.logTag, "getPriceFormattedSubscriptionMonthly");
        String price = this.selectedSubscriptionPrice;
        switch (price.hashCode()) {
            case 1482745:
                if (price.equals("059M")) {
                    return "0,59 €";
                }
                return "";
            case 1484667:
                if (price.equals("079M")) {
                    return "0,79 €";
                }
                return "";
            case 1486589:
                if (price.equals("099M")) {
                    return "0,99 €";
                }
                return "";
            default:
                return "";
        }
    }

    /**
     * Reads the stored preference rather than the in-memory subscriptionActive; returns false when
     * the key is absent.
     */
    public final boolean getSubscriptionStatusFromStorage() {
        StringBuilder sb = new StringBuilder();
        sb.append("billingManager");
        sb.append(" ");
        sb.append("getSubscriptionStatusFromStorage");
        Log.d(this.logTag, sb.toString());
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("subscriptionActive", false);
        }
        return false;
    }

    /**
     * Product-details callback; its log names it onProductDetailsResponse. On response code 0 it
     * merges every returned entry into productDetailsMap and prints the whole map. Because
     * queryProductDetails2 sends in-app and subscription ids as separate queries, the map ends up
     * holding both kinds. Any other code only logs the code and debug message and leaves the map
     * unchanged.
     */
    public final void d(p2.d_2 billingResult, List productDetailsList) {
        String tag = this.logTag;
        Log.i(tag, "onProductDetailsResponse()");
        int responseCode = billingResult.b();
        String debugMessage = billingResult.C;
        if (responseCode == 0) {
            // An empty list is only logged; the map keeps its earlier entries and is still printed
            // below.
            if (productDetailsList.isEmpty()) {
                Log.e(tag, "onProductDetailsResponse: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
            } else {
                Iterator it = productDetailsList.iterator();
                while (it.hasNext()) {
                    p2.g_2 productDetails = (p2.g_2) it.next();
                    LinkedHashMap detailsMap = this.productDetailsMap;
                    String productId = productDetails.c;
                    // Keyed by product id, so a product that is reported again overwrites its
                    // earlier details.
                    detailsMap.put(productId, productDetails);
                }
            }
            StringBuilder mapMessage = new StringBuilder();
            mapMessage.append("new productWithProductDetailsMap: ");
            mapMessage.append(this.productDetailsMap);
            Log.i(tag, mapMessage.toString());
            StringBuilder forEachMessage = new StringBuilder();
            forEachMessage.append("map for each");
            Log.i(tag, forEachMessage.toString());
            // Prints each entry to standard output as "id = details", in insertion order.
            for (Map.Entry entry : (Set<Map.Entry>) this.productDetailsMap.entrySet()) {
                StringBuilder entryLine = new StringBuilder();
                entryLine.append((String) entry.getKey());
                entryLine.append(" = ");
                entryLine.append((p2.g_2) entry.getValue());
                System.out.println(entryLine.toString());
            }
            return;
        }
        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append("onProductDetailsResponse: ");
        errorMessage.append(responseCode);
        errorMessage.append(" ");
        errorMessage.append(debugMessage);
        Log.i(tag, errorMessage.toString());
    }

    /**
     * Works in two phases. First, each purchase in the update is signature-checked, stored, and
     * then either acknowledged or reported as pending. Second, subscriptionActive is rebuilt from
     * the whole purchases list, not just this update, and pushed to the view model and
     * preferences.
     */
    public final void onPurchasesUpdated(p2.d_2 billingResult, List list) {
        String tag = this.logTag;
        StringBuilder sb = new StringBuilder();
        sb.append("onPurchasesUpdated: ");
        sb.append(list);
        Log.d(tag, sb.toString());
        Context appContext = this.context;
        // Code 0 with a null or empty list also lands here: it is not 1, so a toast shows the
        // failure text followed by ", Error Code: 0". Code 1 returns after a log that treats it as
        // a user cancel. Both early returns leave the stored subscription flag untouched.
        if (billingResult.b() != 0 || list == null || list.isEmpty()) {
            if (billingResult.b() == 1) {
                StringBuilder cancelledMessage = new StringBuilder();
                cancelledMessage.append("user cancelled: ");
                cancelledMessage.append(billingResult.b());
                Log.d(tag, cancelledMessage.toString());
                return;
            }
            Resources resources = appContext.getResources();
            String failureText = resources.getString(2131952139);
            StringBuilder errorLogMessage = new StringBuilder();
            errorLogMessage.append(failureText);
            errorLogMessage.append(", Error Code: ");
            errorLogMessage.append(billingResult.b());
            Log.d(tag, errorLogMessage.toString());
            StringBuilder errorToastMessage = new StringBuilder();
            errorToastMessage.append(failureText);
            errorToastMessage.append(", Error Code: ");
            errorToastMessage.append(billingResult.b());
            Toast.makeText(appContext, errorToastMessage.toString(), 1).show();
            return;
        }
        String monthlyPlusSku = this.subscriptionSkuMonthlyPlus;
        String yearlySku = this.subscriptionSkuYearly;
        Log.d(tag, "onPurchasesUpdated: " + list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            Log.d(tag, "successful purchase: " + purchase);
            String originalJson = purchase.a;
            String signature = purchase.b;
            try {
                Resources resources = appContext.getResources();
                // The verification key is the four string resources joined as keyPart1, keyPart2,
                // keyPart3, keyPart4, which is not the order in which they are fetched; changing
                // the concatenation order changes the key.
                String keyPart4 = resources.getString(2131952219);
                String keyPart3 = resources.getString(2131951706);
                String keyPart1 = resources.getString(2131952141);
                String keyPart2 = resources.getString(2131952222);
                // A purchase that fails verification, or whose check throws, is removed from
                // purchases and skipped, so it is neither acknowledged nor counted toward the
                // subscription.
                if (!SignatureVerifier.verifyPurchase(keyPart1 + keyPart2 + keyPart3 + keyPart4, originalJson, signature)) {
                    Log.i("", "Got a purchase: " + purchase + "; but signature is bad. Skipping...");
                    this.purchases.remove(purchase);
                    continue;
                }
            } catch (Exception e) {
                Log.e("", "Got an exception trying to validate a purchase: " + e);
                Log.i("", "Got a purchase: " + purchase + "; but signature is bad. Skipping...");
                this.purchases.remove(purchase);
                continue;
            }
            // contains relies on Purchase.equals, so a purchase delivered twice is stored once.
            if (!this.purchases.contains(purchase)) {
                this.purchases.add(purchase);
            }
            JSONObject json = purchase.c;
            // 4 is the pending purchase state; everything else is treated as purchased
            int purchaseState = json.optInt("purchaseState", 1);
            if (purchaseState != 4) {
                purchaseState = 1;
            } else {
                purchaseState = 2;
            }
            switch (purchaseState) {
                case 1:
                    // A missing acknowledged field counts as acknowledged, so only purchases that
                    // are explicitly marked false get acknowledged here.
                    if (!json.optBoolean("acknowledged", true)) {
                        // The token is read from "token", falling back to "purchaseToken" when
                        // that key is absent.
                        String token = json.optString("token", json.optString("purchaseToken"));
                        if (token != null) {
                            v1.t_2 acknowledgeParams = new v1.t_2(2, 0);
                            acknowledgeParams.B = token;
                            androidx.fragment.app.e_2 acknowledgeListener = new androidx.fragment.app.e_2(purchase, 8, this);
                            p2.a_2 client = this.billingClient;
                            // Each failed pre-check records an event with the client and hands its
                            // result straight to the listener: client not ready, empty token, or
                            // client.l being false. Otherwise the acknowledge is scheduled with a
                            // 30000 ms timeout, and a null return from scheduling is reported to
                            // the listener as a failure.
                            if (!client.a()) {
                                p2.d_2 notReadyResult = p2.u_2.j;
                                client.i(p2.s_2.a(2, 3, notReadyResult));
                                acknowledgeListener.a(notReadyResult);
                            } else if (TextUtils.isEmpty(acknowledgeParams.B)) {
                                r_2.e("BillingClient", "Please provide a valid purchase token.");
                                p2.d_2 invalidTokenResult = p2.u_2.g;
                                client.i(p2.s_2.a(26, 3, invalidTokenResult));
                                acknowledgeListener.a(invalidTokenResult);
                            } else if (!client.l) {
                                p2.d_2 unsupportedResult = p2.u_2.b;
                                client.i(p2.s_2.a(27, 3, unsupportedResult));
                                acknowledgeListener.a(unsupportedResult);
                            } else if (client.h(new p2.m_2(client, acknowledgeParams, acknowledgeListener, 3), 30000L, new n.j_2(client, acknowledgeListener, 15), client.d()) == null) {
                                p2.d_2 failedResult = client.f();
                                client.i(p2.s_2.a(25, 3, failedResult));
                                acknowledgeListener.a(failedResult);
                            }
                        } else {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    }
                    // A matching subscription id here is only logged; the flag itself is set in
                    // the rebuild pass after the loop.
                    Collection skus = purchase.a();
                    for (String sku : (ArrayList<String>) skus) {
                        if (sku != null && (sku.equals(monthlyPlusSku) || sku.equals(yearlySku))) {
                            Log.d(tag, "subscription activated");
                        }
                    }
                    break;
                // The purchase was already added to purchases above, so its ids take part in the
                // rebuild below like any other purchase.
                case 2:
                    Resources pendingResources = appContext.getResources();
                    String pendingText = pendingResources.getString(2131952140);
                    Log.d(tag, pendingText);
                    Toast.makeText(appContext, pendingText, 1).show();
                    break;
                default:
                    Resources failureResources = appContext.getResources();
                    String failureText = failureResources.getString(2131952139);
                    Log.d(tag, failureText);
                    Toast.makeText(appContext, failureText, 1).show();
                    break;
            }
        }
        Log.d(tag, "updatePurchases");
        // The flag is rebuilt from scratch: false, then true at the first stored purchase holding
        // any of the three subscription ids, where the loop stops. Example: one theme purchase
        // plus one yearly purchase gives true; theme purchases alone give false.
        this.subscriptionActive = false;
        Iterator purchaseIterator = this.purchases.iterator();
        while (purchaseIterator.hasNext()) {
            Purchase ownedPurchase = (Purchase) purchaseIterator.next();
            boolean hasMonthlySku = ownedPurchase.a().contains(this.subscriptionSkuMonthly);
            Collection ownedSkus = ownedPurchase.a();
            ArrayList ownedSkuList = (ArrayList) ownedSkus;
            if (hasMonthlySku || ownedSkuList.contains(monthlyPlusSku) || ownedSkuList.contains(yearlySku)) {
                this.subscriptionActive = true;
                ((androidx.lifecycle.I_2) this.viewModel.loaded.getValue()).h(Boolean.TRUE);
                SharedPreferences sharedPreferences = this.prefs;
                SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
                if (edit != null) {
                    edit.putBoolean("subscriptionActive", true);
                }
                if (edit != null) {
                    edit.apply();
                }
                break;
            }
        }
        Log.d(tag, String.valueOf(this.subscriptionActive));
        // No subscription found: the view model gets false and the stored flag is cleared.
        if (!this.subscriptionActive) {
            ((androidx.lifecycle.I_2) this.viewModel.loaded.getValue()).h(Boolean.FALSE);
            SharedPreferences sharedPreferences2 = this.prefs;
            SharedPreferences.Editor edit2 = sharedPreferences2 != null ? sharedPreferences2.edit() : null;
            if (edit2 != null) {
                edit2.putBoolean("subscriptionActive", false);
            }
            if (edit2 != null) {
                edit2.apply();
            }
        }
    }

    /**
     * Sends queries only when the client state is 2, which its log treats as connected. Otherwise
     * it starts a connection and requests nothing in this call.
     */
    public final void queryProductDetails2() {
        Log.d("billing", "queryProductDetails()");
        if (this.billingClient.a == 2) {
            Log.d("billing", "billingClient connected");
            ArrayList inAppProducts = new ArrayList();
            ArrayList subscriptionProducts = new ArrayList();
            // Nine in-app products are built, themeSku2 to themeSku10, each with product type
            // "inapp".
            String inAppType = "inapp";
            T1_2 theme2Product = new T1_2();
            theme2Product.B = this.themeSku2;
            theme2Product.C = inAppType;
            inAppProducts.add(theme2Product.c());
            T1_2 theme3Product = new T1_2();
            theme3Product.B = this.themeSku3;
            theme3Product.C = inAppType;
            inAppProducts.add(theme3Product.c());
            T1_2 theme4Product = new T1_2();
            theme4Product.B = this.themeSku4;
            theme4Product.C = inAppType;
            inAppProducts.add(theme4Product.c());
            T1_2 theme5Product = new T1_2();
            theme5Product.B = this.themeSku5;
            theme5Product.C = inAppType;
            inAppProducts.add(theme5Product.c());
            T1_2 theme6Product = new T1_2();
            theme6Product.B = this.themeSku6;
            theme6Product.C = inAppType;
            inAppProducts.add(theme6Product.c());
            T1_2 theme7Product = new T1_2();
            theme7Product.B = this.themeSku7;
            theme7Product.C = inAppType;
            inAppProducts.add(theme7Product.c());
            T1_2 theme8Product = new T1_2();
            theme8Product.B = this.themeSku8;
            theme8Product.C = inAppType;
            inAppProducts.add(theme8Product.c());
            T1_2 theme9Product = new T1_2();
            theme9Product.B = this.themeSku9;
            theme9Product.C = inAppType;
            inAppProducts.add(theme9Product.c());
            T1_2 theme10Product = new T1_2();
            theme10Product.B = this.themeSku10;
            theme10Product.C = inAppType;
            inAppProducts.add(theme10Product.c());
            // The three subscription ids use product type "subs" and go into a list of their own.
            String subsType = "subs";
            T1_2 monthlyProduct = new T1_2();
            monthlyProduct.B = this.subscriptionSkuMonthly;
            monthlyProduct.C = subsType;
            subscriptionProducts.add(monthlyProduct.c());
            T1_2 monthlyPlusProduct = new T1_2();
            monthlyPlusProduct.B = this.subscriptionSkuMonthlyPlus;
            monthlyPlusProduct.C = subsType;
            subscriptionProducts.add(monthlyPlusProduct.c());
            T1_2 yearlyProduct = new T1_2();
            yearlyProduct.B = this.subscriptionSkuYearly;
            yearlyProduct.C = subsType;
            subscriptionProducts.add(yearlyProduct.c());
            Log.d(this.logTag, "before queryProductDetailsAsync");
            // The in-app list and the subscription list are sent as two separate queries, both
            // with this object as listener.
            app.ad.O_2 inAppParams = new app.ad.O_2(11, 0);
            inAppParams.t(inAppProducts);
            p2.l_2 inAppQuery = new p2.l_2(inAppParams);
            p2.a_2 client = this.billingClient;
            client.b(inAppQuery, this);
            app.ad.O_2 subsParams = new app.ad.O_2(11, 0);
            subsParams.t(subscriptionProducts);
            p2.l_2 subsQuery = new p2.l_2(subsParams);
            client.b(subsQuery, this);
            return;
        }
        StringBuilder notConnectedMessage = new StringBuilder();
        notConnectedMessage.append("billing client");
        notConnectedMessage.append(" ");
        notConnectedMessage.append("not connected");
        Log.d(this.logTag, notConnectedMessage.toString());
        StringBuilder startConnectionMessage = new StringBuilder();
        startConnectionMessage.append("billing client");
        startConnectionMessage.append(" ");
        startConnectionMessage.append("startConnection");
        Log.d(this.logTag, startConnectionMessage.toString());
        startConnection();
    }

    /**
     * Clears purchases, then asks the client for owned purchases of type "inapp" and of type
     * "subs". Each request gets its own BillingPurchaseListener, constructed with 0 and 1
     * respectively. A client that is not ready is only logged; both requests are still made.
     */
    public final void queryPurchases() {
        Log.d(this.logTag, "queryPurchases");
        ArrayList purchaseList = this.purchases;
        if (!purchaseList.isEmpty()) {
            purchaseList.clear();
        }
        p2.a_2 client = this.billingClient;
        if (!client.a()) {
            Log.e("Billing", "queryPurchases: BillingClient is not ready");
        }
        v1.t_2 inAppParams = new v1.t_2(3, 0);
        inAppParams.B = "inapp";
        client.c(new v1.t_2(inAppParams), new BillingPurchaseListener(this, 0));
        v1.t_2 subsParams = new v1.t_2(3, 0);
        subsParams.B = "subs";
        client.c(new v1.t_2(subsParams), new BillingPurchaseListener(this, 1));
    }

    /**
     * Binds to the Play Store billing service unless the client is already ready, connecting
     * (state 1) or closed (state 3); in those three cases the BillingSetupHandler is called at
     * once with the matching result. After a successful bind the method returns with state still 1
     * and does not call the handler itself; the handler is passed to the new service connection.
     */
    public final void startConnection() {
        StringBuilder sb = new StringBuilder();
        sb.append("billingManager");
        sb.append(" ");
        sb.append("startConnection");
        Log.d(this.logTag, sb.toString());
        p2.a_2 client = this.billingClient;
        BillingSetupHandler billingSetupHandler = new BillingSetupHandler(this);
        if (client.a()) {
            r_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.j(p2.s_2.b(6));
            billingSetupHandler.a(p2.u_2.i);
        } else {
            int state = client.a;
            if (state == 1) {
                r_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                p2.d_2 connectingResult = p2.u_2.d;
                client.i(p2.s_2.a(37, 6, connectingResult));
                billingSetupHandler.a(connectingResult);
            } else if (state == 3) {
                r_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                p2.d_2 closedResult = p2.u_2.j;
                client.i(p2.s_2.a(38, 6, closedResult));
                billingSetupHandler.a(closedResult);
            } else {
                // The client is marked as connecting before binding, so a second call made in the
                // meantime takes the state 1 branch.
                client.a = 1;
                r_2.d("BillingClient", "Starting in-app billing setup.");
                client.h = new p2.q_2(client, billingSetupHandler);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                // Error code that goes with a failure: 41 when no service resolves, 40 for a wrong
                // package or missing class name, 39 when bindService is refused, and 1 when the
                // match has no serviceInfo.
                int errorCode = 1;
                intent.setPackage("com.android.vending");
                // Resolves the billing bind intent restricted to the Play Store package; only the
                // first match is used.
                List<ResolveInfo> queryIntentServices = client.e.getPackageManager().queryIntentServices(intent, 0);
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    ResolveInfo resolveInfo = queryIntentServices.get(0);
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        // The bind goes ahead only if the resolved service belongs to the Play
                        // Store package and has a class name; bind flag 1 is
                        // Context.BIND_AUTO_CREATE.
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", client.b);
                            if (client.e.bindService(intent2, client.h, 1)) {
                                r_2.d("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            r_2.e("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            r_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                } else {
                    errorCode = 41;
                }
                // State goes back to 0 so a later startConnection can try again, and the handler
                // receives the unavailable result.
                client.a = 0;
                r_2.d("BillingClient", "Billing service unavailable on device.");
                p2.d_2 unavailableResult = p2.u_2.c;
                client.i(p2.s_2.a(errorCode, 6, unavailableResult));
                billingSetupHandler.a(unavailableResult);
            }
        }
    }
}

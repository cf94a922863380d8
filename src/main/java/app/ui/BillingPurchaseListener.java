/*
 * Receives purchase query results for an owning BillingManager, for in-app products (kind 0) or
 * for subscriptions (any other kind); the two branches differ only in their log text. When b()
 * returns zero, it appends each purchase the manager does not yet hold to the purchases list,
 * prints every purchase held, and passes a non-empty list on to onPurchasesUpdated. Any other
 * value logs C under the tag "Billing" and returns, leaving the list unchanged.
 */
package app.ui;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

import p2.d_2;
import p2.i_2;

import java.util.Iterator;
import java.util.List;

public final class BillingPurchaseListener implements i_2 {
    // 0: in-app purchases; any other value: subscriptions
    public final int kind;
    public final BillingManager owner;

    public BillingPurchaseListener(BillingManager billingManager, int kind) {
        this.kind = kind;
        this.owner = billingManager;
    }

    public final void a(d_2 billingResult, List list) {
        int kind = this.kind;
        BillingManager billingManager = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(list, "purchaseList");
                // A nonzero value returns before the list is read, so purchases changes only when
                // b() returns zero.
                if (billingResult.b() != 0) {
                    Log.e("Billing", billingResult.C);
                    return;
                }
                Iterator inAppIterator = list.iterator();
                while (inAppIterator.hasNext()) {
                    Purchase purchase = (Purchase) inAppIterator.next();
                    // contains uses Purchase.equals, so a purchase reported again is stored once;
                    // for example, two queries that each return the same two purchases leave two
                    // entries, not four.
                    if (!billingManager.purchases.contains(purchase)) {
                        Intrinsics.checkNotNull(purchase);
                        billingManager.purchases.add(purchase);
                    }
                }
                String inAppTag = billingManager.logTag;
                Log.i(inAppTag, "queryPurchases purchasedProducts updated inApp: " + list);
                Log.i(inAppTag, "list for each");
                // Prints every purchase held so far, including those from earlier calls, not only
                // the ones in this list.
                for (Purchase ownedPurchase : billingManager.purchases) {
                    System.out.println((Object) ownedPurchase.toString());
                }
                // An empty list never reaches onPurchasesUpdated, and in that case the loop above
                // has added nothing.
                if (!list.isEmpty()) {
                    billingManager.onPurchasesUpdated(billingResult, list);
                    return;
                }
                return;
            // Same steps as the in-app branch, and the same purchases list, so in-app purchases
            // and subscriptions collect into one list.
            default:
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(list, "purchaseList");
                if (billingResult.b() != 0) {
                    Log.e("Billing", billingResult.C);
                    return;
                }
                Iterator subscriptionIterator = list.iterator();
                while (subscriptionIterator.hasNext()) {
                    Purchase purchase = (Purchase) subscriptionIterator.next();
                    if (!billingManager.purchases.contains(purchase)) {
                        Intrinsics.checkNotNull(purchase);
                        billingManager.purchases.add(purchase);
                    }
                }
                String subscriptionTag = billingManager.logTag;
                Log.i(subscriptionTag, "queryPurchases purchasedProducts updated subscriptions: " + list);
                Log.i(subscriptionTag, "list for each");
                for (Purchase ownedPurchase : billingManager.purchases) {
                    System.out.println((Object) ownedPurchase.toString());
                }
                if (!list.isEmpty()) {
                    billingManager.onPurchasesUpdated(billingResult, list);
                    return;
                }
                return;
        }
    }
}

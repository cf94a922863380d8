/*
 * Handles clicks on the subscription promotion screen: mode 0 goes back, and any other mode either
 * starts a Play subscription purchase or, when yearlyEnabled is false, opens the Play
 * subscriptions page. The purchase path logs an analytics event and picks a product id from the
 * promotion helper's ids and selected price. It then takes that product's cached details and an
 * offer token and fills parameter objects. Capability checks on the helper's billing client come
 * next, then a wait on a future for a response bundle, and finally ProxyBillingActivity starts
 * with that bundle's BUY_INTENT. Most failures end in a Toast or in a result passed to the billing
 * client's i and e calls.
 */
package app.ui

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.play_billing.f_2
import com.google.android.gms.internal.play_billing.r_2

import de.norlevio.dartcounter.R
import de.norlevio.dartcounter.SubscriptionsPromotionActivity

import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * The activity is read at click time, so its yearlyEnabled, monthlyEnabled, settings and
 * promotionHelper values at the moment of the click decide the path. Mode 0 selects back
 * navigation and every other value selects the subscription path.
 */
class SubscriptionClickListener(val activity: SubscriptionsPromotionActivity,
                                val mode:Int) : View.OnClickListener{

    /**
     * Runs on the UI thread, and the purchase path can block it for up to 5000 ms while waiting on
     * the future near the end. The view argument is never read. Exceptions thrown while checking
     * the built parameters are not caught here and leave onClick.
     */
    override fun onClick(view: View?) {
        when(mode){
            0 -> {
                // Going through the dispatcher lets any registered back callbacks run, so this
                // acts like the system back action rather than finishing the activity directly.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                // When yearlyEnabled is false no purchase is attempted, and the final else branch
                // opens the Play account subscriptions page instead.
                if(activity.yearlyEnabled){
                    // Without a promotion helper there is no billing client or product map to use,
                    // so the matching else branch only shows the connection error Toast.
                    if(activity.promotionHelper != null) {

                        Log.d(activity.logTag, "buttonStartSubscription pressed")

                        // track purchase click
                        val analytics = activity.analytics
                        // All values are stored as strings. A null settings object makes the
                        // status entry the text "null", because the safe-call result is converted
                        // with toString.
                        val event = Bundle()
                        event.putString("subscriptionModeYearlySelected", (activity.monthlyEnabled).toString())
                        event.putString("subscriptionStatus", (activity.settings?.isSubscriptionActive).toString())
                        // The version code and name are literals, not read from the installed
                        // package, so they stay as written here whatever build runs.
                        event.putString("appVersionCode", 153.toString())
                        event.putString("appVersionName", "2024.1.1.r")
                        analytics.a(event, "button_start_subscription_pressed")

                        // start payment
                        val billingManager = activity.promotionHelper!!
                        // A true monthlyEnabled keeps the yearly id, and a false value moves to
                        // the monthly ids below.
                        val subscriptionYearly = activity.monthlyEnabled
                        Log.d(billingManager.logTag, "launchBillingFlow")
                        var productIdSelected = billingManager.subscriptionSkuYearly
                        // Worked cases: monthlyEnabled true gives subscriptionSkuYearly. False
                        // with selectedSubscriptionPrice "059M" gives subscriptionSkuMonthly.
                        // False with any other price, such as "079M", gives
                        // subscriptionSkuMonthlyPlus.
                        if(!subscriptionYearly) {
                            productIdSelected = billingManager.subscriptionSkuMonthlyPlus
                            // check if selectedSubscriptionPrice is 059M, then use subscriptionSkuMonthly as id
                            if(billingManager.selectedSubscriptionPrice == "059M") {
                                productIdSelected = billingManager.subscriptionSkuMonthly
                            }
                        }

                        Log.d(billingManager.logTag, "productWithProductDetailsMap: "+billingManager.productDetailsMap)
                        // The last test alone decides the outcome, because a missing key and a key
                        // mapped to null both read as null. Either case, or an empty map, falls to
                        // the final "sku not in map" Toast.
                        if (billingManager.productDetailsMap.isNotEmpty() && billingManager.productDetailsMap.containsKey(productIdSelected) && billingManager.productDetailsMap[productIdSelected] != null) {
                            // The nullable cast throws ClassCastException if the map stores a
                            // value of another type for this id.
                            val productDetails = billingManager.productDetailsMap[productIdSelected] as p2.g_2?
                            Log.d(billingManager.logTag, "billing flow productDetails: " + "${productDetails}")
                            // A null here leads to the connection error Toast with the log note
                            // that productDetails from map are null.
                            if (productDetails != null) {
                                val offers = productDetails.h          // Get the offers from the ProductDetails object
                                Log.d(billingManager.logTag, "billing flow offerDetails: " + "${offers}")
                                // The loop only logs each offer's fields under the labels shown
                                // and has no effect on which offer is chosen.
                                if (offers != null) {
                                    // Loop through the offers and print their details
                                    for (offer in offers) {
                                        Log.d(billingManager.logTag,"offer id "+offer.b)
                                        Log.d(billingManager.logTag,"offer tags "+offer.d)
                                        Log.d(billingManager.logTag,"offer token "+offer.c)
                                        Log.d(billingManager.logTag,"offer basePlanId "+offer.a)
                                    }
                                }

                                // chose monthly or annual/yearly offer
                                if(offers != null && !offers.isEmpty()) {
                                    // The first offer's token is the default, and it is kept
                                    // unchanged for the yearly and plain monthly products.
                                    var offerToken: String = offers.get(0).c
                                    // for the monthly plus product use the offer whose base plan matches the selected price
                                    if(productIdSelected != billingManager.subscriptionSkuYearly && productIdSelected != billingManager.subscriptionSkuMonthly) {
                                        val monthlyOffer = if(billingManager.selectedSubscriptionPrice=="079M") "darts-counter-plus-079-m" else "p1m"
                                        // Worked case: with price "079M" the target is
                                        // "darts-counter-plus-079-m". If the first offer's a
                                        // equals it, the first offer's token is used; otherwise
                                        // the second offer's token is taken without comparing that
                                        // offer's a. Any other price targets "p1m" the same way.
                                        offerToken = if (offers.get(0).a == monthlyOffer) offers.get(0).c else offers.get(1).c
                                        Log.d(billingManager.logTag, "offerToken chosen: " + offerToken)
                                    }

                                    // product details parameters for the chosen offer
                                    val productDetailsParamsBuilder = j2.l_2()
                                    // Both builder fields are set before the builder is passed to
                                    // b_2 below, and the checks that follow guard the same two
                                    // values.
                                    productDetailsParamsBuilder.A = productDetails
                                    // The value copied from productDetails.a() into B is always
                                    // replaced by offerToken a few steps later, so only the chosen
                                    // offer token reaches the parameters.
                                    if (productDetails.a() != null) {
                                        val oneTimeOfferToken = productDetails.a().a
                                        if (oneTimeOfferToken != null) {
                                            productDetailsParamsBuilder.B = oneTimeOfferToken
                                        }
                                    }
                                    // offerToken is a non-null String, so this throws only for an
                                    // empty token. The IllegalArgumentException is not caught and
                                    // leaves onClick.
                                    if (TextUtils.isEmpty(offerToken)) {
                                        throw IllegalArgumentException("offerToken can not be empty")
                                    }
                                    productDetailsParamsBuilder.B = offerToken
                                    // A was set to productDetails, which was already checked
                                    // non-null, so this guard passes on this path.
                                    if (productDetailsParamsBuilder.A == null) {
                                        throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                                    }

                                    // The list holds exactly one element, so hasProducts is true.
                                    // The type check then skips index 0, and the package check
                                    // compares the first entry with itself.
                                    val productDetailsParams = ArrayList(listOf(p2.b_2(productDetailsParamsBuilder)))
                                    val hasProducts = !productDetailsParams.isEmpty()
                                    if (!hasProducts) {
                                        throw IllegalArgumentException("Details of the products must be provided.")
                                    }
                                    val firstParams = productDetailsParams[0]
                                    // For longer lists every later entry must share the first
                                    // entry's d value, except entries whose d is "play_pass_subs".
                                    // A null entry throws before that comparison.
                                    for (index in 0 until productDetailsParams.size) {
                                        val params = productDetailsParams[index]
                                        if (params == null) {
                                            throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                                        }
                                        if (index != 0) {
                                            val details = params.a
                                            if (details.d != firstParams.a.d && details.d != "play_pass_subs") {
                                                throw IllegalArgumentException("All products should have same ProductType.")
                                            }
                                        }
                                    }
                                    val packageName = firstParams.a.b.optString("packageName")
                                    // Every entry must report the same packageName as the first,
                                    // unless the first or the current entry has d equal to
                                    // "play_pass_subs".
                                    for (params in productDetailsParams) {
                                        if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs"
                                                && packageName != params.a.b.optString("packageName")) {
                                            throw IllegalArgumentException("All products must have the same package name.")
                                        }
                                    }

                                    // billing flow parameters
                                    val flowParams = p2.c_2()
                                    // flowParams.a is true only when the first entry reports a
                                    // non-empty packageName. The extra-params check further down
                                    // then stops with 18 if billingClient.k is false.
                                    flowParams.a = hasProducts && !productDetailsParams[0].a.b.optString("packageName").isEmpty()
                                    flowParams.b = null
                                    flowParams.c = null
                                    // TextUtils.isEmpty(null) returns true, so with these literal
                                    // arguments both flags are false and the exception below is
                                    // not thrown.
                                    val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                                    val hasOriginalTransaction = !TextUtils.isEmpty(null)
                                    if (hasOldPurchase && hasOriginalTransaction) {
                                        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                                    }
                                    val updateParams = G.a_2()
                                    updateParams.b = null
                                    updateParams.a = 0
                                    updateParams.c = null
                                    flowParams.d = updateParams
                                    // f is an empty list, so the skuDetailsList copied from it
                                    // below is empty too, which decides several later branches.
                                    flowParams.f = ArrayList()
                                    flowParams.g = false
                                    // e holds what f_2.i returns for the one-element list. Later
                                    // code iterates it and casts its first element back to b_2.
                                    flowParams.e = f_2.i(productDetailsParams)

                                    // A false result here is only logged. The launch code below
                                    // repeats the check and reports the failure itself.
                                    if (!billingManager.billingClient.a()) {
                                        Log.e(billingManager.logTag, "launchBillingFlow: BillingClient is not ready")
                                    }

                                    // launch the billing flow
                                    val billingClient = billingManager.billingClient
                                    // The helper's context must be an Activity; any other Context
                                    // makes this cast throw ClassCastException before anything is
                                    // launched.
                                    val billingActivity = billingManager.context as Activity
                                    // A launch attempt needs both d and its b to be non-null.
                                    if (billingClient.d != null && billingClient.d.b != null) {
                                        // When a() is false, the result u_2.j is passed to i with
                                        // 2 and then to e, and the click ends without a purchase
                                        // screen.
                                        if (!billingClient.a()) {
                                            val result = p2.u_2.j
                                            billingClient.i(p2.s_2.a(2, 2, result))
                                            billingClient.e(result)
                                        } else {
                                            // skuDetailsList copies f, which is empty, so the
                                            // iterator yields nothing and w is called with null.
                                            val skuDetailsList = ArrayList<Any?>()
                                            skuDetailsList.addAll(flowParams.f)
                                            val productParams = flowParams.e
                                            val skuIterator = skuDetailsList.iterator()
                                            c.b_2.w(if (skuIterator.hasNext()) skuIterator.next() else null)
                                            val productIterator = productParams.iterator()
                                            // The cast needs e to be non-empty and its first
                                            // element to be a b_2. With the single entry built
                                            // above, it is that entry, whose details supply
                                            // productId and productType for the request.
                                            val firstProduct = (if (productIterator.hasNext()) productIterator.next() else null) as p2.b_2
                                            val firstProductDetails = firstProduct.a
                                            val productId = firstProductDetails.c
                                            val productType = firstProductDetails.d
                                            // A "subs" product is rejected with 9 when the
                                            // client's i flag is false; other product types skip
                                            // this check.
                                            if (productType == "subs" && !billingClient.i) {
                                                r_2.e("BillingClient", "Current client doesn't support subscriptions.")
                                                val result = p2.u_2.l
                                                billingClient.i(p2.s_2.a(9, 2, result))
                                                billingClient.e(result)
                                            } else {
                                                val flowUpdateParams = flowParams.d
                                                // Worked case: a first product with a non-empty
                                                // packageName sets flowParams.a, so a client whose k
                                                // is false stops here with 18 and returns.
                                                if ((flowParams.b != null || flowParams.c != null || (flowUpdateParams.c as String?) != null
                                                                || flowUpdateParams.a != 0 || flowParams.a || flowParams.g) && !billingClient.k) {
                                                    r_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
                                                    val result = p2.u_2.f
                                                    billingClient.i(p2.s_2.a(18, 2, result))
                                                    billingClient.e(result)
                                                    return
                                                }
                                                // skuDetailsList is empty on this path, so the
                                                // multi-item test never fails. The ProductDetails
                                                // test fails with 20 whenever q is false, because
                                                // productParams holds one entry.
                                                if (skuDetailsList.size > 1 && !billingClient.p) {
                                                    r_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
                                                    val result = p2.u_2.m
                                                    billingClient.i(p2.s_2.a(19, 2, result))
                                                    billingClient.e(result)
                                                } else if (!productParams.isEmpty() && !billingClient.q) {
                                                    r_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                                                    val result = p2.u_2.o
                                                    billingClient.i(p2.s_2.a(20, 2, result))
                                                    billingClient.e(result)
                                                } else {
                                                    val future: Future<*>?
                                                    val failureCode: Int
                                                    // With k true, a full parameter bundle is sent
                                                    // through n_2 and the fallback code for a missing
                                                    // response is 78. Otherwise m_2 gets only the
                                                    // product id, the type and 2, and the fallback code
                                                    // is 80.
                                                    if (billingClient.k) {
                                                        val buyParams = Bundle()
                                                        // Keys below are added only when their source value
                                                        // is set, so the bundle carries only what the
                                                        // parameters and client flags hold.
                                                        buyParams.putString("playBillingLibraryVersion", billingClient.b)
                                                        // replacementMode is 0 from the update parameters
                                                        // built earlier, so prorationMode is not added on
                                                        // this path.
                                                        val replacementMode = flowParams.d.a
                                                        if (replacementMode != 0) {
                                                            buyParams.putInt("prorationMode", replacementMode)
                                                        }
                                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                                            buyParams.putString("accountId", flowParams.b)
                                                        }
                                                        if (!TextUtils.isEmpty(flowParams.c)) {
                                                            buyParams.putString("obfuscatedProfileId", flowParams.c)
                                                        }
                                                        if (flowParams.g) {
                                                            buyParams.putBoolean("isOfferPersonalizedByDeveloper", true)
                                                        }
                                                        // TextUtils.isEmpty(null) is true, so this block and
                                                        // the other checks below with a literal null never
                                                        // add their keys.
                                                        if (!TextUtils.isEmpty(null)) {
                                                            buyParams.putStringArrayList("skusToReplace", arrayListOf<String?>(null))
                                                        }
                                                        if (!TextUtils.isEmpty(flowParams.d.b as String?)) {
                                                            buyParams.putString("oldSkuPurchaseToken", flowParams.d.b as String?)
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            buyParams.putString("oldSkuPurchaseId", null)
                                                        }
                                                        if (!TextUtils.isEmpty(flowParams.d.c as String?)) {
                                                            buyParams.putString("originalExternalTransactionId", flowParams.d.c as String?)
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            buyParams.putString("paymentsPurchaseParams", null)
                                                        }
                                                        // Each of these pending-purchase flags needs both
                                                        // client fields to be true; with either false the
                                                        // key is left out.
                                                        if (billingClient.l && billingClient.u.a) {
                                                            buyParams.putBoolean("enablePendingPurchases", true)
                                                        }
                                                        if (billingClient.r && billingClient.u.b) {
                                                            buyParams.putBoolean("enablePendingPurchaseForSubscriptions", true)
                                                        }
                                                        if (billingClient.v) {
                                                            buyParams.putBoolean("enableAlternativeBilling", true)
                                                        }
                                                        // skuDetailsList is empty here, so the else branch
                                                        // always builds the lists from productParams.
                                                        if (!skuDetailsList.isEmpty()) {
                                                            val skuDetailsTokens = ArrayList<String>()
                                                            val skuIterator2 = skuDetailsList.iterator()
                                                            if (skuIterator2.hasNext()) {
                                                                c.b_2.w(skuIterator2.next())
                                                                throw NullPointerException()
                                                            }
                                                            if (!skuDetailsTokens.isEmpty()) {
                                                                buyParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                                            }
                                                            if (skuDetailsList.size > 1) {
                                                                val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                                                val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                                                if (1 < skuDetailsList.size) {
                                                                    c.b_2.w(skuDetailsList[1])
                                                                    throw NullPointerException()
                                                                }
                                                                buyParams.putStringArrayList("additionalSkus", additionalSkus)
                                                                buyParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                                            }
                                                        } else {
                                                            // productParams has at least one entry, because the
                                                            // cast of its first element earlier would have
                                                            // failed otherwise, so these capacities are never
                                                            // negative.
                                                            val additionalSkus = ArrayList<String>(productParams.size - 1)
                                                            val additionalSkuTypes = ArrayList<String>(productParams.size - 1)
                                                            val skuDetailsTokens = ArrayList<String>()
                                                            val offerIdTokens = ArrayList<String>()
                                                            val serializedDocIds = ArrayList<String>()
                                                            // Worked case with one product: offerIdTokens gets
                                                            // its single b, and skuDetailsTokens and
                                                            // serializedDocIds get f and g only when non-empty.
                                                            // additionalSkus stays empty because index 0 is
                                                            // skipped, so the additional keys are omitted.
                                                            for (index in 0 until productParams.size) {
                                                                val params = productParams[index] as p2.b_2
                                                                val details = params.a
                                                                if (!details.f.isEmpty()) {
                                                                    skuDetailsTokens.add(details.f)
                                                                }
                                                                offerIdTokens.add(params.b)
                                                                if (!TextUtils.isEmpty(details.g)) {
                                                                    serializedDocIds.add(details.g)
                                                                }
                                                                if (index > 0) {
                                                                    additionalSkus.add((productParams[index] as p2.b_2).a.c)
                                                                    additionalSkuTypes.add((productParams[index] as p2.b_2).a.d)
                                                                }
                                                            }
                                                            buyParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                                            if (!skuDetailsTokens.isEmpty()) {
                                                                buyParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                                            }
                                                            if (!serializedDocIds.isEmpty()) {
                                                                buyParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                                            }
                                                            if (!additionalSkus.isEmpty()) {
                                                                buyParams.putStringArrayList("additionalSkus", additionalSkus)
                                                                buyParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                                            }
                                                        }
                                                        // This path always puts SKU_OFFER_ID_TOKEN_LIST, so
                                                        // a client whose n is false stops with 21 and
                                                        // returns.
                                                        if (buyParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.n) {
                                                            val result = p2.u_2.n
                                                            billingClient.i(p2.s_2.a(21, 2, result))
                                                            billingClient.e(result)
                                                            return
                                                        }
                                                        // hasSkuPackageName records whether skuPackageName
                                                        // was added and feeds the version choice below.
                                                        var hasSkuPackageName = false
                                                        if (!TextUtils.isEmpty(firstProduct.a.b.optString("packageName"))) {
                                                            buyParams.putString("skuPackageName", firstProduct.a.b.optString("packageName"))
                                                            hasSkuPackageName = true
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            buyParams.putString("accountName", null)
                                                        }
                                                        // Reads the PROXY_PACKAGE extra of the intent that
                                                        // launched the helper's activity. A null intent is
                                                        // only logged, and the launch continues without
                                                        // proxy keys.
                                                        val activityIntent = billingActivity.intent
                                                        if (activityIntent == null) {
                                                            r_2.e("BillingClient", "Activity's intent is null.")
                                                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                                            val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                                                            buyParams.putString("proxyPackage", proxyPackage)
                                                            // The proxy package's version name is looked up
                                                            // through the package manager. If that package is
                                                            // not installed, the fixed text "package not found"
                                                            // is stored instead.
                                                            try {
                                                                buyParams.putString("proxyPackageVersion",
                                                                        billingClient.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName)
                                                            } catch (exception: PackageManager.NameNotFoundException) {
                                                                buyParams.putString("proxyPackageVersion", "package not found")
                                                            }
                                                        }
                                                        // Chosen in order: q with products gives 17, which
                                                        // covers every q-true client here since
                                                        // productParams is non-empty. Otherwise o with
                                                        // skuPackageName gives 15, then l gives 9, and
                                                        // anything else 6. Example: q false, o true and a
                                                        // non-empty packageName give 15.
                                                        val apiVersion = if (billingClient.q && !productParams.isEmpty()) 17
                                                                else if (billingClient.o && hasSkuPackageName) 15
                                                                else if (billingClient.l) 9
                                                                else 6
                                                        // h receives the request object, 5000L, null and the
                                                        // client's c. A null future is handled at the start
                                                        // of the try block.
                                                        future = billingClient.h(p2.n_2(billingClient, apiVersion, productId, productType, flowParams, buyParams),
                                                                5000L, null, billingClient.c)
                                                        failureCode = 78
                                                    } else {
                                                        future = billingClient.h(p2.m_2(billingClient, productId, productType, 2), 5000L, null,
                                                                billingClient.c)
                                                        failureCode = 80
                                                    }
                                                    try {
                                                        if (future == null) {
                                                            val result = p2.u_2.j
                                                            billingClient.i(p2.s_2.a(25, 2, result))
                                                            billingClient.e(result)
                                                            return
                                                        }
                                                        // Waits at most 5000 ms. A TimeoutException or
                                                        // CancellationException goes to the first catch
                                                        // branch, and any other exception from the wait,
                                                        // such as an ExecutionException, goes to the second.
                                                        val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                                        val responseCode = r_2.a(response, "BillingClient")
                                                        val debugMessage = r_2.c(response, "BillingClient")
                                                        // A non-zero code is reported with 23 when a bundle
                                                        // arrived and with failureCode when the response is
                                                        // null. Example: k true, a null response and a
                                                        // non-zero code give 78.
                                                        if (responseCode != 0) {
                                                            r_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode)
                                                            val result = p2.u_2.a(responseCode, debugMessage)
                                                            billingClient.i(p2.s_2.a(if (response != null) 23 else failureCode, 2, result))
                                                            billingClient.e(result)
                                                            return
                                                        }
                                                        // The BUY_INTENT PendingIntent from the response is
                                                        // handed to ProxyBillingActivity, started from the
                                                        // helper's activity. A null response here throws at
                                                        // the !! and ends in the generic exception branch.
                                                        val buyIntent = Intent(billingActivity, ProxyBillingActivity::class.java)
                                                        buyIntent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
                                                        billingActivity.startActivity(buyIntent)
                                                    } catch (exception: Exception) {
                                                        // Timeouts and cancellations report 4 with u_2.k;
                                                        // every other exception reports 5 with u_2.j. Both
                                                        // end the click without rethrowing.
                                                        if (exception is TimeoutException || exception is CancellationException) {
                                                            r_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", exception)
                                                            val result = p2.u_2.k
                                                            billingClient.i(p2.s_2.a(4, 2, result))
                                                            billingClient.e(result)
                                                        } else {
                                                            r_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", exception)
                                                            val result = p2.u_2.j
                                                            billingClient.i(p2.s_2.a(5, 2, result))
                                                            billingClient.e(result)
                                                        }
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Reached when d or d.b is null. Only i is called, with
                                        // 12, so unlike the other failures no e call and no Toast
                                        // follow.
                                        billingClient.i(p2.s_2.a(12, 2, p2.u_2.q))
                                    }
                                } else {
                                    // Reached when offers is null or empty. The user sees the same
                                    // connection error as with the other lookup failures.
                                    val string = billingManager.context.resources.getString(R.string.error_connecting_google_play)
                                    Log.d(billingManager.logTag, "${string}, productDetails from map are null")
                                    Toast.makeText(billingManager.context, string, Toast.LENGTH_LONG).show()
                                }

                            } else {
                                val string = billingManager.context.resources.getString(R.string.error_connecting_google_play)
                                Log.d(billingManager.logTag, "${string}, productDetails from map are null")
                                Toast.makeText(billingManager.context, string, Toast.LENGTH_LONG).show()
                            }
                        } else {
                            // Reached when the selected id has no non-null entry in the product
                            // map, including when the map is empty.
                            val string = billingManager.context.resources.getString(R.string.error_connecting_google_play)
                            Log.d(billingManager.logTag, "${string}, sku not in map")
                            Toast.makeText(billingManager.context, string, Toast.LENGTH_LONG).show()
                        }
                    } else {
                        // With no promotion helper, the activity itself supplies both the error
                        // string and the Toast context.
                        val string = activity.resources.getString(R.string.error_connecting_google_play)
                        Toast.makeText(activity, string, Toast.LENGTH_LONG).show()
                    }
                } else {
                    // open browser
                    var playstoreSubscriptions = "http://play.google.com/store/account/subscriptions?authuser=0"
                    // Opens the fixed subscriptions URL with ACTION_VIEW. This is the only action
                    // taken when yearlyEnabled is false.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playstoreSubscriptions)))
                }
            }
        }
    }
}

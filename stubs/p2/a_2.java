// Stand-in for com.android.billingclient.api.BillingClientImpl (Play Billing, shrunk name), with the
// fields and methods the app's inlined billing code reads. There is no store: no service is ever bound
// (so the client never becomes ready), no task is ever scheduled, a product query finds no products and
// a purchase query finds no purchases. Only a test may put purchases in testPurchases.
package p2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class a_2 {
    /** Test hook: the purchases a purchase query of each product type ("inapp", "subs") answers. */
    public static final Map<String, List<Purchase>> testPurchases = new HashMap<>();

    // 0 disconnected, 1 connecting, 2 connected, 3 closed
    public volatile int a;
    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public y_2 d;
    public final Context e;
    public Object g;
    public q_2 h;
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean r;
    public boolean v;
    public final o0.a_2 u;
    public ExecutorService w;

    public a_2(o0.a_2 pendingPurchasesParams, Context context, j_2 purchasesUpdatedListener) {
        this.u = pendingPurchasesParams;
        this.e = context.getApplicationContext();
        this.d = new y_2(this.e, purchasesUpdatedListener);
    }

    /** isReady */
    public boolean a() {
        return a == 2 && g != null && h != null;
    }

    /** queryProductDetailsAsync: the stand-in store has no products. */
    public void b(l_2 params, h_2 listener) {
        // Answers OK with an empty list even when the client is not ready; Play Billing answers an
        // unready client with SERVICE_DISCONNECTED.
        c.post(() -> listener.d(u_2.i, new ArrayList()));
    }

    /** queryPurchasesAsync: no purchases, unless a test put some in testPurchases. */
    public void c(v1.t_2 params, i_2 listener) {
        List<Purchase> owned = testPurchases.get(params.B);
        ArrayList<Purchase> result = owned == null ? new ArrayList<>() : new ArrayList<>(owned);
        c.post(() -> listener.a(u_2.i, result));
    }

    public Handler d() {
        return c;
    }

    /** Hands a result to the purchases-updated listener, with no purchases. */
    public void e(d_2 result) {
        c.post(() -> d.b.onPurchasesUpdated(result, null));
    }

    public d_2 f() {
        return a == 3 ? u_2.j : u_2.c;
    }

    /** There is no billing service to run a task against, so none is scheduled. */
    public Future h(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        // Never runs the task and returns null, where Play Billing submits it to its executor and
        // calls onTimeout after timeoutMs.
        return null;
    }

    public void i(Object logPayload) {
        Log.v("BillingClient", String.valueOf(logPayload));
    }

    public void j(Object logPayload) {
        Log.v("BillingClient", String.valueOf(logPayload));
    }
}

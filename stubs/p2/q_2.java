// Stand-in for the Play Billing library's internal service connection (shrunk name): a = lock,
// b = disconnected flag, c = the setup listener. There is no billing service to talk to here, so a
// connection that comes up is reported as billing unavailable.
package p2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;

public final class q_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public BillingClientStateListener c;
    public final a_2 client;

    public q_2(a_2 client, BillingClientStateListener listener) {
        this.client = client;
        this.c = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Ignores the binder, drops back to disconnected and reports code 3, instead of keeping
        // the service as Play Billing does.
        client.a = 0;
        synchronized (a) {
            if (c != null && !b) {
                c.a(u_2.c);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.g = null;
        client.a = 0;
    }
}

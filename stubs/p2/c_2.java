// Stand-in for com.android.billingclient.api.BillingFlowParams (Play Billing, shrunk name).
package p2;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public boolean a;
    public String b;
    public String c;
    public G.a_2 d;
    public List e;
    public ArrayList<Object> f;
    public boolean g;
}

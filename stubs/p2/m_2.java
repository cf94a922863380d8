// Stand-in for the Play Billing library's internal acknowledge / buy-intent tasks (shrunk name). There
// is no billing service: acknowledging reports billing unavailable, a buy-intent request answers with
// response code 3 and no intent.
package p2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class m_2 implements Callable<Object> {
    public final a_2 client;
    public final androidx.fragment.app.e_2 listener;
    public final int kind;

    public m_2(a_2 client, v1.t_2 params, androidx.fragment.app.e_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    public m_2(a_2 client, String productId, String productType, int kind) {
        this.client = client;
        this.listener = null;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Never reaches a billing service: acknowledging always reports code 3, and buy-intent
        // bundles hold only RESPONSE_CODE 3.
        if (listener != null) {
            listener.a(u_2.c);
            return null;
        }
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        return response;
    }
}

// Stand-in for the Play Billing library's internal extended buy-intent task (shrunk name). There is no
// billing service: it answers with response code 3 and no intent.
package p2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class n_2 implements Callable<Object> {
    /**
     * Ignores every argument and returns only RESPONSE_CODE 3, where Play Billing asks the billing
     * service for a buy intent.
     */
    public n_2(a_2 client, int apiVersion, String productId, String productType, c_2 flowParams, Bundle buyParams) {
    }

    @Override
    public Object call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        return response;
    }
}

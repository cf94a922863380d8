// Stand-in for AdColony SDK internal ADCWebView client; passes page events to the plain WebViewClient.
package app.ad;

import android.webkit.WebViewClient;

public class BaseWebClientB extends WebViewClient {
    public BaseWebClientB(AdContext context, int kind) {
    }
}

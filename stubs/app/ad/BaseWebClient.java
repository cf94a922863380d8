// Stand-in for AdColony SDK internal ADCWebView client; passes page events to the plain WebViewClient.
package app.ad;

import android.webkit.WebViewClient;

public class BaseWebClient extends WebViewClient {
    public BaseWebClient(AdContext context) {
    }
}

/*
 * Handles a finished page load, after passing 1 to the base client's constructor. Type 0 runs the
 * base handling first and then an AppSettings task built with 5. Any other type runs a task built
 * with 9 before the base handling.
 */
package app.ad;

import android.webkit.WebView;

public class SecondPageFinishedHandler extends BaseWebClientB {
   public final AdContext context;
   public final int type;

   public SecondPageFinishedHandler(AdContext adContext, int handlerType) {
      super(adContext, 1);
      this.type = handlerType;
      this.context = adContext;
   }

   public void onPageFinished(WebView view, String url) {
      int handlerType = this.type;
      AdContext adContext = this.context;
      switch(handlerType) {
      case 0:
         super.onPageFinished(view, url);
         (new AppSettings((AdPageHandler)adContext, 5)).execute();
         break;
      // For non-zero types the context must be an AdPageHandlerB, and for type 0 an AdPageHandler,
      // or the cast throws.
      default:
         (new AppSettings((AdPageHandlerB)adContext, 9)).execute();
         super.onPageFinished(view, url);
      }

   }
}

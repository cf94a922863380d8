/*
 * Handles a finished page load with behaviour chosen by the type given at construction. Type 0
 * runs the base handling first and then an AppSettings task built with 5. Any other type runs a
 * task built with 9 before the base handling.
 */
package app.ad;

import android.webkit.WebView;

public class ThirdPageFinishedHandler extends BaseWebClientC {
   public final AdContext context;
   public final int type;

   public ThirdPageFinishedHandler(AdContext adContext, int handlerType) {
      super(adContext);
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
      // The context must be an AdPageHandlerB here and an AdPageHandler for type 0, or the cast
      // throws.
      default:
         (new AppSettings((AdPageHandlerB)adContext, 9)).execute();
         super.onPageFinished(view, url);
      }

   }
}

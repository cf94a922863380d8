/*
 * Adds a second selector, kind2, on top of the base client for ad web views. With kind2 1 the host
 * is a WebPlayer: navigation is routed to a PageHandler, pageLoaded is cleared when a page starts,
 * and a PageHandler is told once the page has loaded. With kind2 0 the MRAID script is served
 * through the request-based intercept, and the string-based intercept is turned off. Any other
 * value uses the base behavior.
 */
package app.ad

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * The base always gets kind 0, so its inherited handlers take the ModuleWebView branches.
 */
open class WebViewClientWrapper(
	val adWebView: ModuleWebView,
	val kind2: Int,
) : BaseWebViewClient(adWebView, 0) {
	override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
		when (kind2) {
			1 -> return PageHandler(adWebView as WebPlayer).shouldOverride(url)
			else -> return super.shouldOverrideUrlLoading(view, url)
		}
	}
	
	
	override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
		when (kind2) {
			1 -> (adWebView as WebPlayer).pageLoaded = false
			else -> super.onPageStarted(view, url, favicon)
		}
	}
	
	override fun onPageFinished(view: WebView?, url: String?) {
		when (kind2) {
			1 -> {
				// The base runs first, so the on_load message goes out before PageHandler handles
				// the page.
				super.onPageFinished(view, url)
				PageHandler(adWebView as WebPlayer).onPageLoaded()
			}
			else -> super.onPageFinished(view, url)
		}
	}
	
	final override fun shouldInterceptRequest(view: WebView?, url: WebResourceRequest?): WebResourceResponse? {
		when (kind2) {
			0 -> {
				if (url != null) {
					val requestUrl = url.getUrl()
					if (requestUrl != null && requestUrl.toString().contains("mraid.js")) {
						return WebResourceResponse("text/javascript", TextEncodings.DEFAULT_CHARSET.name(), ((adWebView.mraidScript as String).toByteArray(TextEncodings.DEFAULT_CHARSET).inputStream()))
					}
				}
				return null
			}
			else -> return super.shouldInterceptRequest(view, url)
		}
	}
	
	final override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
		when (kind2) {
			// Returning null here keeps mraid.js handling in the request overload and bypasses the
			// base's string check.
			0 -> return null
			else -> return super.shouldInterceptRequest(view, url)
		}
	}
}

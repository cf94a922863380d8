package app.ad

import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.consent.ConsentError
import app.consent.ConsentStore
import app.consent.ConsentWebView
import app.util.CoreUtils

open class BaseWebViewClient : WebViewClient {
	
	// 0 and 1 serve an ad web view, any other value the consent web view
	val kind: Int
	val host: WebView
	
	/**
	 * Consent hosts always get kind 2, which every consent branch below tests before casting the
	 * host.
	 */
	constructor(host: ConsentWebView) : this(2, host)
	
	constructor(host: ModuleWebView, kind: Int) : this(kind, host)
	
	/**
	 * Private, so kind and host are only ever paired through the two public constructors above.
	 */
	private constructor(kind: Int, host: WebView) : super() {
		this.kind = kind
		this.host = host
	}
	
	/**
	 * Final, so subclasses cannot change it; for kind 2 it only notifies the listener and skips
	 * the superclass call.
	 */
	final override fun onLoadResource(view: WebView?, url: String?) {
		when (kind) {
			2 -> {
				val cv = host as ConsentWebView
				if (url != null && url.startsWith("consent://")) {
					cv.listener.onConsentUrl(url)
				}
			}
			else -> super.onLoadResource(view, url)
		}
	}
	
	override fun onPageFinished(view: WebView?, url: String?) {
		when (kind) {
			0 -> {
				val player = host as ModuleWebView
				val payload = JsonStore()
				CoreUtils.putInteger2(player.viewId, payload, "id")
				CoreUtils.putString2(payload, "url", url)
				val container = player.parentContainer
				// Without a parent container the payload holds id and url and goes to the view's
				// own module; inside a container it also gets ad_session_id and container_id and
				// goes to the container's module.
				when (container) {
					null -> AdMessage(player.webViewModuleId, payload, "WebView.on_load").send()
					else -> {
						CoreUtils.putString2(payload, "ad_session_id", player.adSessionId)
						CoreUtils.putInteger2(container.containerId, payload, "container_id")
						AdMessage(container.moduleId, payload, "WebView.on_load").send()
					}
				}
			}
			// A kind 1 host lives only until its first page finishes.
			1 -> (host as ModuleWebView).destroy()
			else -> {
				val cv = host as ConsentWebView
				// The flag makes the log line and state change happen once, even when several
				// pages finish.
				if (!cv.htmlLoaded) {
					Log.d("UserMessagingPlatform", "Wall html loaded.");
					cv.htmlLoaded = true
				}
			}
		}
	}
	
	override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
		when (kind) {
			0 -> (host as ModuleWebView).reportError(errorCode, description, failingUrl)
			2 -> {
				val listener = (host as ConsentWebView).listener
				// getAndSet(null) takes the callback so that it receives only the first error;
				// later errors find null and are dropped.
				val erm: String = "WebResourceError($errorCode, $failingUrl): $description"
				(listener.store as ConsentStore).pendingCallback.getAndSet(null)?.onError(ConsentError(2, erm).toError())
			}
			else -> super.onReceivedError(view, errorCode, description, failingUrl)
		}
	}
	
	override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
		when (kind) {
			0 -> {
				// This is a substring match, so a URL carrying mraid.js anywhere gets the host's
				// script; other URLs return null and load normally.
				if (url != null && url.contains("mraid.js")) {
					(return WebResourceResponse("text/javascript", TextEncodings.DEFAULT_CHARSET.name(), ((host as ModuleWebView).mraidScript as String).toByteArray(TextEncodings.DEFAULT_CHARSET).inputStream()))
				}
				return null
			}
		}
		return super.shouldInterceptRequest(view, url)
	}
	
	override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
		when (kind) {
			2 -> {
				val url = request!!.getUrl().toString()
				val listener = (host as ConsentWebView).listener
				// Returning true stops the WebView from navigating to the consent URL; false lets
				// any other URL load.
				if (url.startsWith("consent://")) {
					listener.onConsentUrl(url)
					return true
				}
				return false
			}
		}
		return super.shouldOverrideUrlLoading(view, request)
	}
	
	/**
	 * This overload applies the same consent rule for callers that pass a plain URL string.
	 */
	override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
		when (kind) {
			2 -> {
				val listener = (host as ConsentWebView).listener
				if (url != null && url.startsWith("consent://")) {
					listener.onConsentUrl(url)
					return true
				}
				return false
			}
		}
		return super.shouldOverrideUrlLoading(view, url)
	}
}

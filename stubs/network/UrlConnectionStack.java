// Stand-in for Volley's HurlStack (library type named by CricketScreens.kt); no network.
package network;

/**
 * This class has no members, unlike Volley's HurlStack, which performs requests over
 * HttpURLConnection.
 */
public final class UrlConnectionStack {
}

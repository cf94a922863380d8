// Stand-in for Volley's BasicNetwork (library type named by CricketScreens.kt); no network.
package network;

public final class NetworkClient {
    public final UrlConnectionStack stack;

    public NetworkClient(UrlConnectionStack stack) {
        this.stack = stack;
    }
}

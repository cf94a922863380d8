// Stand-in for Volley's cache-directory supplier (library type named by CricketScreens.kt).
package network;

public final class CacheDirectoryProvider {
    public android.content.Context context;
    public java.io.File cacheDir;
}

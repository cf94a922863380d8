// Stand-in for Volley's DiskBasedCache (library type named by CricketScreens.kt); stores nothing.
package network;

public final class DiskCache {
    public final CacheDirectoryProvider provider;

    public DiskCache(CacheDirectoryProvider provider) {
        this.provider = provider;
    }
}

// Stand-in for AdColony SDK internal ad store under another made-up name; extends n.AdStore.
package app.support;

public class AdStore extends n.AdStore {
}

// Stand-in for AdColony SDK internal ad store under another made-up name; extends store.AdStore.
package n;

public class AdStore extends store.AdStore {
}

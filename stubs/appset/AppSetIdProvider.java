// Stand-in for Google Play services app set ID provider with its fallback.
package appset;

public class AppSetIdProvider {
    public Fallback fallback = new Fallback();

    public static class Fallback {
        public tasks.PendingResult getAppSetId() {
            return new tasks.PendingResult(new Exception("no app set ID"));
        }
    }
}

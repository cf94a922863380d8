// Stand-in for AdColony SDK internal controller state under another made-up name; extends SessionState.
package app.ad;

public class AdManager extends SessionState {
}

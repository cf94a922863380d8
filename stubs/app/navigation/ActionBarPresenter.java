// Stand-in for Material's NavigationBarView as its menu callback reads it (made-up name): the
// listener set for item selection.
package app.navigation;

public class ActionBarPresenter {
    public static int defaultId;

    public ItemCallback itemCallback;
}

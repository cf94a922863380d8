// Stand-in for Material's NavigationBarView item-selected listener type (made-up name).
package app.navigation;

public interface ItemCallback {
}

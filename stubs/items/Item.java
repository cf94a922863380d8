// Stand-in for an unidentified library item type named by CricketScreens.kt.
package items;

public class Item {
}

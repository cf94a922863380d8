// Stand-in for AdColony SDK internal pending list item.
package app.ad;

public class ListItem {
}

/*
 * Holds a fixed test setup: one player "spTest" in a 501 single-out Game built in the constructor,
 * plus an empty untyped items list.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class TestViewModel extends ViewModel {

    public ArrayList items = new ArrayList<>();

    public Game settings;

    public TestViewModel() {
        Player player = new Player("spTest", "", 501, CheckoutMode.SINGLE_OUT);
        ArrayList<Player> playerList = new ArrayList<>();
        playerList.add(player);
        settings = new Game(501,0,0,
                CheckoutMode.SINGLE_OUT, playerList,true);
    }
}

/*
 * Checks Player's double-out checkout advice, that a route once shown stays fixed until
 * refreshCheckout is called, how single darts are written as text, and that a tripled bull is
 * refused. Each Player is built for slot sp1 with a given rest, and the route is computed from
 * that rest.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PlayerTest {

    /**
     * Flattens the three suggested darts into value and multiplier pairs. An unused dart reads as
     * 0 with multiplier 1, so route(40) is just D20 in the last slot.
     */
    private static List<Integer> route(int remaining) {
        Player p = new Player("sp1", "Anna", remaining, CheckoutMode.DOUBLE_OUT);
        return Arrays.asList(p.suggestion1, p.suggestionMultiplier1, p.suggestion2, p.suggestionMultiplier2,
                p.suggestion3, p.suggestionMultiplier3);
    }

    @Test
    public void checkoutSuggestions() {
        assertEquals(Arrays.asList(0, 1, 0, 1, 20, 2), route(40));
        // 100 = T20 (60) + D20 (40), so the first dart slot stays empty.
        assertEquals(Arrays.asList(0, 1, 20, 3, 20, 2), route(100));
        // 170 = T20 + T20 + the bull as a double (25 × 2 = 50).
        assertEquals(Arrays.asList(20, 3, 20, 3, 25, 2), route(170));
        // no three-dart double finish, a bust-only rest, and nothing above 170
        assertEquals(Arrays.asList(0, 1, 0, 1, 0, 1), route(169));
        assertEquals(Arrays.asList(0, 1, 0, 1, 0, 1), route(1));
        assertEquals(Arrays.asList(0, 1, 0, 1, 0, 1), route(301));
    }

    @Test
    public void aShownRouteIsKeptUntilTheTurnIsReset() {
        Player p = new Player("sp1", "Anna", 40, CheckoutMode.DOUBLE_OUT);
        // With the route marked as shown, the drop from 40 to 32 does not replace D20; only after
        // refreshCheckout is the route rebuilt, as D16.
        p.checkoutShown1 = true;
        p.remaining = 32;
        p.updateCheckoutSuggestions();
        assertEquals(20, p.suggestion3);
        p.refreshCheckout();
        p.updateCheckoutSuggestions();
        assertEquals(16, p.suggestion3);
    }

    @Test
    public void describeThrow() {
        assertEquals("T20", Player.describeThrow(20, 3));
        assertEquals("D16", Player.describeThrow(16, 2));
        assertEquals("7", Player.describeThrow(7, 1));
        assertEquals("25", Player.describeThrow(25, 1));
        assertEquals("Bull", Player.describeThrow(25, 2));
        assertEquals("0", Player.describeThrow(0, 1));
        assertEquals("-", Player.describeThrow(-1, 1));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aTripleBullIsRefused() {
        new Player("sp1", "Anna", 301, CheckoutMode.DOUBLE_OUT).setCheckoutSuggestions(0, 1, 0, 1, 25, 3);
    }
}

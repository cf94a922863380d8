/*
 * Holds one player's state for a darts scoring screen: name, club, remaining points, the three
 * darts of the current turn, match counters and a three-dart checkout suggestion.
 * updateCheckoutSuggestions looks up the remaining score in fixed tables and stores the result
 * through setCheckoutSuggestions, which checks each (points, multiplier) pair first.
 * getCheckoutSuggestion and getDartText turn stored pairs into short labels through describeThrow.
 * The checkoutShown flags freeze the stored suggestion, so a caller that wants a fresh lookup
 * after setting one calls refreshCheckout and then updateCheckoutSuggestions. Most fields are
 * public and written directly by callers, and players order by remaining points.
 */
package app.ui;


/**
 * Implements the raw Comparable type, so compareTo receives an Object and casts it to Player
 * itself.
 */
public final class Player implements Comparable {

    /**
     * Chooses between the two lookup tables for remainders of 111 and below: 0, 1 and 3 use the
     * second table and any other value uses the first. A change takes effect only on the next
     * updateCheckoutSuggestions call that gets past the flag test.
     */
    public int finishMode;
    /**
     * Copied into remaining by the constructor; being final, it keeps the starting value for the
     * whole life of the object.
     */
    public final int startScore;
    /**
     * Set once by the constructor and shared by reference with copies; no method in this class
     * reads it.
     */
    public final CheckoutMode match;

    public final String name;
    public final String club;
    /**
     * Key for compareTo and, together with finishMode and the checkoutShown flags, the only input
     * to the suggestion lookup. A caller that writes it must call updateCheckoutSuggestions
     * afterwards for the stored suggestion to follow.
     */
    public int remaining;
    /**
     * The only field given its start value at the declaration instead of in the constructor; the
     * copy constructor carries it over like the rest.
     */
    public int turnCount = 0;
    /**
     * Points of each dart in the current turn; -1 marks a dart not yet entered, which
     * describeThrow renders as "-", while 0 renders as "0".
     */
    public int dart1Score, dart2Score, dart3Score;
    /**
     * Paired with the dart scores: in describeThrow, 2 adds a D prefix, 3 a T prefix, and 1 no
     * prefix.
     */
    public int dart1Multiplier, dart2Multiplier, dart3Multiplier;
    /**
     * Multipliers of the suggested pairs; they start at 1 and refreshCheckout resets them to 1,
     * never to 0.
     */
    public int suggestionMultiplier1, suggestionMultiplier2, suggestionMultiplier3;
    /**
     * Points of the suggested pairs, written only through setCheckoutSuggestions and reset by
     * refreshCheckout. For example, 100 in the default table stores 0, 20 and 20 with multipliers
     * 1, 3 and 2: 0 + 60 + 40.
     */
    public int suggestion1, suggestion2, suggestion3;
    /**
     * While any of these is true, updateCheckoutSuggestions keeps the stored suggestion unless
     * remaining is above 170. This class only ever sets them to false, in the constructor and in
     * refreshCheckout.
     */
    public boolean checkoutShown1, checkoutShown2, checkoutShown3;
    public int legsWon, setsWon;
    public int legTurns, legDarts;
    public int setTurns, setDarts;
    /**
     * average is printed by toString. Both averages are only zeroed and copied here and are
     * updated by callers.
     */
    public double average, averageTotal;
    /**
     * Match statistics that this class only zeroes and copies; nothing here derives them from the
     * dart fields.
     */
    public int throwsCount, bustCount, ton80Count, highestTurn, hundredPlusCount, ton40Count;
    public int missCount, hitCount, triplesHit;
    public boolean turnEnded;
    /**
     * Counting starts at 1, not 0.
     */
    public int currentLeg;

    /**
     * Builds a player at startScore with no darts entered and finishMode 3, then runs the lookup
     * once. For a start of 501 the lookup takes the above-170 case and stores zeros, so
     * getCheckoutSuggestion returns "-" until remaining drops to 170 or less and the lookup is run
     * again.
     */
    public Player(final String name, final String club, final int startScore, final CheckoutMode match) {
        this.name = name;
        this.club = club;
        this.startScore = startScore;
        remaining = startScore;
        // Uses -1 rather than 0 so getDartText shows "-" for each slot until a score is written.
        dart1Score = -1;
        dart2Score = -1;
        dart3Score = -1;
        dart1Multiplier = 1;
        dart2Multiplier = 1;
        dart3Multiplier = 1;
        this.match = match;
        suggestion1 = 0;
        suggestion2 = 0;
        suggestion3 = 0;
        suggestionMultiplier1 = 1;
        suggestionMultiplier2 = 1;
        suggestionMultiplier3 = 1;
        checkoutShown1 = false;
        checkoutShown2 = false;
        checkoutShown3 = false;
        legsWon = 0;
        setsWon = 0;
        // 3 sends remainders of 111 and below to the second, default table in
        // updateCheckoutSuggestions.
        finishMode = 3;
        average = 0;
        averageTotal = 0;
        throwsCount = 0;
        bustCount = 0;
        ton80Count = 0;
        highestTurn = 0;
        legTurns = 0;
        legDarts = 0;
        setTurns = 0;
        setDarts = 0;
        hundredPlusCount = 0;
        ton40Count = 0;
        missCount = 0;
        hitCount = 0;
        triplesHit = 0;
        turnEnded = false;
        currentLeg = 1;
        // Must stay last, because the lookup reads remaining, finishMode and the flags set above.
        // With the flags false and a startScore of 170 or less, the suggestion is filled at once,
        // for example T20, T20, Bull for 170.
        updateCheckoutSuggestions ();
    }

    /**
     * Formats one (points, multiplier) pair as a short label. Traced cases: (20,3) gives "T20",
     * (16,2) gives "D16", (7,1) gives "7", (25,1) gives "25", (25,2) gives "Bull", (0,any) gives
     * "0" and (-1,any) gives "-". For 25 with any multiplier other than 1 or 2, neither inner
     * branch matches and the empty string is returned. For other points, a multiplier other than 2
     * or 3 gets no prefix.
     */
    public static String describeThrow(final int points, final int multiplier) {
        // Starts empty so the prefix can be appended before the number.
        String s = "";
        // Ordinary segments: an optional D or T, then the number itself.
        if (points != -1 && points != 0 && points != 25) {
            if (multiplier == 2) {
                s +="D";
            } else if (multiplier == 3) {
                s +="T";
            }
            s = s + points;
        } else {
            // 25 is labelled by multiplier as a whole word or number, never with a D or T prefix.
            if (points ==25) {
                if (multiplier == 1) {
                    s = "25";
                } else if (multiplier == 2) {
                    s ="Bull";
                }
            } else {
                // Only -1 or 0 reach here. -1 is shown as "-", and 0 is appended
                // to the empty string.
                if (points == -1) {
                    s = "-";
                } else
                    s = s + points;
            }
        }
        return s;
    }

    /**
     * Recomputes the stored suggestion from remaining. Above 170 it stores zeros. Otherwise, if
     * any checkoutShown flag is set, it returns untouched. Otherwise it matches remaining exactly
     * against entries from 170 down to 112 and, below that, against one table chosen by
     * finishMode. Each entry hands three (points, multiplier) pairs to setCheckoutSuggestions, and
     * the traced entries sum to the remainder; for example, 170 gives 20×3 + 20×3 + 25×2 = 60 + 60
     * + 50.
     */
    public void updateCheckoutSuggestions() {
        // Solange der checkout > 170 sein kann, keine Checkout-Vorschlaege anbieten
        // Ansonsten setze die Vorschlaege je nach verbleibenden Punkten
        if (getRemaining() > 170) {
            // No suggestions
            setCheckoutSuggestions (0, 1, 0, 1, 0, 1);
        } else if (checkoutShown1 || checkoutShown2 || checkoutShown3) {
            // Keep the current suggestions
        } else {
            if (getRemaining() == 170) {
                // getRemaining is called again for every comparison in this chain, so remaining
                // must not be changed by another thread while it runs.
                setCheckoutSuggestions (20, 3, 20, 3, 25, 2);
            } else if (getRemaining() == 169) {
                // 169, 168, 166, 165, 163, 162 and 159 store the same zeros as the above-170 case,
                // so getCheckoutSuggestion shows "-" for them.
                setCheckoutSuggestions (0, 1, 0, 1, 0, 1);
            } else if (getRemaining() == 168) {
                setCheckoutSuggestions (0, 1, 0, 1, 0, 1);
            } else if (getRemaining() == 167) {
                // 167 is T20, T19, Bull: 60 + 57 + 50.
                setCheckoutSuggestions (20, 3, 19, 3, 25, 2);
            } else if (getRemaining() == 166) {
                setCheckoutSuggestions (0, 1, 0, 1, 0, 1);
            } else if (getRemaining() == 165) {
                setCheckoutSuggestions (0, 1, 0, 1, 0, 1);
            } else if (getRemaining() == 164) {
                setCheckoutSuggestions (20, 3, 18, 3, 25, 2);
            } else if (getRemaining() == 163) {
                setCheckoutSuggestions (0, 1, 0, 1, 0, 1);
            } else if (getRemaining() == 162) {
                setCheckoutSuggestions (0, 1, 0, 1, 0, 1);
            } else if (getRemaining() == 161) {
                setCheckoutSuggestions (20, 3, 17, 3, 25, 2);
            } else if (getRemaining() == 160) {
                // 160 ends on D20 instead of Bull: 60 + 60 + 40.
                setCheckoutSuggestions (20, 3, 20, 3, 20, 2);
            } else if (getRemaining() == 159) {
                setCheckoutSuggestions (0, 1, 0, 1, 0, 1);
            } else if (getRemaining() == 158) {
                setCheckoutSuggestions (20, 3, 20, 3, 19, 2);
            } else if (getRemaining() == 157) {
                setCheckoutSuggestions (20, 3, 19, 3, 20, 2);
            } else if (getRemaining() == 156) {
                setCheckoutSuggestions (20, 3, 20, 3, 18, 2);
            } else if (getRemaining() == 155) {
                setCheckoutSuggestions (20, 3, 19, 3, 19, 2);
            } else if (getRemaining() == 154) {
                setCheckoutSuggestions (20, 3, 18, 3, 20, 2);
            } else if (getRemaining() == 153) {
                setCheckoutSuggestions (20, 3, 19, 3, 18, 2);
            } else if (getRemaining() == 152) {
                setCheckoutSuggestions (20, 3, 20, 3, 16, 2);
            } else if (getRemaining() == 151) {
                setCheckoutSuggestions (20, 3, 17, 3, 20, 2);
            } else if (getRemaining() == 150) {
                setCheckoutSuggestions (20, 3, 18, 3, 18, 2);
            } else if (getRemaining() == 149) {
                setCheckoutSuggestions (20, 3, 19, 3, 16, 2);
            } else if (getRemaining() == 148) {
                setCheckoutSuggestions (20, 3, 16, 3, 20, 2);
            } else if (getRemaining() == 147) {
                setCheckoutSuggestions (20, 3, 17, 3, 18, 2);
            } else if (getRemaining() == 146) {
                setCheckoutSuggestions (20, 3, 18, 3, 16, 2);
            } else if (getRemaining() == 145) {
                setCheckoutSuggestions (20, 3, 15, 3, 20, 2);
            } else if (getRemaining() == 144) {
                // 144 is T20, T20, D12: 60 + 60 + 24.
                setCheckoutSuggestions (20, 3, 20, 3, 12, 2);
            } else if (getRemaining() == 143) {
                setCheckoutSuggestions (20, 3, 17, 3, 16, 2);
            } else if (getRemaining() == 142) {
                setCheckoutSuggestions (20, 3, 14, 3, 20, 2);
            } else if (getRemaining() == 141) {
                setCheckoutSuggestions (20, 3, 15, 3, 18, 2);
            } else if (getRemaining() == 140) {
                setCheckoutSuggestions (20, 3, 20, 3, 10, 2);
            } else if (getRemaining() == 139) {
                setCheckoutSuggestions (20, 3, 19, 3, 11, 2);
            } else if (getRemaining() == 138) {
                setCheckoutSuggestions (20, 3, 18, 3, 12, 2);
            } else if (getRemaining() == 137) {
                setCheckoutSuggestions (20, 3, 19, 3, 10, 2);
            } else if (getRemaining() == 136) {
                setCheckoutSuggestions (20, 3, 20, 3, 8, 2);
            } else if (getRemaining() == 135) {
                // 135 starts with Bull: 50 + 45 (T15) + 40 (D20).
                setCheckoutSuggestions (25, 2, 15, 3, 20, 2);
            } else if (getRemaining() == 134) {
                setCheckoutSuggestions (20, 3, 14, 3, 16, 2);
            } else if (getRemaining() == 133) {
                setCheckoutSuggestions (20, 3, 19, 3, 8, 2);
            } else if (getRemaining() == 132) {
                setCheckoutSuggestions (25, 2, 14, 3, 20, 2);
            } else if (getRemaining() == 131) {
                setCheckoutSuggestions (20, 3, 13, 3, 16, 2);
            } else if (getRemaining() == 130) {
                // The middle dart is a single here: 60 + 20 + 50 = 130.
                setCheckoutSuggestions (20, 3, 20, 1, 25, 2);
            } else if (getRemaining() == 129) {
                setCheckoutSuggestions (19, 3, 16, 3, 12, 2);
            } else if (getRemaining() == 128) {
                setCheckoutSuggestions (18, 3, 18, 3, 10, 2);
            } else if (getRemaining() == 127) {
                setCheckoutSuggestions (20, 3, 17, 3, 8, 2);
            } else if (getRemaining() == 126) {
                setCheckoutSuggestions (19, 3, 19, 1, 25, 2);
            } else if (getRemaining() == 125) {
                // 125 uses the 25 segment with multipliers 2, 1 and 2: 50 + 25 + 50. Each pair
                // passes the treble-25 check in setCheckoutSuggestions.
                setCheckoutSuggestions (25, 2, 25, 1, 25, 2);
            } else if (getRemaining() == 124) {
                setCheckoutSuggestions (20, 3, 14, 3, 11, 2);
            } else if (getRemaining() == 123) {
                setCheckoutSuggestions (19, 3, 16, 3, 9, 2);
            } else if (getRemaining() == 122) {
                // 122 is T18, T18, D7: 54 + 54 + 14.
                setCheckoutSuggestions (18, 3, 18, 3, 7, 2);
            } else if (getRemaining() == 121) {
                setCheckoutSuggestions (20, 3, 11, 3, 14, 2);
            } else if (getRemaining() == 120) {
                // 120 is T20, single 20, D20: 60 + 20 + 40.
                setCheckoutSuggestions (20, 3, 20, 1, 20, 2);
            } else if (getRemaining() == 119) {
                setCheckoutSuggestions (19, 3, 12, 3, 13, 2);
            } else if (getRemaining() == 118) {
                setCheckoutSuggestions (20, 3, 18, 1, 20, 2);
            } else if (getRemaining() == 117) {
                setCheckoutSuggestions (20, 3, 17, 1, 20, 2);
            } else if (getRemaining() == 116) {
                setCheckoutSuggestions (20, 3, 16, 1, 20, 2);
            } else if (getRemaining() == 115) {
                setCheckoutSuggestions (20, 3, 15, 1, 20, 2);
            } else if (getRemaining() == 114) {
                setCheckoutSuggestions (18, 3, 20, 1, 20, 2);
            } else if (getRemaining() == 113) {
                setCheckoutSuggestions (19, 3, 16, 1, 20, 2);
            } else if (getRemaining() == 112) {
                setCheckoutSuggestions (20, 3, 12, 1, 20, 2);
            } else if (getRemaining() <= 111) {
                // Taken by finishMode values other than 3, 1 and 0; the constructor's default of 3
                // goes to the table further down instead.
                if (finishMode != 3 && finishMode != 1 && finishMode != 0) {
                    if (getRemaining() == 111) {
                        setCheckoutSuggestions (20, 3, 11, 1, 20, 2);
                    } else if (getRemaining() == 110) {
                        // Here 110 uses a 0 first slot, then T20 and Bull: 0 + 60 + 50. The
                        // default table gives T20, single 10, D20 (60 + 10 + 40) instead.
                        setCheckoutSuggestions (0, 1, 20, 3, 25, 2);
                    } else if (getRemaining() == 109) {
                        setCheckoutSuggestions (20, 3, 9, 1, 20, 2);
                    } else if (getRemaining() == 108) {
                        setCheckoutSuggestions (18, 3, 14, 1, 20, 2);
                    } else if (getRemaining() == 107) {
                        // 107 is 0 + 57 (T19) + 50 (Bull); the default table uses T19, single 10,
                        // D20.
                        setCheckoutSuggestions (0, 1, 19, 3, 25, 2);
                    } else if (getRemaining() == 106) {
                        setCheckoutSuggestions (20, 3, 14, 1, 16, 2);
                    } else if (getRemaining() == 105) {
                        setCheckoutSuggestions (20, 3, 13, 1, 16, 2);
                    } else if (getRemaining() == 104) {
                        setCheckoutSuggestions (0, 1, 18, 3, 25, 2);
                    } else if (getRemaining() == 103) {
                        setCheckoutSuggestions (19, 3, 10, 1, 18, 2);
                    } else if (getRemaining() == 102) {
                        setCheckoutSuggestions (20, 3, 10, 1, 16, 2);
                    } else if (getRemaining() == 101) {
                        setCheckoutSuggestions (0, 1, 17, 3, 25, 2);
                    } else if (getRemaining() == 100) {
                        // 100 is 0 + 60 + 40 in both tables.
                        setCheckoutSuggestions (0, 1, 20, 3, 20, 2);
                    } else if (getRemaining() == 99) {
                        setCheckoutSuggestions (19, 3, 10, 1, 16, 2);
                    } else if (getRemaining() == 98) {
                        setCheckoutSuggestions (0, 1, 20, 3, 19, 2);
                    } else if (getRemaining() == 97) {
                        setCheckoutSuggestions (0, 1, 19, 3, 20, 2);
                    } else if (getRemaining() == 96) {
                        setCheckoutSuggestions (0, 1, 20, 3, 18, 2);
                    } else if (getRemaining() == 95) {
                        setCheckoutSuggestions (0, 1, 19, 3, 19, 2);
                    } else if (getRemaining() == 94) {
                        setCheckoutSuggestions (0, 1, 18, 3, 20, 2);
                    } else if (getRemaining() == 93) {
                        setCheckoutSuggestions (0, 1, 19, 3, 18, 2);
                    } else if (getRemaining() == 92) {
                        setCheckoutSuggestions (0, 1, 20, 3, 16, 2);
                    } else if (getRemaining() == 91) {
                        setCheckoutSuggestions (0, 1, 17, 3, 20, 2);
                    } else if (getRemaining() == 90) {
                        setCheckoutSuggestions (0, 1, 18, 3, 18, 2);
                    } else if (getRemaining() == 89) {
                        setCheckoutSuggestions (0, 1, 19, 3, 16, 2);
                    } else if (getRemaining() == 88) {
                        setCheckoutSuggestions (0, 1, 20, 3, 14, 2);
                    } else if (getRemaining() == 87) {
                        setCheckoutSuggestions (0, 1, 17, 3, 18, 2);
                    } else if (getRemaining() == 86) {
                        setCheckoutSuggestions (0, 1, 18, 3, 16, 2);
                    } else if (getRemaining() == 85) {
                        setCheckoutSuggestions (0, 1, 15, 3, 20, 2);
                    } else if (getRemaining() == 84) {
                        setCheckoutSuggestions (0, 1, 20, 3, 12, 2);
                    } else if (getRemaining() == 83) {
                        setCheckoutSuggestions (0, 1, 17, 3, 16, 2);
                    } else if (getRemaining() == 82) {
                        setCheckoutSuggestions (0, 1, 14, 3, 20, 2);
                    } else if (getRemaining() == 81) {
                        setCheckoutSuggestions (0, 1, 15, 3, 18, 2);
                    } else if (getRemaining() == 80) {
                        setCheckoutSuggestions (0, 1, 20, 3, 10, 2);
                    } else if (getRemaining() == 79) {
                        setCheckoutSuggestions (0, 1, 19, 3, 11, 2);
                    } else if (getRemaining() == 78) {
                        setCheckoutSuggestions (0, 1, 18, 3, 12, 2);
                    } else if (getRemaining() == 77) {
                        setCheckoutSuggestions (0, 1, 19, 3, 10, 2);
                    } else if (getRemaining() == 76) {
                        setCheckoutSuggestions (0, 1, 20, 3, 8, 2);
                    } else if (getRemaining() == 75) {
                        setCheckoutSuggestions (0, 1, 17, 3, 12, 2);
                    } else if (getRemaining() == 74) {
                        setCheckoutSuggestions (0, 1, 14, 3, 16, 2);
                    } else if (getRemaining() == 73) {
                        setCheckoutSuggestions (0, 1, 19, 3, 8, 2);
                    } else if (getRemaining() == 72) {
                        setCheckoutSuggestions (0, 1, 16, 3, 12, 2);
                    } else if (getRemaining() == 71) {
                        setCheckoutSuggestions (0, 1, 13, 3, 16, 2);
                    } else if (getRemaining() == 70) {
                        // This table ends 70 on D5 (60 + 10), while the default table uses T18
                        // then D4 (54 + 16).
                        setCheckoutSuggestions (0, 1, 20, 3, 5, 2);
                    } else if (getRemaining() == 69) {
                        setCheckoutSuggestions (0, 1, 19, 3, 6, 2);
                    } else if (getRemaining() == 68) {
                        setCheckoutSuggestions (0, 1, 18, 3, 7, 2);
                    } else if (getRemaining() == 67) {
                        setCheckoutSuggestions (0, 1, 17, 3, 8, 2);
                    } else if (getRemaining() == 66) {
                        setCheckoutSuggestions (0, 1, 16, 3, 9, 2);
                    } else if (getRemaining() == 65) {
                        setCheckoutSuggestions (0, 1, 15, 3, 10, 2);
                    } else if (getRemaining() == 64) {
                        setCheckoutSuggestions (0, 1, 14, 3, 11, 2);
                    } else if (getRemaining() == 63) {
                        setCheckoutSuggestions (0, 1, 13, 3, 12, 2);
                    } else if (getRemaining() == 62) {
                        setCheckoutSuggestions (0, 1, 12, 3, 13, 2);
                    } else if (getRemaining() == 61) {
                        // 61 is T11 then D14 (33 + 28) here, while the default table uses single
                        // 25 then D18 (25 + 36).
                        setCheckoutSuggestions (0, 1, 11, 3, 14, 2);
                    } else if (getRemaining() == 60) {
                        // 60 is single 20 then D20: 0 + 20 + 40.
                        setCheckoutSuggestions (0, 1, 20, 1, 20, 2);
                    } else if (getRemaining() == 59) {
                        setCheckoutSuggestions (0, 1, 19, 1, 20, 2);
                    } else if (getRemaining() == 58) {
                        setCheckoutSuggestions (0, 1, 18, 1, 20, 2);
                    } else if (getRemaining() == 57) {
                        setCheckoutSuggestions (0, 1, 17, 1, 20, 2);
                    } else if (getRemaining() == 56) {
                        setCheckoutSuggestions (0, 1, 16, 1, 20, 2);
                    } else if (getRemaining() == 55) {
                        setCheckoutSuggestions (0, 1, 15, 1, 20, 2);
                    } else if (getRemaining() == 54) {
                        setCheckoutSuggestions (0, 1, 14, 1, 20, 2);
                    } else if (getRemaining() == 53) {
                        setCheckoutSuggestions (0, 1, 13, 1, 20, 2);
                    } else if (getRemaining() == 52) {
                        setCheckoutSuggestions (0, 1, 12, 1, 20, 2);
                    } else if (getRemaining() == 51) {
                        setCheckoutSuggestions (0, 1, 11, 1, 20, 2);
                    } else if (getRemaining() == 50) {
                        setCheckoutSuggestions (0, 1, 10, 1, 20, 2);
                    } else if (getRemaining() == 49) {
                        setCheckoutSuggestions (0, 1, 9, 1, 20, 2);
                    } else if (getRemaining() == 48) {
                        setCheckoutSuggestions (0, 1, 8, 1, 20, 2);
                    } else if (getRemaining() == 47) {
                        // 47 is single 15 then D16: 15 + 32.
                        setCheckoutSuggestions (0, 1, 15, 1, 16, 2);
                    } else if (getRemaining() == 46) {
                        setCheckoutSuggestions (0, 1, 10, 1, 18, 2);
                    } else if (getRemaining() == 45) {
                        setCheckoutSuggestions (0, 1, 13, 1, 16, 2);
                    } else if (getRemaining() == 44) {
                        setCheckoutSuggestions (0, 1, 12, 1, 16, 2);
                    } else if (getRemaining() == 43) {
                        setCheckoutSuggestions (0, 1, 11, 1, 16, 2);
                    } else if (getRemaining() == 42) {
                        setCheckoutSuggestions (0, 1, 10, 1, 16, 2);
                    } else if (getRemaining() == 41) {
                        setCheckoutSuggestions (0, 1, 9, 1, 16, 2);
                    } else if (getRemaining() == 40) {
                        // Even remainders such as 40 use only the last slot: D20, which
                        // getCheckoutSuggestion returns as "D20".
                        setCheckoutSuggestions (0, 1, 0, 1, 20, 2);
                    } else if (getRemaining() == 39) {
                        // Odd remainders such as 39 put a single before the double: 7 + 32.
                        setCheckoutSuggestions (0, 1, 7, 1, 16, 2);
                    } else if (getRemaining() == 38) {
                        setCheckoutSuggestions (0, 1, 0, 1, 19, 2);
                    } else if (getRemaining() == 37) {
                        setCheckoutSuggestions (0, 1, 5, 1, 16, 2);
                    } else if (getRemaining() == 36) {
                        setCheckoutSuggestions (0, 1, 0, 1, 18, 2);
                    } else if (getRemaining() == 35) {
                        setCheckoutSuggestions (0, 1, 3, 1, 16, 2);
                    } else if (getRemaining() == 34) {
                        setCheckoutSuggestions (0, 1, 0, 1, 17, 2);
                    } else if (getRemaining() == 33) {
                        setCheckoutSuggestions (0, 1, 1, 1, 16, 2);
                    } else if (getRemaining() == 32) {
                        setCheckoutSuggestions (0, 1, 0, 1, 16, 2);
                    } else if (getRemaining() == 31) {
                        setCheckoutSuggestions (0, 1, 7, 1, 12, 2);
                    } else if (getRemaining() == 30) {
                        setCheckoutSuggestions (0, 1, 0, 1, 15, 2);
                    } else if (getRemaining() == 29) {
                        setCheckoutSuggestions (0, 1, 5, 1, 12, 2);
                    } else if (getRemaining() == 28) {
                        setCheckoutSuggestions (0, 1, 0, 1, 14, 2);
                    } else if (getRemaining() == 27) {
                        setCheckoutSuggestions (0, 1, 3, 1, 12, 2);
                    } else if (getRemaining() == 26) {
                        setCheckoutSuggestions (0, 1, 0, 1, 13, 2);
                    } else if (getRemaining() == 25) {
                        setCheckoutSuggestions (0, 1, 1, 1, 12, 2);
                    } else if (getRemaining() == 24) {
                        setCheckoutSuggestions (0, 1, 0, 1, 12, 2);
                    } else if (getRemaining() == 23) {
                        setCheckoutSuggestions (0, 1, 7, 1, 8, 2);
                    } else if (getRemaining() == 22) {
                        setCheckoutSuggestions (0, 1, 0, 1, 11, 2);
                    } else if (getRemaining() == 21) {
                        setCheckoutSuggestions (0, 1, 5, 1, 8, 2);
                    } else if (getRemaining() == 20) {
                        setCheckoutSuggestions (0, 1, 0, 1, 10, 2);
                    } else if (getRemaining() == 19) {
                        setCheckoutSuggestions (0, 1, 3, 1, 8, 2);
                    } else if (getRemaining() == 18) {
                        setCheckoutSuggestions (0, 1, 0, 1, 9, 2);
                    } else if (getRemaining() == 17) {
                        // 17 is single 9 then D4: 9 + 8.
                        setCheckoutSuggestions (0, 1, 9, 1, 4, 2);
                    } else if (getRemaining() == 16) {
                        setCheckoutSuggestions (0, 1, 0, 1, 8, 2);
                    } else if (getRemaining() == 15) {
                        setCheckoutSuggestions (0, 1, 7, 1, 4, 2);
                    } else if (getRemaining() == 14) {
                        setCheckoutSuggestions (0, 1, 0, 1, 7, 2);
                    } else if (getRemaining() == 13) {
                        setCheckoutSuggestions (0, 1, 5, 1, 4, 2);
                    } else if (getRemaining() == 12) {
                        setCheckoutSuggestions (0, 1, 0, 1, 6, 2);
                    } else if (getRemaining() == 11) {
                        setCheckoutSuggestions (0, 1, 3, 1, 4, 2);
                    } else if (getRemaining() == 10) {
                        setCheckoutSuggestions (0, 1, 0, 1, 5, 2);
                    } else if (getRemaining() == 9) {
                        setCheckoutSuggestions (0, 1, 1, 1, 4, 2);
                    } else if (getRemaining() == 8) {
                        setCheckoutSuggestions (0, 1, 0, 1, 4, 2);
                    } else if (getRemaining() == 7) {
                        setCheckoutSuggestions (0, 1, 3, 1, 2, 2);
                    } else if (getRemaining() == 6) {
                        setCheckoutSuggestions (0, 1, 0, 1, 3, 2);
                    } else if (getRemaining() == 5) {
                        setCheckoutSuggestions (0, 1, 1, 1, 2, 2);
                    } else if (getRemaining() == 4) {
                        setCheckoutSuggestions (0, 1, 0, 1, 2, 2);
                    } else if (getRemaining() == 3) {
                        // 3 is single 1 then D1: 1 + 2.
                        setCheckoutSuggestions (0, 1, 1, 1, 1, 2);
                    } else if (getRemaining() == 2) {
                        // 2 is D1 alone.
                        setCheckoutSuggestions (0, 1, 0, 1, 1, 2);
                    } else {
                        // Remainders of 1 or less, including 0 and negatives, store zeros, so
                        // getCheckoutSuggestion shows "-".
                        setCheckoutSuggestions (0, 1, 0, 1, 0, 1);
                    }
                } else {
                    // The default table, used for finishMode 0, 1 and 3.
                    if (getRemaining() == 111) {
                        setCheckoutSuggestions (20, 3, 11, 1, 20, 2);
                    } else if (getRemaining() == 110) {
                        // 110 is T20, single 10, D20: 60 + 10 + 40.
                        setCheckoutSuggestions (20, 3, 10, 1, 20, 2);
                    } else if (getRemaining() == 109) {
                        setCheckoutSuggestions (20, 3, 9, 1, 20, 2);
                    } else if (getRemaining() == 108) {
                        setCheckoutSuggestions (18, 3, 14, 1, 20, 2);
                    } else if (getRemaining() == 107) {
                        setCheckoutSuggestions (19, 3, 10, 1, 20, 2);
                    } else if (getRemaining() == 106) {
                        setCheckoutSuggestions (20, 3, 14, 1, 16, 2);
                    } else if (getRemaining() == 105) {
                        setCheckoutSuggestions (20, 3, 13, 1, 16, 2);
                    } else if (getRemaining() == 104) {
                        setCheckoutSuggestions (19, 3, 15, 1, 16, 2);
                    } else if (getRemaining() == 103) {
                        setCheckoutSuggestions (19, 3, 10, 1, 18, 2);
                    } else if (getRemaining() == 102) {
                        setCheckoutSuggestions (20, 3, 10, 1, 16, 2);
                    } else if (getRemaining() == 101) {
                        setCheckoutSuggestions (20, 3, 9, 1, 16, 2);
                    } else if (getRemaining() == 100) {
                        setCheckoutSuggestions (0, 1, 20, 3, 20, 2);
                    } else if (getRemaining() == 99) {
                        setCheckoutSuggestions (19, 3, 10, 1, 16, 2);
                    } else if (getRemaining() == 98) {
                        setCheckoutSuggestions (0, 1, 20, 3, 19, 2);
                    } else if (getRemaining() == 97) {
                        setCheckoutSuggestions (0, 1, 19, 3, 20, 2);
                    } else if (getRemaining() == 96) {
                        setCheckoutSuggestions (0, 1, 20, 3, 18, 2);
                    } else if (getRemaining() == 95) {
                        // 95 down to 91 start with Bull; for example, 95 is 50 + 13 + 32.
                        setCheckoutSuggestions (25, 2, 13, 1, 16, 2);
                    } else if (getRemaining() == 94) {
                        setCheckoutSuggestions (25, 2, 12, 1, 16, 2);
                    } else if (getRemaining() == 93) {
                        setCheckoutSuggestions (25, 2, 11, 1, 16, 2);
                    } else if (getRemaining() == 92) {
                        setCheckoutSuggestions (25, 2, 10, 1, 16, 2);
                    } else if (getRemaining() == 91) {
                        setCheckoutSuggestions (25, 2, 9, 1, 16, 2);
                    } else if (getRemaining() == 90) {
                        // 90 is T20 then D15 (60 + 30), while the first table uses T18 then D18
                        // (54 + 36).
                        setCheckoutSuggestions (0, 1, 20, 3, 15, 2);
                    } else if (getRemaining() == 89) {
                        setCheckoutSuggestions (0, 1, 19, 3, 16, 2);
                    } else if (getRemaining() == 88) {
                        setCheckoutSuggestions (0, 1, 20, 3, 14, 2);
                    } else if (getRemaining() == 87) {
                        setCheckoutSuggestions (0, 1, 17, 3, 18, 2);
                    } else if (getRemaining() == 86) {
                        setCheckoutSuggestions (0, 1, 18, 3, 16, 2);
                    } else if (getRemaining() == 85) {
                        setCheckoutSuggestions (0, 1, 15, 3, 20, 2);
                    } else if (getRemaining() == 84) {
                        setCheckoutSuggestions (0, 1, 20, 3, 12, 2);
                    } else if (getRemaining() == 83) {
                        setCheckoutSuggestions (0, 1, 17, 3, 16, 2);
                    } else if (getRemaining() == 82) {
                        // The middle pair is 25 with multiplier 2, which gives Bull: 50 + 32 = 82.
                        setCheckoutSuggestions (0, 1, 25, 2, 16, 2);
                    } else if (getRemaining() == 81) {
                        setCheckoutSuggestions (0, 1, 15, 3, 18, 2);
                    } else if (getRemaining() == 80) {
                        setCheckoutSuggestions (0, 1, 20, 3, 10, 2);
                    } else if (getRemaining() == 79) {
                        setCheckoutSuggestions (0, 1, 19, 3, 11, 2);
                    } else if (getRemaining() == 78) {
                        setCheckoutSuggestions (0, 1, 18, 3, 12, 2);
                    } else if (getRemaining() == 77) {
                        setCheckoutSuggestions (0, 1, 19, 3, 10, 2);
                    } else if (getRemaining() == 76) {
                        setCheckoutSuggestions (0, 1, 20, 3, 8, 2);
                    } else if (getRemaining() == 75) {
                        setCheckoutSuggestions (0, 1, 17, 3, 12, 2);
                    } else if (getRemaining() == 74) {
                        setCheckoutSuggestions (0, 1, 14, 3, 16, 2);
                    } else if (getRemaining() == 73) {
                        setCheckoutSuggestions (0, 1, 19, 3, 8, 2);
                    } else if (getRemaining() == 72) {
                        // 72 is T12 then D18: 36 + 36.
                        setCheckoutSuggestions (0, 1, 12, 3, 18, 2);
                    } else if (getRemaining() == 71) {
                        setCheckoutSuggestions (0, 1, 13, 3, 16, 2);
                    } else if (getRemaining() == 70) {
                        setCheckoutSuggestions (0, 1, 18, 3, 8, 2);
                    } else if (getRemaining() == 69) {
                        setCheckoutSuggestions (0, 1, 19, 3, 6, 2);
                    } else if (getRemaining() == 68) {
                        // 68 is T20 then D4: 60 + 8.
                        setCheckoutSuggestions (0, 1, 20, 3, 4, 2);
                    } else if (getRemaining() == 67) {
                        setCheckoutSuggestions (0, 1, 17, 3, 8, 2);
                    } else if (getRemaining() == 66) {
                        setCheckoutSuggestions (0, 1, 10, 3, 18, 2);
                    } else if (getRemaining() == 65) {
                        setCheckoutSuggestions (0, 1, 11, 3, 16, 2);
                    } else if (getRemaining() == 64) {
                        setCheckoutSuggestions (0, 1, 16, 3, 8, 2);
                    } else if (getRemaining() == 63) {
                        setCheckoutSuggestions (0, 1, 13, 3, 12, 2);
                    } else if (getRemaining() == 62) {
                        setCheckoutSuggestions (0, 1, 10, 3, 16, 2);
                    } else if (getRemaining() == 61) {
                        // 61 is single 25 then D18: 25 + 36.
                        setCheckoutSuggestions (0, 1, 25, 1, 18, 2);
                    } else if (getRemaining() == 60) {
                        setCheckoutSuggestions (0, 1, 20, 1, 20, 2);
                    } else if (getRemaining() == 59) {
                        setCheckoutSuggestions (0, 1, 19, 1, 20, 2);
                    } else if (getRemaining() == 58) {
                        setCheckoutSuggestions (0, 1, 18, 1, 20, 2);
                    } else if (getRemaining() == 57) {
                        setCheckoutSuggestions (0, 1, 17, 1, 20, 2);
                    } else if (getRemaining() == 56) {
                        setCheckoutSuggestions (0, 1, 16, 1, 20, 2);
                    } else if (getRemaining() == 55) {
                        setCheckoutSuggestions (0, 1, 15, 1, 20, 2);
                    } else if (getRemaining() == 54) {
                        setCheckoutSuggestions (0, 1, 14, 1, 20, 2);
                    } else if (getRemaining() == 53) {
                        setCheckoutSuggestions (0, 1, 13, 1, 20, 2);
                    } else if (getRemaining() == 52) {
                        setCheckoutSuggestions (0, 1, 12, 1, 20, 2);
                    } else if (getRemaining() == 51) {
                        setCheckoutSuggestions (0, 1, 11, 1, 20, 2);
                    } else if (getRemaining() == 50) {
                        setCheckoutSuggestions (0, 1, 10, 1, 20, 2);
                    } else if (getRemaining() == 49) {
                        setCheckoutSuggestions (0, 1, 9, 1, 20, 2);
                    } else if (getRemaining() == 48) {
                        setCheckoutSuggestions (0, 1, 8, 1, 20, 2);
                    } else if (getRemaining() == 47) {
                        setCheckoutSuggestions (0, 1, 15, 1, 16, 2);
                    } else if (getRemaining() == 46) {
                        setCheckoutSuggestions (0, 1, 10, 1, 18, 2);
                    } else if (getRemaining() == 45) {
                        setCheckoutSuggestions (0, 1, 13, 1, 16, 2);
                    } else if (getRemaining() == 44) {
                        setCheckoutSuggestions (0, 1, 12, 1, 16, 2);
                    } else if (getRemaining() == 43) {
                        setCheckoutSuggestions (0, 1, 11, 1, 16, 2);
                    } else if (getRemaining() == 42) {
                        setCheckoutSuggestions (0, 1, 10, 1, 16, 2);
                    } else if (getRemaining() == 41) {
                        setCheckoutSuggestions (0, 1, 9, 1, 16, 2);
                    } else if (getRemaining() == 40) {
                        setCheckoutSuggestions (0, 1, 0, 1, 20, 2);
                    } else if (getRemaining() == 39) {
                        setCheckoutSuggestions (0, 1, 7, 1, 16, 2);
                    } else if (getRemaining() == 38) {
                        setCheckoutSuggestions (0, 1, 0, 1, 19, 2);
                    } else if (getRemaining() == 37) {
                        setCheckoutSuggestions (0, 1, 5, 1, 16, 2);
                    } else if (getRemaining() == 36) {
                        setCheckoutSuggestions (0, 1, 0, 1, 18, 2);
                    } else if (getRemaining() == 35) {
                        setCheckoutSuggestions (0, 1, 3, 1, 16, 2);
                    } else if (getRemaining() == 34) {
                        setCheckoutSuggestions (0, 1, 0, 1, 17, 2);
                    } else if (getRemaining() == 33) {
                        setCheckoutSuggestions (0, 1, 1, 1, 16, 2);
                    } else if (getRemaining() == 32) {
                        setCheckoutSuggestions (0, 1, 0, 1, 16, 2);
                    } else if (getRemaining() == 31) {
                        setCheckoutSuggestions (0, 1, 7, 1, 12, 2);
                    } else if (getRemaining() == 30) {
                        setCheckoutSuggestions (0, 1, 0, 1, 15, 2);
                    } else if (getRemaining() == 29) {
                        setCheckoutSuggestions (0, 1, 5, 1, 12, 2);
                    } else if (getRemaining() == 28) {
                        setCheckoutSuggestions (0, 1, 0, 1, 14, 2);
                    } else if (getRemaining() == 27) {
                        setCheckoutSuggestions (0, 1, 3, 1, 12, 2);
                    } else if (getRemaining() == 26) {
                        setCheckoutSuggestions (0, 1, 0, 1, 13, 2);
                    } else if (getRemaining() == 25) {
                        setCheckoutSuggestions (0, 1, 1, 1, 12, 2);
                    } else if (getRemaining() == 24) {
                        setCheckoutSuggestions (0, 1, 0, 1, 12, 2);
                    } else if (getRemaining() == 23) {
                        setCheckoutSuggestions (0, 1, 7, 1, 8, 2);
                    } else if (getRemaining() == 22) {
                        setCheckoutSuggestions (0, 1, 0, 1, 11, 2);
                    } else if (getRemaining() == 21) {
                        setCheckoutSuggestions (0, 1, 5, 1, 8, 2);
                    } else if (getRemaining() == 20) {
                        setCheckoutSuggestions (0, 1, 0, 1, 10, 2);
                    } else if (getRemaining() == 19) {
                        setCheckoutSuggestions (0, 1, 3, 1, 8, 2);
                    } else if (getRemaining() == 18) {
                        setCheckoutSuggestions (0, 1, 0, 1, 9, 2);
                    } else if (getRemaining() == 17) {
                        setCheckoutSuggestions (0, 1, 9, 1, 4, 2);
                    } else if (getRemaining() == 16) {
                        setCheckoutSuggestions (0, 1, 0, 1, 8, 2);
                    } else if (getRemaining() == 15) {
                        setCheckoutSuggestions (0, 1, 7, 1, 4, 2);
                    } else if (getRemaining() == 14) {
                        setCheckoutSuggestions (0, 1, 0, 1, 7, 2);
                    } else if (getRemaining() == 13) {
                        setCheckoutSuggestions (0, 1, 5, 1, 4, 2);
                    } else if (getRemaining() == 12) {
                        setCheckoutSuggestions (0, 1, 0, 1, 6, 2);
                    } else if (getRemaining() == 11) {
                        setCheckoutSuggestions (0, 1, 3, 1, 4, 2);
                    } else if (getRemaining() == 10) {
                        setCheckoutSuggestions (0, 1, 0, 1, 5, 2);
                    } else if (getRemaining() == 9) {
                        setCheckoutSuggestions (0, 1, 1, 1, 4, 2);
                    } else if (getRemaining() == 8) {
                        setCheckoutSuggestions (0, 1, 0, 1, 4, 2);
                    } else if (getRemaining() == 7) {
                        setCheckoutSuggestions (0, 1, 3, 1, 2, 2);
                    } else if (getRemaining() == 6) {
                        setCheckoutSuggestions (0, 1, 0, 1, 3, 2);
                    } else if (getRemaining() == 5) {
                        setCheckoutSuggestions (0, 1, 1, 1, 2, 2);
                    } else if (getRemaining() == 4) {
                        setCheckoutSuggestions (0, 1, 0, 1, 2, 2);
                    } else if (getRemaining() == 3) {
                        setCheckoutSuggestions (0, 1, 1, 1, 1, 2);
                    } else if (getRemaining() == 2) {
                        setCheckoutSuggestions (0, 1, 0, 1, 1, 2);
                    } else {
                        // As in the other table, remainders of 1 or less store zeros.
                        setCheckoutSuggestions (0, 1, 0, 1, 0, 1);
                    }
                }
            }
        }
    }

    /**
     * Labels only the third stored pair; the first two pairs never affect the result. For example,
     * remaining 170 stores (25,2) third and yields "Bull", and 100 stores (20,2) and yields "D20".
     */
    public String getCheckoutSuggestion() {
        String sug;
        // Tested here because describeThrow would render 0 as "0" rather than "-".
        if (suggestion3 == 0) {
            sug = "-";
        } else {
            sug= describeThrow(suggestion3, suggestionMultiplier3);
        }
        return sug;
    }

    public int getRemaining() {
        // Read by updateCheckoutSuggestions once per comparison in its lookup chain.
        return remaining;
    }

    /**
     * Orders ascending by remaining: a player with 40 left compares below one with 100 left, and
     * equal remainders give 0 whatever the other fields hold. A non-Player argument makes the cast
     * throw ClassCastException.
     */
    @Override
    public int compareTo(final Object obj) {
        return Integer.compare(remaining, ((Player) obj).remaining);
    }

    /**
     * Maps dart number 1, 2 or 3 to describeThrow of that dart's score and multiplier; any other
     * number returns the empty string. A stored score of 0 shows "0" and the -1 default shows "-".
     */
    public String getDartText(final int dartNo) {
        String result= "";
        if (dartNo == 1) {
            result = describeThrow(dart1Score, dart1Multiplier);
        } else if (dartNo == 2) {
            result = describeThrow(dart2Score, dart2Multiplier);
        } else if (dartNo == 3) {
            result = describeThrow(dart3Score, dart3Multiplier);
        }
        return result;
    }

    /**
     * Clears the flags and sets each suggested pair to zero points with multiplier 1, but does not
     * run the lookup. Until updateCheckoutSuggestions is called, getCheckoutSuggestion returns
     * "-".
     */
    public void refreshCheckout() {
        checkoutShown1 = false;
        checkoutShown2 = false;
        checkoutShown3 = false;
        suggestion1 = 0;
        suggestion2 = 0;
        suggestion3 = 0;
        suggestionMultiplier1 = 1;
        suggestionMultiplier2 = 1;
        suggestionMultiplier3 = 1;
    }

    /**
     * Checks all three pairs before storing any, so a failing call leaves the previous suggestion
     * in place. Points must be 0 to 20 or 25; negatives, 21 to 24 and anything above 25 throw
     * IllegalArgumentException. 25 may not carry multiplier 3, and other multiplier values are
     * stored as given. For example, (20,3,20,3,25,2) stores T20, T20, Bull, while a first pair of
     * (25,3) throws.
     */
    public void setCheckoutSuggestions(final int points1, final int multiplier1, final int points2, final int multiplier2, final int points3, final int multiplier3) {
        if (points1 < 0 || points1 > 25 || points1 == 21 || points1 == 22 || points1 == 23 || points1 == 24) {
            throw new IllegalArgumentException("no valid points in updateCheckoutSuggestions");
        } else if (points2 < 0 || points2 > 25 || points2 == 21 || points2 == 22 || points2 == 23 || points2 == 24) {
            throw new IllegalArgumentException("no valid points in updateCheckoutSuggestions");
        } else if (points3 < 0 || points3 > 25 || points3 == 21 || points3 == 22 || points3 == 23 || points3 == 24) {
            throw new IllegalArgumentException("no valid points in updateCheckoutSuggestions");
        } else if (points1 == 25 && multiplier1 == 3) {
            throw new IllegalArgumentException("no valid combination of points and points factor in updateCheckoutSuggestions");
        } else if (points2 == 25 && multiplier2 == 3) {
            throw new IllegalArgumentException("no valid combination of points and points factor in updateCheckoutSuggestions");
        } else if (points3 == 25 && multiplier3 == 3) {
            throw new IllegalArgumentException("no valid combination of points and points factor in updateCheckoutSuggestions");
        } else {
            // Reached only when every check has passed, so the six fields are always written as
            // one set.
            suggestion1 = points1;
            suggestionMultiplier1 = multiplier1;
            suggestion2 = points2;
            suggestionMultiplier2 = multiplier2;
            suggestion3 = points3;
            suggestionMultiplier3 = multiplier3;
        }
    }

    /** Sum of the leg averages of the match. */
    public double getAverageTotal() {
        return averageTotal;
    }

    /** Legs played in the match. */
    public int getTriplesHit() {
        return triplesHit;
    }

    /** The display name. */
    public String getClub() {
        return club;
    }

    /** Sets won in the match. */
    public int getHundredPlusCount() {
        return hundredPlusCount;
    }

    /** Legs won in the match. */
    public int getMissCount() {
        return missCount;
    }

    /** Darts thrown in the match (the legs' darts added up at each leg end). */
    public int getHighestTurn() {
        return highestTurn;
    }

    @Override
    public String toString() {
        // Joins name, club, remaining and average; for example, name P1, club C, 32 left and
        // average 45.5 give "Player P1, C, 32, 45.5".
        return "Player " + name + ", " + club + ", " + remaining + ", " + average;
    }

    /**
     * Copies every field. match is assigned by reference, so the copy and the source share one
     * CheckoutMode.
     */
    public Player(Player other) {
        // Reads every field from other directly, so a null argument fails here with
        // NullPointerException.
        name = other.name;
        club = other.club;
        startScore = other.startScore;
        remaining = other.remaining;
        turnCount = other.turnCount;
        dart1Score = other.dart1Score;
        dart2Score = other.dart2Score;
        dart3Score = other.dart3Score;
        dart1Multiplier = other.dart1Multiplier;
        dart2Multiplier = other.dart2Multiplier;
        dart3Multiplier = other.dart3Multiplier;
        match = other.match;
        legsWon = other.legsWon;
        setsWon = other.setsWon;
        finishMode = other.finishMode;
        average = other.average;
        averageTotal = other.averageTotal;
        throwsCount = other.throwsCount;
        bustCount = other.bustCount;
        ton80Count = other.ton80Count;
        highestTurn = other.highestTurn;
        hundredPlusCount = other.hundredPlusCount;
        ton40Count = other.ton40Count;
        missCount = other.missCount;
        hitCount = other.hitCount;
        triplesHit = other.triplesHit;
        turnEnded = other.turnEnded;
        currentLeg = other.currentLeg;
        // The suggestion fields and flags are copied before the final lookup, so a suggestion
        // frozen in the source survives into the copy.
        suggestion1 = other.suggestion1;
        suggestion2 = other.suggestion2;
        suggestion3 = other.suggestion3;
        suggestionMultiplier1 = other.suggestionMultiplier1;
        suggestionMultiplier2 = other.suggestionMultiplier2;
        suggestionMultiplier3 = other.suggestionMultiplier3;
        checkoutShown1 = other.checkoutShown1;
        checkoutShown2 = other.checkoutShown2;
        checkoutShown3 = other.checkoutShown3;
        legTurns = other.legTurns;
        legDarts = other.legDarts;
        setTurns = other.setTurns;
        setDarts = other.setDarts;
        // If a copied flag is true and remaining is 170 or less, the copied suggestion stays.
        // Otherwise the suggestion is recomputed from the copied remaining and finishMode, and
        // above 170 it is zeroed even when a flag was copied.
        updateCheckoutSuggestions();
    }

}

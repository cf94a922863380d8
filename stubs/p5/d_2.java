// Stand-in for kotlin.ranges.IntRange (shrunk name; final in the library); D is EMPTY.
package p5;

public class d_2 extends b_2 {
    public static final d_2 D = new d_2(1, 0, 1);

    /**
     * Takes any step, where Kotlin's IntRange always has step 1.
     */
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}

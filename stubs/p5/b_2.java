// Stand-in for kotlin.ranges.IntProgression (shrunk name; final in the library): first, last, step.
package p5;

public class b_2 {
    public final int A;
    public final int B;
    public final int C;

    /**
     * Keeps last as given and accepts a zero step, unlike Kotlin's IntProgression, which rejects
     * step 0 and rounds last to the step.
     */
    public b_2(int first, int last, int step) {
        A = first;
        B = last;
        C = step;
    }
}

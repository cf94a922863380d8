// Stand-in for Material's ViewUtils.RelativePadding (shrunk name): start, top, end and bottom padding.
package androidx.recyclerview.widget;

public class K_2 {
    /** start */
    public int a;
    /** top */
    public int b;
    /** end */
    public int c;
    /** bottom */
    public int d;

    public K_2(int start, int top, int end, int bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}

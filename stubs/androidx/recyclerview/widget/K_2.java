// Stand-in for com.google.android.material.internal.ViewUtils.RelativePadding (shrunk name).
package androidx.recyclerview.widget;

public final class K_2 {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public K_2(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

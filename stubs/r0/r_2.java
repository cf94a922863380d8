// Stand-in for the missing compiled Card content lambda of the statistics card (shrunk name).
package r0;

public final class r_2 {
    public final Object stats;
    public final int id;

    public r_2(Object stats, int id) {
        this.stats = stats;
        this.id = id;
    }
}

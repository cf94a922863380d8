// Stand-in for a merged compiled restart lambda (shrunk name) of the compiled-form statistics code.
package B;

public final class k_2 {
    public final int changed;
    public final int id;
    public final Object value;

    public k_2(int changed, int id, Object value) {
        this.changed = changed;
        this.id = id;
        this.value = value;
    }
}

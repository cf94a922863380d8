// Stand-in for a merged compiled restart lambda (shrunk name) of the compiled-form statistics code.
package J;

public final class u0_2 {
    public final Object viewModel;
    public final int changed;
    public final int id;
    public final Object players;

    public u0_2(Object viewModel, int changed, int id, Object players) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.id = id;
        this.players = players;
    }
}

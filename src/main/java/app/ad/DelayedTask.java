/*
 * Callable that returns one part of an AdDeviceInfo's data as a JsonStore. Kind 0 selects the
 * primary part and any other kind selects the secondary part. Before reading, it calls the
 * matching gate with delayMillis, but only when the gate's flag is false and the delay is
 * positive.
 */
package app.ad;

import java.util.concurrent.Callable;

public final class DelayedTask implements Callable {
    public final AdDeviceInfo source;
    public final long delayMillis;
    public final int kind;

    public DelayedTask(AdDeviceInfo source, long delayMillis, int kind) {
        this.kind = kind;
        this.source = source;
        this.delayMillis = delayMillis;
    }

    // Waits up to delayMillis for the requested part to become ready, then reads it.
    public final JsonStore execute() {
        int kind = this.kind;
        long delayMillis = this.delayMillis;
        AdDeviceInfo source = this.source;
        switch (kind) {
            case 0:
                L.D_2 gate = source.primaryGate;
                // With a delay of 0 or less, the gate is skipped and the part is read at once,
                // whether or not the flag is set.
                if (!gate.a && delayMillis > 0L) {
                    gate.a(delayMillis);
                }
                return source.primaryInfo();
            default:
                L.D_2 gate2 = source.secondaryGate;
                if (!gate2.a && delayMillis > 0L) {
                    gate2.a(delayMillis);
                }
                return source.secondaryInfo();
        }
    }

    @Override
    public final Object call() {
        // Both branches are identical, so kind only takes effect inside execute.
        switch (kind) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}

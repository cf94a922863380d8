// Stand-in for androidx.core AutoScrollHelper.ClampedScroller (made-up name): the ramp of an
// auto-scroll run.
package app.scroll;

public class ScrollState {
    public long startTime;
    public long endTime = -1L;
    public long lastTime;
    public float velocity;
    public int duration = 500;
    public float scale = 1.0f;
    public int rampUpDuration = 500;

    /** The ramp value (0 to 1) at the given time. */
    public float interpolate(long currentTime) {
        if (currentTime < startTime) {
            return 0.0f;
        }
        // Linear here; androidx's ClampedScroller reaches only 0.5 before stopping.
        float value = Math.min(1.0f, (currentTime - startTime) / (float) rampUpDuration);
        if (endTime >= 0 && currentTime > endTime) {
            value *= Math.max(0.0f, 1.0f - (currentTime - endTime) / (float) duration);
        }
        return value;
    }
}

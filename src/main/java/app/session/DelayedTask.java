/*
 * Base for work posted after a delay to the main thread: scheduleDelayed cancels any pending post,
 * stamps startTime from the host clock and posts the runnable, while cancel zeroes startTime and
 * removes the runnable. Subclasses supply execute. Every instance shares one handler bound to the
 * main looper, created on first use.
 */
package app.session;

import android.os.Handler;

import app.runner.TaskRunnable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.S_2;

public abstract class DelayedTask {
    public final AppContext host;
    public final TaskRunnable runnable;
    public volatile long startTime;

    public DelayedTask(AppContext hostContext) {
        Preconditions.checkNotNull(hostContext);
        this.host = hostContext;
        this.runnable = new TaskRunnable(this, 21, hostContext);
    }

    public abstract void execute();

    public final void cancel() {
        this.startTime = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final void scheduleDelayed(long delay) {
        cancel();
        // A negative delay only cancels, leaving startTime at zero.
        if (delay >= 0L) {
            this.startTime = this.host.getClock().currentTimeMillis();
            if (!getHandler().postDelayed(this.runnable, delay))
                this.host.getLogger().error.log(delay, "Failed to schedule delayed post. time");
        }
    }

    public final Handler getHandler() {
        if (handler != null)
            return handler;
        // Checked again under the class lock so concurrent first calls build just one handler.
        synchronized (DelayedTask.class) {
            if (handler == null)
                handler = new S_2(this.host.getContext().getMainLooper());
            return handler;
        }
    }

    public static volatile S_2 handler;
}

// Stand-in for AdColony SDK internal ADCLog message builder and logger (also logging.LogHelper, app.util.LogUtil, app.log.LogUtil); logs to android.util.Log.
package app.log;

import android.util.Log;

import app.ad.MultiValueHolder;

public class AdLogger {
    public final StringBuilder value;
    public final StringBuilder builder;
    public final StringBuilder buffer;

    public AdLogger(String text) {
        value = new StringBuilder(text);
        builder = value;
        buffer = value;
    }

    public static MultiValueHolder newMessage(int kind, String text) {
        MultiValueHolder holder = new MultiValueHolder(kind);
        holder.appendString(text);
        return holder;
    }

    public static AdLogger entry(int kind, String text) {
        return new AdLogger(text);
    }

    public static AdLogger newEntry(int kind, String text) {
        return new AdLogger(text);
    }

    public static AdLogger build(int kind, String text) {
        return new AdLogger(text);
    }

    public static AdLogger createMessage(int kind, String text) {
        return new AdLogger(text);
    }

    public static AdLogger message(int kind, String text) {
        return new AdLogger(text);
    }

    public static AdLogger concat(int kind, String first, String second) {
        return new AdLogger(first + second);
    }

    public static app.ad.MessageBuilder newBuilder(int kind, String text) {
        return new app.ad.MessageBuilder(text);
    }

    public static AdLogger createPathMessage(int kind, String text, String path) {
        return new AdLogger(text + path);
    }

    public static String format(String text, int number) {
        return text + number;
    }

    public static String joinPath(String folder, String name) {
        return folder + name;
    }

    public void flush() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    public static void log(boolean urgent, String message, int module, int level) {
        if (level == 0) {
            Log.e("AdColony", message);
        } else {
            Log.d("AdColony", message);
        }
    }
}

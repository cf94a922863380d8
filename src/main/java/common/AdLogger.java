package common;

import android.widget.TextView;

import java.util.Arrays;

/** String helpers the screens share. */
public class AdLogger {
    public static String concat(String text, int number) {
        return text + number;
    }

    public static String withSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String buildKey(String playerId, String suffix) {
        return playerId + suffix;
    }

    /** Sets the text of view to format filled with the first count of args. */
    public static void setFormattedText(Object[] args, int count, String format, TextView view) {
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }
}

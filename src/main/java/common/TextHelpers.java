/*
 * Shared String.format helper for TextViews.
 */
package common;

import android.widget.TextView;

import java.util.Arrays;

/** Text helper the screens share. */
public class TextHelpers {
    /** Sets the text of view to format filled with the first count of args. */
    public static void setFormattedText(Object[] args, int count, String format, TextView view) {
        // copyOf keeps the first count args and pads with null when count exceeds args.length; a
        // negative count throws.
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }
}

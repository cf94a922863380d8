/*
 * Two small text helpers: one fills a string resource with arguments into a view, and the other
 * joins five parts into one builder.
 */
package text;

import android.content.res.Resources;
import android.widget.TextView;

/** Text helpers of the statistics screen. */
public final class TextFormatter {
    /** Sets the text of target to the string id filled with args; next is the row set after it. */
    public static void formatInto(Resources resources, int id, Object[] args, TextView target, TextView next) {
        target.setText(resources.getString(id, args));
    }

    public static StringBuilder startMessage(String first, int firstNumber, String second, int secondNumber, String third) {
        // Numbers are appended as decimal text, so ("Leg ", 2, " of ", 5, ".") gives "Leg 2 of
        // 5.". The result is a StringBuilder, not a String.
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(firstNumber);
        sb.append(second);
        sb.append(secondNumber);
        sb.append(third);
        return sb;
    }
}

/*
 * Stateless static helpers. They map small int codes to dimension resources or display names,
 * combine hash values, build strings, and wrap single coroutine service instances in iterators.
 * The name mappers disagree on unknown codes: getDimensionResId and getTypeName throw, while the
 * others return the text "null".
 */
package app.ad;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.elevation.ElevationOverlayProvider;

import de.norlevio.dartcounter.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class Helpers {
    /**
     * Despite the name, the result is a colour int. The dimension for the kind is used as the
     * elevation for an overlay on the theme's colorSurface, which defaults to 0 when the attribute
     * is missing.
     */
    public static final int getScaledDimension(int dimensionKind, Context context) {
        float dimension = context.getResources().getDimension(getDimensionResId(dimensionKind));
        return new ElevationOverlayProvider(context).compositeOverlayIfNeeded(MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface, 0), dimension);
    }

    public static int getDimensionResId(int kind) {
        switch (kind) {
            case 1:
                return R.dimen.surface_level0;
            case 2:
                return R.dimen.surface_level1;
            case 3:
                return R.dimen.surface_level2;
            case 4:
                return R.dimen.surface_level3;
            case 5:
                return R.dimen.surface_level4;
            case 6:
                return R.dimen.surface_level5;
            default:
                // Throwing null raises a NullPointerException, so any kind outside 1 to 6 fails
                // here.
                throw null;
        }
    }

    /**
     * Only codes 1 ("generic") and 2 ("video") are accepted; any other code throws
     * NullPointerException.
     */
    public static String getTypeName(int type) {
        if (type != 1) {
            if (type != 2) {
                throw null;
            }
            return "video";
        }
        return "generic";
    }

    /**
     * Int arithmetic wraps on overflow. Example: value 0.0f has hash 0, so hash 5 and factor 31
     * give (0 + 5) * 31 = 155.
     */
    public static int combineFloatHash(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so true with hash 0 and factor 31
     * gives 38161.
     */
    public static int combineBoolHash(boolean flag, int hash, int factor) {
        return (Boolean.hashCode(flag) + hash) * factor;
    }

    /**
     * The returned string is the builder's entire contents, not just the appended value, and the
     * builder keeps the appended text.
     */
    public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The builder is returned rather than a string, so callers can keep appending.
     */
    public static StringBuilder concatStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Any failure while creating the handler is rethrown as ServiceConfigurationError with the
     * same message and cause.
     */
    public static Iterator loadPrimaryServices() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static void writeHeader(int tag, L.r_2 output, int value, t0.g_2 message) {
        output.d0(tag);
        output.c(value, message);
    }

    public static void appendLong(long value, StringBuilder builder, String separator) {
        builder.append((Object) e0.q_2.i(value));
        builder.append(separator);
    }

    /**
     * The four flags are passed to t in parameter order; reordering the calls changes the output.
     */
    public static void writeBooleans(L.r_2 output, boolean first, boolean second, boolean third, boolean fourth) {
        output.t(first);
        output.t(second);
        output.t(third);
        output.t(fourth);
    }

    /**
     * Never returns normally: it throws ClassCastException for every argument, including null.
     */
    public static void failCast(Y.o_2 value) {
        throw new ClassCastException();
    }

    public static Iterator loadSecondaryServices() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Codes 1 to 4 map to LOW, NORMAL, HIGH and IMMEDIATE. Any other code yields the four-letter
     * string "null", not a null reference.
     */
    public static String priorityName(int priority) {
        if (priority != 1) {
            if (priority != 2) {
                if (priority != 3) {
                    if (priority != 4) {
                        return "null";
                    }
                    return "IMMEDIATE";
                }
                return "HIGH";
            }
            return "NORMAL";
        }
        return "LOW";
    }

    /**
     * Codes 1 to 5 run Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle;
     * anything else gives the text "null".
     */
    public static String layoutStateName(int state) {
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state != 4) {
                        if (state != 5) {
                            return "null";
                        }
                        return "Idle";
                    }
                    return "LookaheadLayingOut";
                }
                return "LayingOut";
            }
            return "LookaheadMeasuring";
        }
        return "Measuring";
    }

    /**
     * Codes 1 to 10 map to token names in declaration order; 0, negatives and larger values give
     * the text "null".
     */
    public static String jsonTokenName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}

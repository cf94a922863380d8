/*
 * Static helpers for JSON stores, files, Room databases, Android views and resources, Kotlin
 * ranges and coroutines, and HTTP cache headers, plus a few abstract hooks for subclasses. Every
 * JSON read and write locks the store's underlying JSON object, so threads sharing one store take
 * turns; put and file failures are logged through AdLogger instead of thrown. Loading reads text
 * through AdController's file system and passes it to parseJsonObject, so both read and parse
 * failures end in an empty store. The coroutine helpers take what they need from the caller's
 * CoroutineContext: its Job for activity checks and its interceptor for delays. The cache helpers
 * turn response headers into an entry with absolute expiry times, using parseHttpDate for every
 * date header.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.ad.JsonStore;
import app.ad.MultiValueHolder;
import app.log.AdLogger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.internal.Segment;

import org.json.JSONArray;
import org.json.JSONException;

import sdk.AdController;

/**
 * Only the six abstract hooks make the class abstract; every static helper can be called without a
 * subclass instance.
 */
public abstract class CoreUtils implements j1.n0_2 {
    /**
     * Reads {@code String} {@code key} of {@code JSONStore} and returns it, or returns null if it does not exist
     * @param objKey the store to read from
     * @param key the key to search for
     * @return the value that corresponds to the key, or null
     */
    public static String getJsonString(JsonStore objKey, String key) {
        // Readers and writers of the same store lock this one object, so a read never sees a put
        // that is only half done.
        synchronized (objKey.json) {
            // isNull is true both for a missing key and for an explicit JSON null, so both cases
            // give null.
            if (objKey.json.isNull(key)) {
                return null;
            } else {
                Object jsonValue = objKey.json.opt(key);
                // Non-string values are turned into text, so a stored number 42 comes back as "42"
                // and a boolean as "true".
                return jsonValue instanceof String ? (String)jsonValue : (jsonValue==null ? null : String.valueOf(jsonValue));
            }
        }
    }
    /**
     * Gets a {@code long} of {@code key} in {@code JSONStore} (/objKey)
     * @param objKey the store to read from
     * @param key the key to search for
     * @param defaultVal value to return if nothing is found
     * @return the value that corresponds to the key, or defaultVal if this fails
     */
    public static long getJsonLong(JsonStore objKey, String key, long defaultVal) {
        synchronized (objKey.json) {
            // optLong also converts numeric strings and doubles, so a stored "15" gives 15, while
            // a missing or non-numeric value gives defaultVal.
            return objKey.json.optLong(key, defaultVal);
        }
    }

    public static MultiValueHolder getJsonArray(JsonStore objKey, String key) {
        synchronized (objKey.json) {
            JSONArray jsonValue = objKey.json.optJSONArray(key);
            // A missing key, or a value that is not an array, gives a fresh holder built the same
            // way as newJsonArray, so callers never receive null.
            return jsonValue == null ? new MultiValueHolder(3) : new MultiValueHolder(jsonValue);
        }
    }

    public static MultiValueHolder newJsonArray() {
        return new MultiValueHolder(3);
    }

    /**
     * As in the other put helpers here, a JSONException is logged and swallowed, so the caller
     * cannot tell that the put failed.
     */
    public static void putString2(JsonStore objKey, String key, String value) {
        try {
            objKey.putString(key, value);

        } catch (JSONException e) {
            // The holder's value is a StringBuilder (see the cast below), so each appendString
            // adds to a single log line.
            final MultiValueHolder logString = AdLogger.newMessage(2, "JSON error in ADCJSON putString(): ");
            logString.appendString(e.toString());
            logString.appendString( " with key: "+ key);
            logString.appendString( " and value: "+ value);
            AdLogger.log(true, ((StringBuilder) logString.value).toString(), 0, 0);
        }
    }

    public static void putArray2(JsonStore objKey, String key, MultiValueHolder value) {
        try{
            // JsonStore.putArray takes the value before the key, the reverse of this helper's
            // parameter order.
            objKey.putArray(value, key);
        } catch (JSONException e) {
            final MultiValueHolder logString = AdLogger.newMessage(2, "JSON error in ADCJSON putArray(): ");
            logString.appendString(e.toString());
            logString.appendString( " with key: "+ key);
            logString.appendString( " and value: "+ value);
            AdLogger.log(true, ((StringBuilder) logString.value).toString(), 0, 0);
        }
    }

    public static void putObject2(JsonStore objKey, String key, JsonStore value) {
        try{
            // The write goes straight to the underlying JSONObject rather than through a JsonStore
            // method, so the lock is taken here.
            synchronized (objKey.json) {
                // The nested store's own JSONObject is stored, not a copy, so later changes to
                // value also show up inside objKey.
                objKey.json.put(key, value.json);
            }
        } catch (JSONException e) {
            final MultiValueHolder logString = AdLogger.newMessage(2, "JSON error in ADCJSON putObject(): ");
            logString.appendString(e.toString());
            logString.appendString( " with key: "+ key);
            logString.appendString( " and value: "+ value);
            AdLogger.log(true, ((StringBuilder) logString.value).toString(), 0, 0);
        }
    }

    /**
     * Unlike the other put helpers, this one takes the value first and the key last.
     */
    public static void putInteger2(int value, JsonStore objKey, String key) {
        try{
            objKey.putInt(value, key);
        } catch (JSONException e) {
            final MultiValueHolder logString = AdLogger.newMessage(2, "JSON error in ADCJSON putInteger(): ");
            logString.appendString(e.toString());
            logString.appendString( " with key: ".concat(key));
            logString.appendString( " and value: "+ value);
            AdLogger.log(true, ((StringBuilder) logString.value).toString(), 0, 0);
        }
    }

    public static void putDouble2(JsonStore objKey, String key, double value) {
        try {
            synchronized (objKey.json) {
                // JSONObject.put rejects NaN and infinite doubles with a JSONException, which ends
                // up in the log below.
                objKey.json.put(key, value);
            }
        } catch(JSONException e) {
            final MultiValueHolder logString = AdLogger.newMessage(2, "JSON error in ADCJSON putDouble(): ");
            logString.appendString( " with key: ".concat(key));
            logString.appendString( " and value: "+ value);
            AdLogger.log(true, ((StringBuilder) logString.value).toString(), 0, 0);
        }
    }

    public static void putBoolean2(JsonStore objKey, String key, boolean value) {
        try{
            synchronized (objKey.json) {
                objKey.json.put(key, value);
            }
        } catch (JSONException e) {
            final MultiValueHolder logString = AdLogger.newMessage(2, "JSON error in ADCJSON putBoolean(): ");
            logString.appendString(e.toString());
            logString.appendString( " with key: "+ key);
            logString.appendString( " and value: "+ value);
            AdLogger.log(true, ((StringBuilder) logString.value).toString(), 0, 0);
        }
    }

    /**
     * Loads a {@link JsonStore} from a file; returns an empty store if reading fails.
     * @param path location to read from
     * @return the loaded store
     */
    public static JsonStore loadJson(String path) {
        try {
            // The file is read through the controller's file system and parsed by parseJsonObject.
            // That method handles bad JSON itself, so only the IOException from reading is caught
            // here.
            return parseJsonObject(AdController.getController().getFileSystem().read(path, false).toString(), "loadObject from filepath "+path);
        } catch (IOException e) {
            final MultiValueHolder logString = AdLogger.newMessage(2, "IOException in ADCJSON's loadObject: ");
            logString.appendString(e.toString());
            AdController.getController().getLogger().log(true, ((StringBuilder) logString.value).toString(), 0, 0);
        }
        // Reached only after a read failure, so callers always get a usable store.
        return new JsonStore();
    }

    /**
     * Saves this JSONStore to {@code filepath} location as text.
     * @param objKey the JSONStore to save
     * @param filepath location to save it to
     */
    public static void saveJson(JsonStore objKey, String filepath) {
        try {
            // The store's text form is written as is, with the false flag passed straight through
            // to the file system.
            AdController.getController().getFileSystem().write(filepath, objKey.toString(), false);
        } catch (IOException e) {
            final MultiValueHolder logString = AdLogger.newMessage(2, "IOException in ADCJSON's saveObject: ");
            logString.appendString(e.toString());
            AdLogger.log(true, ((StringBuilder) logString.value).toString(), 0, 0);
        }
    }

    /**
     * Collects every trigger name first and then drops only those with the room_fts_content_sync_
     * prefix; other triggers are left alone.
     */
    public static final void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        ListBuilder triggers = new ListBuilder();

        // All names are read before any DROP runs, so the schema does not change while this cursor
        // is still open.
        final Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while(cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } catch (Throwable e) {
            // closeFinally closes the cursor and attaches any close failure to e as a suppressed
            // exception before e is rethrown.
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);
        ListIterator iterator = CollectionsKt.build(triggers).listIterator(0);
        while(iterator.hasNext()) {
            String triggerName = (String)iterator.next();
            Intrinsics.checkNotNullExpressionValue(triggerName, "triggerName");

            if (triggerName.startsWith("room_fts_content_sync_")) {
                // IF EXISTS makes a repeated call harmless once the triggers are gone; the name is
                // appended to the statement as read.
                db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    /**
     * The interface methods b and c are implemented as no-ops.
     */
    @Override
    public void b() {}

    @Override
    public void c() {}

    /**
     * Subclasses supply these abstract hooks; nothing in this class calls them.
     */
    public abstract boolean isValid(s0.b_2 value);

    public abstract Object readEntry(s0.e_2 entry);

    public abstract Constructor findConstructor(Class type);

    public abstract String[] getFieldNames(Class type);

    public abstract boolean isSupported(Class type);

    public abstract Method findMethod(Class type, Field field);

    /**
     * The lock is held while both the length and each element are read, so the array's size cannot
     * change between sizing the result and filling it. An empty array gives a zero-length result.
     */
    public static String[] arrayToStrings(MultiValueHolder objKey) {
        String[] liststring;
        synchronized ((JSONArray) objKey.value) {
            liststring = new String[((JSONArray) objKey.value).length()];

            for(int i = 0; i < ((JSONArray) objKey.value).length(); ++i) {
                liststring[i] = objKey.getString(i);
            }
        }

        return liststring;
    }

    /**
     * Keys from later stores overwrite earlier ones, so merging {a:1,b:2} and then {b:3} gives
     * {a:1,b:3}. Null stores are skipped, and the result is a new store.
     */
    public static JsonStore mergeJson(JsonStore... objValArray) {
        JsonStore mergedObj = new JsonStore();

        for (JsonStore store : objValArray) {
            if (store != null) {
                // mergedObj is a new local store, so no other thread can already hold its lock
                // while a source store is locked inside it.
                synchronized(mergedObj.json) {
                    synchronized(store.json) {
                        Iterator<String> keys = store.json.keys();

                        while(keys.hasNext()) {
                            String objKey = keys.next();
                            try {
                                mergedObj.json.put(objKey, store.json.get(objKey));
                            } catch (JSONException e) {
                                // A key that fails is skipped, and the remaining keys are still
                                // merged.
                                continue;
                            }
                        }
                    }
                }
            }
        }

        return mergedObj;
    }

    /**
     * Parses a {@link JsonStore}; returns an empty store if parsing fails.
     */
    public static JsonStore parseJsonObject(String jsonString, String info) {
        try {
            return new JsonStore(jsonString);
        } catch (JSONException e) {
            // With a null info the logged message is empty; otherwise it is the info text, a colon
            // and the exception.
            final MultiValueHolder logString = AdLogger.newMessage(2, info == null ? "" : info + ": " + e.toString());
            AdController.getController().getLogger().log(true, ((StringBuilder) logString.value).toString(), 0, 0);
        }
        return new JsonStore();

    }

    /**
     * On API 28 and later this uses the public createAsync factory. Older versions reach the
     * hidden Handler(Looper, Callback, boolean) constructor through reflection to get the same
     * asynchronous behaviour.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        } else {
            try {
                Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
                // A null callback and true as the async flag match what createAsync gives on newer
                // versions.
                return (Handler)constructor.newInstance(looper, null, true);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // Reflection failures are only logged, and control falls through to the plain
                // Handler below, whose messages are not asynchronous.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            } catch (InvocationTargetException e) {
                // An exception thrown by the constructor itself is unwrapped and rethrown, and a
                // checked cause is wrapped in a RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                } else if (cause instanceof Error) {
                    throw (Error) cause;
                } else {
                    throw new RuntimeException(cause);
                }
            }

            return new Handler(looper);
        }
    }

    /**
     * Reads the display density and the configured font scale once and passes both, with the
     * converter chosen below, to the L0.d_2 constructor.
     */
    public static final L0.d_2 createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;

        // When the flag from L0.h_2.a is set, the factory is skipped. Otherwise L0.m_2 is used
        // only if the factory returns null for this scale.
        if ((Boolean)L0.h_2.a.getValue()) {
            converter = new L0.m_2(fontScale);
        } else {
            converter = FontScaleConverterFactory.INSTANCE.forScale(fontScale);
            if (converter == null) {
                converter = new L0.m_2(fontScale);
            }
        }
        return new L0.d_2(
                context.getResources().getDisplayMetrics().density,
                fontScale,
                converter
        );
    }

    public static int getResourceIdFromAttr(Context context, int attr) {
        // Resolves the single attribute against the Animation_Activity style, so index 0 holds
        // attr; -1 means it has no resource value there.
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[] {attr});
        int resId = typedArray.getResourceId(0, -1);
        // The TypedArray must be recycled once it is no longer needed; resId has already been
        // read, so returning it afterwards is fine.
        typedArray.recycle();
        return resId;
    }


    /**
     * Maps a single-bit flag to its bit position, for example 1 to 0, 8 to 3 and 256 to 8. Zero,
     * combined bits such as 3, and anything above 256 throw.
     */
    public static int indexOfType(int type) {
        switch(type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            default:
                throw new IllegalArgumentException(AdLogger.concat("type needs to be >= FIRST and <= LAST, type=", type));
        }
    }


    public static final long hashLong(long value) {
        // The shift takes the high 32 bits and the int cast keeps the low 32; for
        // 0x0000000100000002 these are 1 and 2. The int result is sign-extended to long.
        return (long)b2.I_2.e((int)(value >> 32), (int)value);
    }

    public static final Map<?, ?> singleEntryMap(LinkedHashMap<?, ?> map) {
        // The map must not be empty, or next() throws NoSuchElementException; for a LinkedHashMap
        // the first inserted entry is used.
        final Map.Entry<?, ?> entry = map.entrySet().iterator().next();
        // The returned map is immutable and holds exactly that one entry.
        Map<?, ?> singleMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singleMap, "with(...)");
        return singleMap;
    }

    /**
     * Builds the constructor's arguments as from, to - 1 and step 1, so (0, 5) gives (0, 4, 1).
     * When to is Integer.MIN_VALUE, to - 1 would overflow, so the constant p5.d_2.D is returned
     * instead.
     */
    public static p5.d_2 intRangeDownTo(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return p5.d_2.D;
        } else {
            return new p5.d_2(from, to - 1, 1);
        }
    }

    public static p5.b_2 reversedProgression(p5.d_2 range) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        return new p5.b_2(range.A, range.B, range.C > 0 ? 2 : -2);
    }

    /**
     * Returns a size large enough that oldCapacity entries stay within a 0.75 fill ratio. For
     * example, 12 gives 12 / 0.75 + 1 = 17, and 2 gives 3. Negative input is returned unchanged.
     */
    public static int expandCapacity(int oldCapacity) {
        if (oldCapacity < 0) {
            return oldCapacity;
        } else if (oldCapacity < 3) {
            return oldCapacity + 1;
        } else {
            // 1073741824 is 2^30; at or above it the result is clamped to Integer.MAX_VALUE.
            return oldCapacity < 1073741824 ? (int)((float)oldCapacity / 0.75F + 1.0F) : Integer.MAX_VALUE;
        }
    }

    public static long maxLong(long val1, long val2) {
        return val1 < val2 ? val2 : val1;
    }

    public static float minFloat(float val1, float val2) {
        // If either argument is NaN the comparison is false, so val1 is returned.
        return val1 > val2 ? val2 : val1;
    }

    /**
     * For example, (15, 0, 10) gives 10, (-3, 0, 10) gives 0, and min == max always gives min. An
     * empty range throws even when the value would fit.
     */
    public static int coerceInt(int value, int min, int max) {
        if (min > max)
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        else if (value < min) {
            return min;
        } else return value > max ? max : value;
    }

    public static long coerceLong(long value, long min, long max) {
        if (min > max)
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        else if (value < min) {
            return min;
        } else return value > max ? max : value;
    }

    public static float coerceFloat(float value, float min, float max) {
        // A NaN value fails both comparisons and is returned as NaN.
        if (min > max)
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        else if (value < min) {
            return min;
        } else return value > max ? max : value;
    }

    public static double coerceDouble(double value, double min, double max) {
        // As with floats, a NaN value is returned unchanged.
        if (min > max)
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        else if (value < min) {
            return min;
        } else return value > max ? max : value;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static final <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is erased at runtime, so even a checked exception is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) exception;
    }



    public static final long packInts(int high, int low) {
        // The mask stops a negative low half from sign-extending into the high bits. For example,
        // packInts(1, -1) gives 0x1FFFFFFFF rather than -1.
        return (long)high << 32 | (long)low & 4294967295L;
    }

    public static final Result.Failure createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // A null exception fails the check and throws before any Failure is built.
        return new Result.Failure(exception);
    }

    // Returns COROUTINE_SUSPENDED while waiting, Unit otherwise
    public static final Object delay(long timeMillis, Continuation continuation) {
        // Zero or negative delays finish at once without suspending the caller.
        if (timeMillis <= 0L) {
            return Unit.INSTANCE;
        }
        // Intercepting the continuation means that a resume is dispatched through the caller's own
        // interceptor.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // This links the continuation to the caller's Job, so cancelling that Job ends the wait
        // early.
        cancellable.initCancellability();
        // Long.MAX_VALUE means wait forever: nothing is scheduled, and only cancellation ends the
        // wait.
        if (timeMillis < Long.MAX_VALUE) {
            getDelay(cancellable.getContext()).scheduleResumeAfterDelay(timeMillis, cancellable);
        }

        Object result = cancellable.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Any result other than the suspend marker means the continuation finished before it could
        // suspend, so the call returns Unit straight away.
        return Unit.INSTANCE;
    }

    public static final void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            // A Result.Failure carries its failure in exception, which is rethrown unchanged. Any other result
            // passes silently.
            throw CoreUtils.<RuntimeException>rethrow(((Result.Failure) result).exception);
        }
    }

    public static final void ensureActive(CoroutineContext context) {
        // A context without a Job never throws. An inactive Job must be a JobSupport, or the cast
        // fails.
        Job job = context.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw ((JobSupport) job).getCancellationException();
        }
    }

    public static final boolean isActive(CoroutineContext context) {
        Job job = context.get(Job.Key);
        // A context without a Job counts as active.
        if (job != null) {
            return job.isActive();
        }

        return true;
    }

    public static final Job requireJob(CoroutineContext context) {
        Job jobElement = context.get(Job.Key);
        if (jobElement == null) {
            throw new IllegalStateException("Current context doesn't contain Job in it: " +
                    context);
        }
        return jobElement;
    }

    public static final boolean isClosedToken(Object token) {
        // Matches by identity, so only that exact token object counts.
        return token == y5.a_2.b;
    }


    public static final Segment requireSegment(Object value) {
        // Apart from that token, value must be a Segment, or the cast throws ClassCastException.
        if (value == y5.a_2.b) {
            throw new IllegalStateException("Does not contain segment");
        }
        return (Segment) value;
    }

    /**
     * Bit 2 of mask replaces the given policy with SUSPEND before capacity is examined. The values
     * -2, -1, 0 and Integer.MAX_VALUE are the BUFFERED, CONFLATED, RENDEZVOUS and UNLIMITED
     * constants of Channel.
     */
    public static BufferedChannel createChannel(int capacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }

            if (capacity != -2) {
                if (capacity != -1) {
                    if (capacity == 0) {
                        // A rendezvous with a non-suspending policy becomes a one-slot channel
                        // with that policy; for example, (0, DROP_LATEST) gives a one-slot
                        // DROP_LATEST channel.
                        return onBufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(0, null) : new ConflatedBufferedChannel(1, onBufferOverflow, null);
                    } else if (capacity == Integer.MAX_VALUE) {
                        // An unlimited buffer never overflows, so the overflow policy is ignored.
                        return new BufferedChannel(Integer.MAX_VALUE, null);
                    } else {
                        return onBufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(capacity, null) : new ConflatedBufferedChannel(capacity, onBufferOverflow, null);
                    }
                } else {
                    if (onBufferOverflow != BufferOverflow.SUSPEND) {
                        String message = "CONFLATED capacity cannot be used with non-default onBufferOverflow";
                        // CONFLATED already implies dropping the oldest element, so it may only be
                        // combined with the default SUSPEND.
                        throw new IllegalArgumentException(message);
                    } else {
                        // Conflated means one slot in which each new element replaces the old one.
                        return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
                    }
                }
            } else {
                // BUFFERED with SUSPEND takes its size from v5.h_2.b; any other policy gives a
                // one-slot channel with that policy.
                return onBufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(v5.h_2.b, null) : new ConflatedBufferedChannel(1, onBufferOverflow, null);
            }
        }


    /**
     * For example, mask 6 keeps the given context but passes -3 as the capacity and SUSPEND as the
     * policy, while mask 0 passes all three arguments unchanged.
     */
    public static Flow createFlow(FusibleFlow flow,
                                    CoroutineContext context,
                                    int capacity,
                                    BufferOverflow onBufferOverflow,
                                    int mask) {
        // Bits of mask select the default for each argument
        return flow.fuse((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? -3 : capacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    public static final Delay getDelay(CoroutineContext context) {
        // The interceptor element is usually the dispatcher; its Delay implementation is used only
        // when it has one.
        CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
        Delay delay;
        if (element instanceof Delay) {
            delay = (Delay)element;
        } else {
            delay = null;
        }

        // The interceptor is used only if it implements Delay. Otherwise the fallback applies, so
        // the result is never null.
        if (delay == null) {
            delay = DefaultExecutorKt.getDefaultDelay();
        }

        return delay;
    }

    public static void setDrawableTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    public static void setDrawableTintList(Drawable drawable, ColorStateList list) {
        DrawableCompat.setTintList(drawable, list);
    }

    public static void setDrawableTintMode(Drawable drawable, PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(drawable, mode);
    }

    /**
     * The null argument means no parent, so the new Job stays active until it is completed or
     * cancelled.
     */
    public static JobImpl newEmptyContext() {
        return new JobImpl(null);
    }

    /**
     * Deletes depth-first and carries on past failures. If listFiles returns null, the call
     * returns false without deleting anything. A child that cannot be deleted leaves the directory
     * non-empty, so its own delete and the result are both false.
     */
    public static boolean deleteRecursively(File f) {
        if (f.isDirectory()) {
            File[] childFiles = f.listFiles();
            if (childFiles == null) {
                return false;
            } else {
                boolean success = true;
                for(File child : childFiles) {
                    // The recursive call comes before && so that one failure does not
                    // short-circuit the deletion of the remaining children.
                    success = deleteRecursively(child) && success;
                }
                // The emptied directory goes last.
                return f.delete() && success;
            }
        }
        // Plain files and paths that do not exist end here; a missing path gives false.
        return f.delete();
    }

    /**
     * Chooses a click, long-click or touch listener from the hook's type. A hook of none of these
     * types attaches nothing, and each listener replaces any earlier one of the same kind on the
     * view.
     */
    public static final void attachEventHook(View view, androidx.recyclerview.widget.i0_2 holder, Q4.a_2 hook) {
        Intrinsics.checkNotNullParameter(hook, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        if (hook instanceof N4.b_2) {
            view.setOnClickListener(new K4.l_2(holder, 1, hook));
        } else if (hook instanceof N4.c_2) {
            view.setOnLongClickListener(new K4.g_2(holder, 3, hook));
        } else if (hook instanceof N4.d_2) {
            view.setOnTouchListener(new R4.e_2(holder, hook));
        }
    }

    /**
     * Builds a cache entry from the response headers.
     * @param response the network response
     * @return the entry, or null if the headers forbid caching
     */
    public static r2.b_2 parseCacheHeaders(r2.i_2 response) {
        // now is read once, so both expiry times below are absolute and measured from this moment.
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.b;
        // Missing headers give null, the same result as headers that forbid caching.
        if (headers == null) {
            return null;
        } else {
            String headerValue = headers.get("Date");
            // A missing or unparseable Date gives 0, which rules out the Expires-based branch
            // further down.
            long serverDate = headerValue != null ? parseHttpDate(headerValue) : 0L;

            headerValue = headers.get("Cache-Control");
            long maxAge = 0L;
            long staleWhileRevalidate = 0L;
            boolean hasCacheControl = false;
            boolean mustRevalidate = false;

                if (headerValue != null) {
                    hasCacheControl = true;
                    String[] tokens = headerValue.split(",", 0);

                    for(int i = 0; i < tokens.length; ++i) {
                        String token = tokens[i].trim();
                        // no-cache or no-store anywhere in the list returns null at once, whatever
                        // the other directives say.
                        if (!token.equals("no-cache") && !token.equals("no-store")) {
                                    if (token.startsWith("max-age=")) {
                                        try {
                                            // 8 is the length of "max-age=". A malformed number
                                            // keeps the earlier value, and if the directive
                                            // appears more than once, the last parsed value wins.
                                            maxAge = Long.parseLong(token.substring(8));
                                        } catch (Exception e) {

                                        }
                                    } else if (token.startsWith("stale-while-revalidate=")) {
                                        try {
                                            // 23 is the length of "stale-while-revalidate=";
                                            // malformed numbers are ignored the same way.
                                            staleWhileRevalidate = Long.parseLong(token.substring(23));
                                        } catch (Exception e) {

                                        }

                                    } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                                        mustRevalidate = true;
                                    }
                        } else {
                            return null;
                        }
                    }
                }

            headerValue = headers.get("Expires");
            long expireTime = headerValue != null ? parseHttpDate(headerValue) : 0L;
            headerValue = headers.get("Last-Modified");
            long lastModified = headerValue != null ? parseHttpDate(headerValue) : 0L;
            String eTag = headers.get("ETag");

            long ttl;
            long softTtl;
            // Any Cache-Control header wins over Expires, even one without max-age, which gives
            // softTtl = now. With max-age=60 and stale-while-revalidate=30 at now=1,000,000,
            // softTtl is 1,060,000 and ttl is 1,090,000; must-revalidate makes ttl equal to
            // softTtl.
            if (hasCacheControl) {
                softTtl = now + maxAge * 1000L;
                ttl = mustRevalidate ? softTtl : staleWhileRevalidate * 1000L + softTtl;
            } else if (serverDate > 0L && expireTime >= serverDate) {
                softTtl = now + (expireTime - serverDate);
                ttl = softTtl;

            } else {
                // With neither header usable, both times are 0.
                ttl = 0L;
                softTtl = 0L;
            }

            // The soft expiry goes in f and the hard expiry in e; Date, Last-Modified and ETag go
            // in c, d and b, and the full header map goes in g.
            r2.b_2 entry = new r2.b_2();
            entry.a = response.a;
            entry.b = eTag;
            entry.f = softTtl;
            entry.e = ttl;
            entry.c = serverDate;
            entry.d = lastModified;
            entry.g = headers;
            entry.h = response.c;
            return entry;
        }
    }

    /**
     * Make a date and return the time since 1970. In ms.
     * @param dateStr the date to make
     * @return time since 1970 in ms, or 0 if it cannot be parsed.
     */
    public static long parseHttpDate(String dateStr) {
        try {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // The pattern expects day name, day, month abbreviation, year, time and zone in the US
            // locale.
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            // Dates that carry no usable zone are read as GMT.
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(dateStr).getTime();
        } catch (ParseException exception) {
            // "0" and "-1" take the quieter r2.q_2.d path; any other unparseable string goes to
            // Log.e together with the exception.
            if ("0".equals(dateStr) || "-1".equals(dateStr)) {
                r2.q_2.d("Unable to parse dateStr: %s, falling back to 0", dateStr);
            } else {
                Log.e(
                        "Volley",
                        r2.q_2.a("Unable to parse dateStr: %s, falling back to 0", dateStr),
                        exception);
            }
            // A result of 0 makes parseCacheHeaders treat the header as absent.
            return 0L;
        }
    }


    /**
     * Reads the charset from the Content-Type header.
     * @param defaultCharset returned when no charset is given
     * @param headers the response headers
     * @return the charset
     */
    public static String parseCharset(String defaultCharset, Map<String, String> headers) {
        if (headers == null) {
            return defaultCharset;
        } else {
            String contentTypeValue = (String)headers.get("Content-Type");
            if (contentTypeValue != null) {
                String[] params = contentTypeValue.split(";", 0);

                // Index 0 is the media type and is skipped. For "text/html; charset=UTF-8" the
                // second part splits into charset and UTF-8, so "UTF-8" is returned. Matching is
                // case-sensitive, the first charset wins, and parts with more than one "=" are
                // ignored.
                for(int i = 1; i < params.length; ++i) {
                    String[] pair = params[i].trim().split("=", 0);
                    if (pair.length == 2 && pair[0].equals("charset")) {
                        return pair[1] ;
                    }
                }
            }
            return defaultCharset;
        }
    }

    public static final Cursor queryCursor(RoomDatabase db, SupportSQLiteQuery sqLiteQuery) {
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(sqLiteQuery, "sqLiteQuery");
        // The null argument means the query runs without a cancellation signal.
        return db.query(sqLiteQuery, null);
    }
}

/*
 * Keeps one untyped value whose meaning is set by an integer tag, so one class can act in several
 * roles: a locked JSON array, a string builder for log text, a consent-source map with a one-line
 * text form, a field writer over an s2_2, a gzip JSON poster, a response dispatcher, a
 * launch-reply handler, an app set ID requester and result mapper, and a builder for the consent
 * component. Each constructor picks the tag and builds or stores the value. Most other methods
 * cast value to the one type they need, so a method that does not match the holder's role fails
 * with ClassCastException. Only toString, restoreState, getSerializedSize and provide branch on
 * the tag themselves. Every JSON array access locks the array, so several threads can share a
 * tag-3 holder.
 */
package app.ad;

import android.app.Application;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import app.session.AppSettings;
import app.session.ConsentSource;
import app.session.ConsentState;
import app.session.ConsentStates;
import app.session.ConsentType;
import app.session.EventRecorder;
import app.session.EventSink;
import app.session.LevelMap;
import app.session.MeasurementClient;
import app.session.MeasurementContext;
import app.session.MeasurementHost;

import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetIdProvider;
import appset.AppSetService;
import appset.ParcelHelper;

import billing.ProductEntry;

import chain.ChainedFactory;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.G2_2;
import com.google.android.gms.internal.measurement.P1_2;
import com.google.android.gms.internal.measurement.T1_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.p2_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.s2_2;

import composite.TripleFactory;

import consent.ConsentComponent;
import consent.EmptyFactory;
import consent.ExecutorFactory;
import consent.IndexedFactory;
import consent.LoadResult;
import consent.LoaderFactory;
import consent.ManagerFactory;
import consent.SettingsFactory;
import consent.Singletons;
import consent.StoreFactory;
import consent.ValueProvider;

import core.Registry;

import delivery.DeliveryRunnable;

import inject.ValueFactory;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

import app.util.CoreUtils;

import levels.LevelIndex;

import logging.LogHelper;

import mediation.NativeAdWrapper;

import network.HandlerExecutor;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import providers.SharedProvider;

import requests.AppSetRequestParams;

import store.AdStore;
import store.DeliveryCallback;

import suppliers.ValueSupplier;

import tasks.PendingResult;
import tasks.ResultMapper;
import tasks.ResultSource;
import tasks.ResultTask;

public final class MultiValueHolder implements RequestListener,
EventListener,
MediaViewListener,
RemoteCall,
ResultMapper,
ValueProvider,
ValueSupplier,
EventSink {

    /**
     * Holds the payload; its runtime type comes from the constructor and must match what each
     * method casts it to.
     */
    public Object value;
    /**
     * Chooses the branch taken by toString, restoreState, getSerializedSize and provide; the other
     * methods ignore it.
     */
    public int tag;

    /**
     * Builds a fresh container for the tag: 3 gets an empty JSON array, 4 a HeartbeatInfo, 25 an
     * empty consent-type map, and 15 stays null; any other tag gets a StringBuilder for appendInt,
     * appendString and logMessage.
     */
    public MultiValueHolder(int type) {
        tag = type;

        switch (type) {
            case 3:
                value = new JSONArray();
                return;
            case 4:
                value = new HeartbeatInfo();
                return;
            case 15:
                value = null;
                return;
            case 25:
                value = new EnumMap(ConsentType.class);
                return;
            default:
                value = new StringBuilder();
        }
    }

    /**
     * Records only the tag; the variant argument is ignored and value stays null until a caller
     * assigns it.
     */
    public MultiValueHolder(int type, int variant) {
        tag = type;
    }

    /**
     * reportOdt later casts value back to ActionMessage and replies to it.
     */
    public MultiValueHolder(ActionMessage actionMessage) {
        tag = 6;
        value = actionMessage;
    }

    /**
     * Malformed text throws JSONException from the JSONArray parse, before any field is set.
     */
    public MultiValueHolder(String str) throws JSONException {
        this(new JSONArray(str));
    }

    public MultiValueHolder(JSONArray jsonArray) {
        tag = 3;
        // getClass() forces a NullPointerException on null input, so a tag-3 holder built here
        // never wraps null.
        jsonArray.getClass();
        value = jsonArray;
    }

    /**
     * The int argument is ignored; this builds the same tag-10 payload holder as the one-argument
     * form.
     */
    public MultiValueHolder(JsonStore jsonStore, int type) {
        this(jsonStore);
    }

    public MultiValueHolder(s2_2 writer) {
        tag = 23;
        Charset charset = G2_2.a;
        // Sets writer.b to this holder, and writeGroup and writeMessage later pass writer.b to
        // schema.e. A null writer throws NullPointerException with the message output.
        if (writer != null) {
            value = writer;
            writer.b = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public MultiValueHolder(JsonStore jsonStore) {
        tag = 10;
        JsonStore payload;
        // Uses the store's payload object, or a new empty store when jsonStore is null, then
        // writes the current time to heartbeatLastTimestamp in the format of
        // HeartbeatInfo.DATE_FORMAT.
        if (jsonStore != null) {
            payload = jsonStore.optObject("payload");
        } else {
            payload = new JsonStore();
        }
        value = payload;
        CoreUtils.putString2(payload, "heartbeatLastTimestamp", HeartbeatInfo.DATE_FORMAT.format(new Date()));
    }

    public MultiValueHolder(Handler handler) {
        tag = 12;
        // deliverResponse later runs its DeliveryRunnable through this executor.
        value = new HandlerExecutor(handler);
    }

    public MultiValueHolder(MeasurementClient client) {
        tag = 27;
        // A null client fails here, at construction, not at first use.
        Preconditions.checkNotNull(client);
        value = client;
    }

    public MultiValueHolder(EnumMap enumMap) {
        tag = 25;
        // Copies the entries into a new map, so later setSource and setSourceFromCode calls do not
        // change the caller's map.
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        value = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * Stores any object under the given tag; createContainer uses this with tag 19, so provide
     * builds a T1_2 from the component.
     */
    public MultiValueHolder(Object target, int type) {
        tag = type;
        value = target;
    }

    public static MultiValueHolder parseState(String str) {
        // Decodes only a one-character string, through ConsentStates.fromCode; null, empty or
        // longer input gives UNINITIALIZED. The result is held under tag 26.
        ConsentState state = !TextUtils.isEmpty(str) && str.length() <= 1
                ? ConsentStates.fromCode(str.charAt(0))
                : ConsentState.UNINITIALIZED;
        return new MultiValueHolder(state, 26);
    }

    // Reads one source code per consent type, after a leading '1'
    public static MultiValueHolder parseSources(String str) {
        EnumMap map = new EnumMap(ConsentType.class);
        // Needs the leading '1' plus at least one character per consent type. For example, with
        // three types "1abc" (length 4 > 3) is decoded, while "1ab" or a string starting with any
        // other character gives an empty map. Extra trailing characters are ignored, and a null
        // string throws NullPointerException.
        if (str.length() > ConsentType.values().length && str.charAt(0) == '1') {
            int index = 1;
            // Reads the types in declaration order, the same order toString writes them in, so the
            // two stay in step.
            for (ConsentType type : ConsentType.values()) {
                char code = str.charAt(index);
                ConsentSource source = ConsentSource.UNSET;
                // A code that matches no ConsentSource becomes UNSET instead of failing.
                for (ConsentSource candidate : ConsentSource.values()) {
                    if (candidate.code == code) {
                        source = candidate;
                        break;
                    }
                }
                map.put(type, source);
                index++;
            }
            return new MultiValueHolder(map);
        }
        // The empty tag-25 holder prints as '1' followed by the UNSET code for every type.
        return new MultiValueHolder(25);
    }

    public final void writeFixed64(int fieldNumber, long number) {
        ((s2_2) this.value).z(fieldNumber, number);
    }

    public final void writeBytes(int fieldNumber, p2_2 bytes) {
        s2_2 writer = (s2_2) this.value;
        writer.I(fieldNumber, 2);
        writer.n(bytes);
    }

    /**
     * Calls writer.I with 3 before the nested message and with 4 after it. The message is written
     * by schema.e against writer.b, which the s2_2 constructor set to this holder.
     */
    public final void writeGroup(int fieldNumber, q3_2 schema, Object obj) {
        s2_2 writer = (s2_2) this.value;
        e3_2 message = (e3_2) obj;
        writer.I(fieldNumber, 3);
        schema.e(message, writer.b);
        writer.I(fieldNumber, 4);
    }

    public final void logWithLevel(int level, String str, List list, boolean service, boolean monitor) {
        AppSettings channel;
        // Level maps through LevelIndex and LevelMap.ORDINALS: 1 picks debug, 4 info and anything
        // else verbose. For 2 (error) and 3 (warning), service takes priority over monitor, and
        // the plain channel is used only when both flags are false.
        switch (LevelMap.ORDINALS[LevelIndex.of(level)]) {
            case 1:
                channel = ((MeasurementContext) this.value).getMonitor().debug;
                break;
            case 2:
                if (service) {
                    channel = ((MeasurementContext) this.value).getMonitor().serviceError;
                } else if (!monitor) {
                    channel = ((MeasurementContext) this.value).getMonitor().error;
                } else {
                    channel = ((MeasurementContext) this.value).getMonitor().monitorError;
                }
                break;
            case 3:
                if (service) {
                    channel = ((MeasurementContext) this.value).getMonitor().serviceWarning;
                } else if (!monitor) {
                    channel = ((MeasurementContext) this.value).getMonitor().warning;
                } else {
                    channel = ((MeasurementContext) this.value).getMonitor().monitorWarning;
                }
                break;
            case 4:
                channel = ((MeasurementContext) this.value).getMonitor().info;
                break;
            default:
                channel = ((MeasurementContext) this.value).getMonitor().verbose;
                break;
        }

        // Only one to three list items become arguments. An empty list, or one with more than
        // three items, logs str alone and drops them. Each channel method takes the message in a
        // different position, so keep the argument order as written.
        switch (list.size()) {
            case 1:
                channel.logWithArg(list.get(0), str);
                return;
            case 2:
                channel.logWithTwoArgs(list.get(0), str, list.get(1));
                return;
            case 3:
                channel.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
                return;
            default:
                channel.log(str);
        }
    }

    public final void writeBool(int fieldNumber, boolean flag) {
        s2_2 writer = (s2_2) this.value;
        writer.I(fieldNumber, 0);
        // Writes true as byte 1 and false as byte 0.
        writer.g((byte) (flag ? 1 : 0));
    }

    // Maps a numeric priority to the source it came from
    public final void setSourceFromCode(ConsentType type, int code) {
        ConsentSource source = ConsentSource.UNSET;
        // Codes not listed, such as 10 or 20, leave UNSET in the map; both -20 and 0 map to API.
        switch (code) {
            case -30:
                source = ConsentSource.TCF;
                break;
            case -20:
                source = ConsentSource.API;
                break;
            case -10:
                source = ConsentSource.MANIFEST;
                break;
            case 0:
                source = ConsentSource.API;
                break;
            case 30:
                source = ConsentSource.INITIALIZATION;
                break;
        }
        ((EnumMap) this.value).put(type, source);
    }

    /**
     * Overwrites any earlier source stored for that type.
     */
    public final void setSource(ConsentType type, ConsentSource source) {
        ((EnumMap) this.value).put(type, source);
    }

    public final void writeFixed32(int fieldNumber, int number) {
        ((s2_2) this.value).C(fieldNumber, number);
    }

    public final void writeInt64(int fieldNumber, long number) {
        ((s2_2) this.value).F(fieldNumber, number);
    }

    public final void writeMessage(int fieldNumber, q3_2 schema, Object obj) {
        s2_2 writer = (s2_2) this.value;
        e3_2 message = (e3_2) obj;
        writer.I(fieldNumber, 2);
        f2_2 sized = (f2_2) message;
        writer.J(sized.a(schema));
        schema.e(message, writer.b);
    }

    public final void writeInt32(int fieldNumber, int number) {
        ((s2_2) this.value).E(fieldNumber, number);
    }

    /**
     * Shares the call with writeFixed64 because a signed and an unsigned 64-bit value have the
     * same bit pattern.
     */
    public final void writeSFixed64(int fieldNumber, long number) {
        ((s2_2) this.value).z(fieldNumber, number);
    }

    public final void writeSFixed32(int fieldNumber, int number) {
        ((s2_2) this.value).C(fieldNumber, number);
    }

    /**
     * Zigzag-encodes the value before writing: the arithmetic shift spreads the sign over all
     * bits, and the XOR with the doubled value maps 0, -1, 1, -2 to 0, 1, 2, 3, so small negatives
     * stay small. For example, -3 gives (-3 >> 63) = -1 and (-3 << 1) = -6, and -1 ^ -6 = 5.
     */
    public final void writeSInt64(int fieldNumber, long number) {
        ((s2_2) this.value).F(fieldNumber, number >> 63 ^ number << 1);
    }

    /**
     * Uses the same zigzag mapping on 32 bits; for example, 2 becomes 4 and -2 becomes (-1 ^ -4) =
     * 3.
     */
    public final void writeSInt32(int fieldNumber, int number) {
        ((s2_2) this.value).K(fieldNumber, number >> 31 ^ number << 1);
    }

    /**
     * Shares the call with writeInt64 because a Java long holds the unsigned value's bits
     * unchanged.
     */
    public final void writeUInt64(int fieldNumber, long number) {
        ((s2_2) this.value).F(fieldNumber, number);
    }

    /**
     * Passes the bits through unchanged; writeSInt32 uses the same K call with the value already
     * zigzag-encoded.
     */
    public final void writeUInt32(int fieldNumber, int number) {
        ((s2_2) this.value).K(fieldNumber, number);
    }

    public final HeartbeatInfo ensureDate() {
        HeartbeatInfo info = ((HeartbeatInfo) this.value);
        // Sets the date only when none is present, so repeated calls keep the first timestamp.
        if (info.date == null) {
            info.date = new Date(System.currentTimeMillis());
        }
        return (HeartbeatInfo) this.value;
    }

    public final void appendInt(int number) {
        ((StringBuilder) value).append(number);
    }

    /**
     * Sends the builder's text to the registry's logger with the entry's urgency and level. The
     * builder is not cleared, so later appends extend the same text.
     */
    public final void logMessage(LogEntry entry) {
        String text = ((StringBuilder) value).toString();
        Registry.get().getLogger().log(
            entry.urgent,
            text,
            0,
            entry.level
        );
    }

    public final void addObject(JsonStore jsonStore) {
        // Appends the store's JSONObject under the array's own lock, the lock every array method
        // here takes.
        synchronized (((JSONArray) this.value)) {
            ((JSONArray) this.value).put(jsonStore.json);
        }
    }

    /**
     * Compares each element as optString renders it, so a non-string entry matches its string
     * form. getString takes the same lock again, which Java monitors allow.
     */
    public final boolean containsString(String str) {
        synchronized (((JSONArray) value)) {
            boolean found = false;

            for (int i = 0; i < ((JSONArray) value).length(); ++i) {
                if (getString(i).equals(str)) {
                    found = true;
                    break;
                }
            }

            return found;
        }
    }

    public final void restoreState() {
        // Tag 5 replies with success and the module id. Tag 8 lists the sessions to restore, and
        // every other tag records the container's position and size. Tag 8 and the default branch
        // act only while the module is not yet initialized.
        switch (tag) {
            case 5: {
                // Full-screen pages are skipped here and send no reply.
                if (!(((AdPageHandler) this.value) instanceof FullscreenPage)) {
                    JsonStore infoStore = new JsonStore();
                    AdContext adContext = (AdPageHandler) this.value;
                    CoreUtils.putBoolean2(infoStore, "success", true);
                    CoreUtils.putInteger2(adContext.getModuleId(), infoStore, "id");
                    ActionMessage actionMessage = ((AdPageHandler) this.value).getMessage();
                    // No reply is sent when the handler holds no message.
                    if (actionMessage != null) {
                        actionMessage.createReply(infoStore).send();
                    }
                }
                break;
            }
            case 8: {
                FullscreenPage page = (FullscreenPage) this.value;
                if (!page.getModuleInitialized()) {
                    MultiValueHolder arrayOfJsonObjects = new MultiValueHolder(3);
                    AdStore adStore = Registry.get().getAdStore();
                    // Throws NullPointerException if the registry has no ad store.
                    adStore.getClass();
                    ArrayList<AdOptions2> arrayList = new ArrayList<>();

                    for (AdOptions2 adOptions2 : (Collection<AdOptions2>) ((ConcurrentHashMap) adStore.sessions).values()) {
                        int state = adOptions2.state;
                        // Leaves out sessions in states 4, 5 and 6 and restores every other state.
                        if (state != 4 && state != 5 && state != 6) {
                            arrayList.add(adOptions2);
                        }
                    }

                    for (AdOptions2 adOptions2 : arrayList) {

                        JsonStore infoObj = new JsonStore();
                        CoreUtils.putString2(infoObj, "ad_session_id", adOptions2.adSessionId);
                        String str = adOptions2.adId;
                        // Sends a missing ad id as an empty string, not as null.
                        if (str == null) str = "";
                        CoreUtils.putString2(infoObj, "ad_id", str);
                        CoreUtils.putString2(infoObj, "zone_id", adOptions2.zoneId);
                        CoreUtils.putString2(infoObj, "ad_request_id", adOptions2.adRequestId);
                        arrayOfJsonObjects.addObject(infoObj);
                    }

                    CoreUtils.putArray2(
                        page.getInfo(),
                        "ads_to_restore",
                        arrayOfJsonObjects
                    );
                }
                break;
            }
            default:
                AdContainer container = (AdContainer) this.value;
                if (!container.getModuleInitialized()) {
                    Registry.get().getDeviceInfo().getClass();
                    // Divides width and height by the display density; for example, 1080 at
                    // density 3.0 is reported as 360. The int cast truncates any fraction. The
                    // position from ViewUtil is written without scaling.
                    float density = DisplayInfo.getDensity();
                    JsonStore info = container.getInfo();
                    AdViewBase view = container;
                    CoreUtils.putInteger2(
                        ViewUtil.orientationCode(ViewUtil.currentOrientation()),
                        info,
                        "app_orientation"
                    );
                    CoreUtils.putInteger2(
                        ViewUtil.getX(view),
                        info,
                        "x"
                    );
                    CoreUtils.putInteger2(
                        ViewUtil.getY(view),
                        info,
                        "y"
                    );
                    CoreUtils.putInteger2(
                        (int) (view.getCurrentWidth() / density),
                        info,
                        "width"
                    );
                    CoreUtils.putInteger2(
                        (int) (view.getCurrentHeight() / density),
                        info,
                        "height"
                    );
                    CoreUtils.putString2(
                        info,
                        "ad_session_id",
                        view.getAdSessionId()
                    );
                }
                break;
        }
    }

    public final void postJson(String str) {
        try {
            HttpURLConnection connection = null;
            OutputStream gzipStream = null;
            DataOutputStream outputStream = null;
            boolean outputClosed = false;

            try {
                // Gzips str, encoded with Encoding.CHARSET, and POSTs it as JSON to the URL held
                // in value. getResponseCode makes the request complete and wait for the status;
                // the status and body are not used.
                connection = (HttpURLConnection) ((URL) this.value).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Encoding", "gzip");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoInput(true);
                gzipStream = new GZIPOutputStream(
                    connection.getOutputStream()
                );
                outputStream = new DataOutputStream(gzipStream);
                outputStream.write(str.getBytes(Encoding.CHARSET));
                // Closing the data stream closes the gzip stream beneath it and writes the gzip
                // trailer before the response is requested. The flag stops finally from closing it
                // again.
                outputStream.close();
                outputClosed = true;
                connection.getResponseCode();
            } finally {

                if (outputStream != null && !outputClosed) {
                    outputStream.close();
                }

                if (gzipStream != null) {
                    gzipStream.close();
                }

                if (connection != null) {
                    // After an error status or a failed connection getInputStream throws; that
                    // must neither skip disconnect nor replace the first exception.
                    try {
                        if (connection.getInputStream() != null) {
                            connection.getInputStream().close();
                        }
                    } catch (IOException ignored) {
                    }

                    connection.disconnect();
                }
            }
        } catch (IOException e) {
            // The IOException leaves the method unchecked through sneakyThrow, though postJson
            // declares none.
            throw sneakyThrow(e);
        }
    }

    public final void appendString(String str) {
        ((StringBuilder) value).append(str);
    }

    public final int length2() {
        return ((JSONArray) value).length();
    }

    public final void addString(String str) {
        synchronized (((JSONArray) value)) {
            ((JSONArray) value).put(str);
        }
    }

    /**
     * An index out of range, or an entry that is not an object, gives an empty store instead of
     * throwing.
     */
    public final JsonStore getObject(int i) {
        JsonStore json;
        synchronized (((JSONArray) value)) {
            JSONObject o = ((JSONArray) value).optJSONObject(i);
            if (o != null) {
                json = new JsonStore(o);
            } else {
                json = new JsonStore();
            }
        }
        return json;
    }

    public final JsonStore[] toObjectArray() {
        JsonStore[] arr;
        // Sizes and fills the array under one lock, so the length matches the elements copied even
        // when other threads add entries. getObject takes the same lock again.
        synchronized (((JSONArray) value)) {
            arr = new JsonStore[((JSONArray) value).length()];

            for (int i = 0; i < ((JSONArray) value).length(); ++i) {
                arr[i] = getObject(i);

            }
        }
        return arr;
    }

    public final String getString(int i) {
        synchronized (((JSONArray) value)) {
            // optString returns an empty string for an index out of range.
            return ((JSONArray) value).optString(i);
        }
    }

    public final void addInt(int i) {
        synchronized (((JSONArray) value)) {
            ((JSONArray) value).put(i);
        }
    }

    public final void deliverResponse(NetworkRequest request, NetworkResponse response, DeliveryCallback callback) {
        // Marks the request as delivered under its own lock before the delivery is queued. Readers
        // of that flag therefore see it set before the runnable runs.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        Executor executor = ((Executor) value);
        DeliveryRunnable runnable = new DeliveryRunnable(
            request,
            response,
            callback,
            10,
            0
        );
        executor.execute(runnable);
    }

    @Override
    public final void onComplete(MediaView mediaView) {
        // Forwards only the completion event, and only when a listener is set; the other media
        // callbacks below do nothing.
        if (((NativeAdWrapper) this.value).listener != null) {
            ((NativeAdWrapper) this.value).listener.onVideoComplete();
        }
    }

    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public final void onPause(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float volume) {
    }

    public final void setProductList(ArrayList productList) {
        HashSet productTypes = new HashSet();

        // Rejects an empty list and any list that mixes product types; entries of type
        // play_pass_subs are left out of the comparison. For example, two subs entries plus one
        // play_pass_subs pass, while subs with inapp throws. The checked list is passed to f_2.i,
        // and its result replaces value.
        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }

        Iterator it = productList.iterator();
        while (it.hasNext()) {
            ProductEntry product = (ProductEntry) it.next();
            if (!"play_pass_subs".equals(product.productType)) {
                productTypes.add(product.productType);
            }
        }

        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }

        this.value = com.google.android.gms.internal.play_billing.f_2.i(productList);
    }

    @Override
    public final void onEvent(AdRequest2 request, ActionMessage actionMessage, Map map) {
        // Handles the launch server reply. On success the body is saved and its controller fields
        // copied into the session. Then a disabled status shuts the SDK off, a matching controller
        // is kept, or a new controller is downloaded. On failure onLaunchFailed runs.
        SessionState sessionState = ((AdSetupTask) this.value).session;
        sessionState.getClass();
        if (request.success) {
            // The parsed store gets sdkVersion added before it is saved under the session root.
            JsonStore response = CoreUtils.parseJsonObject(request.body, "Parsing launch response");
            sessionState.getDeviceInfo().getClass();
            CoreUtils.putString2(response, "sdkVersion", "4.8.0");
            CoreUtils.saveJson(response, (String) sessionState.paths.root + "026ae9c9824b3e483fa6c71fa88f57ae27816141");

            // The saved copy exists before its fields are read; if reading any of them throws, the
            // file is deleted below.
            try {
                JsonStore controller = response.optObject("controller");
                sessionState.controllerUrl = controller.getString("url");
                sessionState.controllerSha1 = controller.getString("sha1");
                sessionState.status = response.getString("status");
                sessionState.applyLaunchResponse(response);
                // Flushes queued items only after the launch response has been applied; the size
                // check runs under the list's lock.
                List list = PendingQueue.items;
                boolean hasPending;
                synchronized (list) {
                    hasPending = list.size() != 0;
                }

                if (hasPending) {
                    PendingQueue.flush();
                }
            } catch (Exception unused) {
                try {
                    File file = new File((String) sessionState.paths.root + "026ae9c9824b3e483fa6c71fa88f57ae27816141");
                    file.delete();
                } catch (Exception unused2) {
                }
            }

            if (sessionState.status.equals("disable") && !FullscreenPage.forceLaunch) {
                try {
                    // Deletes the controller file at the same path the download request below
                    // writes to.
                    File file2 = new File((String) sessionState.paths.root + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
                    file2.delete();
                } catch (Exception unused3) {
                }

                String message = ((StringBuilder) LogHelper.concat(2,
                        "Launch server response with disabled status. Disabling AdColony ", "until next launch.").value)
                        .toString();
                Registry.get().getLogger().log(true, message, 0, 1);
                Sdk.disable();
            } else {
                // Goes on when both the controller URL and the status are non-empty, or whenever
                // forceLaunch is set, because && binds tighter than ||.
                if (!sessionState.controllerUrl.equals("") && !sessionState.status.equals("") || FullscreenPage.forceLaunch) {
                    // An already launched session whose stored response has the same controller
                    // sha1 only replaces the stored response and starts no download; a null stored
                    // response always leads to a download.
                    if (sessionState.launched) {
                        JsonStore jsonStore = sessionState.launchResponse;
                        if (jsonStore != null && jsonStore.optObject(
                            "controller").optString("sha1").equals(response.optObject("controller")
                                .optString("sha1"))) {
                            sessionState.launchResponse = response;
                            return;
                        }

                        LogHelper.log(true,
                                ((StringBuilder) LogHelper.message(2,
                                "Controller sha1 does not match, downloading new controller.").value).toString(), 0, 1);
                    }

                    // Builds a WebServices.download message with the controller URL and target
                    // path and submits it to the session executor. launchResponse is updated at
                    // once, not when the download ends.
                    JsonStore jsonStore2 = new JsonStore();
                    CoreUtils.putString2(jsonStore2, "url", sessionState.controllerUrl);
                    CoreUtils.putString2(
                        jsonStore2,
                        "filepath",
                        (String) sessionState.paths.root + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5"
                    );
                    sessionState.executor.submit(new WebRequest(
                        new ActionMessage(0, jsonStore2, "WebServices.download"),
                        new DownloadCallback(sessionState, 0)
                    ));
                    sessionState.launchResponse = response;
                    return;
                }

                LogHelper.log(true,
                        ((StringBuilder) LogHelper.concat(2, "Missing controller status or URL. Disabling AdColony until next ",
                        "launch.").value).toString(), 0, 0);
            }

            // Reached after a disabled status or a reply lacking the controller URL or status. A
            // session that has already launched keeps running; otherwise it is shut down.
            if (!sessionState.launched) {
                String message = ((StringBuilder) LogHelper.concat(2, "Incomplete or disabled launch server response. ",
                        "Disabling AdColony until next launch.").value).toString();
                Registry.get().getLogger().log(false, message, 0, 0);
                sessionState.shutdown();
            }
        } else {
            sessionState.onLaunchFailed();
        }
    }

    @Override
    public final void accept(Object p1, Object p2) throws RemoteException {
        // Sends the app set ID request as a raw Binder transaction. The data parcel holds the
        // interface token, an int 1, the params and the callback binder, and it is sent as
        // transaction 1 with flags 0.
        BaseGmsClient baseGmsClient = (AppSetClient) p1;
        ResultSource resultSource = (ResultSource) p2;
        AppSetService service = (AppSetService) baseGmsClient.getService();
        AppSetRequestParams params = new AppSetRequestParams(null, null);
        AppSetCallback callback = new AppSetCallback(resultSource);
        service.getClass();

        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        int marker = ParcelHelper.MARKER;
        obtain.writeInt(1);
        params.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        Parcel obtain2 = Parcel.obtain();
        try {
            service.remote.transact(1, obtain, obtain2, 0);
            // readException rethrows any error the remote side wrote into the reply, and finally
            // recycles both parcels on every path.
            obtain2.readException();
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }

    @Override
    public final Object then(PendingResult task) {
        AppSetIdProvider provider = (AppSetIdProvider) this.value;
        // Maps a failed, non-canceled task by its ApiException status. 43001, 43002, 43003 and 17
        // retry through the provider's fallback, while 43000 and 15 become failed tasks with a
        // readable message. Any other status or exception type, and every successful or canceled
        // task, returns the task unchanged.
        if (!task.isSuccessful() && !((ResultTask) task).canceled) {
            Exception e = task.getException();
            if (e instanceof ApiException) {
                int statusCode = ((ApiException) e).getStatusCode();
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        task = Registry.failedTask(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (statusCode == 15) {
                        task = Registry.failedTask(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = provider.fallback.getAppSetId();
                }
            }
        }
        return task;
    }

    @Override
    public final String toString() {
        // Tag 3 prints the JSON array under its lock and tag 10 the payload store. Tag 25 prints
        // the text that parseSources reads: '1', then one code per ConsentType in declaration
        // order, with UNSET for missing entries. For example, an empty map prints '1' followed by
        // the UNSET code for each type.
        switch (tag) {
            case 3:
                synchronized ((JSONArray) value) {
                    return ((JSONArray) value).toString();
                }
            case 10:
                return ((JsonStore) value).toString();
            case 25: {
                StringBuilder builder = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) value).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    builder.append(source.code);
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final void reportOdt(Object obj) {
        // Always sends a reply: an odt entry when obj is present, or an empty store when obj is
        // null.
        OdtInfo odt = (OdtInfo) obj;
        JsonStore odtInfo = new JsonStore();
        if (odt != null) {
            CoreUtils.putObject2(
                odtInfo,
                "odt",
                odt.toJson()
            );
        }
        ((ActionMessage) value).createReply(odtInfo).send();
    }

    public final ConsentComponent createContainer() {
        // Needs an Application as value; a null value throws IllegalStateException before any
        // provider is built.
        if (((Application) this.value) == null) {
            throw new IllegalStateException(String.valueOf(Application.class.getCanonicalName()).concat(" must be set"));
        }
        Application application = ((Application) this.value);
        // Builds the providers in dependency order, each constructor taking only providers made
        // above it: application, context, defaults, self, factory, store, executor, settings,
        // loader, manager, then main. Singletons.cached wraps context, defaults, factory, executor
        // and main; store, settings, loader, manager and self are not wrapped.
        ConsentComponent api = new ConsentComponent();
        api.self = api;

        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        ValueFactory appFactory = new ValueFactory(application);
        api.applicationProvider = appFactory;
        api.contextProvider = Singletons.cached(
            new IndexedFactory(
                appFactory,
                0
            )
        );
        api.defaultsProvider = Singletons.cached(EmptyFactory.INSTANCE);
        // The self provider is a tag-19 holder over the component, so each provide() call returns
        // a new T1_2 built from api.self.
        MultiValueHolder selfHolder = (MultiValueHolder) (api.selfProvider = new MultiValueHolder(
            api,
            19
        ));
        SharedProvider executor = ExecutorFactory.INSTANCE;
        api.factoryProvider = Singletons.cached(
            new ChainedFactory(
                selfHolder,
                executor
            )
        );
        ValueProvider contextProvider = (ValueProvider) api.contextProvider;
        api.storeProvider = new StoreFactory(
            appFactory,
            contextProvider
        );
        ValueProvider executorProvider = Singletons.cached(
            new IndexedFactory(
                executor,
                2
            )
        );
        api.executorProvider = executorProvider;
        SettingsFactory settings = new SettingsFactory(
            appFactory,
            contextProvider
        );
        api.settingsProvider = settings;
        LoaderFactory loader = new LoaderFactory(
            executorProvider,
            settings,
            contextProvider
        );
        api.loaderProvider = loader;
        ValueProvider defaults = (ValueProvider) api.defaultsProvider;
        ValueProvider factory = (ValueProvider) api.factoryProvider;
        ValueProvider store = (ValueProvider) api.storeProvider;
        ManagerFactory manager = (ManagerFactory) (api.managerProvider = new ManagerFactory(
            appFactory,
            defaults,
            contextProvider,
            factory,
            store,
            loader,
            executorProvider
        ));
        api.mainProvider = Singletons.cached(
            new TripleFactory(
                contextProvider,
                manager,
                factory,
                19
            )
        );
        return api;
    }

    public final void writeFloat(float f, int i) {
        s2_2 writer = (s2_2) this.value;
        writer.getClass();
        // Passing the raw bits keeps NaN payloads and the sign of zero exactly. The arguments come
        // in the order value, then field number, the reverse of writeDouble.
        writer.C(
            i,
            Float.floatToRawIntBits(f)
        );
    }

    public final void writeDouble(int i, double d) {
        s2_2 writer = (s2_2) this.value;
        writer.getClass();
        writer.z(i, Double.doubleToRawLongBits(d));
    }

    /**
     * Writes the enum by its int number, with the same call as writeInt32.
     */
    public final void writeEnumValue(int fieldNumber, int number) {
        ((s2_2) this.value).E(fieldNumber, number);
    }

    @Override
    public final void onEvent(Bundle bundle, String str, String str2) {
        // Accepts only an empty origin: the event is logged with origin auto and the clock's
        // current time. A non-empty origin throws IllegalStateException, and a null host throws
        // NullPointerException first.
        if (TextUtils.isEmpty(str)) {
            ((EventRecorder) this.value).logEvent(
                "auto",
                str2,
                bundle,
                true,
                true,
                ((EventRecorder) this.value).getClock().currentTimeMillis()
            );
        } else {
            ((MeasurementHost) ((EventRecorder) this.value).host).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
    }

    public final int getSerializedSize() {
        switch (tag) {
            case 23:
                // A tag-23 holder reports 1 without reading its writer.
                return 1;
            default:
                return ((p2_2) value).h();
        }
    }

    /**
     * Publishes the load result through the atomic reference, so threads reading that reference
     * see it without further locking.
     */
    @Override
    public final void setResult(LoadResult result) {
        ((AtomicReference) this.value).set(result);
    }

    @Override
    public final Object provide() {
        // Tag 19 builds a new T1_2 from the held component's self reference. Any other tag reads
        // every row of the P1_2 query into a map from the first column to the second.
        switch (tag) {
            case 19: {
                ConsentComponent component = ((ConsentComponent) this.value);
                return new T1_2((ConsentComponent) component.self);
            }
            default: {
                P1_2 preferencesDao = (P1_2) this.value;
                String[] strArr = P1_2.I;
                Cursor cursor = preferencesDao.A.query(preferencesDao.B, strArr, null, null, null);

                Map result;
                // A null cursor or a zero row count gives an immutable empty map. Otherwise a
                // later row replaces an earlier one with the same key.
                if (cursor == null) {
                    result = Collections.emptyMap();
                } else {
                    try {
                        int count = cursor.getCount();
                        if (count == 0) {
                            result = Collections.emptyMap();
                        } else {
                            Map map;
                            // Up to 256 rows go into an ArrayMap. Larger results use a HashMap
                            // sized to the row count with load factor 1.0, so filling it never
                            // triggers a resize.
                            if (count <= 256) {
                                map = new ArrayMap(count);
                            } else {
                                map = new HashMap(count, 1.0F);
                            }

                            while (cursor.moveToNext()) {
                                String string = cursor.getString(0);
                                String string2 = cursor.getString(1);
                                map.put(string, string2);
                            }
                            result = map;
                        }
                    } finally {
                        // Closes the cursor even when reading a row throws.
                        cursor.close();
                    }
                }
                return result;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception passes out unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e); the method
        // never returns.
        throw (T) thrown;
    }
}

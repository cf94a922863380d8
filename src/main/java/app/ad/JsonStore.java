/*
 * Wraps a JSONObject and takes a lock on that object around almost every read and write, so one
 * store can be shared between threads. The getters come in two forms. Strict forms throw
 * JSONException when a key is missing or has the wrong type. Lenient forms return a default, zero,
 * false, null or an empty store instead. Nested objects are wrapped around the same JSONObject the
 * parent holds, not around a copy.
 */
package app.ad;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonStore {
    /**
     * This object is also the lock. A store made from a nested object locks that nested object,
     * not the parent.
     */
    public final JSONObject json;

    public JsonStore() {
        this.json = new JSONObject();
    }

    /**
     * Returns defaultValue when the key is missing or its value cannot be read as an int. Note
     * that the default comes first in the argument list.
     */
    public final int getIntOr(int defaultValue, String key) {
        int optInt;
        synchronized (this.json) {
            optInt = this.json.optInt(key, defaultValue);
        }
        return optInt;
    }

    public final void putString(String key, String value) throws JSONException {
        synchronized (this.json) {
            this.json.put(key, value);
        }
    }

    /**
     * The holder's value must be a JSONArray; any other value makes the cast throw
     * ClassCastException.
     */
    public final void putArray(MultiValueHolder holder, String key) throws JSONException {
        synchronized (this.json) {
            this.json.put(key, (JSONArray) holder.value);
        }
    }

    /**
     * Keys that are not present are skipped without error.
     */
    public final void removeKeys(String[] keys) {
        synchronized (this.json) {
            for (String str : keys) {
                this.json.remove(str);
            }
        }
    }

    /**
     * Scans every key in turn, so the cost grows with the object's size. A null key throws
     * NullPointerException.
     */
    public final boolean hasKey(String key) {
        boolean found;
        synchronized (this.json) {
            Iterator<String> keys = this.json.keys();
            found = false;
            while (keys.hasNext()) {
                if (key.equals(keys.next())) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    public final int getInt(String key) throws JSONException {
        int i;
        synchronized (this.json) {
            i = this.json.getInt(key);
        }
        return i;
    }

    public final void putInt(int value, String key) throws JSONException {
        synchronized (this.json) {
            this.json.put(key, value);
        }
    }

    public final boolean isEmpty() {
        return this.json.length() == 0;
    }

    public final MultiValueHolder getArray(String key) throws JSONException {
        MultiValueHolder multiValueHolder;
        synchronized (this.json) {
            multiValueHolder = new MultiValueHolder(this.json.getJSONArray(key));
        }
        return multiValueHolder;
    }

    /**
     * The check and the put happen under one lock, so of two racing callers only one inserts the
     * value. A key that is already present keeps its old value and the call returns false.
     */
    public final boolean putIntIfAbsent(int value, String key) throws JSONException {
        synchronized (this.json) {
            if (this.json.has(key)) {
                return false;
            }
            this.json.put(key, value);
            return true;
        }
    }

    public final String getString(String key) throws JSONException {
        String string;
        synchronized (this.json) {
            string = this.json.getString(key);
        }
        return string;
    }

    /**
     * Every value is turned into a string via optString. For example, {"w":320} becomes "w" →
     * "320", and a nested object becomes its JSON text. The nested lock on the same object is
     * reentrant.
     */
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        synchronized (this.json) {
            Iterator<String> keys = this.json.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                hashMap.put(next, optString(next));
            }
        }
        return hashMap;
    }

    /**
     * Returns false when the key is missing or its value is not a boolean.
     */
    public final boolean getBoolean(String key) {
        boolean optBoolean;
        synchronized (this.json) {
            optBoolean = this.json.optBoolean(key);
        }
        return optBoolean;
    }

    /**
     * Works like getInt, but a missing or non-numeric key gives null instead of an exception.
     */
    public final Integer getIntOrNull(String key) {
        Integer num;
        try {
            synchronized (this.json) {
                num = Integer.valueOf(this.json.getInt(key));
            }
            return num;
        } catch (JSONException unused) {
            return null;
        }
    }

    /**
     * Returns 0 when the key is missing or its value is not numeric.
     */
    public final int optInt(String key) {
        int optInt;
        synchronized (this.json) {
            optInt = this.json.optInt(key);
        }
        return optInt;
    }

    public final MultiValueHolder optArray(String key) {
        MultiValueHolder multiValueHolder;
        synchronized (this.json) {
            JSONArray optJSONArray = this.json.optJSONArray(key);
            multiValueHolder = optJSONArray != null ? new MultiValueHolder(optJSONArray) : null;
        }
        return multiValueHolder;
    }

    /**
     * Never returns null. When the key is missing, the new empty store is not linked to this one,
     * so writes to it do not appear here.
     */
    public final JsonStore optObject(String key) {
        JsonStore jsonStore;
        synchronized (this.json) {
            JSONObject optJSONObject = this.json.optJSONObject(key);
            jsonStore = optJSONObject != null ? new JsonStore(optJSONObject) : new JsonStore();
        }
        return jsonStore;
    }

    public final JsonStore optObjectOrNull(String key) {
        JsonStore jsonStore;
        synchronized (this.json) {
            JSONObject optJSONObject = this.json.optJSONObject(key);
            jsonStore = optJSONObject != null ? new JsonStore(optJSONObject) : null;
        }
        return jsonStore;
    }

    public final Object opt(String key) {
        Object opt;
        synchronized (this.json) {
            // A key that is missing and a key holding JSON null both come back as null.
            opt = this.json.isNull(key) ? null : this.json.opt(key);
        }
        return opt;
    }

    public final String optString(String key) {
        String optString;
        synchronized (this.json) {
            optString = this.json.optString(key);
        }
        return optString;
    }

    @Override
    public final String toString() {
        String jSONObject;
        synchronized (this.json) {
            jSONObject = this.json.toString();
        }
        return jSONObject;
    }

    public final void remove(String key) {
        synchronized (this.json) {
            this.json.remove(key);
        }
    }

    /**
     * Parses JSON text and throws JSONException when the text is malformed.
     */
    public JsonStore(String str) throws JSONException {
        this.json = new JSONObject(str);
    }

    /**
     * Builds a new JSONObject from the map's entries.
     */
    public JsonStore(HashMap map) {
        this.json = new JSONObject(map);
    }

    public JsonStore(JSONObject json) {
        this.json = json;
    }
}

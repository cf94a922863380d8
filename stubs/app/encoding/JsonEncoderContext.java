// Stand-in for the Firebase encoders JSON writer context (made-up name): writes each value with
// android.util.JsonWriter.
package app.encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonEncoderContext {
    public final JsonWriter jsonWriter;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.jsonWriter.setLenient(true);
    }

    /**
     * Writes every value as a string; Firebase's context applies its registered encoders.
     */
    public JsonEncoderContext add(Object value) throws IOException {
        jsonWriter.value(String.valueOf(value));
        return this;
    }

    public void finish() throws IOException {
        jsonWriter.flush();
    }
}

// Stand-in for com.google.gson.Gson (shrunk name): g = newJsonWriter, h = toJson(obj, type, writer),
// i = toJson(JsonNull, writer). Hands on to a real Gson.
package o4;

import java.io.Writer;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.stream.JsonWriter;

public final class n_2 {
    public final Gson gson;

    public n_2(Excluder excluder, FieldNamingPolicy naming, Map<Type, Object> instanceCreators, boolean complexMapKeys,
            boolean htmlSafe, int longSerialization, List<Object> factories, List<Object> hierarchyFactories, List<Object> builderFactories,
            ToNumberPolicy objectToNumber, ToNumberPolicy numberToNumber, List<Object> reflectionFilters) {
        // Only the naming policy, number strategies, complex map keys and HTML flag are used; the
        // excluder, instance creators, long serialization, factory lists and reflection filters
        // are ignored, unlike Gson's own constructor.
        GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(naming)
                .setObjectToNumberStrategy(objectToNumber).setNumberToNumberStrategy(numberToNumber);
        if (complexMapKeys) {
            builder.enableComplexMapKeySerialization();
        }
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        this.gson = builder.create();
    }

    public JsonWriter g(Writer writer) throws java.io.IOException {
        return gson.newJsonWriter(writer);
    }

    public void h(Object source, Type type, JsonWriter writer) {
        gson.toJson(source, type, writer);
    }

    public void i(JsonWriter writer) {
        gson.toJson(JsonNull.INSTANCE, writer);
    }
}

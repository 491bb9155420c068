/*
 * Turns plain Java values into JsonElement trees and trees into compact JSON text, and parses text
 * with org.json into either plain maps and lists or a tree. Writing always goes from value to tree
 * (toTree) and then from tree to text (write). Reading goes from text to org.json values, then to
 * plain values (plain), and then to a tree when a JsonElement type is asked for. The type and
 * target-class arguments of the writing methods are never read. The codec keeps no state, so one
 * instance can serve any number of calls.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Converts between JSON text, JSON trees and plain values (maps, lists, arrays, strings, numbers
 * and booleans).
 */
public final class JsonCodec {

    /** The JSON text of a tree. */
    public String toJson(JsonElement tree) {
        return write(tree);
    }

    /** The writer JSON text is streamed to; text goes straight to {@code out}. */
    public java.io.Writer newJsonWriter(java.io.Writer out) {
        // Returns the given writer itself, so no buffering or formatting layer is placed on top of
        // it.
        return out;
    }

    /** Writes a value as JSON text to the writer; the type is not needed for plain values. */
    public void toJson(Object value, Object type, java.io.Writer writer) throws java.io.IOException {
        // The whole text is built in memory before anything is written, and flush pushes it
        // through writers that buffer.
        writer.write(write(toTree(value)));
        writer.flush();
    }

    /** Writes a value as a JSON tree into the builder. */
    public void writeTo(Object value, Class type, JsonTreeBuilder builder) {
        // Only the finished tree is stored, and the builder's stack is left as it was.
        builder.product = toTree(value);
    }

    /** Writes a value as a JSON tree into the collector. */
    public void writeJson(Object value, Class type, JsonArrayCollector collector) {
        collector.result = toTree(value);
    }

    /**
     * Reads JSON text into the type a {@link TypeRef}, {@link TypeToken} or {@link Type} names. A
     * {@link JsonElement} target type gives a tree; any other type gives plain
     * maps, lists and primitives. Null text gives null.
     */
    public Object fromJson(String json, Object typeRef) {
        if (json == null) {
            return null;
        }
        // Any argument other than the three wrapper kinds, null included, leaves type null, which
        // becomes Object below and gives plain values.
        Type type = typeRef instanceof TypeRef ? ((TypeRef) typeRef).type
                : typeRef instanceof TypeToken ? ((TypeToken) typeRef).type
                : typeRef instanceof Type ? (Type) typeRef : (Type) null;
        // A parameterized type such as List<String> counts as its raw class List, and only that
        // raw class guides the result.
        Class raw = type instanceof Class ? (Class) type
                : type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : Object.class;
        try {
            // nextValue reads a single value, and this method does not look at any text that
            // follows it.
            Object parsed = new JSONTokener(json).nextValue();
            // JsonElement itself or any subclass of it takes the tree path.
            if (JsonElement.class.isAssignableFrom(raw)) {
                // Going through plain first turns org.json's null marker into a Java null, which
                // toTree keeps as null rather than making a JsonNull node.
                JsonElement tree = toTree(plain(parsed));
                // A JsonObjectNode target gets its own instance with the built object's members
                // copied in. Other targets get the tree as built: asking for JsonArray on object
                // text still returns a JsonObject.
                if (raw == JsonObjectNode.class && tree instanceof JsonObject) {
                    JsonObjectNode node = new JsonObjectNode();
                    node.members.putAll(((JsonObject) tree).members);
                    return node;
                }
                return tree;
            }
            return plain(parsed);
        } catch (JSONException e) {
            // Malformed text comes out as an unchecked IllegalArgumentException that wraps the
            // parse error.
            throw new IllegalArgumentException(e);
        }
    }

    /** A plain value as a JSON tree; null gives null. */
    static JsonElement toTree(Object value) {
        // A value that is already a tree passes through unchanged, so a map can hold ready-made
        // nodes as its values.
        if (value == null || value instanceof JsonElement) {
            return (JsonElement) value;
        }
        // The checks run in a fixed order: booleans, numbers, text, maps, iterables, arrays, and
        // then a toString fallback for anything else.
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof CharSequence || value instanceof Character) {
            return new JsonPrimitive(value.toString());
        }
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            // Keys become strings through String.valueOf, so the keys 1 and "1" collide and the
            // later entry wins. A null value becomes a null child.
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                object.add(String.valueOf(entry.getKey()), toTree(entry.getValue()));
            }
            return object;
        }
        // The array is created before the code knows it is needed, and it is dropped when the
        // value is neither iterable nor an array.
        JsonArray array = new JsonArray();
        if (value instanceof Iterable) {
            for (Object element : (Iterable) value) {
                array.add(toTree(element));
            }
            return array;
        }
        if (value.getClass().isArray()) {
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                array.add(toTree(Array.get(value, i)));
            }
            return array;
        }
        // Fallback for everything else: an enum constant, for example, becomes its toString text
        // as a JSON string.
        return new JsonPrimitive(value.toString());
    }

    /** The JSON text of a tree; a null tree is the text null. */
    static String write(JsonElement tree) {
        // A null child, such as toTree makes from a null map value, is also written as null:
        // {"a":null}.
        if (tree == null) {
            return "null";
        }
        if (tree instanceof JsonObject) {
            StringBuilder out = new StringBuilder("{");
            boolean first = true;
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) tree).members.entrySet()) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                // JSONObject.quote adds the surrounding quotes and escapes the key's special
                // characters.
                out.append(JSONObject.quote(entry.getKey())).append(':').append(write(entry.getValue()));
            }
            return out.append('}').toString();
        }
        if (tree instanceof JsonArray) {
            StringBuilder out = new StringBuilder("[");
            List<JsonElement> elements = ((JsonArray) tree).elements;
            for (int i = 0; i < elements.size(); i++) {
                if (i > 0) {
                    out.append(',');
                }
                out.append(write(elements.get(i)));
            }
            return out.append(']').toString();
        }
        if (tree instanceof JsonPrimitive) {
            Object value = ((JsonPrimitive) tree).value;
            // Strings are quoted and escaped, while numbers and booleans use String.valueOf, so
            // 2.5 gives 2.5 and true gives true.
            return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
        }
        // Any other node, JsonNull included, is written as null.
        return "null";
    }

    /**
     * Recursively turns org.json values into LinkedHashMaps, ArrayLists and boxed primitives, with
     * keys in the order the JSONObject's iterator gives them.
     */
    private static Object plain(Object parsed) throws JSONException {
        // org.json marks JSON null with the JSONObject.NULL sentinel, which has to become a Java
        // null before any other check.
        if (parsed == JSONObject.NULL) {
            return null;
        }
        if (parsed instanceof JSONObject) {
            JSONObject object = (JSONObject) parsed;
            Map<String, Object> map = new LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (parsed instanceof JSONArray) {
            JSONArray array = (JSONArray) parsed;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        // Strings, numbers and booleans pass through exactly as org.json produced them.
        return parsed;
    }
}

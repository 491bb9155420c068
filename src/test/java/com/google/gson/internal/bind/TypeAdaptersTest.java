/*
 * Checks Gson type adapter factories in isolation: a Date factory that round-trips a value, a
 * hierarchy factory that serves every subclass of one type, and exact-type factories that match
 * one class or a primitive with its boxed form. Each test builds its own Gson or AdapterRegistry
 * from the factories under test and asks it for an adapter by type. It then compares JSON text,
 * read values, or the identity of the adapter returned.
 */
package com.google.gson.internal.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AdapterRegistry;
import unnamed.Gson;
import unnamed.TypeAdapter;
import unnamed.TypeKey;
import unnamed.ValueAdapter;

@RunWith(RobolectricTestRunner.class)
public class TypeAdaptersTest {
    @Test
    public void dateAdapterWritesAndReadsItsValue() {
        Gson gson = new Gson(new DateTypeAdapter$1());
        TypeAdapter adapter = gson.getAdapter(Date.class);
        Date date = new Date(1700000000123L);
        String json = adapter.toJson(date);
        // The written form keeps the milliseconds: the trailing 123 of the epoch value shows as
        // .123 before the Z.
        assertEquals("\"2023-11-14T22:13:20.123Z\"", json);
        assertEquals(date, adapter.fromJson(json));
        // The JSON literal null reads back as a null Date instead of failing.
        assertNull(adapter.fromJson("null"));
    }

    @Test
    public void hierarchyFactoryServesSubtypesAndRefusesOtherValues() {
        ValueAdapter numbers = new ValueAdapter<Number>() {
            @Override
            public void write(android.util.JsonWriter out, Number value) throws java.io.IOException {
                out.value(value);
            }

            @Override
            public Number read(android.util.JsonReader in) throws java.io.IOException {
                String text = in.nextString();
                // Text with a dot parses as a Double and anything else as an Integer, so "42"
                // gives Integer 42 and "4.5" gives Double 4.5.
                return text.contains(".") ? (Number) Double.valueOf(text) : (Number) Integer.valueOf(text);
            }
        };
        AdapterRegistry registry = new AdapterRegistry(new TypeAdapters$32(Number.class, numbers));
        TypeAdapter integers = registry.getAdapter(Integer.class);
        assertEquals("42", integers.toJson(42));
        assertEquals(42, integers.fromJson("42"));
        // Reading 4.5 yields a Double, which the Integer adapter must refuse with
        // IllegalArgumentException. String is not a Number, so the registry has no factory for it
        // and throws the same exception.
        assertThrows(IllegalArgumentException.class, () -> integers.fromJson("4.5"));
        assertThrows(IllegalArgumentException.class, () -> registry.getAdapter(String.class));
    }

    @Test
    public void exactTypeFactoriesMatchOnlyTheirClasses() {
        ValueAdapter adapter = new unnamed.SqlTimeAdapter();
        AdapterRegistry registry = new AdapterRegistry();
        assertTrue(new TypeAdapters$29(java.sql.Time.class, adapter).create(registry, new TypeKey(java.sql.Time.class)) == adapter);
        // Matching is exact: a factory for java.util.Date returns null for its subclass
        // java.sql.Date.
        assertNull(new TypeAdapters$29(Date.class, adapter).create(registry, new TypeKey(java.sql.Date.class)));
        TypeAdapters$31 pair = new TypeAdapters$31(int.class, Integer.class, adapter);
        // The two-type factories accept either the primitive or the boxed class, and both return
        // the very adapter instance they were given.
        assertTrue(new TypeAdapters$30(int.class, Integer.class, adapter).create(registry, new TypeKey(Integer.class)) == adapter);
        assertTrue(pair.create(registry, new TypeKey(int.class)) == adapter);
        // toString joins the two type names with a plus sign.
        assertEquals("Factory[type=int+java.lang.Integer,adapter=" + adapter + "]", pair.toString());
    }
}

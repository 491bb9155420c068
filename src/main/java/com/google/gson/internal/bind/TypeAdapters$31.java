/*
 * Factory that returns one shared adapter for requests whose raw class is identical to either of
 * two given classes; other requests get null, so lookup can go on elsewhere.
 */
package com.google.gson.internal.bind;

import unnamed.AdapterRegistry;
import unnamed.TypeKey;
import unnamed.ValueAdapter;
import unnamed.ValueAdapterFactory;

public class TypeAdapters$31 implements ValueAdapterFactory {
    final Class firstType;
    final Class secondType;
    final ValueAdapter typeAdapter;

    public TypeAdapters$31(Class requestedType, Class requestedType2, ValueAdapter typeAdapter) {
        this.firstType = requestedType;
        this.secondType = requestedType2;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final ValueAdapter create(AdapterRegistry gson, TypeKey type) {
        Class rawType = type.rawType;
        // Both comparisons use identity, so a subclass of either class does not match and gets
        // null.
        if (rawType == this.firstType || rawType == this.secondType) {
            return this.typeAdapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        ValueAdapter typeAdapter = this.typeAdapter;
        // Names appear in constructor order: int and Integer yield
        // Factory[type=int+java.lang.Integer,adapter=...].
        return "Factory[type=" + this.firstType.getName() + "+" + this.secondType.getName() + ",adapter=" + typeAdapter.toString() + "]";
    }
}

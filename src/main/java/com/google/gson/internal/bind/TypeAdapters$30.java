/*
 * Factory that hands out one shared adapter when the requested raw class is either of two given
 * classes, and returns null otherwise.
 */
package com.google.gson.internal.bind;

import unnamed.AdapterRegistry;
import unnamed.TypeKey;
import unnamed.ValueAdapter;
import unnamed.ValueAdapterFactory;

public class TypeAdapters$30 implements ValueAdapterFactory {
    final Class firstType;
    final Class secondType;
    final ValueAdapter typeAdapter;

    public TypeAdapters$30(Class requestedType, Class requestedType2, ValueAdapter typeAdapter) {
        firstType = requestedType;
        secondType = requestedType2;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final ValueAdapter create(AdapterRegistry gson, TypeKey type) {
        Class rawType = type.rawType;
        // Both checks are exact identity tests, so any other class, including a subclass of either
        // one, falls through to null.
        if (rawType == this.firstType || rawType == this.secondType) {
            return typeAdapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        // The second class is printed before the first: with firstType int and secondType Integer
        // this gives Factory[type=java.lang.Integer+int,adapter=...].
        return "Factory[type=" + secondType.getName() + "+" + firstType.getName() + ",adapter=" + typeAdapter.toString() + "]";
    }
}

/*
 * Factory that serves one prebuilt adapter for exactly one raw class, and answers null for every
 * other type so the registry can try further factories.
 */
package com.google.gson.internal.bind;

import unnamed.AdapterRegistry;
import unnamed.TypeKey;
import unnamed.ValueAdapter;
import unnamed.ValueAdapterFactory;

public class TypeAdapters$29 implements ValueAdapterFactory {
    final Class type;
    final ValueAdapter typeAdapter;

    public TypeAdapters$29(Class type, ValueAdapter typeAdapter) {
        this.type = type;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final ValueAdapter create(AdapterRegistry gson, TypeKey type) {
        // The check compares identity on the raw class, so a subclass or a primitive's wrapper
        // class does not match.
        if (type.rawType == this.type) {
            return this.typeAdapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        ValueAdapter typeAdapter = this.typeAdapter;
        return "Factory[type=" + this.type.getName() + ",adapter=" + typeAdapter.toString() + "]";
    }
}

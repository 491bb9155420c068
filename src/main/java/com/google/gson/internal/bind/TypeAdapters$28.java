/*
 * Package-private ValueAdapterFactory whose create method takes a registry and a type key and
 * hands back no adapter.
 */
package com.google.gson.internal.bind;

import unnamed.AdapterRegistry;
import unnamed.TypeKey;
import unnamed.ValueAdapter;
import unnamed.ValueAdapterFactory;

class TypeAdapters$28 implements ValueAdapterFactory {
    @Override
    public final ValueAdapter create(AdapterRegistry gson, TypeKey typeToken) {
        throw null;
    }
}

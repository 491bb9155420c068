/*
 * Factory that matches a whole class hierarchy: any requested raw class assignable to the base
 * class gets the shared adapter, wrapped together with that concrete class in a
 * TypeHierarchyAdapter.
 */
package com.google.gson.internal.bind;

import unnamed.AdapterRegistry;
import unnamed.TypeHierarchyAdapter;
import unnamed.TypeKey;
import unnamed.ValueAdapter;
import unnamed.ValueAdapterFactory;

public class TypeAdapters$32 implements ValueAdapterFactory {
    final Class baseType;
    final ValueAdapter typeAdapter;

    public TypeAdapters$32(Class baseType, ValueAdapter typeAdapter) {
        this.baseType = baseType;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final ValueAdapter create(AdapterRegistry gson, TypeKey type) {
        Class rawType = type.rawType;
        // With baseType Number, a request for Integer passes this check, while one for Object
        // returns null.
        if (!this.baseType.isAssignableFrom(rawType)) {
            return null;
        }
        return new TypeHierarchyAdapter(this.typeAdapter, rawType);
    }

    @Override
    public final String toString() {
        ValueAdapter typeAdapter = this.typeAdapter;
        return "Factory[typeHierarchy=" + this.baseType.getName() + ",adapter=" + typeAdapter.toString() + "]";
    }
}

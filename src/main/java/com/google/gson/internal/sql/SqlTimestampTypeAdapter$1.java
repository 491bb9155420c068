/*
 * Factory for exactly java.sql.Timestamp that wraps the registry's java.util.Date adapter in a new
 * SqlTimestampAdapter; other types get null.
 */
package com.google.gson.internal.sql;

import unnamed.AdapterRegistry;
import unnamed.SqlTimestampAdapter;
import unnamed.TypeKey;
import unnamed.ValueAdapter;
import unnamed.ValueAdapterFactory;

public class SqlTimestampTypeAdapter$1 implements ValueAdapterFactory {
    @Override
    public final ValueAdapter create(AdapterRegistry gson, TypeKey type) {
        if (type.rawType == java.sql.Timestamp.class) {
            // The Date adapter is fetched from the registry again on every matching call; this
            // factory keeps no copy of it.
            return new SqlTimestampAdapter(gson.getAdapter(java.util.Date.class));
        }
        return null;
    }
}

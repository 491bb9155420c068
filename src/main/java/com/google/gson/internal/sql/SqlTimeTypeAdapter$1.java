/*
 * Factory that builds a new SqlTimeAdapter on each request whose raw class is exactly
 * java.sql.Time; requests for java.util.Date or any other type get null.
 */
package com.google.gson.internal.sql;

import unnamed.AdapterRegistry;
import unnamed.SqlTimeAdapter;
import unnamed.TypeKey;
import unnamed.ValueAdapter;
import unnamed.ValueAdapterFactory;

public class SqlTimeTypeAdapter$1 implements ValueAdapterFactory {
    @Override
    public final ValueAdapter create(AdapterRegistry gson, TypeKey type) {
        if (type.rawType == java.sql.Time.class) {
            return new SqlTimeAdapter();
        }
        return null;
    }
}

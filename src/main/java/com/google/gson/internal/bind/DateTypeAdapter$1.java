/*
 * Gson factory that makes a new DateTypeAdapter for Date tokens and returns null otherwise.
 */
package com.google.gson.internal.bind;

import java.util.Date;

import unnamed.DateTypeAdapter;
import unnamed.Gson;
import unnamed.TypeAdapter;
import unnamed.TypeAdapterFactory;
import unnamed.TypeToken;

public class DateTypeAdapter$1 implements TypeAdapterFactory {
  @Override
  public final TypeAdapter create(Gson gson, TypeToken typeToken) {
    // The exact class comparison means subclasses such as java.sql.Date do not match.
    if (typeToken.rawType == Date.class) {
      return new DateTypeAdapter();
    }
    return null;
  }
}

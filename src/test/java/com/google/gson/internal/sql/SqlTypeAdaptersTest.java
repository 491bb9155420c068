/*
 * Round-trips java.sql date, time and timestamp values through one shared registry. The registry
 * is built from the three sql factories plus the java.util.Date factory.
 */
package com.google.gson.internal.sql;

import static org.junit.Assert.assertEquals;

import java.sql.Time;
import java.sql.Timestamp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AdapterRegistry;
import unnamed.TypeAdapter;

@RunWith(RobolectricTestRunner.class)
public class SqlTypeAdaptersTest {
    private final AdapterRegistry gson = new AdapterRegistry(
            new SqlDateTypeAdapter$1(), new SqlTimeTypeAdapter$1(), new SqlTimestampTypeAdapter$1(),
            new com.google.gson.internal.bind.DateTypeAdapter$1());

    @Test
    public void sqlDateTimeAndTimestampWriteAndReadTheirValues() {
        TypeAdapter dates = gson.getAdapter(java.sql.Date.class);
        // A java.sql.Date is written as year-month-day text only, with no time part.
        assertEquals("\"2024-02-29\"", dates.toJson(java.sql.Date.valueOf("2024-02-29")));
        assertEquals(java.sql.Date.valueOf("2024-02-29"), dates.fromJson("\"2024-02-29\""));

        TypeAdapter times = gson.getAdapter(Time.class);
        // For Time only the round trip is checked, not its JSON text.
        assertEquals(Time.valueOf("13:45:30"), times.fromJson(times.toJson(Time.valueOf("13:45:30"))));

        // A timestamp goes through the registry's java.util.Date adapter.
        TypeAdapter timestamps = gson.getAdapter(Timestamp.class);
        Timestamp stamp = new Timestamp(1700000000123L);
        assertEquals("\"2023-11-14T22:13:20.123Z\"", timestamps.toJson(stamp));
        // Timestamp.equals(Object) is true only for another Timestamp, so this also requires the
        // read to return a Timestamp rather than a plain Date.
        assertEquals(stamp, timestamps.fromJson(timestamps.toJson(stamp)));
    }
}

// Stand-in for Google Play services (not its code): rows of named columns, held in CursorWindows, as returned by a service.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DataHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel in) {
            String[] columns = in.createStringArray();
            CursorWindow[] windows = in.createTypedArray(CursorWindow.CREATOR);
            int statusCode = in.readInt();
            Bundle metadata = in.readBundle(DataHolder.class.getClassLoader());
            return new DataHolder(columns, windows, statusCode, metadata);
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    private final String[] columns;
    /** Column name to column index. */
    public final Bundle c;
    /** The windows holding the rows, in order. */
    public final CursorWindow[] d;
    private final int statusCode;
    private final Bundle metadata;
    /** Number of rows. */
    public final int h;
    private final int[] windowStarts;
    private boolean closed;

    public DataHolder(String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        // Null columns or windows become empty arrays here; Play services' DataHolder throws
        // NullPointerException for them.
        this.columns = columns == null ? new String[0] : columns;
        this.d = windows == null ? new CursorWindow[0] : windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
        this.c = new Bundle();
        for (int i = 0; i < this.columns.length; i++) {
            c.putInt(this.columns[i], i);
        }
        this.windowStarts = new int[d.length];
        int rows = 0;
        for (int i = 0; i < d.length; i++) {
            windowStarts[i] = rows;
            rows += d[i].getNumRows();
        }
        this.h = rows;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Bundle getMetadata() {
        return metadata;
    }

    /** Whether the column exists. */
    public boolean f(String column) {
        return c.containsKey(column);
    }

    /** Index of the window holding row. */
    public int b(int row) {
        if (row < 0 || row >= h) {
            throw new IllegalStateException("row " + row + " out of range 0.." + h);
        }
        int window = 0;
        while (window + 1 < windowStarts.length && windowStarts[window + 1] <= row) {
            window++;
        }
        return window;
    }

    /** Checks that the holder is open, the column exists and row is in range. */
    public void d(String column, int row) {
        if (closed) {
            throw new IllegalArgumentException("Buffer is closed.");
        }
        if (!f(column)) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        if (row < 0 || row >= h) {
            throw new CursorIndexOutOfBoundsException(row, h);
        }
    }

    /** Whether the value at (column, row) in the given window is null. */
    public boolean g(String column, int row, int window) {
        d(column, row);
        return d[window].isNull(row - windowStarts[window], c.getInt(column));
    }

    /** Closes the windows. */
    public void e() {
        synchronized (this) {
            if (!closed) {
                closed = true;
                for (CursorWindow window : d) {
                    window.close();
                }
            }
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringArray(columns);
        out.writeTypedArray(d, flags);
        out.writeInt(statusCode);
        out.writeBundle(metadata);
    }

    /**
     * Not android.database.CursorIndexOutOfBoundsException, which Play services throws, so
     * catching that type misses this; IndexOutOfBoundsException still catches it.
     */
    private static final class CursorIndexOutOfBoundsException extends IndexOutOfBoundsException {
        CursorIndexOutOfBoundsException(int row, int count) {
            super("Index " + row + " requested, with a size of " + count);
        }
    }
}

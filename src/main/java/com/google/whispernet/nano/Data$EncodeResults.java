/*
 * Holds an encoding result of two byte arrays and an optional float, with conversion to and from
 * the wire format. Non-null fields are sized and written in field-number order, mergeFrom
 * overwrites each field it reads, and equals and hashCode compare the byte arrays by content.
 */
package com.google.whispernet.nano;

import java.util.Arrays;

import unnamed.qlq;
import unnamed.qlr;
import unnamed.qls;
import unnamed.qlt;

public final class Data$EncodeResults extends qlt {

  /**
   * Both byte arrays are null when absent; equals and hashCode use their contents, so two distinct
   * arrays holding the same bytes compare equal.
   */
  public byte[] startTransition;

  public byte[] data;

  public Float sampleRateHz;

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.startTransition != null) {
      size += qlr.b(1, this.startTransition);
    }
    if (this.data != null) {
      size += qlr.b(2, this.data);
    }
    if (this.sampleRateHz != null) {
      // A float payload always takes 4 bytes, added to what qlr.b(3) returns.
      size += qlr.b(3) + 4;
    }
    return size;
  }

  @Override
  public final Data$EncodeResults mergeFrom(qlq input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Any other tag, including fields 1 to 3 under another wire type, goes to the superclass,
        // and parsing stops when it is not stored.
        default:
          {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        // Tags 10 and 18 are fields 1 and 2 with wire type 2 (1 × 8 + 2, 2 × 8 + 2); 29 is field 3
        // with wire type 5 (3 × 8 + 5), fixed 32-bit, whose raw bits become a float.
        case 10:
          {
            this.startTransition = input.f();
            break;
          }
        case 18:
          {
            this.data = input.f();
            break;
          }
        case 29:
          {
            this.sampleRateHz = Float.intBitsToFloat(input.h());
            break;
          }
      }
    }
  }

  @Override
  public final void writeTo(qlr output) throws qls {
    if (this.startTransition != null) {
      output.a(1, this.startTransition);
    }
    if (this.data != null) {
      output.a(2, this.data);
    }
    if (this.sampleRateHz != null) {
      output.a(3, this.sampleRateHz.floatValue());
    }
    super.writeTo(output);
  }

  public Data$EncodeResults() {
    clear();
  }

  /**
   * Returns this for chaining; the constructor uses it so every field starts null.
   */
  public final Data$EncodeResults clear() {
    this.startTransition = null;
    this.data = null;
    this.sampleRateHz = null;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Data$EncodeResults)) {
      return false;
    }
    final Data$EncodeResults that = (Data$EncodeResults) o;
    if (!Arrays.equals(this.startTransition, that.startTransition)) {
        return false;
    }
    if (!Arrays.equals(this.data, that.data)) {
        return false;
    }
    if (this.sampleRateHz == null) {
      if (that.sampleRateHz != null) {
        return false;
      }
    } else if (!this.sampleRateHz.equals(that.sampleRateHz)) {
      return false;
    }
    if (this.unknownFieldData == null || this.unknownFieldData.a()) {
      return that.unknownFieldData == null || that.unknownFieldData.a();
    } else {
      return this.unknownFieldData.equals(that.unknownFieldData);
    }
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + Arrays.hashCode(this.startTransition);
    result = 31 * result + Arrays.hashCode(this.data);
    result = 31 * result + (this.sampleRateHz == null ? 0 : this.sampleRateHz.hashCode());
    result =
        31 * result
            + ((this.unknownFieldData == null || this.unknownFieldData.a())
                ? 0
                : this.unknownFieldData.hashCode());
    return result;
  }
}

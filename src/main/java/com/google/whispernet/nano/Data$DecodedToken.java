/*
 * Holds one decoded-token record as ten optional fields and converts it to and from the protocol
 * buffer wire format. computeSerializedSize and writeTo visit the same fields in field-number
 * order and skip nulls, so the predicted size matches what is written. mergeFrom reads tags until
 * it meets a zero tag or an unstored unknown field, overwriting each field it reads. equals and
 * hashCode compare the same fields plus the unknown field data, so equal objects hash alike.
 */
package com.google.whispernet.nano;

import java.util.Arrays;

import unnamed.qlq;
import unnamed.qlr;
import unnamed.qls;
import unnamed.qlt;
import unnamed.qlx;

public final class Data$DecodedToken extends qlt {

  /**
   * Shared zero-length array returned by emptyArray; volatile so a thread that sees it non-null
   * also sees the finished array.
   */
  public static volatile Data$DecodedToken[] _emptyArray;

  /**
   * Double-checked locking on qlx.b: the unlocked check keeps later calls cheap, and the second
   * check inside the lock stops two racing threads from each creating an array, so every caller
   * gets the same instance.
   */
  public static Data$DecodedToken[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (qlx.b) {
        if (_emptyArray == null) {
          _emptyArray = new Data$DecodedToken[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Each field is null when absent, and a null field adds no bytes and is not written.
   */
  public byte[] token;

  public Integer tokenLengthBytes;

  public Double confidence;

  public String waveFile;

  public Long dateMillis;

  public Long waveFileLengthMillis;

  public Long timeToDecodeNanos;

  public String metadataFile;

  public Integer bestDecodingGroupSize;

  public Float framePhase;

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.token != null) {
      size += qlr.b(1, this.token);
    }
    if (this.tokenLengthBytes != null) {
      size += qlr.c(2, this.tokenLengthBytes);
    }
    if (this.confidence != null) {
      // A double payload is always 8 bytes whatever its value, and the float in field 10 likewise
      // always adds 4.
      size += qlr.b(3) + 8;
    }
    if (this.waveFile != null) {
      size += qlr.b(4, this.waveFile);
    }
    if (this.dateMillis != null) {
      size += qlr.c(5, this.dateMillis);
    }
    if (this.waveFileLengthMillis != null) {
      size += qlr.c(6, this.waveFileLengthMillis);
    }
    if (this.timeToDecodeNanos != null) {
      size += qlr.c(7, this.timeToDecodeNanos);
    }
    if (this.metadataFile != null) {
      size += qlr.b(8, this.metadataFile);
    }
    if (this.bestDecodingGroupSize != null) {
      size += qlr.c(9, this.bestDecodingGroupSize);
    }
    if (this.framePhase != null) {
      size += qlr.b(10) + 4;
    }
    return size;
  }

  @Override
  public final Data$DecodedToken mergeFrom(qlq input) {
    // Each tag is the field number times 8 plus the wire type: 16 is field 2 as a varint, 25 is
    // field 3 as fixed 64-bit (3 × 8 + 1), 34 is field 4 as length-delimited and 85 is field 10 as
    // fixed 32-bit (10 × 8 + 5).
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Any tag not listed, including a known field number sent with another wire type, goes to
        // the superclass; if it is not stored, parsing stops and the fields read so far are kept.
        default:
          {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        case 10:
          {
            // A field seen twice keeps its last value, and fields absent from the input keep what
            // they held before the merge.
            this.token = input.f();
            break;
          }
        case 16:
          {
            this.tokenLengthBytes = input.g();
            break;
          }
        case 25:
          {
            // The raw 64 bits become a double, mirroring writeTo, which emits
            // Double.doubleToLongBits of the value.
            this.confidence = Double.longBitsToDouble(input.i());
            break;
          }
        case 34:
          {
            this.waveFile = input.e();
            break;
          }
        case 40:
          {
            this.dateMillis = input.b();
            break;
          }
        case 48:
          {
            this.waveFileLengthMillis = input.b();
            break;
          }
        case 56:
          {
            this.timeToDecodeNanos = input.b();
            break;
          }
        case 66:
          {
            this.metadataFile = input.e();
            break;
          }
        case 72:
          {
            this.bestDecodingGroupSize = input.g();
            break;
          }
        case 85:
          {
            this.framePhase = Float.intBitsToFloat(input.h());
            break;
          }
      }
    }
  }

  @Override
  public final void writeTo(qlr output) throws qls {
    if (this.token != null) {
      output.a(1, this.token);
    }
    if (this.tokenLengthBytes != null) {
      output.a(2, this.tokenLengthBytes.intValue());
    }
    if (this.confidence != null) {
      // Field 3 is written as its number with 1, the 64-bit wire type, then the raw bit pattern,
      // matching tag 25 and the 8 bytes counted when sizing.
      double value = this.confidence;
      output.e(3, 1);
      output.a(Double.doubleToLongBits(value));
    }
    if (this.waveFile != null) {
      output.a(4, this.waveFile);
    }
    if (this.dateMillis != null) {
      output.a(5, this.dateMillis.longValue());
    }
    if (this.waveFileLengthMillis != null) {
      output.a(6, this.waveFileLengthMillis.longValue());
    }
    if (this.timeToDecodeNanos != null) {
      output.a(7, this.timeToDecodeNanos.longValue());
    }
    if (this.metadataFile != null) {
      output.a(8, this.metadataFile);
    }
    if (this.bestDecodingGroupSize != null) {
      output.a(9, this.bestDecodingGroupSize.intValue());
    }
    if (this.framePhase != null) {
      output.a(10, this.framePhase.floatValue());
    }
    super.writeTo(output);
  }

  public Data$DecodedToken() {
    clear();
  }

  /**
   * The constructor relies on this to start every field null; unknown field data is dropped too,
   * so a cleared object equals a new one, and returning this allows chaining.
   */
  public final Data$DecodedToken clear() {
    this.token = null;
    this.tokenLengthBytes = null;
    this.confidence = null;
    this.waveFile = null;
    this.dateMillis = null;
    this.waveFileLengthMillis = null;
    this.timeToDecodeNanos = null;
    this.metadataFile = null;
    this.bestDecodingGroupSize = null;
    this.framePhase = null;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Data$DecodedToken)) {
      return false;
    }
    final Data$DecodedToken that = (Data$DecodedToken) o;
    // Arrays.equals compares token contents; two nulls are equal, but a null and an empty array
    // are not.
    if (!Arrays.equals(this.token, that.token)) {
        return false;
    }
    if (this.tokenLengthBytes == null) {
      if (that.tokenLengthBytes != null) {
        return false;
      }
    } else if (!this.tokenLengthBytes.equals(that.tokenLengthBytes)) {
      return false;
    }
    // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ; framePhase
    // follows the same rule through Float.equals.
    if (this.confidence == null) {
      if (that.confidence != null) {
        return false;
      }
    } else if (!this.confidence.equals(that.confidence)) {
      return false;
    }
    if (this.waveFile == null) {
      if (that.waveFile != null) {
        return false;
      }
    } else if (!this.waveFile.equals(that.waveFile)) {
      return false;
    }
    if (this.dateMillis == null) {
      if (that.dateMillis != null) {
        return false;
      }
    } else if (!this.dateMillis.equals(that.dateMillis)) {
      return false;
    }
    if (this.waveFileLengthMillis == null) {
      if (that.waveFileLengthMillis != null) {
        return false;
      }
    } else if (!this.waveFileLengthMillis.equals(that.waveFileLengthMillis)) {
      return false;
    }
    if (this.timeToDecodeNanos == null) {
      if (that.timeToDecodeNanos != null) {
        return false;
      }
    } else if (!this.timeToDecodeNanos.equals(that.timeToDecodeNanos)) {
      return false;
    }
    if (this.metadataFile == null) {
      if (that.metadataFile != null) {
        return false;
      }
    } else if (!this.metadataFile.equals(that.metadataFile)) {
      return false;
    }
    if (this.bestDecodingGroupSize == null) {
      if (that.bestDecodingGroupSize != null) {
        return false;
      }
    } else if (!this.bestDecodingGroupSize.equals(that.bestDecodingGroupSize)) {
      return false;
    }
    if (this.framePhase == null) {
      if (that.framePhase != null) {
        return false;
      }
    } else if (!this.framePhase.equals(that.framePhase)) {
      return false;
    }
    // A null unknownFieldData and one whose a() returns true are treated alike, on either side.
    if (this.unknownFieldData == null || this.unknownFieldData.a()) {
      return that.unknownFieldData == null || that.unknownFieldData.a();
    } else {
      return this.unknownFieldData.equals(that.unknownFieldData);
    }
  }

  @Override
  public final int hashCode() {
    // Hashes nulls as 0 and token by content, and gives unknownFieldData 0 in both states equals
    // treats alike, so objects equal under equals get the same hash.
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + Arrays.hashCode(this.token);
    result = 31 * result + (this.tokenLengthBytes == null ? 0 : this.tokenLengthBytes.hashCode());
    result = 31 * result + (this.confidence == null ? 0 : this.confidence.hashCode());
    result = 31 * result + (this.waveFile == null ? 0 : this.waveFile.hashCode());
    result = 31 * result + (this.dateMillis == null ? 0 : this.dateMillis.hashCode());
    result =
        31 * result
            + (this.waveFileLengthMillis == null ? 0 : this.waveFileLengthMillis.hashCode());
    result = 31 * result + (this.timeToDecodeNanos == null ? 0 : this.timeToDecodeNanos.hashCode());
    result = 31 * result + (this.metadataFile == null ? 0 : this.metadataFile.hashCode());
    result =
        31 * result + (this.bestDecodingGroupSize == null ? 0 : this.bestDecodingGroupSize.hashCode());
    result = 31 * result + (this.framePhase == null ? 0 : this.framePhase.hashCode());
    result =
        31 * result
            + ((this.unknownFieldData == null || this.unknownFieldData.a())
                ? 0
                : this.unknownFieldData.hashCode());
    return result;
  }
}

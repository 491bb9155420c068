/*
 * Wraps a repeated list of DecodedToken messages under field 1 and converts it to and from the
 * wire format. clear installs the shared array from DecodedToken.emptyArray, mergeFrom appends
 * parsed elements to whatever the list already holds, and computeSerializedSize and writeTo skip
 * the same null entries so their sizes agree.
 */
package com.google.whispernet.nano;

import unnamed.qlq;
import unnamed.qlr;
import unnamed.qls;
import unnamed.qlt;
import unnamed.qlx;
import unnamed.qmc;

public final class Data$DecodedTokens extends qlt {

  /**
   * Set to the shared empty array by clear, though mergeFrom also copes with null; null entries
   * are skipped when sizing and writing.
   */
  public Data$DecodedToken[] token;

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.token != null && this.token.length > 0) {
      for (int i = 0; i < this.token.length; i++) {
        Data$DecodedToken element = this.token[i];
        if (element != null) {
          size += qlr.b(1, element);
        }
      }
    }
    return size;
  }

  @Override
  public final Data$DecodedTokens mergeFrom(qlq input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default:
          {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        case 10:
          {
            // Appends rather than replaces: with 2 existing elements and arrayLength 3, newArray
            // has 5 slots, the old 2 are copied in and slots 2 to 4 get new parsed elements.
            int arrayLength = qmc.a(input, 10);
            int i = this.token == null ? 0 : this.token.length;
            Data$DecodedToken[] newArray = new Data$DecodedToken[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.token, 0, newArray, 0, i);
            }
            // The no-argument input.a(), the same call that yields each tag at the top of the
            // outer loop, follows every element but the last; the final element is parsed after
            // this loop, so the outer loop's own call comes next.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Data$DecodedToken();
              input.a(newArray[i]);
              input.a();
            }
            newArray[i] = new Data$DecodedToken();
            input.a(newArray[i]);
            this.token = newArray;
            break;
          }
      }
    }
  }

  @Override
  public final void writeTo(qlr output) throws qls {
    if (this.token != null && this.token.length > 0) {
      for (int i = 0; i < this.token.length; i++) {
        Data$DecodedToken element = this.token[i];
        if (element != null) {
          output.a(1, element);
        }
      }
    }
    super.writeTo(output);
  }

  public Data$DecodedTokens() {
    clear();
  }

  public final Data$DecodedTokens clear() {
    this.token = Data$DecodedToken.emptyArray();
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Data$DecodedTokens)) {
      return false;
    }
    final Data$DecodedTokens that = (Data$DecodedTokens) o;
    if (!qlx.a(this.token, that.token)) {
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
    result = 31 * result + qlx.a(this.token);
    result =
        31 * result
            + ((this.unknownFieldData == null || this.unknownFieldData.a())
                ? 0
                : this.unknownFieldData.hashCode());
    return result;
  }
}

/*
 * Writes a received string into the text field of the Label2 message held by a ProtoBuilder, also
 * setting bit value 2 in its size field.
 */
package unnamed;

import java.util.function.Consumer;

/** Stores the SMS originating address in the result builder. */
public final class SenderAddressConsumer implements Consumer {
  public final ProtoBuilder builder;

  public SenderAddressConsumer(ProtoBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object e) {
    ProtoBuilder builder = this.builder;
    String str = (String) e;
    // The builder's instance must be writable before its fields change, so copyOnWrite runs only
    // when it is not.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    Label2 label2 = (Label2) builder.instance;
    // Rejects a null address.
    str.getClass();
    label2.size |= 2;
    label2.text = str;
  }
}

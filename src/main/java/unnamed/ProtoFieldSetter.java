/*
 * Consumer that writes one value into the message held by an EventMessageBuilder, with caseId
 * choosing the field. Case 0 stores a String, case 1 copies a byte array into ImmutableBytes, and
 * any other id stores an Integer. Each case first calls ensureMutable, then sets the field's
 * presence bit before assigning it.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ProtoFieldSetter implements Consumer {
  /**
   * Selects the target field, so the value passed to accept must match it: String for 0, byte[]
   * for 1, Integer otherwise.
   */
  private final int caseId;
  public final EventMessageBuilder builder;

  public ProtoFieldSetter(EventMessageBuilder builder, int caseId) {
    this.caseId = caseId;
    this.builder = builder;
  }

  @Override
  public final void accept(Object value) {
    switch (caseId) {
      case 0:
        String text = (String) value;
        EventMessageBuilder builder = this.builder;
        builder.ensureMutable();
        StringFieldMessage message = (StringFieldMessage) builder.message;
        StringFieldMessage defaultInstance = StringFieldMessage.DEFAULT_INSTANCE;
        // getClass() throws NullPointerException on a null text before the message is changed.
        text.getClass();
        message.bitField |= 2;
        message.text = text;
        break;
      case 1:
        // A null array would fail here, before the builder is touched.
        ImmutableBytes byteString = ImmutableBytes.copyFrom((byte[]) value);
        builder = this.builder;
        builder.ensureMutable();
        BytesFieldMessage bytesMessage = (BytesFieldMessage) builder.message;
        BytesFieldMessage bytesDefaultInstance = BytesFieldMessage.DEFAULT_INSTANCE;
        byteString.getClass();
        bytesMessage.bitField |= 16;
        bytesMessage.data = byteString;
        break;
      default:
        // Unboxing throws NullPointerException for a null value, and the cast throws
        // ClassCastException for a non-Integer.
        int intValue = (Integer) value;
        builder = this.builder;
        builder.ensureMutable();
        IntFieldMessage intMessage = (IntFieldMessage) builder.message;
        IntFieldMessage intDefaultInstance = IntFieldMessage.DEFAULT_INSTANCE;
        intMessage.bitField |= 2;
        intMessage.value = intValue;
    }
  }

  /**
   * Every case returns the same default composition, which runs this setter and then after.
   */
  public final Consumer andThen(Consumer after) {
    switch (caseId) {
      case 0:
        return Consumer$_CC.$default$andThen(this, after);
      case 1:
        return Consumer$_CC.$default$andThen(this, after);
      default:
        return Consumer$_CC.$default$andThen(this, after);
    }
  }
}

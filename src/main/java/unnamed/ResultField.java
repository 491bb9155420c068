/*
 * Interface for one autocomplete field whose only required members are getKind and getText. All
 * three default views are built from getText alone, so an implementation with richer data
 * overrides the views it can fill.
 */
package unnamed;

/** A field of an autocomplete result: a phone number, a name, a contact method or another detail. */
public interface ResultField {

    /** The texts of a field: its value, and for names the name and alias. */
    final class Text {
        public final CharSequence value;
        public final CharSequence name;
        public final CharSequence alias;

        public Text(CharSequence value, CharSequence name, CharSequence alias) {
            this.value = value;
            this.name = name;
            this.alias = alias;
        }
    }

    FieldKind getKind();

    /** The text shown for the field. */
    CharSequence getText();

    /** The value of a phone-number field. */
    default Text getBinding() {
        return new Text(getText(), null, null);
    }

    /** The name and alias of a name field. */
    default Text getValue() {
        // By default the name repeats the field's text and the alias is null.
        return new Text(getText(), getText(), null);
    }

    /** The label and child fields of a grouped field; a plain field has none. */
    default ResultMetadata getMetadata() {
        return new ResultMetadata(getText(), java.util.Collections.emptyList());
    }
}

/*
 * Result field wrapping one of three contact methods; the type's ordinal picks both the kind and
 * which stored value is shown.
 */
package unnamed;

/** A contact method of a result: an email, a phone number or an in-app target, by {@link #type}. */
public final class ContactMethodField implements ResultField {
    private final ContactMethodType type;
    private final EmailProto email;
    private final PhoneNumber phone;
    private final InAppTargetProto inAppTarget;

    public ContactMethodField(ContactMethodType type, EmailProto email, PhoneNumber phone, InAppTargetProto inAppTarget) {
        this.type = type;
        this.email = email;
        this.phone = phone;
        this.inAppTarget = inAppTarget;
    }

    public ContactMethodType type() {
        return type;
    }

    /** Email for type ordinal 0, phone for 1, an in-app target otherwise. */
    @Override
    public FieldKind getKind() {
        int ordinal = type.ordinal();
        // Any ordinal of 2 or more maps to IN_APP_TARGET.
        return ordinal == 0 ? FieldKind.EMAIL : ordinal == 1 ? FieldKind.PHONE : FieldKind.IN_APP_TARGET;
    }

    @Override
    public CharSequence getText() {
        int ordinal = type.ordinal();
        // Only the object chosen by the ordinal is read, and it must be non-null: ordinal 1
        // returns phone.value, while email and inAppTarget may be null.
        return ordinal == 0 ? email.value : ordinal == 1 ? phone.value : inAppTarget.value;
    }

    public EmailProto email() {
        return email;
    }

    public PhoneNumber phone() {
        return phone;
    }

    public InAppTargetProto inAppTarget() {
        return inAppTarget;
    }
}

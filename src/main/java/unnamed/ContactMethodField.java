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

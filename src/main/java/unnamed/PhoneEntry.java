package unnamed;

/** A view where a phone number is entered. */
public interface PhoneEntry {}

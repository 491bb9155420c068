package unnamed;

/** Source of device contacts for the suggester. */
public final class ContactsSource {
}

package unnamed;

/** The user asked to add a bank account. */
public final class AddBankAccountClickedEvent {
}

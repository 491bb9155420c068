package unnamed;

/** A page of the add-bank flow asks for the list of banks. */
public final class BankListDisplayEvent {
}

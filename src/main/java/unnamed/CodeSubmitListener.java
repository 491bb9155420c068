package unnamed;

/** Hears a code entry filled to its full length. */
public interface CodeSubmitListener {
    void onSubmit(String code);
}

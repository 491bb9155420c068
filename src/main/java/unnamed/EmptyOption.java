package unnamed;

/** The absent optional value: used where a call takes an optional argument and none is given. */
public final class EmptyOption {
    /**
     * The only instance, since the constructor is private, so absence can be tested by identity;
     * toString prints "Optional.absent()".
     */
    public static final EmptyOption INSTANCE = new EmptyOption();

    private EmptyOption() {
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}

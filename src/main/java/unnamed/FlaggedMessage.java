package unnamed;

/** A message with flag bits; bit 1 marks it as set. */
public final class FlaggedMessage {
    public int flags;
}

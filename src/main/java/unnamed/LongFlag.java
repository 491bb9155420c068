package unnamed;

/** A flag holding a long value. */
public interface LongFlag {
  long getValue();

  /** The current value, boxed. */
  default Long get() {
    return getValue();
  }

  /** The current value; the argument (a flag context) is not used. */
  default long get(Object unused) {
    return getValue();
  }

  /** Same as {@link #getValue()}; the argument (a flag context) is not used. */
  default long getValue(Object unused) {
    return getValue();
  }

  /** Same as {@link #getValue()}; the argument (a flag context) is not used. */
  default long read(Object unused) {
    return getValue();
  }
}

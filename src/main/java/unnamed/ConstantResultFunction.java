package unnamed;

/** Function that replaces any snapshot with a fixed one. */
public final class ConstantResultFunction implements ValueFunction {
  public final PhenotypeSnapshot value;

  public ConstantResultFunction(PhenotypeSnapshot value) {
    super();
    this.value = value;
  }

  /**
   * Ignores the incoming snapshot and always returns the fixed value, which may be null.
   */
  @Override
  public final Object apply(Object snapshot) {
    return this.value;
  }
}

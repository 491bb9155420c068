package unnamed;

/** The {@link TypeAdapter} that the value adapter factories ({@link ValueAdapterFactory}) hand out. */
public abstract class ValueAdapter<T> extends TypeAdapter<T> {
}

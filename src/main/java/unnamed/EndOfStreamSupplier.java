/*
 * Supplies a new EndOfStreamException on each call through one shared, stateless instance.
 */
package unnamed;

import java.util.function.Supplier;

public final class EndOfStreamSupplier implements Supplier<Object> {

	public static final EndOfStreamSupplier INSTANCE = new EndOfStreamSupplier();

	@Override
	public final Object get() {
		return new EndOfStreamException();
	}

}

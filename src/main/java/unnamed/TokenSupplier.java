package unnamed;

import java.util.Set;
import java.util.function.Supplier;

/** Supplies the experiment tokens of the packages that are always logged. */
public interface TokenSupplier extends Supplier<Set<PackageTokens>> {
}

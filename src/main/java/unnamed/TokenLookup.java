package unnamed;

import java.util.function.Function;

/** Finds the experiment tokens of a package by name; null when it has none. */
public interface TokenLookup extends Function<String, PackageTokens> {
}

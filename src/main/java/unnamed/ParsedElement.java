package unnamed;

/** An element read from a JSON-like stream. */
public abstract class ParsedElement {
}

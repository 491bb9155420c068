package unnamed;

/**
 * A list menu that can be shown and dismissed (the overflow menu's popup).
 */
public interface fs {
}

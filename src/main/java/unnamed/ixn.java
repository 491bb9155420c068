package unnamed;

import java.util.AbstractSet;

/** An unmodifiable live view of a set computed from other sets (such as a union). */
public abstract class ixn extends AbstractSet {
}

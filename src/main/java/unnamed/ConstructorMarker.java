package unnamed;

/**
 * Marks the synthetic default-argument constructors (the ones taking a mask of defaulted
 * arguments): its only value is null, so it never changes what such a constructor does.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {}
}

/*
 * Empty class with no fields, methods or constructors declared.
 */
package unnamed;

public final class CoordinatorBehavior$$ExternalSyntheticApiModelOutline0 {
}

/*
 * Empty Component implementation with no state and a no-argument constructor.
 */
package unnamed;

final class FallbackComponent implements Component {
    public FallbackComponent() {
    }
}

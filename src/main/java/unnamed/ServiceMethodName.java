/*
 * Adds no behavior; it only gives service methods their own type.
 */
package unnamed;

/** Name of a service method whose latency is measured; a {@link MethodName}. */
public class ServiceMethodName extends MethodName {

    public ServiceMethodName(String name) {
        super(name);
    }
}

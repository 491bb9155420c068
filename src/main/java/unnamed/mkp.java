/*
 * A single-method contract: each call to a yields an untyped instance.
 */
package unnamed;

/** A provider of instances (the injection-standard provider type used by the GnpComponent2 graph). */
public interface mkp {
    Object a();
}

/*
 * Forces subclasses to implement dynamicMethod by redeclaring it abstract.
 */
package unnamed;

/** A generated lite message that may carry extensions. */
public abstract class ExtendableProtoMessage extends ProtoMessage2 {
    @Override
    public abstract Object dynamicMethod(int method, Object arg);
}

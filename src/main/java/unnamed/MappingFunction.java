/*
 * Applies a stored mapper when kind is 11. For any other kind, it casts the input to ProtoMessage2
 * and wraps the message's serialized bytes in a ProtoParsers$InternalDontUse. A mapper that is not
 * a java.util.function.Function is called through reflection.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.util.function.Function;

/**
 * Maps one value to another: kind 11 applies a given mapper (the permission mapper to the granted
 * permissions); kind 20 turns a payment method message into a parcelable that carries its bytes,
 * for the set of methods a calling app reads back.
 */
@SuppressWarnings("unchecked")
public final class MappingFunction implements Function<Object, Object> {
    private final Object mapper;
    private final int kind;

    public MappingFunction(Object mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }

    public MappingFunction(int kind) {
        this(null, kind);
    }

    @Override
    public Object apply(Object input) {
        if (kind == 11) {
            if (mapper instanceof Function) {
                return ((Function<Object, Object>) mapper).apply(input);
            }
            // The app's other one-argument function types name their method apply or a.
            for (java.lang.reflect.Method method : mapper.getClass().getMethods()) {
                // getMethods lists public methods, including inherited ones, in no fixed order, so
                // a class with several matching methods may have any of them picked; bridge
                // methods are skipped.
                if ((method.getName().equals("apply") || method.getName().equals("a"))
                        && method.getParameterCount() == 1 && !method.isBridge()) {
                    try {
                        return method.invoke(mapper, input);
                    } catch (ReflectiveOperationException e) {
                        // invoke wraps an exception thrown by the mapper itself in an
                        // InvocationTargetException, so that exception surfaces here nested inside
                        // it.
                        throw new IllegalStateException(e);
                    }
                }
            }
            throw new IllegalStateException("Not a mapper: " + mapper);
        }
        return new ProtoParsers$InternalDontUse<>(((ProtoMessage2) input).toByteArray(), null);
    }
}

/*
 * Builder over a message b: every write first calls t, which swaps a frozen b for a mutable copy,
 * and q freezes b and hands it out, so a message returned by q is not changed by later builder
 * calls. Y fills a repeated field that it finds by reflection.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * Builds a protocol-buffer message. Field {@link #b} is the message being built; {@link #t} makes
 * it safe to change (copy on write) and {@link #q} returns the built message.
 */
public class qkl<T> implements qlp {
    public qkq b;

    public qkl(qkq defaultInstance) {
        this.b = defaultInstance.newMutableInstance();
    }

    /** Makes {@link #b} a private, changeable copy if it has been built. */
    public final void t() {
        if (!b.isMutable()) {
            b = b.copyForWrite();
        }
    }

    /** Returns the built message; later changes go to a copy. */
    public qkq q() {
        if (b.isMutable()) {
            b.makeImmutable();
        }
        return b;
    }

    /** Adds all elements to the message's repeated field (the first list field of the message). */
    public final qkl Y(Iterable values) {
        t();
        try {
            for (Field field : b.getClass().getDeclaredFields()) {
                // Picks the first non-static List-typed field that getDeclaredFields reports, an
                // order the JVM does not guarantee; only fields declared on b's own class are
                // searched.
                if (!Modifier.isStatic(field.getModifiers()) && List.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    qkz list = (qkz) field.get(b);
                    // A frozen list is replaced by a growable copy (see qkq.A) and stored back
                    // into the field before adding, since adding to the frozen one would throw.
                    if (!list.c()) {
                        list = qkq.A(list);
                        field.set(b, list);
                    }
                    for (Object value : values) {
                        list.add(value);
                    }
                    return this;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when b's class declares no such field; if a field exists, an empty values
        // still returns normally.
        throw new IllegalStateException("No repeated field in " + b.getClass().getName());
    }
}

/*
 * Builder over one kvu instance held in b. Mutating methods call t first, which swaps b for
 * copyForWrite when b.B() is false, and q calls makeImmutable when b.B() is true before returning
 * b. ab and ac locate their target field by reflection over b's own declared fields.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builds a {@link kvu} message. Field {@link #b} is the message being built; {@link #t} makes it
 * safe to change (copy on write) and {@link #q} returns the built message.
 */
public class kvp<T> implements kxc {
    public kvu b;

    public kvp(kvu defaultInstance) {
        this.b = (kvu) defaultInstance.newMutableInstance();
    }

    /** Makes {@link #b} a private, changeable copy if it has been built. */
    public final void t() {
        if (!b.B()) {
            b = (kvu) b.copyForWrite();
        }
    }

    /** Returns the built message; later changes go to a copy. */
    public kvu q() {
        if (b.B()) {
            b.makeImmutable();
        }
        return b;
    }

    /**
     * Adds a value to the message's repeated field (its first list field), copying a frozen list
     * first.
     */
    @SuppressWarnings("unchecked")
    public final kvp ab(Object value) {
        // t runs first so the list is never added to on an instance that q has already handed out
        // frozen.
        t();
        try {
            // getDeclaredFields sees only fields declared by b's runtime class, and the first
            // non-static List field it returns takes the value, so a message with two repeated
            // fields always gets the one listed first.
            for (Field field : b.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && java.util.List.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    java.util.List list = (java.util.List) field.get(b);
                    // A null list field is replaced by a new kxl written back into b, which gives
                    // the add a target.
                    if (list == null) {
                        list = new kxl(10);
                        field.set(b, list);
                    } else if (list instanceof qkz && !((qkz) list).c()) {
                        list = qkq.A((qkz) list);
                        field.set(b, list);
                    }
                    list.add(value);
                    return this;
                }
            }
        } catch (IllegalAccessException e) {
            // Reflection access failures are rethrown unchecked, so ab needs no throws clause.
            throw new IllegalStateException(e);
        }
        // Reached only when b declares no instance List field.
        throw new IllegalStateException("No repeated field in " + b.getClass().getName());
    }

    /** Same as {@link #ab}. */
    public final kvp Q(Object value) {
        return ab(value);
    }

    /** Sets the message's enum field (its first int field after the presence bits) to the number. */
    public final kvp ac(int number) {
        t();
        try {
            for (Field field : b.getClass().getDeclaredFields()) {
                // Names starting with bitField are skipped, so if the fields come back as
                // bitField0_ then value_, value_ gets the number.
                if (!Modifier.isStatic(field.getModifiers()) && field.getType() == int.class
                        && !field.getName().startsWith("bitField")) {
                    field.setAccessible(true);
                    field.setInt(b, number);
                    return this;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when no other non-static int field exists.
        throw new IllegalStateException("No enum field in " + b.getClass().getName());
    }
}

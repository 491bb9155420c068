/*
 * Builds lite messages reflectively: fields are read and written through java.lang.reflect, and
 * new instances come from the message's no-argument constructor. Every writing method calls
 * ensureMutable() first, so a message returned by build() is not changed by this builder's later
 * writes; build() itself only sets flags and hands out the same object. setInstance() is the one
 * place that replaces the instance, and copyFields() serves both full copies and merges.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

/**
 * Copy-on-write builder for a generated lite message. The builder owns a mutable instance of the
 * message; build() hands that instance out and marks the builder as built, after which the next
 * write must copy the instance first (copyOnWrite() or one of its aliases).
 *
 * <p>Callers name the same state differently: {@code instance} and {@code message} are the message
 * being built, and {@code isBuilt}, {@code built}, {@code needsCopy} and {@code shared} all mean
 * "the current instance was handed out by build()". The builder keeps each pair in step.
 */
public class ProtoBuilder<M extends ProtoMessage2> {
    /** The default instance of the message type. */
    protected final M defaultInstance;
    /** The message being built. */
    public M instance;
    /** Same as {@link #instance}. */
    public M message;
    /** Whether {@link #instance} was handed out by build() and must be copied before a write. */
    public boolean isBuilt;
    /** Same as {@link #isBuilt}. */
    public boolean built;
    /** Same as {@link #isBuilt}. */
    public boolean needsCopy;
    /** Same as {@link #isBuilt}. */
    public boolean shared;

    /**
     * Starts from a fresh instance made with the default instance's constructor, not from the
     * default instance itself, so writes never reach the shared default.
     */
    public ProtoBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        setInstance(newInstance(defaultInstance));
    }

    /** Replaces the instance with a private copy so that a built message stays unchanged. */
    public void copyOnWrite() {
        // Copies even when nothing was built: the new instance starts empty and copyContent fills
        // it from the current one, after which setInstance clears all four flags.
        M copy = newInstance(defaultInstance);
        ProtoMessage2.copyContent(instance, copy);
        setInstance(copy);
    }

    /** Same as {@link #copyOnWrite()}. */
    public void copyOnWriteInternal() {
        copyOnWrite();
    }

    /** Same as {@link #copyOnWrite()}. */
    public void copy() {
        copyOnWrite();
    }

    /** Same as {@link #copyOnWrite()}. */
    public void copyMessage() {
        copyOnWrite();
    }

    /** Same as {@link #copyOnWrite()}. */
    public void makeMutable() {
        copyOnWrite();
    }

    /** Same as {@link #copyOnWrite()}. */
    public void makeMutableCopy() {
        copyOnWrite();
    }

    /** Copies the instance only if it was handed out by build(), then clears the built state. */
    public void ensureMutable() {
        // Example: m1 = build() sets the flags, so the next mergeFrom copies m1 into a new m2 and
        // writes to m2, leaving m1 unchanged; a second write then finds the flags clear and copies
        // nothing.
        if (isBuilt || built || needsCopy || shared) {
            copyOnWrite();
        }
    }

    /** Copies every set field of {@code other} into this builder's instance. */
    public ProtoBuilder<M> mergeFrom(M other) {
        ensureMutable();
        // Uses merge mode, so fields that other leaves unset keep this instance's values.
        copyFields(other, instance, true);
        byte[] unknown = other.unknownFieldBytes();
        // Unknown bytes are appended after the current ones: 3 current bytes and 2 incoming bytes
        // give 5, with the incoming ones at positions 3 and 4. With no incoming bytes, the current
        // ones stay as they are.
        if (unknown.length > 0) {
            byte[] current = instance.unknownFieldBytes();
            byte[] merged = java.util.Arrays.copyOf(current, current.length + unknown.length);
            System.arraycopy(unknown, 0, merged, current.length, unknown.length);
            instance.setUnknownFieldBytes(merged);
        }
        return this;
    }

    /**
     * Sets the message's event: the field that holds a value of the event's type, else its
     * repeated field, which then holds just this event.
     */
    @SuppressWarnings("unchecked")
    public ProtoBuilder<M> setEvent(Object event) {
        ensureMutable();
        Field listField = null;
        // getDeclaredFields returns fields in no guaranteed order, so when more than one field
        // could hold the event, which one receives it is not fixed; a field typed Object accepts
        // any event.
        for (Field field : instance.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                if (field.getType().isInstance(event)) {
                    field.set(instance, event);
                    return this;
                }
                // Only the first List-typed field seen is remembered, and it is used only when no
                // field takes the event directly.
                if (listField == null && java.util.List.class.isAssignableFrom(field.getType())) {
                    listField = field;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (listField == null) {
            throw new IllegalArgumentException("No field for " + event.getClass().getName());
        }
        try {
            ProtoArrayList list = new ProtoArrayList(true);
            list.add(event);
            listField.set(instance, list);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Adds {@code values} to the message's repeated field {@code sources}. */
    public ProtoBuilder<M> addAllSources(Iterable<?> values) {
        return addAll("sources", values);
    }

    /** Adds {@code value} to the message's repeated field {@code labels}. */
    public ProtoBuilder<M> addLabels(int value) {
        return addAll("labels", java.util.List.of(value));
    }

    /** Adds {@code values} to the message's repeated field {@code name}. */
    @SuppressWarnings("unchecked")
    private ProtoBuilder<M> addAll(String name, Iterable<?> values) {
        ensureMutable();
        try {
            // getField finds public fields only, inherited ones included; a missing name becomes
            // the IllegalArgumentException below.
            Field field = instance.getClass().getField(name);
            // The field must hold a non-null ProtoList: a null value throws NullPointerException
            // and another type throws ClassCastException, and neither is caught here.
            ProtoList<Object> list = (ProtoList<Object>) field.get(instance);
            // An unmodifiable list such as ProtoArrayList.EMPTY is replaced by a mutable copy,
            // which is stored back in the field before anything is added.
            if (!list.isModifiable()) {
                list = ProtoMessage2.mutableCopy(list);
                field.set(instance, list);
            }
            for (Object value : values) {
                list.add(value);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No repeated field " + name, e);
        }
        return this;
    }

    /** Returns the built message; later writes copy it first. */
    public M build() {
        // All four flags are set so that ensureMutable() sees the hand-out whichever name is
        // checked; calling build() twice with no write in between returns the same object.
        isBuilt = true;
        built = true;
        needsCopy = true;
        shared = true;
        return instance;
    }

    private void setInstance(M value) {
        // Both aliases and all four flags are reset together, so they never disagree.
        instance = value;
        message = value;
        isBuilt = false;
        built = false;
        needsCopy = false;
        shared = false;
    }

    @SuppressWarnings("unchecked")
    private static <T> T newInstance(T prototype) {
        try {
            // Needs a declared no-argument constructor; setAccessible lets a private one, like the
            // messages' own, be used.
            Constructor<?> constructor = prototype.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return (T) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + prototype.getClass(), e);
        }
    }

    /**
     * Copies the message's own fields from one instance to another. A list that may still be
     * added to is copied, so that changing the copy leaves the original unchanged. When merging,
     * only set (non-default) values are copied and repeated fields are appended when the target
     * is mutable.
     */
    @SuppressWarnings("unchecked")
    static void copyFields(Object from, Object to, boolean merge) {
        // Runs over the instance fields that FieldCodec reports for the source class; each one is
        // read, possibly copied, and then written or merged.
        for (Field field : FieldCodec.instanceFields(from.getClass())) {
            try {
                Object value = field.get(from);
                // A modifiable list is copied first, so source and target never share a list that
                // either could add to; a null copy keeps the original value.
                if (value instanceof java.util.List && FieldCodec.isModifiable((java.util.List<?>) value)) {
                    Object copy = FieldCodec.modifiableCopy(field, (java.util.List<?>) value);
                    if (copy != null) {
                        value = copy;
                    }
                }
                if (!merge) {
                    field.set(to, value);
                    continue;
                }
                // Unset values are skipped: null, false, numeric zero of any type (0, 0L, 0.0,
                // -0.0), the zero char and empty collections. NaN is not equal to zero, so it is
                // copied.
                if (value == null
                        || Boolean.FALSE.equals(value)
                        || (value instanceof Number && ((Number) value).doubleValue() == 0)
                        || (value instanceof Character && (Character) value == 0)
                        || (value instanceof Collection && ((Collection<?>) value).isEmpty())) {
                    continue;
                }
                Object current = field.get(to);
                // Appending happens only when both values are collections and the target already
                // has elements; an empty or null target falls through and takes the incoming
                // value.
                if (value instanceof Collection
                        && current instanceof Collection
                        && !((Collection<?>) current).isEmpty()) {
                    try {
                        ((Collection<Object>) current).addAll((Collection<Object>) value);
                        continue;
                    } catch (UnsupportedOperationException e) {
                        // Example: a target ProtoList [a, b] that refuses addAll, with incoming
                        // [c], gives a new mutable list [a, b, c] that is set on the field.
                        if (current instanceof ProtoList) {
                            ProtoList<Object> copy = ProtoMessage2.mutableCopy((ProtoList<Object>) current);
                            for (Object element : (Collection<Object>) value) {
                                copy.add(element);
                            }
                            field.set(to, copy);
                            continue;
                        }
                        // Other immutable target list: the merged-in list replaces it below.
                    }
                }
                field.set(to, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

/*
 * Lazily builds typed flags into a fixed-size array of atomic slots; the first flag stored in a
 * slot wins, and later calls get that one back. Every creating and alias method ends in keep, so
 * racing threads agree on one instance per slot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The flags of one configuration package, made on first use and kept in numbered slots. A flag
 * reads as its default value until a flag service provides another.
 */
public final class FlagCache {
    public final PhenotypeConfig config;
    /** The flags made so far, by slot. */
    public final AtomicReferenceArray<Object> slots;
    /** Same as {@link #slots}. */
    public final AtomicReferenceArray<Object> flags;
    /** Entries collected under this cache's lock. */
    public final List<Object> items = new ArrayList<>();

    public FlagCache(PhenotypeConfig config, int size) {
        this.config = config;
        // The size fixes the valid slots as 0 to size minus 1; any other slot throws
        // IndexOutOfBoundsException when used.
        this.slots = new AtomicReferenceArray<>(size);
        this.flags = slots;
    }

    /** Stores the flag in its slot unless another was stored first; returns the stored flag. */
    private Object keep(int slot, Object flag) {
        // compareAndSet succeeds only on an empty slot; if another thread filled it first, the new
        // flag is dropped and the stored one returned. Example: two threads call
        // createBooleanFlag(3, ...) at once, and both receive the single flag that landed in slot
        // 3.
        return slots.compareAndSet(slot, null, flag) ? flag : slots.get(slot);
    }

    /**
     * A slot already holding any flag, even one of another type, returns that flag unchanged, so
     * each slot must keep one type.
     */
    public Object createBooleanFlag(int slot, String name, boolean defaultValue) {
        return keep(slot, new BooleanFlag(name, defaultValue));
    }

    /** Same as {@link #createBooleanFlag}. */
    public Object getBooleanFlag(int slot, String name, boolean defaultValue) {
        return createBooleanFlag(slot, name, defaultValue);
    }

    /** Same as {@link #createBooleanFlag}. */
    public Object getOrCreateFlag(int slot, String name, boolean defaultValue) {
        return createBooleanFlag(slot, name, defaultValue);
    }

    public Object createLongFlag(int slot, String name, long defaultValue) {
        // The long flag is a lambda returning the captured default; the name is not stored in it.
        LongFlag flag = () -> defaultValue;
        return keep(slot, flag);
    }

    public Object createStringFlag(int slot, String name, String defaultValue) {
        return keep(slot, new StringFlag(name, defaultValue));
    }

    /** Same as {@link #createLongFlag}: the slot's flag, made with the default if it is empty. */
    public Object getOrCreate(int slot, String name, long defaultValue) {
        // Checks the slot first to skip building a flag when it is filled; if it is empty, keep
        // still settles a race.
        Object cached = slots.get(slot);
        return cached != null ? cached : createLongFlag(slot, name, defaultValue);
    }

    /** Same as {@link #createLongFlag}. */
    public Object longFlag(int slot, String name, long defaultValue) {
        return createLongFlag(slot, name, defaultValue);
    }

    /** Same as {@link #createBooleanFlag}. */
    public Object booleanFlag(int slot, String name, boolean defaultValue) {
        return createBooleanFlag(slot, name, defaultValue);
    }

    /** Same as {@link #createStringFlag}. */
    public Object stringFlag(int slot, String name, String defaultValue) {
        return createStringFlag(slot, name, defaultValue);
    }

    public Object createDoubleFlag(int slot, String name, double defaultValue) {
        return keep(slot, new DoubleFlag(name, defaultValue));
    }
}

/*
 * Resolves lookup flags lazily and caches them in a shared array of eight slots. A reader checks
 * its slot first; when the slot is empty it asks the Factory, which builds a FlagValue from the
 * name and the default and stores it with compare-and-set. Every thread therefore ends up with the
 * same object per slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Flags of people lookup. Each flag has a slot in {@link #cache}; an empty slot is filled by
 * {@link #factory} with the flag's default value the first time it is read.
 */
public final class LookupFlags {
    /**
     * The slot of the listener flag in cache.
     */
    private static final int LISTENER_ENABLED = 0;

    /** Resolved flags by slot. */
    public static final AtomicReferenceArray<Object> cache = new AtomicReferenceArray<>(8);
    /** Makes the flag of a slot from its name and default. */
    public static final Factory factory = new Factory();

    /** Whether lookup results are reported to the lookup listener. */
    public static boolean isListenerEnabled() {
        Object flag = cache.get(LISTENER_ENABLED);
        if (flag == null) {
            // A caller that finds the slot empty builds the flag with default false; after that,
            // reads come straight from the slot.
            flag = factory.create(LISTENER_ENABLED, "45687012", false);
        }
        // The slot must hold a FlagValue, or this cast throws.
        return ((FlagValue) flag).asBoolean();
    }

    /** Makes flags and stores them in their slot; the first flag stored for a slot wins. */
    public static final class Factory {
        /** A long flag with its default value. */
        public FlagValue create(int slot, String name, long defaultValue) {
            return store(slot, new FlagValue(name, Long.toString(defaultValue), 1));
        }

        /** A boolean flag with its default value. */
        public FlagValue create(int slot, String name, boolean defaultValue) {
            return store(slot, new FlagValue(name, Boolean.toString(defaultValue), 2));
        }

        private static FlagValue store(int slot, FlagValue flag) {
            // The flag is stored only when the slot is still null; the read that follows returns
            // whatever flag won, so two racing callers get the same object even though one of them
            // built a flag that is thrown away.
            cache.compareAndSet(slot, null, flag);
            return (FlagValue) cache.get(slot);
        }
    }
}

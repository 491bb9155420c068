/*
 * Maps each shared resource to its ResourceInstance by identity, so two resources that are equal
 * but distinct get separate entries.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.concurrent.ScheduledExecutorService;

/** Keeps the shared resources in use and the executor that closes unused ones after a delay. */
public final class SharedResourceRegistry {
    public final IdentityHashMap<Object, ResourceInstance> instances = new IdentityHashMap<>();
    /** Closes unused resources after a delay; null while no resource is in use. */
    public ScheduledExecutorService destroyer;
}

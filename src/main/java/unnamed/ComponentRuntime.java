/*
 * Builds the components of a context from the given value components plus those each registrar
 * provider yields, validates the combined list once, then wraps each component's factory in an sdw
 * and indexes the resulting provider under every interface the component provides. Components
 * whose isValue() is true go into the single-provider map read by getProvider, and all others are
 * appended to the per-interface lists that setOf resolves. Factories that are ogm receive this
 * runtime, so they can reach other components through the same maps.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The runtime that creates the components of an ML Kit context; a container of their providers.
 * It holds the given value components and those of each discovered registrar (its graph checked by
 * {@link ComponentRegistry#validateGraph}); a component is made once, when first asked for, by its
 * factory (an {@link ogm} reads this container, an {@link irk} takes nothing).
 */
public final class ComponentRuntime implements ogl {
    /**
     * Holds one provider per interface, only for value components; a later component providing the
     * same interface replaces the earlier entry.
     */
    private final Map<QualifiedType, ComponentProvider> providers = new HashMap<>();
    /**
     * Holds every non-value component's provider per interface, in registration order, with
     * duplicates kept.
     */
    private final Map<QualifiedType, List<ComponentProvider>> sets = new HashMap<>();

    public ComponentRuntime(List<?> registrars, Component<?>... values) {
        List<Component<?>> components = new ArrayList<>(Arrays.asList(values));
        for (Object provider : registrars) {
            // Each element must be a RegistrarProvider or the cast throws ClassCastException; a
            // null registrar is skipped and adds no components.
            ComponentRegistrar registrar = (ComponentRegistrar) ((RegistrarProvider) provider).get();
            if (registrar != null) {
                components.addAll(registrar.getComponents());
            }
        }
        // Validation sees the given values and all registrar components together, before any
        // provider is built.
        ComponentRegistry.validateGraph(components);
        for (Component<?> component : components) {
            // The factory call sits inside the lambda, so nothing is created during construction;
            // an ogm factory is given this runtime, and any other factory is cast to irk.
            sdw made = new sdw(() -> component.factory instanceof ogm ? ((ogm) component.factory).a(this) : ((irk) component.factory).a());
            ComponentProvider provider = made::a;
            for (QualifiedType type : component.providedInterfaces) {
                if (component.isValue()) {
                    providers.put(type, provider);
                } else {
                    sets.computeIfAbsent(type, t -> new ArrayList<>()).add(provider);
                }
            }
        }
    }

    /** A component that provides {@code value} as {@code type}. */
    public static Component<?> of(Object value, Class<?> type) {
        ComponentBuilder2 builder = new ComponentBuilder2(type);
        // The value is captured by the lambda, so every creation returns that same object.
        builder.factory = (irk) () -> value;
        return builder.build();
    }

    @Override
    public ComponentProvider getProvider(QualifiedType type) {
        // Returns null when no value component provides the type.
        return providers.get(type);
    }

    @Override
    public Set setOf(QualifiedType type) {
        Set<Object> members = new HashSet<>();
        // An interface with no registered components yields an empty set, and because results go
        // into a HashSet, equal members collapse into one.
        for (ComponentProvider provider : sets.getOrDefault(type, new ArrayList<>())) {
            members.add(provider.get());
        }
        return members;
    }
}

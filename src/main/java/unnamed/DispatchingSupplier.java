/*
 * Produces a value on demand, choosing among ten suppliers by caseId over a single target object.
 * Case 0 creates the scheduler thread pool that ServiceContainer.getScheduler hands to its
 * executor factory. Case 1 builds the autocomplete instance by applying the container's factory
 * function to the container. The other cases wrap a Context in a service object, report
 * autocomplete status or cache time, or copy entries out of a proto container.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;

import java.util.concurrent.Executors;

public final class DispatchingSupplier implements FlagsProvider {
    // Selects which of the bundled suppliers this instance runs.
    private final int caseId;
    public final Object target;

    public DispatchingSupplier(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object get() {
        Object result;
        switch (caseId) {
            case 0:
                {
                    // The named thread factory is created once and stored on the container, so
                    // later pools reuse it; thread names are numbered through the %d placeholder.
                    ServiceContainer container = (ServiceContainer) this.target;
                    if (container.threadFactory == null) {
                        NamedThreadFactoryBuilder builder = new NamedThreadFactoryBuilder();
                        builder.setNameFormat("AutocompleteBackground-%d");
                        container.threadFactory = NamedThreadFactoryBuilder.build(builder);
                    }
                    // The pool keeps a single core thread.
                    result = Executors.newScheduledThreadPool(1, container.threadFactory);
                    break;
                }
            case 1:
                {
                    Object target = this.target;
                    result = ((ServiceContainer) target).autocompleteFactory.apply(target);
                    break;
                }
            case 2:
                result = ((PeopleAutocomplete) this.target).getStatus();
                break;
            case 3:
                {
                    PeopleAutocomplete autocomplete = (PeopleAutocomplete) this.target;
                    OptionalValue cached = autocomplete.getCachedEntry();
                    // Yields the cached entry's time when an entry is present and not stale, else
                    // 0, in either case as an already-completed future.
                    result = FutureUtils.immediateFuture(cached.isPresent() && !autocomplete.isStale(cached) ? ((CachedEntry) cached.get()).time : 0L);
                    break;
                }
            case 4:
                {
                    Object target = this.target;
                    result = new ServiceClient((Context) target);
                    break;
                }
            case 5:
                {
                    DefaultValues defaults = ContextStoreDefaults.defaults;
                    Object target = this.target;
                    result = new ContextStore((Context) target);
                    break;
                }
            case 6:
                {
                    long version = UiModeConfig.version;
                    // Looks up the UI mode service by its name string; the result is null if the
                    // service is unavailable.
                    result = (UiModeManager) ((Context) this.target).getSystemService("uimode");
                    break;
                }
            case 7:
                return ContextFactory.create((Context) this.target);
            case 8:
                {
                    ProtoRegistry registry = ProtoRegistry.getDefault();
                    ProtoEntryList entryList = ((ProtoContainer) this.target).entryList;
                    // A null entry list falls back to the default instance, so the copy is taken
                    // from the default's entries.
                    return AidSetFactory.copyOf((entryList == null ? ProtoEntryList.defaultInstance : entryList).entries);
                }
            default:
                {
                    ProtoRegistry registry = ProtoRegistry.getDefault();
                    return AidSetFactory.copyOf(((ProtoRecord) this.target).items);
                }
        }
        return result;
    }
}

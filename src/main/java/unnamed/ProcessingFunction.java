/*
 * Bundles small one-argument mappers used as steps in future chains. The int given at construction
 * picks the conversion that apply performs, and the input must be of the type that the chosen case
 * casts to. Cases 18 and 19 build whole chains themselves, with other instances of this class as
 * their steps, and any type outside 0..19 falls through to returning the first value of a
 * ResultHolder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProcessingFunction implements Mapper {
	private final int type;

    public ProcessingFunction(int type) {
        this.type = type;
    }
    
    @Override
	public final Object apply(Object object) {
        switch (this.type) {
            // Serves as the failure handler of event processing: it logs the throwable at severe
            // level and replaces it with false.
            case 0:
                Throwable e = (Throwable) object;
                LogApi severeApi = (LogApi) PromotionsManager.logger.atSevere();
                LogApi causeApi = (LogApi) severeApi.withCause(e);
                ((LogApi) causeApi.withInjectedLogSite("com/google/android/libraries/internal/growth/growthkit/internal/promotions/impl/PromotionsManagerImpl", "instrumentProcessResult", 131, "PromotionsManagerImpl.java")).log("Failed to process event");
                return false;
            case 1:
                List<Locks> list = (List<Locks>) object;
                ExtrasBuilder extrasBuilder = new ExtrasBuilder();
                for (Locks locks : list) {
                    Object value = locks.value;
                }
                return extrasBuilder.build();
            case 2:
                return CallingApp.ofNullable(((AccountInfo) object)._value);
            case 3:
                Void v = (Void) object;
                izq logger3 = GnpComponent.logger;
                return null;
            case 4:
                Map map = (Map) object;
                // A null map yields an empty list instead of failing, and otherwise the values are
                // copied into a new list, so sorting leaves the map unchanged.
                if (map == null) {
                	return new ArrayList<>();
                }
                ArrayList arrayList = new ArrayList<>(map.values());
                Collections.sort(arrayList, new SortComparator(4));
                return arrayList;
            case 5:
            	return (ResultProto) ((ProtoBuilder)object).build();
            case 6:
            	return new HashMap((Map)object);
            case 7:
            	return ((ValueProvider)object).provide();
            case 8:
            	String str = (String)object;
                return new EmptyState();
            case 9:
                StoredConfig config = ((StoredConfigHolder) object)._value;
                // A missing config is replaced by the default instance, so later steps never
                // receive null from this case.
                return config == null ? StoredConfig.DEFAULT_INSTANCE : config;
            case 10:
                CallingApp callingApp = (CallingApp) object;
                callingApp.isPresent();
            	return callingApp;
            case 11:
                return (StoredConfig) object;
            case 12:
            	AccountInfo account = (AccountInfo) object;
                // A null account and a null name both map to the empty string.
                if (account == null) {
                	return "";
                }
                String str2 = account._value;
                return str2 == null ? "" : str2;
            case 13:
            	return (UnitValue)((ValueSource)object).getValue();
            case 14:
                return ((Integer) object).floatValue();
            case 15:
            	return ((ResultHolder)object).first();
            case 16:
            	return ((ResultHolder) object).second();
            case 17:
            	return ((CallingApp) object).orNull();
            case 18:
                ConfigStore store = (ConfigStore) object;
            	// Reads the store data through StoreDataFunction(15), and any Exception up to that
            	// point is replaced through FallbackFunction(0). The result then passes through
            	// case 10 and is unwrapped to its value or null by case 17.
            	return FutureChains.transform(ChainedFuture.from(ChainedFuture.from(store.getData()).transform(new StoreDataFunction(store, 15), DirectExecutor.INSTANCE))
                        .catching(Exception.class, new FallbackFunction(0), DirectExecutor.INSTANCE).transform(new ProcessingFunction(10), DirectExecutor.INSTANCE), new ProcessingFunction(17),
                        DirectExecutor.INSTANCE);
            case 19:
                ConfigStore configStore = (ConfigStore) object;
            	// Unlike case 18, the first step here is asynchronous, and case 9 turns a missing
            	// config into the default. Exceptions from those steps go to FallbackFunction(2),
            	// and case 11 casts the outcome to StoredConfig.
            	return ChainedFuture.from(ChainedFuture.from(configStore.getData()).transformAsync(new ChainedStep(configStore, 10), DirectExecutor.INSTANCE).transform(new ProcessingFunction(9), DirectExecutor.INSTANCE))
                        .catching(Exception.class, new FallbackFunction(2), DirectExecutor.INSTANCE).transform(new ProcessingFunction(11), DirectExecutor.INSTANCE);
        }
        return ((ResultHolder)object).first();
    }
}

/*
 * Takes the optional candidate promotion picked earlier and, if one is present, builds a record
 * holding its resource id, an initial state and the event time in seconds. The record is put into
 * the event account's store under the resource id. Page-rule evaluations, UI resource preparation
 * and that write are awaited together before the later steps run. The three final steps all start
 * from the same locked future, and GrowthTask joins them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PromotionEligibilityFunction implements Transform {
    public final EventInfo eventInfo;
    public final GnpComponent store;

    public PromotionEligibilityFunction(GnpComponent component, EventInfo eventInfo) {
        this.store = component;
        this.eventInfo = eventInfo;
    }

    @Override
	public final ListenableFuture apply(Object calculator) {
        // An absent candidate means nothing to record, so the result is false at once.
        if (!((CallingApp) calculator).isPresent()) {
            return ExecutorHelper.immediate(false);
        }
        PromotionEvent event = (PromotionEvent) ((CallingApp) calculator).get();
        ResourceProto resourceProto = ((PromotionEvent) event).resource;
        ProtoBuilder protoBuilder = PromotionRecord.DEFAULT_INSTANCE.createBuilder();
        ResourceIdProto resourceIdProto = resourceProto.resourceId;
        if (resourceIdProto == null) {
            resourceIdProto = ResourceIdProto.DEFAULT_INSTANCE;
        }
        // The builder's message may be an immutable shared instance, so copyOnWrite gives it a
        // private mutable copy before any field is set. The same check is repeated before each
        // batch of writes.
        if (!protoBuilder.message.isMutable()) {
        	protoBuilder.copyOnWrite();
    	}
        PromotionRecord record = (PromotionRecord) (protoBuilder.message);
        // getClass() throws NullPointerException on a null id, but the id was already defaulted
        // above.
        resourceIdProto.getClass();
        record.resourceId = resourceIdProto;
        // Bit 1 marks resourceId as set, and bit 2 (set below) marks timestamp, so the built
        // record reports both fields as present.
        record.bitField |= 1;
        UiConfig uiConfig = resourceProto.uiConfig;
        // Control-group resources start as CONTROL_NOT_SEEN, and all others take
        // PromotionDefaults.DEFAULT.
        PromotionState state = (uiConfig == null ? UiConfig.DEFAULT_INSTANCE : uiConfig).isControl ? PromotionState.CONTROL_NOT_SEEN : PromotionDefaults.DEFAULT;
        if (!protoBuilder.message.isMutable()) {
        	protoBuilder.copyOnWrite();
    	}
        EventInfo eventInfo = this.eventInfo;
        ((PromotionRecord) protoBuilder.message).state = state.getNumber();
        ProtoBuilder protoBuilder2 = TimestampProto.DEFAULT_INSTANCE.createBuilder();
        // Epoch milliseconds are truncated to whole seconds, so 1500 ms becomes 1 s.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(eventInfo.timestamp);
        if (!protoBuilder2.message.isMutable()) {
        	protoBuilder2.copyOnWrite();
    	}
        TimestampProto timestamp = (TimestampProto) (protoBuilder2.message);
        timestamp.seconds = seconds;
        if (!protoBuilder.message.isMutable()) {
        	protoBuilder.copyOnWrite();
    	}
        GnpComponent store = this.store;
        PromotionRecord target = (PromotionRecord) protoBuilder.message;
        TimestampProto timeValue = (TimestampProto) protoBuilder2.build();
        timeValue.getClass();
        target.timestamp = timeValue;
        target.bitField |= 2;
        PromotionRecord request = (PromotionRecord) protoBuilder.build();
        ListenableFuture sourceFuture = ((AccountStore) store.executorSupplier.forAccount(eventInfo.accountName)).put(IdUtils.getId(resourceProto), request);
        UiConfig uiConfig2 = ((ResourceProto) resourceProto).uiConfig;
        if (uiConfig2 == null) {
            uiConfig2 = UiConfig.DEFAULT_INSTANCE;
        }
        ListenableFuture pagesFuture;
        List arrayList = new ArrayList();
		int kind = uiConfig2.payloadCase;
		int code = PigeonHelpers.mapToCodeEleven(kind);
		if (code == 0) {
			throw null;
		}
		// Page rules are evaluated only when the payload kind maps to code 1, and otherwise the
		// page future is an immediate empty map.
		if (code - 1 == 0) {
			ThemeConfig themeConfig;
			// Payload case 2 holds a ThemeConfig, and any other case falls back to the default
			// instance, whose page list is then used.
			if (kind == 2) {
				themeConfig = (ThemeConfig)uiConfig2.payload;
			} else {
				themeConfig = ThemeConfig.DEFAULT_INSTANCE;
			}
			arrayList.addAll(themeConfig.defaultValue);
			Map p = ListTransformer.newMapWithExpectedSize(arrayList.size());
			int size = arrayList.size();
			for (int i = 0; i < size; i++) {
				PageConfig pageConfig = (PageConfig) arrayList.get(i);
				// Each page is keyed to the future of its rule evaluation, and a page whose mode
				// is not 8 is evaluated against the default rule.
				p.put(pageConfig, store.pageRules.evaluate(pageConfig.mode == 8 ? (PageRule)pageConfig.payload : PageRule.DEFAULT_INSTANCE, eventInfo.accountName, pageConfig));
			}
			// Once all evaluations succeed, MapResultsCallable builds the page results, and a
			// single failed evaluation fails pagesFuture.
			pagesFuture = ExecutorHelper.whenAllSucceed(p.values()).call(new MapResultsCallable(p, 19), DirectExecutor.INSTANCE);
		} else {
			pagesFuture = ExecutorHelper.immediate(EmptyCollections.EMPTY_MAP);
		}
        List arrayList2;
        Map map = store.eventKeeper;
        UiConfig uiConfig3 = resourceProto.uiConfig;
        UiType uiTypeVal = UiType.forNumber((uiConfig3 == null ? UiConfig.DEFAULT_INSTANCE : uiConfig3).uiType);
        // The handler is picked by UI type, with an unknown type looked up as UITYPE_NONE, and
        // without a handler no resource futures are added.
        InstanceProvider handlerProvider = (InstanceProvider) map.get(uiTypeVal == null ? UiType.UITYPE_NONE : uiTypeVal);
        if (handlerProvider != null) {
            UiTypeHandler handler = (UiTypeHandler)handlerProvider.get();
            UiConfig uiConfig4 = resourceProto.uiConfig;
            if (uiConfig4 == null) {
                uiConfig4 = UiConfig.DEFAULT_INSTANCE;
            }
            if (uiConfig4.payloadCase == 2) {
                ThemeConfig themeConfig2 = (ThemeConfig)uiConfig4.payload;
            } else {
                ThemeConfig defaultTheme = ThemeConfig.DEFAULT_INSTANCE;
            }
            // Resources from two get() calls on the same provider are merged into the first list,
            // which must therefore accept addAll.
            List resources = handler.prepareResources();
            UiTypeHandler handler2 = (UiTypeHandler)handlerProvider.get();
            UiConfig uiConfig5 = resourceProto.uiConfig;
            if (uiConfig5 == null) {
                uiConfig5 = UiConfig.DEFAULT_INSTANCE;
            }
            if ((uiConfig5.payloadCase == 6 ? (SecondaryUiConfig) uiConfig5.payload : SecondaryUiConfig.DEFAULT_INSTANCE).content == null) {
                ThemeConfig defaultTheme = ThemeConfig.DEFAULT_INSTANCE;
            }
            resources.addAll(handler2.prepareResources());
            arrayList2 = resources;
        } else {
            arrayList2 = new ArrayList();
        }
        // The page results and the store write are awaited along with the resources, so a failed
        // write fails the whole chain.
        arrayList2.add(pagesFuture);
        arrayList2.add(sourceFuture);
        ListenableFuture
        	processed = Futures2.transformAsync(FluentAdapter.from(ExecutorHelper.whenAllSucceed(arrayList2).call(new MethodCallTask((PromotionEvent)event, pagesFuture, 19), DirectExecutor.INSTANCE)), new ChainedStep(store, 3), DirectExecutor.INSTANCE);
        Locks locks = store.locksC;
        ListenableFuture
        	locked = Futures2.transformAsync(processed, new ChainedStep(locks, 4), DirectExecutor.INSTANCE);
        // whenAllOf waits for all three steps, and GrowthTask(locked, 1) then forms the returned
        // result.
        return ExecutorHelper.whenAllOf(Futures2.transformAsync(locked, new PromotionUpdateStep(store, eventInfo, resourceProto, 2), DirectExecutor.INSTANCE), Futures2.transformAsync(locked, new PromotionUpdateStep((Object) store, (Object) request, (Object) resourceProto, 3, (byte[]) null), DirectExecutor.INSTANCE), Futures2.transformAsync(locked, new ChainedStep(store, 2), DirectExecutor.INSTANCE)).call(new GrowthTask(locked, 1), DirectExecutor.INSTANCE);
    }
}

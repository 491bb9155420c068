/*
 * Implements a family of one-argument functions, selected by a case number: formatting and
 * unwrapping values, registry updates, combining estimates, and turning keyed or split value
 * collections into protobuf-style messages or their bytes. apply casts its argument to the type
 * each case expects, so callers must pair the case number with a matching input. Cases 12 to 15
 * act on the shared ServiceRegistry2 singleton and return null. Case 4 builds a FunctionSwitch(5)
 * to map group members to their values.
 */
package unnamed;

import android.app.NotificationChannel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class FunctionSwitch implements Function2 {
    /**
     * Fixed at construction. Values outside 0 to 19 take the default branch, which tests a bit of
     * InstructionOptions.
     */
    private final int caseId;

    public FunctionSwitch(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object obj) {
        int caseId = this.caseId;
        // Holds the key-type code in case 8 and the list index in case 10.
        int i = 0;
        // Starts true so that case 17 can AND validity across estimates and the default case can
        // clear it.
        boolean flag = true;
        switch (caseId) {
            case 0:
                return new ItemAdapter((AdapterSource) obj);
            case 1:
                LabeledValue labeled = (LabeledValue) obj;
                int token = TrackFormat.INIT_TOKEN;
                // Joins key and value with a colon and a space; for example, key "id" and value 7
                // give "id: 7".
                return labeled.key + ": " + labeled.value;
            case 2:
                ValueHolder holder = (ValueHolder) obj;
                int stateToken = StateConstants.INIT_TOKEN;
                return AidSetFactory.fromValue(holder.value);
            case 3:
                Checkable checkable = (Checkable) obj;
                // verify runs before the name is taken, so if it throws, no simple name is
                // returned.
                checkable.verify();
                return checkable.getClass().getSimpleName();
            case 4:
                // Maps each member through case 5, which returns the member's value, and collects
                // the results with AidSetFactory.fromIterable.
                return AidSetFactory.fromIterable(Preconditions2.transform(((GroupProvider) obj).getGroup().members, new FunctionSwitch(5)));
            case 5:
                GroupMember member = (GroupMember) obj;
                MemberDefaults defaults = MemberDefaults.INSTANCE;
                return member.value;
            case 6:
                return ProtoUtils.channelToProto((NotificationChannel) obj);
            case 7:
                return PushMessagingHandler.mapOutcomeToInterceptionResult((MethodOutcome) obj);
            case 8:
                KeyValueMap map = (KeyValueMap) obj;
                Executor executor = ValueProtos.DIRECT_EXECUTOR;
                // Builds one EntryListProto with an EntryProto per map entry, each holding a
                // ValueProto built from the stored value and a KeyProto made from the key's name
                // and type.
                EventMessageBuilder listBuilder = EntryListProto.DEFAULT_INSTANCE.newBuilder();
                Iterator iterator = map.values.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    StoredValue storedValue = (StoredValue) entry.getValue();
                    TypedKey typedKey = (TypedKey) entry.getKey();
                    EventMessageBuilder entryBuilder = EntryProto.DEFAULT_INSTANCE.newBuilder();
                    EventMessageBuilder valueBuilder = ValueProtos.toBuilder(storedValue);
                    // Every direct write to a builder's instance comes after ensureMutable on that
                    // builder. Keep that order when adding fields.
                    entryBuilder.ensureMutable();
                    EntryProto entryProto = (EntryProto) entryBuilder.instance;
                    ValueProto valueProto = (ValueProto) valueBuilder.build();
                    // getClass() acts as a null check here: a null built value throws
                    // NullPointerException before it is stored.
                    valueProto.getClass();
                    entryProto.value = valueProto;
                    // Bit 2 marks the entry's value as set, and bit 1, set further down, marks its
                    // key.
                    entryProto.presenceBits |= 2;
                    EventMessageBuilder keyBuilder = KeyProto.DEFAULT_INSTANCE.newBuilder();
                    String str = typedKey.name;
                    keyBuilder.ensureMutable();
                    KeyProto keyProto = (KeyProto) keyBuilder.instance;
                    str.getClass();
                    keyProto.presenceBits |= 1;
                    keyProto.name = str;
                    // Maps the key type's ordinal to a code: ordinals 0 to 6 give 2 to 8, and any
                    // later ordinal gives 1. The stored type is the code minus one, so ordinal 3
                    // gives 5 and stores 4.
                    switch (typedKey.type.ordinal()) {
                        case 0:
                            i = 2;
                            break;
                        case 1:
                            i = 3;
                            break;
                        case 2:
                            i = 4;
                            break;
                        case 3:
                            i = 5;
                            break;
                        case 4:
                            i = 6;
                            break;
                        case 5:
                            i = 7;
                            break;
                        case 6:
                            i = 8;
                            break;
                        default:
                            i = 1;
                            break;
                    }
                    keyBuilder.ensureMutable();
                    KeyProto keyProto2 = (KeyProto) keyBuilder.instance;
                    // An ordinal beyond 6 stores 0 here.
                    keyProto2.type = i - 1;
                    keyProto2.presenceBits |= 2;
                    entryBuilder.ensureMutable();
                    EntryProto entryProto2 = (EntryProto) entryBuilder.instance;
                    KeyProto builtKey = (KeyProto) keyBuilder.build();
                    builtKey.getClass();
                    entryProto2.key = builtKey;
                    entryProto2.presenceBits |= 1;
                    EntryProto builtEntry = (EntryProto) entryBuilder.build();
                    listBuilder.ensureMutable();
                    EntryListProto listProto = (EntryListProto) listBuilder.instance;
                    builtEntry.getClass();
                    ProtoList entryList = listProto.entries;
                    // The list is copied only when it is not modifiable, so later entries append
                    // to that same copy.
                    if (!entryList.isModifiable()) {
                        listProto.entries = ProtoMessage.mutableCopy(entryList);
                    }
                    listProto.entries.add(builtEntry);
                }
                return (EntryListProto) listBuilder.build();
            case 9:
                // Serializes the EntryListProto type that case 8 returns; case 11 does the same
                // for case 10's message.
                return ((EntryListProto) obj).toBytes();
            case 10:
                SplitList splitList = (SplitList) obj;
                Executor executor2 = ValueProtos.DIRECT_EXECUTOR;
                EventMessageBuilder splitBuilder = SplitValuesProto.DEFAULT_INSTANCE.newBuilder();
                Object items = splitList.items;
                // Walks the items by index, sending items before splitIndex to leadingValues and
                // the rest to trailingValues. With five items and splitIndex 2, items 0 and 1 are
                // leading and 2 to 4 trailing. A splitIndex of 0 or less makes all items trailing,
                // and an empty list builds an empty message.
                while (true) {
                    AidSetFactory itemList = (AidSetFactory) items;
                    if (i >= itemList.size()) {
                        return (SplitValuesProto) splitBuilder.build();
                    }
                    ValueProto valueProto2 = (ValueProto) ValueProtos.toBuilder(((ListEntry) itemList.get(i)).value).build();
                    if (i < splitList.splitIndex) {
                        splitBuilder.ensureMutable();
                        SplitValuesProto splitProto = (SplitValuesProto) splitBuilder.instance;
                        valueProto2.getClass();
                        ProtoList leading = splitProto.leadingValues;
                        if (!leading.isModifiable()) {
                            splitProto.leadingValues = ProtoMessage.mutableCopy(leading);
                        }
                        splitProto.leadingValues.add(valueProto2);
                    } else {
                        splitBuilder.ensureMutable();
                        SplitValuesProto splitProto2 = (SplitValuesProto) splitBuilder.instance;
                        valueProto2.getClass();
                        ProtoList trailing = splitProto2.trailingValues;
                        if (!trailing.isModifiable()) {
                            splitProto2.trailingValues = ProtoMessage.mutableCopy(trailing);
                        }
                        splitProto2.trailingValues.add(valueProto2);
                    }
                    i++;
                }
            case 11:
                return ((SplitValuesProto) obj).toBytes();
            case 12:
                // Cases 12 to 15 add, remove, enable or disable a method name in the shared
                // registry and return null.
                ServiceRegistry2.getInstance().registry.add((MethodName) obj);
                return null;
            case 13:
                ServiceRegistry2.getInstance().registry.remove((MethodName) obj);
                return null;
            case 14:
                ServiceRegistry2.getInstance().registry.enable((MethodName) obj);
                return null;
            case 15:
                ServiceRegistry2.getInstance().registry.disable((MethodName) obj);
                return null;
            case 16:
                Boolean bool = (Boolean) obj;
                // A null Boolean counts as false and yields DisabledState.
                if (bool == null || !bool.booleanValue()) {
                    return new DisabledState();
                }
                return new EnabledState();
            case 17:
                // Multiplies all the factors and ANDs all the validity flags: factors 0.5 and 0.8
                // give 0.4, and an empty list gives 1.0 and valid true. The &= operator does not
                // short-circuit, so isValid is called on every estimate.
                double product = 1.0d;
                for (Estimate estimate : (List<Estimate>) obj) {
                    flag &= estimate.isValid();
                    product *= estimate.factor;
                }
                return Estimate.of(flag, product);
            case 18:
                boolean enabled = ((ToggleState) obj).enabled;
                WeakHashMap weakHashMap = ToggleCache.cache;
                // The primitive flag is autoboxed to Boolean on return.
                return enabled;
            case 19:
                return ClientRegistries.from((ClientRegistry) obj);
            default:
                InstructionOptions message = (InstructionOptions) obj;
                // True only when bit 0 of bitField0 is set; for example, 0b10 gives false and 0b11
                // gives true.
                if (1 != (message.bitField0 & 1)) {
                    flag = false;
                }
                return Boolean.valueOf(flag);
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One autocomplete result: its key and kind, its record (an entry, group or summary), the rules
 * that can match it and what each matched, an optional extension, and listeners attached by key.
 */
public final class ResultItem {
    private final Object key;
    private final int kind;
    private final boolean optional;
    private final boolean flagged;
    private final Object extension;
    RecordProto record;
    final List<ContactRule> rules;
    private final Map<ContactRule, Object> matches = new LinkedHashMap<>();
    private final Map<Object, Object> attached = new HashMap<>();
    private final Map<Object, MutableEntry> replaced = new HashMap<>();

    /** Supplies the record of the result. */
    public final Provider recordHolder = () -> record;

    public ResultItem(Object key, int kind, boolean optional, boolean flagged, Object extension, RecordProto record, List<ContactRule> rules) {
        this.key = key;
        this.kind = kind;
        this.optional = optional;
        this.flagged = flagged;
        this.extension = extension;
        this.record = record;
        this.rules = new ArrayList<>(rules);
    }

    public Object key() {
        return key;
    }

    public int getKind() {
        return kind;
    }

    public boolean isOptional() {
        return optional;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean hasExtension() {
        return extension != null;
    }

    public iqv extension() {
        return extension == null ? iqv.absent() : iqv.of(extension);
    }

    public boolean hasDetail() {
        return record != null;
    }

    /** Whether the record is an entry record (kind 1). */
    public boolean isRecordType() {
        return record != null && record.kind == 1;
    }

    /** The rules of the result; the features do not narrow them. */
    public iup getRules(Object features) {
        return iup.o(rules);
    }

    /** Records that the rule matched: its match, present and active, holds the tag. */
    public void markMatch(ContactRule rule, MatchTag tag) {
        matches.put(rule, new EntryValue(tag, true));
    }

    /** What the rule matched ({@link EntryValue}), if it did. */
    public iqv matchRule(ContactRule rule) {
        Object match = matches.get(rule);
        return match == null ? iqv.absent() : iqv.of(match);
    }

    /** Same as {@link #matchRule}. */
    public iqv lookupRule(ContactRule rule) {
        return matchRule(rule);
    }

    /** A changeable copy of the group's details. */
    public MutableEntry newBuilder(GroupProto group) {
        return copyOfDetails(group);
    }

    /** A changeable copy of the summary's details. */
    public MutableEntry newBuilder(SummaryProto summary) {
        return copyOfDetails(summary);
    }

    /** A changeable copy of the details stored for {@code record} by replaceField, or of the default. */
    private MutableEntry copyOfDetails(Object record) {
        MutableEntry current = replaced.get(record);
        return new MutableEntry((DetailsProto) (current == null ? DetailsProto.DEFAULT : current.getDetails()).copyForWrite());
    }

    /** Replaces the group's details with the changed copy. */
    public void replaceField(GroupProto group, MutableEntry entry) {
        replaced.put(group, entry);
    }

    /** Replaces the summary's details with the changed copy. */
    public void replaceField(SummaryProto summary, MutableEntry entry) {
        replaced.put(summary, entry);
    }

    /** Attaches a listener under a key. */
    public void attach(Object key, Object listener) {
        attached.put(key, listener);
    }
}

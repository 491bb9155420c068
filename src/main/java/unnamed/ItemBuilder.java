/*
 * Copies a source item's record and rule list, lets callers swap them, then builds a new item that
 * keeps the source's other properties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a result item from another, with a new record and rules. */
public final class ItemBuilder {
    private final ResultItem source;
    private RecordProto record;
    private final List<ContactRule> rules;

    public ItemBuilder(ResultItem source) {
        this.source = source;
        this.record = source.record;
        // The list is a copy, so replaceRule never changes the source item's rules.
        this.rules = new ArrayList<>(source.rules);
    }

    public ItemBuilder setRecord(RecordProto record) {
        this.record = record;
        return this;
    }

    /** Uses the rules of the new entry instead of those of the old one. */
    public ItemBuilder replaceRule(EntryProto oldEntry, EntryProto newEntry) {
        // removeAll drops every equal rule, duplicates included, before the new entry's rules are
        // appended at the end.
        rules.removeAll(oldEntry.items);
        rules.addAll(newEntry.items);
        return this;
    }

    public ResultItem build() {
        return new ResultItem(source.key(), source.getKind(), source.isOptional(), source.isFlagged(),
                source.hasExtension() ? source.extension().b() : null, record, rules);
    }
}

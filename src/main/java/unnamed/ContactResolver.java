/*
 * Matches a query against one result entry and against label text. applyEntry walks the entry's
 * rules. It marks a name rule with tag 1 when a token matches its name or alias, and a phone rule
 * with tag 2 when its digit-only number ends with a variant's digits. resolveLabels returns the
 * tokens that a label's lowercased text contains. Both methods take their tokens as raw lists and
 * cast each element to String.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Resolves result fields against a query: marks the rules of an entry that the query's tokens
 * or phone variants match, and finds the query tokens that appear in a label. Holds the
 * subscription whose rules apply and the service config.
 */
public class ContactResolver {
    public final Object subscriptionId;
    public final ServiceConfig serviceConfig;

    public ContactResolver(Object subscriptionId, ServiceConfig serviceConfig) {
        this.subscriptionId = subscriptionId;
        this.serviceConfig = serviceConfig;
    }

    /**
     * Marks each name rule (kind 3) of the entry whose name or alias a token starts a word of, and
     * each phone rule (kind 2) whose number ends with the digits of the query or of a variant.
     */
    public void applyEntry(ResultItem item, EntryProto entry, List tokens, ParsedPhone query, List phoneVariants) {
        // Each item is cast to ContactRule, so an item of any other type throws
        // ClassCastException. Rules of kinds other than 2 and 3 are passed over.
        for (Object ruleObject : entry.items) {
            ContactRule rule = (ContactRule) ruleObject;
            // The break after the first matching token keeps a name rule from being marked more
            // than once.
            if (rule.kind == 3) {
                NameRule name = (NameRule) rule.value;
                for (Object token : tokens) {
                    if (ResultUtils.matchesText(name.name, (String) token) || ResultUtils.matchesText(name.alias, (String) token)) {
                        item.markMatch(rule, new MatchTag(1));
                        break;
                    }
                }
            } else if (rule.kind == 2 && query != null) {
                // Stripping every non-digit lets formatted numbers compare. For example, "+1 (650)
                // 555-0100" becomes "16505550100", which ends with a variant whose digits are
                // "5550100".
                String number = ((PhoneRule) rule.value).value.replaceAll("[^0-9]", "");
                // The query is only checked for null here; the digits actually compared come from
                // the variants list.
                for (Object variant : phoneVariants) {
                    String digits = ((ParsedPhone) variant).digits;
                    // An empty digit string would match every number through endsWith, so it is
                    // skipped.
                    if (!digits.isEmpty() && number.endsWith(digits)) {
                        item.markMatch(rule, new MatchTag(2));
                        break;
                    }
                }
            }
        }
    }

    /** The query tokens found in the label text, ignoring case. */
    public ive resolveLabels(TextProto label, List tokens) {
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
        String text = label.value.toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<>();
        for (Object token : tokens) {
            // An empty label yields no tokens. With a non-empty label an empty token is always
            // kept, because contains("") is true.
            if (!text.isEmpty() && text.contains(((String) token).toLowerCase(Locale.ROOT))) {
                found.add(token);
            }
        }
        return ive.m(found);
    }
}

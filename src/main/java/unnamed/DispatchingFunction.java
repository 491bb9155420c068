/*
 * Implements ValueFunction as a switch over a case number fixed at construction, so one class
 * serves as many unrelated mapping callbacks. Each case casts the input to the type it expects and
 * returns a converted value, so a mismatched input fails with ClassCastException. Case 9 assembles
 * a future pipeline from other instances of this class (cases 2 and 4), a DispatchingAsyncFunction
 * created with 17 and a FallbackHandler, all run on InlineExecutor.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.social.connections.schema.InteractionsDocument;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Runs one of several small functions, selected by caseId.
public final class DispatchingFunction implements ValueFunction {
    /**
     * Any value without a matching case falls through to the default branch, which treats the
     * input as a FieldType.
     */
    private final int caseId;

    public DispatchingFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object input) {
        switch (caseId) {
            case 0: {
                String q = (String) input;
                // The string input is ignored, and each call returns a new SessionInitializer.
                return new SessionInitializer();
            }
            case 1: {
                Items i = (Items) input;
                return ItemLists.copyOf(i);
            }
            case 2: {
                ResultHolder h = (ResultHolder) input;
                Object r = h.result;
                // A null result is replaced by ResultMessage.DEFAULT, so this case never returns
                // null.
                return r != null ? r : ResultMessage.DEFAULT;
            }
            case 3: {
                ClientRegistry cache = (ClientRegistry) input;
                // Refreshes the registry in place and returns the same instance rather than a new
                // one.
                cache.refresh();
                return cache;
            }
            case 4: {
                ResultMessage message = (ResultMessage) input;
                // Returns the input unchanged and serves as the last step of the case 9 chain.
                return message;
            }
            case 5: {
                NamedItem item = (NamedItem) input;
                if (item != null) {
                    String n = item.name;
                    if (n != null) return n;
                }
                // A null item and an item with a null name both give the empty string.
                return "";
            }
            case 6: {
                Integer id = (Integer) input;
                // Widens the boxed id to float, so 7 becomes 7.0f; a null input throws
                // NullPointerException on unboxing.
                return (float) id.intValue();
            }
            case 7: {
                OwnersProvider p = (OwnersProvider) input;
                return p.getOwnerNames();
            }
            case 8: {
                ClientRegistry cache = (ClientRegistry) input;
                return cache.snapshot();
            }
            // Case numbers are not in order. Cases 16 and 17 both ignore their input and return
            // null.
            case 16: {
                Void v = (Void) input;
                return null;
            }
            case 9: {
                RequestHolder req = (RequestHolder) input;
                ChainedFuture future = ChainedFuture.from(req.getPayload());
                DispatchingAsyncFunction loader = new DispatchingAsyncFunction(req, 17);
                InlineExecutor executor = InlineExecutor.INSTANCE;
                // The payload future is expanded by the async loader, case 2 maps the resulting
                // ResultHolder to its message or DEFAULT, any Exception from those steps is
                // replaced via FallbackHandler(2), and case 4 passes the message through.
                return ChainedFuture.from(future.transformAsync(loader, executor)
                        .transform(new DispatchingFunction(2), executor))
                    .catching(Exception.class, new FallbackHandler(2), executor)
                    .transform(new DispatchingFunction(4), executor);
            }
            case 10: {
                OwnersProvider p = (OwnersProvider) input;
                // Same behaviour as case 7.
                return p.getOwnerNames();
            }
            case 17: {
                Throwable t = (Throwable) input;
                return null;
            }
            case 11: {
                Snapshot snapshot = (Snapshot) input;
                int limit = Constants.DEFAULT_LIMIT;
                EntryList entries = snapshot.getEntries();
                List result = new ArrayList();
                Iterator iterator = new EntryIterator(entries);
                while (iterator.hasNext()) {
                    Entry entry = (Entry) iterator.next();
                    // Entries whose item reports deleted are skipped. The rest are mapped with
                    // EntryMappers.TO_RESULT in iteration order and handed to AidSets.of.
                    if (!entry.item.isDeleted()) {
                        result.add(EntryMappers.TO_RESULT.apply(entry));
                    }
                }
                return AidSets.of(result);
            }
            case 12: {
                Throwable e = (Throwable) input;
                Log.e("CheckboxChecker", "fetching usage reporting opt-in failed", e);
                // Failure handler for the opt-in fetch: it logs the error and still answers TRUE.
                return Boolean.TRUE;
            }
            case 13: {
                String s = (String) input;
                return Parsing.parseString(s);
            }
            case 14: {
                IOException e = (IOException) input;
                // Returns Log.w's int result, boxed as an Integer, rather than null.
                return Log.w("AccountRemovedRecv", "Failed to remove account snapshot: ", e);
            }
            case 15: {
                Exception e = (Exception) input;
                // Any Exception maps to FALSE.
                return Boolean.FALSE;
            }
            case 18: {
                SearchResultData data = (SearchResultData) input;
                try {
                    return (InteractionsDocument) data.getDocument()
                        .convertTo(InteractionsDocument.class, new MappingContext(data.getMappings()));
                } catch (ProtoException e) {
                    // A ProtoException from the conversion is rethrown unchecked, so it reaches
                    // whoever applied this function.
                    throw new IllegalStateException(e);
                }
            }
            case 19: {
                InteractionType t = (InteractionType) input;
                // Builds a single label keyed "interactionType". The default branch does the same
                // with "fieldType".
                return Labels.of("interactionType", LabelValues.describe(t));
            }
            default: {
                FieldType t = (FieldType) input;
                return Labels.of("fieldType", LabelValues.describe(t));
            }
        }
    }
}

/*
 * The step is fixed per instance, so each conversion stage is its own function object; a caller
 * chains 8 with 9 for keyed lookups and 10 with 11 for lists, each step taking the previous one's
 * output.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns Populous people into what the Flutter plugin replies with, by step: 8 builds the
 * {@link PersonPayload} of each found person of a lookup (a map from {@link PersonLookupId}) keyed
 * by the looked-up id, 9 turns those payloads into bytes; 10 builds the payloads of a list of
 * people, 11 turns them into a list of bytes.
 */
public final class PersonPayloadFunction implements Function2 {
    private final int step;

    public PersonPayloadFunction(int step) {
        this.step = step;
    }

    @Override
    public Object apply(Object input) {
        switch (step) {
            case 8: {
                // LinkedHashMap keeps the input's iteration order. Keys are only the id text, so
                // ids of different kinds with equal text share one key and the later entry wins:
                // an email "a" and a phone "a" leave one payload.
                Map<String, PersonPayload> payloads = new LinkedHashMap<>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) input).entrySet()) {
                    payloads.put(((PersonLookupId) entry.getKey()).id, payloadOf(entry.getValue()));
                }
                return payloads;
            }
            case 9: {
                Map<String, byte[]> bytes = new LinkedHashMap<>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) input).entrySet()) {
                    bytes.put((String) entry.getKey(), ((PersonPayload) entry.getValue()).toByteArray());
                }
                return bytes;
            }
            case 10: {
                List<PersonPayload> payloads = new ArrayList<>();
                for (Object person : (List<?>) input) {
                    payloads.add(payloadOf(person));
                }
                return payloads;
            }
            case 11: {
                List<byte[]> bytes = new ArrayList<>();
                for (Object payload : (List<?>) input) {
                    bytes.add(((PersonPayload) payload).toByteArray());
                }
                return bytes;
            }
            default:
                // A step outside 8 to 11 fails when apply runs, not at construction.
                throw new IllegalStateException("Unknown step " + step);
        }
    }

    /**
     * Casts the person to PopulousPerson, so input of any other type throws ClassCastException.
     */
    private static PersonPayload payloadOf(Object person) {
        return (PersonPayload) BasePopulousListener.buildPersonPayload((PopulousPerson) person).build();
    }
}

/*
 * A stateless singleton that turns a contact list and a permission flag into a JSON string. Each
 * contact with at least one phone becomes an object holding its name and phone numbers, and
 * contacts with no phones are left out.
 */
package unnamed;

import java.util.List;
import java.util.function.BiFunction;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Combines the contacts with the contacts permission into a microapp's answer: a JSON array of
 * each contact's name and phone numbers; without the permission, a failure.
 */
public final class ContactsCombiner implements BiFunction<List<PopulousPerson>, Boolean, String> {
    public static final ContactsCombiner INSTANCE = new ContactsCombiner();

    private ContactsCombiner() {}

    @Override
    public String apply(List<PopulousPerson> contacts, Boolean permitted) {
        // Unboxing a null flag throws NullPointerException, so a null flag is never treated as
        // permission.
        if (!permitted) {
            throw new SecurityException("Contacts permission not granted");
        }
        JSONArray result = new JSONArray();
        try {
            for (PopulousPerson person : contacts) {
                JSONArray phones = new JSONArray();
                for (Object phone : person.phones) {
                    phones.put(((PhoneValue) phone).number.toString());
                }
                // For example, a person with phones A and B adds
                // {"name":…,"phoneNumbers":["A","B"]}, while a person with no phones adds nothing.
                if (phones.length() > 0) {
                    result.put(new JSONObject().put("name", person.displayName()).put("phoneNumbers", phones));
                }
            }
        } catch (JSONException e) {
            // JSONException is a checked exception, so it is rethrown as an unchecked one to fit
            // the signature of BiFunction.apply.
            throw new IllegalStateException(e);
        }
        return result.toString();
    }
}

/*
 * A generated message type for one matching rule of a contact entry. kind says which rule it is
 * and value holds that rule's payload; ContactResolver reads a NameRule for kind 3 and a PhoneRule
 * for kind 2. The default instance is created and registered with kvu when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A matching rule of a contact entry: a name (kind 3), phone, pattern or other rule, with its flags. */
public final class ContactRule extends kvu {

    public static final ContactRule DEFAULT_INSTANCE;
    public int kind;
    public Object value;
    /**
     * Each instance, the default included, starts with its own empty mutable list.
     */
    public List flags = new ArrayList();

    static {
        ContactRule instance = new ContactRule();
        DEFAULT_INSTANCE = instance;
        kvu.z(ContactRule.class, instance);
    }


    private ContactRule() {
    }

    @Override
    public final Object a(int method, Object arg) {
        // Operation codes are shifted down by one. Operations 1 and 2, which have no case, and any
        // unknown code return null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ContactRule();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(ContactRule.class);
            default:
                return null;
        }
    }
}

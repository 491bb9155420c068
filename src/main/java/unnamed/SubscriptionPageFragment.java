/*
 * A base page whose params live in its arguments Bundle under one shared key, so writer and reader
 * must use the same PARAMS_KEY.
 */
package unnamed;

/**
 * A page of the subscription screen (creating or activating a subscription); its parameters
 * travel in its arguments under {@link #PARAMS_KEY}.
 */
public class SubscriptionPageFragment extends Fragment {
    public static final String PARAMS_KEY = "subscription_fragment_params";

    /** The page's parameters, parsed against {@code defaultInstance}. */
    public ProtoMessage2 params(ProtoMessage2 defaultInstance) {
        // defaultInstance picks the message type to parse into. Writers must store under
        // PARAMS_KEY, as SubscriptionActivityPeer.createActivateFragment does.
        return ProtoBundles.get(getArguments(), PARAMS_KEY, defaultInstance, null);
    }
}

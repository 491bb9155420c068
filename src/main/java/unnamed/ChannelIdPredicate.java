/*
 * Matches a DeviceVariantMessage whose model equals the model_ of the DeviceInfoMessage captured
 * at construction; any other argument type throws ClassCastException.
 */
package unnamed;

public final /* synthetic */ class ChannelIdPredicate implements ValuePredicate {
    public final /* synthetic */ DeviceInfoMessage ChannelIdPredicate$ar$channel;

    public ChannelIdPredicate(DeviceInfoMessage channel) {
        this.ChannelIdPredicate$ar$channel = channel;
    }

    @Override
    public final boolean apply(Object obj) {
        return this.ChannelIdPredicate$ar$channel.model_.equals(((DeviceVariantMessage) obj).model);
    }
}

/*
 * Narrows the provider's get() to return a ChannelHelper.
 */
package unnamed;

/** Provides the notification channel helper to the injection graph. */
public interface ChannelHelperFactory extends InstanceProvider {
    @Override
    ChannelHelper get();
}

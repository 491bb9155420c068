/*
 * Narrows InstanceProvider.get so that it returns an AccountResolver.
 */
package unnamed;

/** Provides the account resolver to the injection graph. */
public interface AccountResolverFactory extends InstanceProvider {
    @Override
    AccountResolver get();
}

/*
 * Builds a fresh PushMessagingChannel on each a() call, taking the Context and the iqv hooks from
 * the two injected providers.
 */
package unnamed;

public final class PushMessagingChannelFactory implements lky {
  private final mkp contextProvider;
  private final mkp hooksProvider;

  public PushMessagingChannelFactory(mkp contextProvider, mkp hooksProvider) {
    this.contextProvider = contextProvider;
    this.hooksProvider = hooksProvider;
  }

  @Override
  public final PushMessagingChannel a() {
    return new PushMessagingChannel(((ContextHolder) this.contextProvider).getContext(), (iqv) ((HooksHolder) this.hooksProvider).value);
  }
}

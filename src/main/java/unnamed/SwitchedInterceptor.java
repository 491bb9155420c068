/*
 * Holds only its kind and overrides nothing, so it behaves as CallInterceptor defines.
 */
package unnamed;

/**
 * A call interceptor chosen by kind. Kind 1 is the extra outer interceptor added when
 * {@code ChannelFlags} is on; it only marks calls as passing through it.
 */
public final class SwitchedInterceptor implements CallInterceptor {
    public final int kind;

    public SwitchedInterceptor(int kind) {
        this.kind = kind;
    }
}

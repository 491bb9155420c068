package unnamed;

/** State and operations used by ClRemoteServiceImpl, ComponentContext, ComponentFactory2, PinSession. */
public final class SdkConfig {

}

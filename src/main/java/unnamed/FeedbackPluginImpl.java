package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * Public entry point of the feedback plugin, a plugin for providing access to the feedback service.
 */
public final class FeedbackPluginImpl extends FeedbackPlugin implements FlutterPlugin {
  public FeedbackPluginImpl() {}

  /**
   * FeedbackPlugin ignores the int too, so both constructors behave alike.
   */
  public FeedbackPluginImpl(int unused) {
    super(0);
  }
}

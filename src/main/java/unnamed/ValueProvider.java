package unnamed;

import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.Collections;

/**
 * Either wraps a dependency provider (its value is that provider, present), or, made with a kind,
 * supplies a Flutter engine start-up value: kind 8 the Dart entrypoint, kind 9 the extra Dart
 * arguments (none).
 */
public final class ValueProvider implements DependencyProvider, FlagsProvider {

  private final DependencyProvider provider;
  private final int kind;

  public ValueProvider(DependencyProvider provider) {
    this.provider = provider;
    this.kind = -1;
  }

  public ValueProvider(int kind) {
    this.provider = null;
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 8:
        return DartExecutor.DartEntrypoint.createDefault();
      case 9:
        return Collections.emptyList();
      default:
        return ClientRegistry.of(provider);
    }
  }
}

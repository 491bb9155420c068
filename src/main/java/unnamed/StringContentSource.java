package unnamed;

import java.util.Arrays;
import java.util.List;

/** Provides the given text as the single part returned by {@link #a()}. */
final class StringContentSource extends hfu {
  final String data;

  public StringContentSource(String str) {
    super(null);
    data = str;
  }

  @Override
  public final List a() {
    // getBytes() uses the platform default charset, UTF-8 on Android. The list always holds
    // exactly one part.
    return Arrays.asList(new hcr(data.getBytes()));
  }
}

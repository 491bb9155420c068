package unnamed;

/**
 * Holds a single static iyl instance built once from a fixed path string.
 */
public final class HermeticFileOverrides {

  /** Instance created for the hermetic file overrides class name. */
  public static final iyl overrides =
      iyl.m("com/google/android/flutter/plugins/phenotype/FlutterHermeticFileOverrides");
}

package unnamed;

/** Logs growth-kit promotion events. */
public interface GrowthKitLogger {
}

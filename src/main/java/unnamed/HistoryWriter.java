package unnamed;

/** Writes the history of autocomplete selections. */
public final class HistoryWriter {
}

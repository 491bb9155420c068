/*
 * The enum has one constant, DEFAULT, so every traced cell uses the same mode.
 */
package unnamed;

/** How an atomic cell is traced; only the default (untraced) mode is used. */
public enum TraceMode {
    DEFAULT
}

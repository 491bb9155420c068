/*
 * Plain mutable pair of ints, both zero until set, that gives a theme mode and an ARGB primary
 * colour.
 */
package unnamed;

/**
 * The theme of a Google Help screen or of the feedback report it sends: {@link #themeMode}
 * (0 light, 2 dark, 3 dynamic colours) and the {@link #primaryColor} (ARGB, 0 when unset).
 */
public final class ThemeSettings {
    public int themeMode;
    public int primaryColor;
}

/*
 * Network kinds whose ordinal ScoreValueSource uses: CELLULAR selects the cellular score and WIFI
 * the wifi score.
 */
package unnamed;

public enum NetworkType {
    CELLULAR,
    WIFI;
}

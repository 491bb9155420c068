/*
 * Immutable holder of a source's name, made by ResultSource.getInfo.
 */
package unnamed;

/** What a result source is: its name. */
public final class ResultSourceInfo {
    public final String name;

    public ResultSourceInfo(String name) {
        this.name = name;
    }
}

/*
 * Empty class that implements Plugin and adds no members.
 */
package unnamed;

public final class NoOpPlugin implements Plugin {}

/*
 * Marker interface that extends ValueSource without adding any members.
 */
package unnamed;

public interface ReadableValueSource extends ValueSource {}

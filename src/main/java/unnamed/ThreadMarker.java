/*
 * ThreadSource subtype that declares nothing beyond what ThreadSource provides.
 */
package unnamed;

public interface ThreadMarker extends ThreadSource {}

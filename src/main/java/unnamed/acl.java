/*
 * Extends yd with one method returning a String.
 */
package unnamed;

/**
 * Camera info that also knows the id of the camera it describes ({@link #h()}).
 */
public interface acl extends yd {
    String h();
}

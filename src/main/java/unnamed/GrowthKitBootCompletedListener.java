/*
 * Single accessor through which the application component hands the boot receiver the
 * ListenerHandle it uses when the device boots.
 */
package unnamed;

/**
 * What the application component gives GrowthKit's boot receiver
 * (GrowthKitBootCompletedListener_Receiver): the listener that handles the device's boot, through
 * which GrowthKit brings its scheduled work back after a restart.
 */
public interface GrowthKitBootCompletedListener {
    ListenerHandle listenerHandle();
}

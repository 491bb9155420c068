/*
 * Interface through which a component supplies the screen's peer object.
 */
package unnamed;

/** What an activity component gives the kill-background screen: its peer. */
public interface KillBackgroundPaisaActivityComponent {
    KillBackgroundPaisaActivityPeer getKillBackgroundPaisaActivityPeer();
}

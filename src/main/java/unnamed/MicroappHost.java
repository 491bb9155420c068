package unnamed;

/** The microapp shell a plugin runs in: the peer of the shell's activity ({@link MicroappActivityPeer}). */
public interface MicroappHost {
}

package unnamed;

/** Basic control of a media player. */
public interface PlayerControl {
}

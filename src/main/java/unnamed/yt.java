package unnamed;

/** TODO */
public class yt {
}

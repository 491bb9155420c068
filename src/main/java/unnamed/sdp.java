package unnamed;

/** TODO */
public class sdp {
}

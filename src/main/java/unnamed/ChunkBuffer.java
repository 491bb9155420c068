package unnamed;

/** A buffer of data chunks. */
public class ChunkBuffer {

}

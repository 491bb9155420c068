package unnamed;

/** The chunk buffer type. */
public class ChunkBuffer {

}

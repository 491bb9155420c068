package unnamed;

/** The future handle contract. */
public interface FutureHandle {

}

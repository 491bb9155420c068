package unnamed;

/** A read-only view of a protocol message map field. */
public interface kwb {

}

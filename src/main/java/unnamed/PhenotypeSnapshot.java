package unnamed;

/** State and operations used by ConstantResultFunction. */
public final class PhenotypeSnapshot {

}

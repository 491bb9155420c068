package unnamed;

/** The Phenotype (flag) API of one configuration package. */
public interface PhenotypePackage {}

package unnamed;

/** The merged lambda type. */
public class MergedLambda {

}

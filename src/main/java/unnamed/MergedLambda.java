package unnamed;

/** A callback shared by several SMS reader call sites, picked by case number. */
public class MergedLambda {

}

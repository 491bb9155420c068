/*
 * Narrows InstanceProvider's get to return SqlQueryBuilder, so callers need no cast.
 */
package unnamed;

/** Provides the SQL query builder to the injection graph. */
public interface QueryBuilderFactory extends InstanceProvider {
    @Override
    SqlQueryBuilder get();
}

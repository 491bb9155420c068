/*
 * build returns the builder itself, so whatever the setters have stored is what callers read as
 * the built value; the setters are left to subclasses.
 */
package unnamed;

/** Builder of a suggested contact value: the query it matched, its affinity, size, origin and text. */
public abstract class BaseValueBuilder {
    public abstract void setQuery(QueryInfo query);

    /** The value as set so far: a builder of this kind stands for the value it describes. */
    public BaseValueBuilder build() {
        return this;
    }


    public abstract void setAffinity(AffinityInfo affinity);

    public abstract void setSize(SizeInfo size);

    public abstract void setOriginatingFields(AidSetFactory originatingFields);

    public abstract void setValue(CharSequence value);
}

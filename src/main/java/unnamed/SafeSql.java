/*
 * Immutable pair of a query string and its argument list, compared, hashed and printed by value.
 */
package unnamed;

import java.util.List;

public final class SafeSql {	
	private final List queryArgs;
	
	public final String query;
	
	/**
	 * Always throws NullPointerException, so instances only come from the two-argument
	 * constructor.
	 */
	public SafeSql() {
		throw null;
	}
	
	/**
	 * Copies the arguments into a new array on each call; a non-String element raises
	 * ArrayStoreException.
	 */
	public final String[] getQueryArgs() {
		return (String[])queryArgs.toArray(new String[0]);
	}
	
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof SafeSql) {
			SafeSql other = (SafeSql)o;
			return this.query.equals(other.query) && this.queryArgs.equals(other.queryArgs);
		}
		return false;
	}
	
	public final int hashCode() {
		return ((this.query.hashCode() ^ 1000003) * 1000003) ^ this.queryArgs.hashCode();
	}

	public final String toString() {
		String toStr = this.queryArgs.toString();
		return "SafeSql{query=" + this.query + ", queryArgs=" + toStr + "}";
	}
	
	public SafeSql(String str, List list) {
		this.query = str;
		this.queryArgs = list;
	}
}

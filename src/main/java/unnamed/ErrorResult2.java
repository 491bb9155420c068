/*
 * Runtime exception whose code and details stay mutable and start out null.
 */
package unnamed;

public final class ErrorResult2 extends RuntimeException {

    public String code;

    public Object details;
}

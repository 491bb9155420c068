/*
 * Message holding a page number, a page size and a total count. Its a(int, Object) method answers
 * type-level requests by integer code.
 */
package unnamed;

public final class PageMessage extends qkq implements qlp {
    public static final PageMessage defaultInstance = new PageMessage();
    private int bitField0;
    private PageMessage() {}
    public int pageNumber;
    public int pageSize;
    /**
     * Defaults to Integer.MAX_VALUE rather than 0. The initializer runs for defaultInstance and
     * for each new instance alike.
     */
    public int totalCount = Integer.MAX_VALUE;
    static { qkq.I(PageMessage.class, defaultInstance); }

    @Override
    protected final Object a(int method, Object data) {
        Object result;
        // Codes 3 to 7, after the minus-one shift, give the qly, a new instance, a qkl,
        // defaultInstance and qkq.E. Any other code gives null.
        switch (method - 1) {
            case 2: {
                Object[] objects = {"", "", "", ""};
                result = new qly(defaultInstance, "", objects);
                break;
            }
            case 3: result = new PageMessage(); break;
            case 4: result = new qkl<>(defaultInstance); break;
            case 5: result = defaultInstance; break;
            case 6: result = qkq.E(PageMessage.class); break;
            default: result = null;
        }
        return result;
    }
}

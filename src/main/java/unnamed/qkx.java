package unnamed;

/** The qkx type. */
public class qkx {
    public boolean containsAll(ngx ngx) {
        return false;
    }
}

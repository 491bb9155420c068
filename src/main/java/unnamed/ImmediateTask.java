/*
 * Returns an already-completed nyj holding a TokenResult with mode 3 and flag bit 8 set, without
 * doing any other work.
 */
package unnamed;

public final class ImmediateTask implements Task2 {
    @Override
    public final nyj execute() {
        qkl builder = TokenResult.defaultInstance.k();

        builder.t();
        TokenResult result = (TokenResult) builder.b;
        result.mode = 3;
        result.flags |= 8;
        TokenResult built = (TokenResult) builder.q();
        return nrc.M(built);
    }
}

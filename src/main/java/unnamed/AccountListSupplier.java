package unnamed;

import java.util.List;

/** Supplies a fixed list of accounts (kind 1: the signed-in account the caller names). */
final class AccountListSupplier implements ValueSupplier {
    private final List<?> accounts;
    final int kind;

    AccountListSupplier(List<?> accounts, int kind) {
        this.accounts = accounts;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return accounts;
    }
}

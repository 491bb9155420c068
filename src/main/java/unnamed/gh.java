/*
 * Adapts a View for iv through its owner, reaching the gk in owner.a: a returns the a() of that
 * gk's i or null when i is unset, b calls m() and reports true, and c calls k() and reports true
 * only while the k field is null, reporting false otherwise.
 */
package unnamed;

import android.view.View;

final class gh extends iv
{
    final gi a;

    public gh(final gi owner, final View view) {
        super(view);
        this.a = owner;
    }

    @Override
    public final fs a() {
        final fm popup = this.a.a.i;
        if (popup == null) {
            return null;
        }
        return popup.a();
    }

    @Override
    public final boolean b() {
        this.a.a.m();
        return true;
    }

    @Override
    public final boolean c() {
        final gk presenter = this.a.a;
        boolean handled = true;
        if (presenter.k != null) {
            handled = false;
        }
        else {
            presenter.k();
        }
        return handled;
    }
}

/*
 * Supplies popup and click behaviour of an eu0 for one of two views, chosen by constructor. Mode 0
 * wraps an ActionMenuItemView, and mode 1 wraps a j3 owner whose anchor goes to the superclass.
 * b() finds the popup, c() acts on a click and may show that popup through b(), and d() is
 * overridden only for mode 1.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemAction extends eu0 {
    public final int mode;
    public final View view;

    public MenuItemAction(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.mode = 0;
        this.view = actionMenuItemView;
    }

    public MenuItemAction(j3 owner, j3 anchor) {
        super(anchor);
        this.mode = 1;
        this.view = owner;
    }

    @Override
    public final ju2 b() {
        st1 helper;
        int i = this.mode;
        View target = this.view;
        switch (i) {
            case 0:
                g3 callback = ((ActionMenuItemView) target).q;
                // Returns null when the item has no callback or the callback's helper is absent,
                // so callers must handle a missing popup.
                if (!(callback == null || (helper = ((i3) callback).a.y) == null)) {
                    return helper.a();
                }
                return null;
            default:
                st1 overflow = ((j3) target).i.x;
                if (overflow != null) {
                    return overflow.a();
                }
                return null;
        }
    }

    @Override
    public final boolean c() {
        int i = this.mode;
        View target = this.view;
        switch (i) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) target;
                ct1 invoker = actionMenuItemView.o;
                // Returns true only when the invoker accepts the item and the popup from b()
                // reports true; otherwise it returns false.
                if (invoker != null && invoker.a(actionMenuItemView.l)) {
                    ju2 popup = b();
                    if (popup != null && popup.a()) {
                        return true;
                    }
                }
                return false;
            default:
                ((j3) target).i.l();
                return true;
        }
    }

    @Override
    public boolean d() {
        switch (this.mode) {
            case 1:
                k3 presenter = ((j3) this.view).i;
                // Returns false without calling presenter.c() while presenter.z is set.
                if (presenter.z != null) {
                    return false;
                }
                presenter.c();
                return true;
            default:
                return super.d();
        }
    }
}

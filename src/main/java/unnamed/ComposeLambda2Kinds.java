package unnamed;

import android.content.Context;

import app.pasteboard.R;

import java.util.List;

// ComposeLambda2's case 0 (the top bar's actions), moved here from ComposeLambda2.java so that its
// other cases could come into the build first. Still out of the
// build; each case goes back into ComposeLambda2's switch when it compiles.
final class ComposeLambda2Kinds {
    Object c(int branch, Object ownerValue, hy2 state, Object contextValue, Object extraValue, Object p1, Object p2, Object p3) {
        tv1 modifierCompanion = tv1.f;
        ld3 unit = ld3.a;
        n25 emptyState = k40.a;
        switch (branch) {
            case 0:
                {
                    ClipViewModel viewModel = (ClipViewModel) ownerValue;
                    py1 stateValue = (py1) contextValue;
                    vv0 action = (vv0) extraValue;
                    ok2 scope = (ok2) p1;
                    r40 composer = (r40) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (app.pasteboard.R(flags & 1, (flags & 0x11) != 16)) {
                        boolean vmChanged = composer.h(viewModel);
                        Object cached = composer.O();
                        if (vmChanged || cached == emptyState) {
                            BoundMethodRef activate = new BoundMethodRef(0, viewModel, ClipViewModel.class, "activateSearch", "activateSearch()V", 0, 0, 8);
                            composer.l0(activate);
                            cached = activate;
                        }
                        q85.a((vv0) (vw0) cached, androidx.compose.ui.platform.a.a(modifierCompanion, "search_button"), false, null, null, TopBarIcons.searchIcon, composer, 1572912, 60);
                        boolean changed = composer.f(state) | composer.f(stateValue) | composer.h(viewModel);
                        Object cached2 = composer.O();
                        if (changed || cached2 == emptyState) {
                            cached2 = new TripleCaptureAction(viewModel, state, stateValue, 7);
                            composer.l0(cached2);
                        }
                        q85.a((vv0) cached2, null, false, null, null, TopBarIcons.actionIcon, composer, 1572864, 62);
                        q85.a(action, androidx.compose.ui.platform.a.a(modifierCompanion, "settings_button"), false, null, null, TopBarIcons.settingsIcon, composer, 1572912, 60);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}

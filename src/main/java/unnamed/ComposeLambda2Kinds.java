package unnamed;

import android.content.Context;

import app.pasteboard.R;

import java.util.List;

// ComposeLambda2's case 0 (the top bar's actions) and its default case (the trash list), moved here
// from ComposeLambda2.java so that its cases 1-3 could come into the build first. Still out of the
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
            default:
                {
                    hy2 stateValue = (hy2) contextValue;
                    hy2 stateObject = (hy2) extraValue;
                    ClipViewModel viewModel = (ClipViewModel) ownerValue;
                    y62 padding = (y62) p1;
                    r40 composer = (r40) p2;
                    int flags = (Integer) p3;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.f(padding) ? 4 : 2;
                    }
                    if (app.pasteboard.R(flags & 1, (flags & 0x13) != 18)) {
                        hy2 trashItems = state;
                        // An empty trash shows a centered message, otherwise the item count and the list
                        if (((List) trashItems.getValue()).isEmpty()) {
                            composer.a0(938341489);
                            wv1 boxModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.c, padding);
                            rs1 emptyPolicy = ds.d(lz.k, false);
                            int hashCode = Long.hashCode(composer.T);
                            a92 locals = composer.l();
                            wv1 nodeModifier = g35.c(composer, boxModifier);
                            h40.c.getClass();
                            d50 nodeFactory = g40.b;
                            composer.e0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            j35.b(composer, g40.f, emptyPolicy);
                            j35.b(composer, g40.e, locals);
                            wd setHash = g40.g;
                            if (composer.S || !zb1.b(composer.O(), hashCode)) {
                                q52.v(hashCode, composer, hashCode, setHash);
                            }
                            j35.b(composer, g40.d, nodeModifier);
                            String text = yy4.b(R.string.trash_empty, composer);
                            c83 emptyStyle = ((wc3) composer.j(yc3.a)).j;
                            j73.b(text, null, ((v00) composer.j(x00.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 0, 0, 131066);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(938829553);
                            wv1 columnModifier = androidx.compose.foundation.layout.b.h(modifierCompanion, padding);
                            g10 columnPolicy = e10.a(yi.c, lz.s, composer, 0);
                            int hashCode = Long.hashCode(composer.T);
                            a92 locals = composer.l();
                            wv1 nodeModifier = g35.c(composer, columnModifier);
                            h40.c.getClass();
                            d50 nodeFactory = g40.b;
                            composer.e0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            j35.b(composer, g40.f, columnPolicy);
                            j35.b(composer, g40.e, locals);
                            wd setHash = g40.g;
                            if (composer.S || !zb1.b(composer.O(), hashCode)) {
                                q52.v(hashCode, composer, hashCode, setHash);
                            }
                            j35.b(composer, g40.d, nodeModifier);
                            String text = yy4.c(R.string.trash_count, new Object[]{((List) trashItems.getValue()).size()}, composer);
                            c83 countStyle = ((wc3) composer.j(yc3.a)).n;
                            long countColor = ((v00) composer.j(x00.a)).s;
                            j73.b(text, androidx.compose.foundation.layout.b.j(modifierCompanion, 16.0F, 8.0F), countColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle, composer, 48, 0, 131064);
                            boolean changed = composer.f(trashItems) | composer.f(stateValue) | composer.f(stateObject) | composer.h(viewModel);
                            Object cached = composer.O();
                            if (changed || cached == emptyState) {
                                cached = new QuadCaptureLambda(trashItems, viewModel, stateValue, stateObject, 16);
                                composer.l0(cached);
                            }
                            zb1.a(0, 511, null, null, null, composer, null, (gw0) cached, null, null, null, false);
                            composer.p(true);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}

package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.pasteboard.R;

import java.util.List;

public final class ComposeLambda2 implements lw0 {
    public final int branch;
    public final hy2 state;
    public final Object owner;
    public final Object context;
    public final Object extra;

    public ComposeLambda2(hy2 state, ClipViewModel owner, Context context, hy2 extra) {
        this.branch = 2;
        this.state = state;
        this.owner = owner;
        this.context = context;
        this.extra = extra;
    }

    public ComposeLambda2(Object owner, hy2 state, py1 context, vv0 extra, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.state = state;
        this.context = context;
        this.extra = extra;
    }

    public ComposeLambda2(py1 state, py1 context, py1 extra, ClipViewModel owner) {
        this.branch = 4;
        this.state = state;
        this.context = context;
        this.extra = extra;
        this.owner = owner;
    }

    public ComposeLambda2(py1 context, ClipViewModel owner, Context extra, hy2 state) {
        this.branch = 1;
        this.context = context;
        this.owner = owner;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        int branch = this.branch;
        tv1 modifierCompanion = tv1.f;
        hy2 state = this.state;
        ld3 unit = ld3.a;
        n25 emptyState = k40.a;
        Object ownerValue = this.owner;
        Object extraValue = this.extra;
        Object contextValue = this.context;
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
            case 1:
                {
                    py1 stateValue = (py1) contextValue;
                    ClipViewModel viewModel = (ClipViewModel) ownerValue;
                    Context context = (Context) extraValue;
                    ke visibilityScope = (ke) p1;
                    r40 composer = (r40) p2;
                    ((Integer) p3).getClass();
                    visibilityScope.getClass();
                    boolean enabled = ((UiState) state.getValue()).enabled;
                    boolean stateChanged = composer.f(stateValue);
                    Object cached = composer.O();
                    if (stateChanged || cached == emptyState) {
                        cached = new ActionLambda(stateValue, 21);
                        composer.l0(cached);
                    }
                    vv0 callback = (vv0) cached;
                    boolean changed = composer.h(viewModel) | composer.h(context);
                    Object cached2 = composer.O();
                    if (changed || cached2 == emptyState) {
                        cached2 = new OnboardingAction(viewModel, context, 1);
                        composer.l0(cached2);
                    }
                    Banners.actionBanner(enabled, callback, (vv0) cached2, composer, 0);
                    return unit;
                }
            case 2:
                {
                    ClipViewModel viewModel = (ClipViewModel) ownerValue;
                    Context context = (Context) contextValue;
                    hy2 stateObject = (hy2) extraValue;
                    ke visibilityScope = (ke) p1;
                    r40 composer = (r40) p2;
                    ((Integer) p3).getClass();
                    visibilityScope.getClass();
                    String value = (String) state.getValue();
                    vv0 action = null;
                    String label;
                    l1: {
                        l2: {
                            if (value != null) {
                                int labelRes;
                                int labelKey;
                                switch (value) {
                                    case "hint_ime":
                                        labelRes = R.string.hint_ime;
                                        labelKey = -1560179837;
                                        break;
                                    case "hint_ocr":
                                        labelRes = R.string.hint_ocr;
                                        labelKey = -1560167645;
                                        break;
                                    case "hint_categories":
                                        labelRes = R.string.hint_categories;
                                        labelKey = -1560182326;
                                        break;
                                    case "hint_backup":
                                        labelRes = R.string.hint_backup;
                                        labelKey = -1560170010;
                                        break;
                                    case "hint_search":
                                        labelRes = R.string.hint_search;
                                        labelKey = -1560174874;
                                        break;
                                    case "hint_settings":
                                        labelRes = R.string.hint_settings;
                                        labelKey = -1560165208;
                                        break;
                                    case "hint_gestures":
                                        labelRes = R.string.hint_gestures;
                                        labelKey = -1560177400;
                                        break;
                                    case "hint_long_press":
                                        labelRes = R.string.hint_long_press;
                                        labelKey = -1560187446;
                                        break;
                                    case "hint_share":
                                        labelRes = R.string.hint_share;
                                        labelKey = -1560184891;
                                        break;
                                    case "hint_trash":
                                        labelRes = R.string.hint_trash;
                                        labelKey = -1560172443;
                                        break;
                                    default:
                                        break l2;
                                }
                                label = q52.l(composer, labelKey, labelRes, composer, false);
                                break l1;
                            }
                        }
                        composer.a0(-1120415781);
                        composer.p(false);
                        label = null;
                    }
                    if (label == null) {
                        composer.a0(-1120346465);
                        composer.p(false);
                    } else {
                        composer.a0(-1120346464);
                        Feature feature;
                        if (value != null) {
                            viewModel.getClass();
                            switch (value) {
                                case "hint_ime":
                                    feature = Feature.IME_KEYBOARD;
                                    break;
                                case "hint_ocr":
                                    feature = Feature.OCR;
                                    break;
                                case "hint_backup":
                                    feature = Feature.CLOUD_BACKUP;
                                    break;
                                case "hint_search":
                                    feature = Feature.GLOBAL_SEARCH;
                                    break;
                                case "hint_gestures":
                                    feature = Feature.GESTURE_CUSTOMIZATION;
                                    break;
                                default:
                                    feature = null;
                                    break;
                            }
                        } else {
                            feature = null;
                        }
                        // The feature action is only offered while the flag in stateObject is not set
                        if (feature != null && !StateChecks.isSet(stateObject)) {
                            composer.a0(476374268);
                            boolean changed = composer.h(viewModel) | composer.d(feature.ordinal());
                            Object cached = composer.O();
                            if (changed || cached == emptyState) {
                                cached = new ClipboardWriter(13, viewModel, feature);
                                composer.l0(cached);
                            }
                            action = (vv0) cached;
                            composer.p(false);
                        } else {
                            composer.a0(476474521);
                            composer.p(false);
                        }
                        boolean changed = composer.f(state) | composer.h(viewModel) | composer.h(context);
                        Object cached = composer.O();
                        if (changed || cached == emptyState) {
                            cached = new TripleCaptureAction(state, viewModel, context, 6);
                            composer.l0(cached);
                        }
                        HintCards.hintCard(label, (vv0) cached, null, feature, action, composer, 0);
                        composer.p(false);
                    }
                    return unit;
                }
            case 3:
                {
                    wr1 launcher = (wr1) ownerValue;
                    n72 pageState = (n72) state;
                    hy2 stateValue = (py1) contextValue;
                    vv0 action = (vv0) extraValue;
                    js constraints = (js) p1;
                    r40 composer = (r40) p2;
                    int flags = (Integer) p3;
                    mp alignment = lz.p;
                    np_2 biasAlignment = lz.j;
                    constraints.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.f(constraints) ? 4 : 2;
                    }
                    if (app.pasteboard.R(flags & 1, (flags & 0x13) != 18)) {
                        float baseSize;
                        float factor;
                        if (Float.compare(constraints.a(), 850.0F) > 0) {
                            baseSize = constraints.a();
                            factor = 0.68F;
                        } else {
                            baseSize = constraints.a();
                            factor = 0.82F;
                        }
                        float size = baseSize * factor;
                        float spacing = constraints.a() * 0.05F;
                        androidx.compose.foundation.layout.FillElement fillWidth = androidx.compose.foundation.layout.c.c;
                        rs1 rootPolicy = ds.d(lz.g_2, false);
                        int hashCode = Long.hashCode(composer.T);
                        a92 rootLocals = composer.l();
                        wv1 rootModifier = g35.c(composer, fillWidth);
                        h40.c.getClass();
                        d50 nodeFactory = g40.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        wd setMeasurePolicy = g40.f;
                        j35.b(composer, setMeasurePolicy, rootPolicy);
                        wd setLocals = g40.e;
                        j35.b(composer, setLocals, rootLocals);
                        wd setHash = g40.g;
                        if (composer.S || !zb1.b(composer.O(), hashCode)) {
                            q52.v(hashCode, composer, hashCode, setHash);
                        }
                        wd setModifier = g40.d;
                        j35.b(composer, setModifier, rootModifier);
                        FillElement fillElement = androidx.compose.foundation.layout.c.a;
                        wv1 scrollModifier = gv4.f(androidx.compose.foundation.layout.c.e(fillElement, size), gv4.e(composer), true);
                        np_2 boxAlignment = lz.k;
                        rs1 scrollPolicy = ds.d(boxAlignment, false);
                        int hashCode1 = Long.hashCode(composer.T);
                        a92 scrollLocals = composer.l();
                        wv1 scrollNodeModifier = g35.c(composer, scrollModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        j35.b(composer, setMeasurePolicy, scrollPolicy);
                        j35.b(composer, setLocals, scrollLocals);
                        if (composer.S || !zb1.b(composer.O(), hashCode1)) {
                            q52.v(hashCode1, composer, hashCode1, setHash);
                        }
                        j35.b(composer, setModifier, scrollNodeModifier);
                        wv1 paddedModifier = androidx.compose.foundation.layout.b.m(fillElement, 24.0F, spacing, 24.0F, 0.0F, 8);
                        lp horizontalAlignment = lz.t;
                        g10 contentPolicy = e10.a(yi.c, horizontalAlignment, composer, 48);
                        int hashCode2 = Long.hashCode(composer.T);
                        a92 contentLocals = composer.l();
                        wv1 contentModifier = g35.c(composer, paddedModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        j35.b(composer, setMeasurePolicy, contentPolicy);
                        j35.b(composer, setLocals, contentLocals);
                        if (composer.S || !zb1.b(composer.O(), hashCode2)) {
                            q52.v(hashCode2, composer, hashCode2, setHash);
                        }
                        j35.b(composer, setModifier, contentModifier);
                        OnboardingScreens.pageHeader(pageState.g(), 0, composer);
                        gy4.b(composer, androidx.compose.foundation.layout.c.e(modifierCompanion, 16.0F));
                        int page = pageState.g();
                        if (page != 0) {
                            if (page != 1) {
                                if (page != 2) {
                                    if (page != 3) {
                                        if (page != 4) {
                                            if (page != 5) {
                                                composer.a0(-107701691);
                                            } else {
                                                composer.a0(1243674158);
                                                OnboardingScreens.sixthPage(0, composer);
                                            }
                                            composer.p(false);
                                        } else {
                                            composer.a0(1243660432);
                                            boolean booleanValue = (Boolean) stateValue.getValue();
                                            boolean launcherChanged = composer.h(launcher);
                                            Object cached = composer.O();
                                            if (launcherChanged || cached == emptyState) {
                                                cached = new LauncherAction(launcher, 3);
                                                composer.l0(cached);
                                            }
                                            vv0 onToggle = (vv0) cached;
                                            Object cached2 = composer.O();
                                            if (cached2 == emptyState) {
                                                cached2 = new PageStepAction(pageState, 1);
                                                composer.l0(cached2);
                                            }
                                            OnboardingScreens.fifthPage(booleanValue, onToggle, (vv0) cached2, composer, 384);
                                            composer.p(false);
                                        }
                                    } else {
                                        composer.a0(1243658286);
                                        OnboardingScreens.fourthPage(0, composer);
                                        composer.p(false);
                                    }
                                } else {
                                    composer.a0(1243656309);
                                    OnboardingScreens.thirdPage(0, composer);
                                    composer.p(false);
                                }
                            } else {
                                composer.a0(1243654201);
                                OnboardingScreens.secondPage(0, composer);
                                composer.p(false);
                            }
                        } else {
                            composer.a0(1243652368);
                            OnboardingScreens.firstPage(0, composer);
                            composer.p(false);
                        }
                        composer.p(true);
                        composer.p(true);
                        wv1 bottomModifier = androidx.compose.foundation.layout.b.g(fillElement, size);
                        long backgroundColor = ((v00) composer.j(x00.a)).n;
                        u31 backgroundShape = eh4.a_2;
                        wv1 bottomPadded = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.a.a(bottomModifier, backgroundColor, backgroundShape), 24.0F, 0.0F, 2);
                        g10 bottomPolicy = e10.a(yi.c, horizontalAlignment, composer, 48);
                        int hashCode3 = Long.hashCode(composer.T);
                        a92 bottomLocals = composer.l();
                        wv1 bottomNodeModifier = g35.c(composer, bottomPadded);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        j35.b(composer, setMeasurePolicy, bottomPolicy);
                        j35.b(composer, setLocals, bottomLocals);
                        if (composer.S || !zb1.b(composer.O(), hashCode3)) {
                            q52.v(hashCode3, composer, hashCode3, setHash);
                        }
                        j35.b(composer, setModifier, bottomNodeModifier);
                        rs1 navPolicy = ds.d(boxAlignment, false);
                        int hashCode4 = Long.hashCode(composer.T);
                        a92 navLocals = composer.l();
                        wv1 navModifier = g35.c(composer, fillElement);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        j35.b(composer, setMeasurePolicy, navPolicy);
                        j35.b(composer, setLocals, navLocals);
                        if (composer.S || !zb1.b(composer.O(), hashCode4)) {
                            q52.v(hashCode4, composer, hashCode4, setHash);
                        }
                        j35.b(composer, setModifier, navModifier);
                        int currentPage = pageState.g();
                        androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
                        if (currentPage > 0) {
                            composer.a0(-996177018);
                            Object cached = composer.O();
                            if (cached == emptyState) {
                                cached = new PageStepAction(pageState, 2);
                                composer.l0(cached);
                            }
                            oy4.d((vv0) cached, boxScope.a(modifierCompanion, biasAlignment), false, null, null, null, OnboardingButtonLabels.backLabel, composer, 805306374, 508);
                            composer.p(false);
                        } else {
                            composer.a0(-995798694);
                            gy4.b(composer, boxScope.a(androidx.compose.foundation.layout.c.k(modifierCompanion, 88.0F, 40.0F), biasAlignment));
                            composer.p(false);
                        }
                        wv1 dotsModifier = androidx.compose.ui.platform.a.a(modifierCompanion, "dotsIndicator");
                        nk2 dotsPolicy = mk2.a(new wi(6.0F, new c5(2)), alignment, composer, 6);
                        int hashCode5 = Long.hashCode(composer.T);
                        a92 dotsLocals = composer.l();
                        wv1 dotsNodeModifier = g35.c(composer, dotsModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        j35.b(composer, setMeasurePolicy, dotsPolicy);
                        j35.b(composer, setLocals, dotsLocals);
                        if (composer.S || !zb1.b(composer.O(), hashCode5)) {
                            q52.v(hashCode5, composer, hashCode5, setHash);
                        }
                        j35.b(composer, setModifier, dotsNodeModifier);
                        composer.a0(-43747933);
                        // One dot per onboarding page; the current page's dot is larger and highlighted
                        for (int dot = 0; dot < 6; dot++) {
                            wv1 dotModifier = e25.a(androidx.compose.foundation.layout.c.j(modifierCompanion, dot == pageState.g() ? 10.0F : 8.0F), fk2.a);
                            long dotColor;
                            if (dot == pageState.g()) {
                                composer.a0(-614828040);
                                dotColor = ((v00) composer.j(x00.a)).a;
                                composer.p(false);
                            } else {
                                composer.a0(-614823585);
                                dotColor = ((v00) composer.j(x00.a)).B;
                                composer.p(false);
                            }
                            ds.a(androidx.compose.foundation.a.a(dotModifier, dotColor, backgroundShape), composer, 0);
                        }
                        composer.p(false);
                        composer.p(true);
                        wv1 buttonsModifier = boxScope.a(modifierCompanion, lz.l);
                        nk2 buttonsPolicy = mk2.a(yi.a, alignment, composer, 0);
                        int hashCode6 = Long.hashCode(composer.T);
                        a92 buttonsLocals = composer.l();
                        wv1 buttonsNodeModifier = g35.c(composer, buttonsModifier);
                        h40.c.getClass();
                        d50 buttonsFactory = g40.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(buttonsFactory);
                        } else {
                            composer.o0();
                        }
                        j35.b(composer, g40.f, buttonsPolicy);
                        j35.b(composer, g40.e, buttonsLocals);
                        wd buttonsSetHash = g40.g;
                        if (composer.S || !zb1.b(composer.O(), hashCode6)) {
                            q52.v(hashCode6, composer, hashCode6, buttonsSetHash);
                        }
                        j35.b(composer, g40.d, buttonsNodeModifier);
                        if (pageState.g() < 5) {
                            composer.a0(97845023);
                            Object cached = composer.O();
                            if (cached == emptyState) {
                                cached = new PageStepAction(pageState, 0);
                                composer.l0(cached);
                            }
                            oy4.a((vv0) cached, null, false, null, null, null, null, null, OnboardingButtonLabels.nextLabel, composer, 805306374, 510);
                            composer.p(false);
                        } else {
                            composer.a0(98084033);
                            oy4.a(action, null, false, null, null, null, null, null, OnboardingButtonLabels.finishLabel, composer, 805306368, 510);
                            composer.p(false);
                        }
                        composer.p(true);
                        composer.p(true);
                        String footer = yy4.b(R.string.onboarding_privacy_footer, composer);
                        c83 footerStyle = ((wc3) composer.j(yc3.a)).o;
                        long footerColor = p00.b(0.35F, ((v00) composer.j(x00.a)).q);
                        j73.b(footer, androidx.compose.foundation.layout.b.m(androidx.compose.foundation.layout.c.a, 0.0F, 12.0F, 0.0F, 16.0F, 5), footerColor, 0L, null, 0L, new f43(3), 0L, 0, false, 0, 0, null, footerStyle, composer, 48, 0, 130040);
                        composer.p(true);
                        composer.p(true);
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
                        hy2 trashItems = this.state;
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

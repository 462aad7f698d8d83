package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

import app.pasteboard.R;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Settings screen body for cloud backup. It shows an explanation, last backup time, backup size,
 * backup and restore buttons, the Drive connection state and backup schedule options. It also
 * shows restore and disconnect confirmation dialogs driven by boolean state.
 */
public final class CloudBackupSettingsContent implements ComposableFunction3 {
    public final CoroutineScope scope;
    public final Context context;
    public final SharedPreferences prefs;
    public final LongState lastBackupTime;
    public final LongState backupSize;
    public final StateValue accountEmail;
    public final StateValue isBusy;
    public final LongState onBackupNow;
    public final StateValue restoreInProgress;
    public final StateValue restoreState;
    public final StateValue connectionState;
    public final BackupOptions onConnect;
    public final StateValue backupOptions;
    public final StateValue signedInAccount;

    public CloudBackupSettingsContent(
            CoroutineScope scope,
            Context context,
            SharedPreferences prefs,
            LongState lastBackupTime,
            LongState backupSize,
            StateValue accountEmail,
            StateValue isBusy,
            LongState onBackupNow,
            StateValue restoreInProgress,
            StateValue restoreState,
            StateValue connectionState,
            BackupOptions onConnect,
            StateValue backupOptions,
            StateValue signedInAccount
    ) {
        this.scope = scope;
        this.context = context;
        this.prefs = prefs;
        this.lastBackupTime = lastBackupTime;
        this.backupSize = backupSize;
        this.accountEmail = accountEmail;
        this.isBusy = isBusy;
        this.onBackupNow = onBackupNow;
        this.restoreInProgress = restoreInProgress;
        this.restoreState = restoreState;
        this.connectionState = connectionState;
        this.onConnect = onConnect;
        this.backupOptions = backupOptions;
        this.signedInAccount = signedInAccount;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        padding.getClass();
        // When the caller gave no changed bits for padding, compare it now: 4 means changed, 2
        // means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Runs the body unless recomposition can be skipped because nothing relevant changed.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // scrollable outer column
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c.a;
            Modifier columnModifier = androidx.compose.foundation.layout.b.h(
                    ScrollKt.verticalScroll(fillMaxWidth, ScrollKt.rememberScrollState(composer), true), padding);
            Alignment start = Alignment2.start;
            VerticalArrangement top = Modifier3.top;
            MeasuringTheImplementation columnPolicy = BoxKt.columnMeasurePolicy(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierLayout.materialize(composer, columnModifier);
            ComposerKt.companion.getClass();
            NodeFactory constructor = ComposeNodeKt.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKt.setResolvedLocals;
            ComposerSetter.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // so unchanged nodes skip the update.
            if (composer.inserting || !ObjectsKt.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerReconcile.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeKt.setModifier;
            ComposerSetter.set(composer, setModifier, columnMaterialized);

            // explanation block
            Modifier explanationModifier = androidx.compose.foundation.layout.b.j(fillMaxWidth, 16.0F, 16.0F);
            MeasuringTheImplementation explanationPolicy = BoxKt.columnMeasurePolicy(top, start, composer, 0);
            int explanationKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap explanationLocals = composer.currentCompositionLocalMap();
            Modifier explanationMaterialized = ModifierLayout.materialize(composer, explanationModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, explanationPolicy);
            ComposerSetter.set(composer, setLocals, explanationLocals);
            if (composer.inserting || !ObjectsKt.areEqual(composer.rememberedValue(), explanationKeyHash)) {
                ComposerReconcile.updateKeyHash(explanationKeyHash, composer, explanationKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, explanationMaterialized);
            String explanationTitle = ComposeResourceStrings.getStringRes(R.string.settings_cloud_backup_explanation_title, composer);
            Color2 titleStyle = LaunchedEffectComposable.typography(composer).titleStyle;
            TextKt.text(explanationTitle, null, LaunchedEffectComposable.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            Modifier2 emptyModifier = Modifier2.INSTANCE;
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c.e(emptyModifier, 8.0F));
            String explanation = ComposeResourceStrings.getStringRes(R.string.settings_cloud_backup_explanation, composer);
            Color2 explanationStyle = LaunchedEffectComposable.typography(composer).bodyStyle;
            TextKt.text(explanation, null, LaunchedEffectComposable.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, explanationStyle, composer, 0, 0, 131066);
            // Closes the explanation column node. Each startReusableNode needs a matching
            // end(true) before the next sibling starts.
            composer.end(true);

            // last backup row
            Modifier lastBackupModifier = androidx.compose.foundation.layout.b.j(fillMaxWidth, 16.0F, 8.0F);
            VerticalAlignment centerVertically = Alignment2.centerVertically;
            HorizontalArrangement spaceBetween = Modifier3.spaceBetween;
            RowMeasurePolicy lastBackupPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composer, 6);
            int lastBackupKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap lastBackupLocals = composer.currentCompositionLocalMap();
            Modifier lastBackupMaterialized = ModifierLayout.materialize(composer, lastBackupModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, lastBackupPolicy);
            ComposerSetter.set(composer, setLocals, lastBackupLocals);
            if (composer.inserting || !ObjectsKt.areEqual(composer.rememberedValue(), lastBackupKeyHash)) {
                ComposerReconcile.updateKeyHash(lastBackupKeyHash, composer, lastBackupKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, lastBackupMaterialized);
            TextKt.text(ComposeResourceStrings.getStringRes(R.string.settings_drive_last_backup, composer), null, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, LaunchedEffectComposable.typography(composer).labelStyle, composer, 0, 0,
                    131070);
            LongState lastBackupTime = this.lastBackupTime;
            String lastBackupText;
            // Zero or negative means no backup yet and shows the "never" string. Otherwise the
            // time is formatted as a medium date with a short time in the default locale.
            if (lastBackupTime.longValue() > 0L) {
                // An empty replace group keeps the group structure the same shape as the other
                // branch.
                composer.startReplaceGroup(1345223014);
                composer.end(false);
                lastBackupText = DateFormat.getDateTimeInstance(2, 3).format(new Date(lastBackupTime.longValue()));
            } else {
                lastBackupText = ComposerReconcile.stringInGroup(composer, 1428875828,
                        R.string.settings_drive_last_backup_never, composer, false);
            }
            lastBackupText.getClass();
            Color2 lastBackupStyle = LaunchedEffectComposable.typography(composer).bodyStyle;
            TextKt.text(lastBackupText, null, LaunchedEffectComposable.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, lastBackupStyle, composer, 0, 0, 131066);
            composer.end(true);

            // backup size row
            Modifier sizeModifier = androidx.compose.foundation.layout.b.j(fillMaxWidth, 16.0F, 8.0F);
            RowMeasurePolicy sizePolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composer, 6);
            int sizeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap sizeLocals = composer.currentCompositionLocalMap();
            Modifier sizeMaterialized = ModifierLayout.materialize(composer, sizeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, sizePolicy);
            ComposerSetter.set(composer, setLocals, sizeLocals);
            if (composer.inserting || !ObjectsKt.areEqual(composer.rememberedValue(), sizeKeyHash)) {
                ComposerReconcile.updateKeyHash(sizeKeyHash, composer, sizeKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, sizeMaterialized);
            TextKt.text(ComposeResourceStrings.getStringRes(R.string.settings_cloud_backup_size, composer), null, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, LaunchedEffectComposable.typography(composer).labelStyle, composer, 0, 0,
                    131070);
            LongState backupSize = this.backupSize;
            long sizeBytes = backupSize.longValue();
            String sizeText;
            // Zero or negative shows a dash. Below 1024 the value is shown in bytes, below 1 MiB
            // in whole kilobytes by integer division (2047 gives "1 KB"), and above that in
            // megabytes to one decimal (1572864 gives "1.5 MB").
            if (sizeBytes <= 0L) {
                sizeText = "\u2014";
            } else if (sizeBytes < 1024L) {
                sizeText = sizeBytes + " B";
            } else if (sizeBytes < 1048576L) {
                sizeText = sizeBytes / 1024L + " KB";
            } else {
                sizeText = String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(sizeBytes / 1.048576E06)}, 1));
            }
            Color2 sizeStyle = LaunchedEffectComposable.typography(composer).bodyStyle;
            TextKt.text(sizeText, null, LaunchedEffectComposable.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, sizeStyle, composer, 0, 0, 131066);
            composer.end(true);

            // backup now button
            StateValue accountEmail = this.accountEmail;
            String backupEmail = (String) accountEmail.getValue();
            StateValue isBusy = this.isBusy;
            // Backup is enabled only with a connected account email and while no backup is
            // running.
            boolean backupEnabled = backupEmail != null && !(Boolean) isBusy.getValue();
            Modifier backupNowModifier = androidx.compose.ui.platform.a.a(
                    androidx.compose.foundation.layout.b.j(fillMaxWidth, 16.0F, 16.0F), "settings_drive_backup_now");
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            Context context = this.context;
            boolean contextChanged = scopeChanged | composer.changedInstance(context);
            SharedPreferences prefs = this.prefs;
            boolean anyChanged = contextChanged | composer.changedInstance(prefs);
            Object backupAction = composer.rememberedValue();
            LongState onBackupNow = this.onBackupNow;
            EmptyState empty = ComposerEmptyMarker.EMPTY;
            // The backup action is rebuilt when scope, context or prefs change identity. Otherwise
            // the remembered one is reused so the button gets a stable callback.
            if (anyChanged || backupAction == empty) {
                BackupNowAction newBackupAction = new BackupNowAction(scope, context, isBusy, prefs, lastBackupTime, backupSize,
                        onBackupNow);
                composer.updateRememberedValue(newBackupAction);
                backupAction = newBackupAction;
            }
            Buttons.button((Function0) backupAction, backupNowModifier, backupEnabled, null, null, null, null, null,
                    ComposableLambda.rememberLambda(1498132999, new BusyButtonContent(isBusy, 1), composer), composer,
                    805306416, 504);

            // restore button
            String restoreEmail = (String) accountEmail.getValue();
            StateValue restoreInProgress = this.restoreInProgress;
            // Restore is enabled only with an account and while no restore is in progress.
            boolean restoreEnabled = restoreEmail != null && !(Boolean) restoreInProgress.getValue();
            Modifier restoreModifier = androidx.compose.ui.platform.a.a(
                    androidx.compose.foundation.layout.b.j(fillMaxWidth, 16.0F, 8.0F), "settings_drive_restore");
            Object showRestoreDialog = composer.rememberedValue();
            StateValue restoreState = this.restoreState;
            // These remembered callbacks capture only stable state, so they are created once and
            // never rebuilt.
            if (showRestoreDialog == empty) {
                showRestoreDialog = new StateAction(restoreState, 12);
                composer.updateRememberedValue(showRestoreDialog);
            }
            Buttons.outlinedButton((Function0) showRestoreDialog, restoreModifier, restoreEnabled, null, null, null, null,
                    ComposableLambda.rememberLambda(1542455305, new BusyButtonContent(restoreInProgress, 0), composer), composer,
                    805306422, 504);
            // The dialog is composed only while restoreState is true. The else branch opens an
            // empty group so the matching end(false) below stays balanced.
            if ((Boolean) restoreState.getValue()) {
                composer.startReplaceGroup(1314322328);
                Object dismissRestoreDialog = composer.rememberedValue();
                if (dismissRestoreDialog == empty) {
                    dismissRestoreDialog = new StateAction(restoreState, 5);
                    composer.updateRememberedValue(dismissRestoreDialog);
                }
                Dialogs.alertDialog((Function0) dismissRestoreDialog,
                        ComposableLambda.rememberLambda(-883632790,
                                new ConfirmButtonContent(scope, context, restoreState, restoreInProgress, 0), composer),
                        null,
                        ComposableLambda.rememberLambda(1635259432, new DismissButtonContent(restoreState, 2), composer),
                        SettingsComposableSingletons.restoreDialogTitle, SettingsComposableSingletons.restoreDialogText, null,
                        0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(1293198091);
            }
            composer.end(false);
            DividerComposable.horizontalDivider(androidx.compose.foundation.layout.b.k(emptyModifier, 0.0F, 8.0F, 1), 0.0F, 0L,
                    composer, 6, 6);

            // drive connection block
            String connectedEmail = (String) accountEmail.getValue();
            StateValue connectionState = this.connectionState;
            // With an account, the email and a disconnect button are shown; without one, a
            // subtitle and a connect button. Each branch uses its own group key so switching
            // branches replaces the subtree.
            if (connectedEmail != null) {
                composer.startReplaceGroup(1317445516);
                Modifier connectionModifier = androidx.compose.ui.platform.a.a(
                        androidx.compose.foundation.layout.b.j(fillMaxWidth, 16.0F, 12.0F), "settings_drive_connection");
                MeasuringTheImplementation connectionPolicy = BoxKt.columnMeasurePolicy(top, start, composer, 0);
                int connectionKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap connectionLocals = composer.currentCompositionLocalMap();
                Modifier connectionMaterialized = ModifierLayout.materialize(composer, connectionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, setMeasurePolicy, connectionPolicy);
                ComposerSetter.set(composer, setLocals, connectionLocals);
                if (composer.inserting || !ObjectsKt.areEqual(composer.rememberedValue(), connectionKeyHash)) {
                    ComposerReconcile.updateKeyHash(connectionKeyHash, composer, connectionKeyHash, setKeyHash);
                }
                ComposerSetter.set(composer, setModifier, connectionMaterialized);
                TextKt.text(ComposeResourceStrings.getStringRes(R.string.settings_drive_title, composer), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, LaunchedEffectComposable.typography(composer).labelStyle, composer, 0, 0,
                        131070);
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.c.e(emptyModifier, 4.0F));
                String email = (String) accountEmail.getValue();
                // Null-checks the email read again here; it was non-null at the branch test.
                email.getClass();
                Color2 emailStyle = LaunchedEffectComposable.typography(composer).bodyStyle;
                TextKt.text(email, null, LaunchedEffectComposable.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, emailStyle, composer, 0, 0, 131066);
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.c.e(emptyModifier, 8.0F));
                Object showDisconnectDialog = composer.rememberedValue();
                if (showDisconnectDialog == empty) {
                    showDisconnectDialog = new StateAction(connectionState, 6);
                    composer.updateRememberedValue(showDisconnectDialog);
                }
                Buttons.textButton((Function0) showDisconnectDialog,
                        androidx.compose.ui.platform.a.a(emptyModifier, "settings_drive_disconnect"), false, null, null, null,
                        SettingsComposableSingletons.disconnectLabel, composer, 805306422, 508);
                composer.end(true);
                // The first end closes the column node, the second closes the replace group.
                composer.end(false);
            } else {
                composer.startReplaceGroup(1318727676);
                Modifier connectionModifier = androidx.compose.ui.platform.a.a(
                        androidx.compose.foundation.layout.b.j(fillMaxWidth, 16.0F, 12.0F), "settings_drive_connection");
                MeasuringTheImplementation connectionPolicy = BoxKt.columnMeasurePolicy(top, start, composer, 0);
                int connectionKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap connectionLocals = composer.currentCompositionLocalMap();
                Modifier connectionMaterialized = ModifierLayout.materialize(composer, connectionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, setMeasurePolicy, connectionPolicy);
                ComposerSetter.set(composer, setLocals, connectionLocals);
                if (composer.inserting || !ObjectsKt.areEqual(composer.rememberedValue(), connectionKeyHash)) {
                    ComposerReconcile.updateKeyHash(connectionKeyHash, composer, connectionKeyHash, setKeyHash);
                }
                ComposerSetter.set(composer, setModifier, connectionMaterialized);
                TextKt.text(ComposeResourceStrings.getStringRes(R.string.settings_drive_title, composer), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, LaunchedEffectComposable.typography(composer).labelStyle, composer, 0, 0,
                        131070);
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.c.e(emptyModifier, 4.0F));
                String subtitle = ComposeResourceStrings.getStringRes(R.string.settings_drive_subtitle_disconnected, composer);
                Color2 subtitleStyle = LaunchedEffectComposable.typography(composer).bodyStyle;
                TextKt.text(subtitle, null, LaunchedEffectComposable.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.c.e(emptyModifier, 8.0F));
                // The connect action is built fresh on every composition, not remembered.
                Buttons.textButton(new IndexedAction(6, context, this.onConnect, false),
                        androidx.compose.ui.platform.a.a(emptyModifier, "settings_drive_connect"), false, null, null, null,
                        SettingsComposableSingletons.connectLabel, composer, 805306416, 508);
                composer.end(true);
                composer.end(false);
            }

            StateValue signedInAccount = this.signedInAccount;
            ComposableLambdaImpl backupOptionsContent = ComposableLambda.rememberLambda(-300186182,
                    new BackupOptionsContent(this.backupOptions, onBackupNow, prefs, context, signedInAccount), composer);
            ListItems.listItem(SettingsComposableSingletons.backupScheduleHeadline, null, null, null, backupOptionsContent, null,
                    composer, 196614, 478);
            // Shows the disconnect confirmation only while connectionState is true. The empty
            // group in the else branch keeps the following end(false) balanced.
            if ((Boolean) connectionState.getValue()) {
                composer.startReplaceGroup(1321849965);
                Object dismissDisconnectDialog = composer.rememberedValue();
                if (dismissDisconnectDialog == empty) {
                    dismissDisconnectDialog = new StateAction(connectionState, 11);
                    composer.updateRememberedValue(dismissDisconnectDialog);
                }
                Dialogs.alertDialog((Function0) dismissDisconnectDialog,
                        ComposableLambda.rememberLambda(567594018,
                                new ConfirmButtonContent(context, accountEmail, signedInAccount, connectionState), composer),
                        null,
                        ComposableLambda.rememberLambda(-1138535584, new DismissButtonContent(connectionState, 3), composer),
                        SettingsComposableSingletons.disconnectDialogTitle, SettingsComposableSingletons.disconnectDialogText,
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(1293198091);
            }
            composer.end(false);
            // Closes the outer scrollable column.
            composer.end(true);
        } else {
            // Nothing changed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

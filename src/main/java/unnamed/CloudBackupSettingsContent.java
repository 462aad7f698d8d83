/*
 * Draws the cloud backup settings screen as a composable body called with padding, a composer and
 * change flags. A scrolling column holds an explanation, rows for the last backup time and backup
 * size, backup and restore buttons, a connection section, a backup schedule item and two optional
 * alert dialogs. All state comes in through the constructor as Compose state holders that the
 * caller and the action objects built here also use, so reading them during composition redraws
 * the screen when they change. A null accountEmail disables both buttons and selects the
 * disconnected layout. The composer calls must keep this exact start/end pairing and order,
 * because remembered values and groups are matched by position.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import app.pasteboard.R;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * A Function3 taking (padding, composer, change flags) and returning Unit; the fields are set once
 * and read again on every invocation.
 */
public final class CloudBackupSettingsContent implements Function3 {
    public final CoroutineScope scope;
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * Epoch milliseconds of the last backup; zero or less shows the "never" text.
     */
    public final MutableLongState lastBackupTime;
    /**
     * Backup size in bytes; zero or less shows a dash.
     */
    public final MutableLongState backupSize;
    /**
     * Email of the connected account; null means no account is connected.
     */
    public final MutableState accountEmail;
    /**
     * Holds true while a backup runs; it disables the backup button and is passed to
     * BackupNowAction and the button content.
     */
    public final MutableState isBusy;
    public final MutableLongState onBackupNow;
    /**
     * Holds true while a restore runs; it disables the restore button.
     */
    public final MutableState restoreInProgress;
    /**
     * While this holds true, the restore alert dialog is composed.
     */
    public final MutableState restoreState;
    /**
     * While this holds true, the disconnect alert dialog is composed.
     */
    public final MutableState connectionState;
    /**
     * Launcher handed to the connect action in the disconnected layout.
     */
    public final ResultLauncher onConnect;
    public final MutableState backupOptions;
    /**
     * Passed both to the backup options content and to the disconnect confirm content.
     */
    public final MutableState signedInAccount;

    public CloudBackupSettingsContent(
            CoroutineScope scope,
            Context context,
            SharedPreferences prefs,
            MutableLongState lastBackupTime,
            MutableLongState backupSize,
            MutableState accountEmail,
            MutableState isBusy,
            MutableLongState onBackupNow,
            MutableState restoreInProgress,
            MutableState restoreState,
            MutableState connectionState,
            ResultLauncher onConnect,
            MutableState backupOptions,
            MutableState signedInAccount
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
        PaddingSpec padding = (PaddingSpec) paddingArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        Objects.requireNonNull(padding);
        // Bits 6 carry the caller's change info for padding. When the caller left them clear, the
        // composer is asked, giving 4 if padding differs from the last composition and 2 if it is
        // equal.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // When shouldExecute returns false the whole body is skipped, and skipToGroupEnd at the
        // bottom keeps the composer in step.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // scrollable outer column
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // The outer column fills the width, scrolls vertically with a scroll state remembered
            // in this composition, and is inset by the given padding.
            UiModifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                    ScrollKt.verticalScroll(fillMaxWidth, ScrollStates.rememberScroll(composer), true), padding);
            Object start = Alignments.START;
            Object top = Arrangements.TOP;
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierLayout.materialize(composer, columnModifier);
            Objects.requireNonNull(ComposeNodeKt.INSTANCE);
            Function0 constructor = ComposeNodeKt.constructor;
            // Every layout node follows the same steps: start the node, create it on first
            // insertion or reuse the existing one, then set the measure policy, locals, key hash
            // and modifier. Its children are emitted afterwards, and a later end(true) closes the
            // node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeNodeKt.setCompositionLocalMap;
            ComposerSetter.set(composer, setLocals, columnLocals);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged hash costs no update on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerReconcile.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNodeKt.setModifier;
            ComposerSetter.set(composer, setModifier, columnMaterialized);

            // explanation block
            UiModifier explanationModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillMaxWidth, 16.0F, 16.0F);
            LayoutPolicy explanationPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int explanationKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues explanationLocals = composer.currentLocals();
            UiModifier explanationMaterialized = ModifierLayout.materialize(composer, explanationModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, explanationPolicy);
            ComposerSetter.set(composer, setLocals, explanationLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), explanationKeyHash)) {
                ComposerReconcile.updateKeyHash(explanationKeyHash, composer, explanationKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, explanationMaterialized);
            String explanationTitle = StringResources.stringResource(R.string.settings_cloud_backup_explanation_title, composer);
            TextStyle titleStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).titleSmall;
            TextKt.Text(explanationTitle, null, ColorSchemeLocals.value(ColorKey.OnSurfaceVariant, composer), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            // Base for the spacers, the divider and the tagged connect and disconnect buttons,
            // none of which fill the width.
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(emptyModifier, 8.0F));
            String explanation = StringResources.stringResource(R.string.settings_cloud_backup_explanation, composer);
            TextStyle explanationStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).bodyLarge;
            TextKt.Text(explanation, null, ColorSchemeLocals.value(ColorKey.OnSurfaceVariant, composer), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, explanationStyle, composer, 0, 0, 131066);
            composer.end(true);

            // last backup row
            UiModifier lastBackupModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillMaxWidth, 16.0F, 8.0F);
            Object centerVertically = RowLayouts.centerVertically;
            Object spaceBetween = CenterAlignments.spaceBetween;
            LayoutPolicy lastBackupPolicy = RowLayouts.measurePolicy(spaceBetween, centerVertically, composer, 6);
            int lastBackupKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues lastBackupLocals = composer.currentLocals();
            UiModifier lastBackupMaterialized = ModifierLayout.materialize(composer, lastBackupModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, lastBackupPolicy);
            ComposerSetter.set(composer, setLocals, lastBackupLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), lastBackupKeyHash)) {
                ComposerReconcile.updateKeyHash(lastBackupKeyHash, composer, lastBackupKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, lastBackupMaterialized);
            TextKt.Text(StringResources.stringResource(R.string.settings_drive_last_backup, composer), null, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(LocalAppTheme.local)).labelSmall, composer, 0, 0,
                    131070);
            MutableLongState lastBackupTime = this.lastBackupTime;
            String lastBackupText;
            // A positive time is formatted in the default locale with a medium date and a short
            // time (DateFormat styles 2 and 3). Zero or a negative value shows the "never" string.
            if (lastBackupTime.longValue() > 0L) {
                // This branch opens and closes an empty replace group of its own key, distinct
                // from the keyed lookup in the else branch.
                composer.startReplaceGroup(1345223014);
                composer.end(false);
                lastBackupText = DateFormat.getDateTimeInstance(2, 3).format(new Date(lastBackupTime.longValue()));
            } else {
                lastBackupText = ComposerReconcile.stringResource(composer, 1428875828,
                        R.string.settings_drive_last_backup_never, composer, false);
            }
            Objects.requireNonNull(lastBackupText);
            TextStyle lastBackupStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).bodyLarge;
            TextKt.Text(lastBackupText, null, ColorSchemeLocals.value(ColorKey.OnSurfaceVariant, composer), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, lastBackupStyle, composer, 0, 0, 131066);
            composer.end(true);

            // backup size row
            UiModifier sizeModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillMaxWidth, 16.0F, 8.0F);
            LayoutPolicy sizePolicy = RowLayouts.measurePolicy(spaceBetween, centerVertically, composer, 6);
            int sizeKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues sizeLocals = composer.currentLocals();
            UiModifier sizeMaterialized = ModifierLayout.materialize(composer, sizeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, sizePolicy);
            ComposerSetter.set(composer, setLocals, sizeLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), sizeKeyHash)) {
                ComposerReconcile.updateKeyHash(sizeKeyHash, composer, sizeKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, sizeMaterialized);
            TextKt.Text(StringResources.stringResource(R.string.settings_cloud_backup_size, composer), null, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(LocalAppTheme.local)).labelSmall, composer, 0, 0,
                    131070);
            MutableLongState backupSize = this.backupSize;
            long sizeBytes = backupSize.longValue();
            String sizeText;
            // Zero or negative gives a dash. Below 1024, whole bytes (500 gives "500 B"). Below
            // 1048576, kilobytes truncated by integer division (1536 gives "1 KB"). Otherwise
            // megabytes to one decimal (1572864 gives "1.5 MB").
            if (sizeBytes <= 0L) {
                sizeText = "\u2014";
            } else if (sizeBytes < 1024L) {
                sizeText = sizeBytes + " B";
            } else if (sizeBytes < 1048576L) {
                sizeText = sizeBytes / 1024L + " KB";
            } else {
                // String.format without a locale uses the default locale, so the decimal separator
                // may be a comma. The divisor equals the 1048576 threshold above.
                sizeText = String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(sizeBytes / 1.048576E06)}, 1));
            }
            TextStyle sizeStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).bodyLarge;
            TextKt.Text(sizeText, null, ColorSchemeLocals.value(ColorKey.OnSurfaceVariant, composer), 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, sizeStyle, composer, 0, 0, 131066);
            composer.end(true);

            // backup now button
            MutableState accountEmail = this.accountEmail;
            String backupEmail = (String) accountEmail.getValue();
            MutableState isBusy = this.isBusy;
            // Backup is enabled only with a connected account and no backup running. Both values
            // are read from state, so the button updates when either one changes.
            boolean backupEnabled = backupEmail != null && !(Boolean) isBusy.getValue();
            UiModifier backupNowModifier = androidx.compose.ui.platform.TestTagKt.testTag(
                    androidx.compose.foundation.layout.PaddingKt.padding(fillMaxWidth, 16.0F, 16.0F), "settings_drive_backup_now");
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            Context context = this.context;
            boolean contextChanged = scopeChanged | composer.changedInstance(context);
            SharedPreferences prefs = this.prefs;
            boolean anyChanged = contextChanged | composer.changedInstance(prefs);
            // Remembered slots are matched by position, so every rememberedValue read below must
            // run in the same order on every composition.
            Object backupAction = composer.rememberedValue();
            MutableLongState onBackupNow = this.onBackupNow;
            Object empty = ComposerConstants.EMPTY;
            // The backup action is rebuilt only on first composition or when scope, context or
            // prefs is a different instance. Otherwise the stored action is reused, and the button
            // keeps the same callback.
            if (anyChanged || backupAction == empty) {
                BackupNowAction newBackupAction = new BackupNowAction(scope, context, isBusy, prefs, lastBackupTime, backupSize,
                        onBackupNow);
                composer.updateRememberedValue(newBackupAction);
                backupAction = newBackupAction;
            }
            Buttons.filled((Function0) backupAction, backupNowModifier, backupEnabled, null, null, null, null,
                    ComposableLambda.rememberComposableLambda(1498132999, new BusyButtonContent(isBusy, 1), composer), composer,
                    805306416, 504);

            // restore button
            String restoreEmail = (String) accountEmail.getValue();
            MutableState restoreInProgress = this.restoreInProgress;
            // Restore is enabled only with a connected account and no restore in progress.
            boolean restoreEnabled = restoreEmail != null && !(Boolean) restoreInProgress.getValue();
            UiModifier restoreModifier = androidx.compose.ui.platform.TestTagKt.testTag(
                    androidx.compose.foundation.layout.PaddingKt.padding(fillMaxWidth, 16.0F, 8.0F), "settings_drive_restore");
            Object showRestoreDialog = composer.rememberedValue();
            MutableState restoreState = this.restoreState;
            // This action has no change check; it is created once and then reused for as long as
            // this slot exists.
            if (showRestoreDialog == empty) {
                showRestoreDialog = new StateAction(restoreState, 12);
                composer.updateRememberedValue(showRestoreDialog);
            }
            Buttons.outlined((Function0) showRestoreDialog, restoreModifier, restoreEnabled, null, null, null, null, null,
                    ComposableLambda.rememberComposableLambda(1542455305, new BusyButtonContent(restoreInProgress, 0), composer), composer,
                    805306422, 504);
            // The restore dialog is composed only while restoreState holds true. The else branch
            // opens an empty replace group with a different key so the composer can tell the two
            // cases apart, and the shared end(false) closes whichever group was opened.
            if ((Boolean) restoreState.getValue()) {
                composer.startReplaceGroup(1314322328);
                Object dismissRestoreDialog = composer.rememberedValue();
                if (dismissRestoreDialog == empty) {
                    dismissRestoreDialog = new StateAction(restoreState, 5);
                    composer.updateRememberedValue(dismissRestoreDialog);
                }
                // The confirm content receives scope, context and both restore states; the title
                // and text are fixed singletons.
                SettingsDialogKt.alertDialog((Function0) dismissRestoreDialog,
                        ComposableLambda.rememberComposableLambda(-883632790,
                                new ConfirmButtonContent(scope, context, restoreState, restoreInProgress, 0), composer),
                        null,
                        ComposableLambda.rememberComposableLambda(1635259432, new DismissButtonContent(restoreState, 2), composer),
                        SettingsComposableSingletons.restoreDialogTitle, SettingsComposableSingletons.restoreDialogText, null,
                        0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(1293198091);
            }
            composer.end(false);
            // A divider with vertical padding of 8 separates the action buttons from the account
            // section.
            Dividers.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(emptyModifier, 0.0F, 8.0F, 1), 0.0F, 0L,
                    composer, 6, 6);

            // drive connection block
            String connectedEmail = (String) accountEmail.getValue();
            MutableState connectionState = this.connectionState;
            // With an account, the section shows the email and a disconnect button; without one,
            // it shows a subtitle and a connect button. Both branches build a column with the same
            // test tag and close it with end(true), then close their replace group with
            // end(false).
            if (connectedEmail != null) {
                composer.startReplaceGroup(1317445516);
                UiModifier connectionModifier = androidx.compose.ui.platform.TestTagKt.testTag(
                        androidx.compose.foundation.layout.PaddingKt.padding(fillMaxWidth, 16.0F, 12.0F), "settings_drive_connection");
                LayoutPolicy connectionPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                int connectionKeyHash = Long.hashCode(composer.compoundKey);
                LocalValues connectionLocals = composer.currentLocals();
                UiModifier connectionMaterialized = ModifierLayout.materialize(composer, connectionModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, setMeasurePolicy, connectionPolicy);
                ComposerSetter.set(composer, setLocals, connectionLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), connectionKeyHash)) {
                    ComposerReconcile.updateKeyHash(connectionKeyHash, composer, connectionKeyHash, setKeyHash);
                }
                ComposerSetter.set(composer, setModifier, connectionMaterialized);
                TextKt.Text(StringResources.stringResource(R.string.settings_drive_title, composer), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(LocalAppTheme.local)).labelSmall, composer, 0, 0,
                        131070);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(emptyModifier, 4.0F));
                String email = (String) accountEmail.getValue();
                Objects.requireNonNull(email);
                TextStyle emailStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).bodyLarge;
                TextKt.Text(email, null, ColorSchemeLocals.value(ColorKey.OnSurfaceVariant, composer), 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, emailStyle, composer, 0, 0, 131066);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(emptyModifier, 8.0F));
                // Remembered once with no change check, like the restore action; it wraps
                // connectionState.
                Object showDisconnectDialog = composer.rememberedValue();
                if (showDisconnectDialog == empty) {
                    showDisconnectDialog = new StateAction(connectionState, 6);
                    composer.updateRememberedValue(showDisconnectDialog);
                }
                ContentSurface.show((Function0) showDisconnectDialog,
                        androidx.compose.ui.platform.TestTagKt.testTag(emptyModifier, "settings_drive_disconnect"), false, null, null, null,
                        SettingsComposableSingletons.disconnectLabel, composer, 805306422, 508);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1318727676);
                UiModifier connectionModifier = androidx.compose.ui.platform.TestTagKt.testTag(
                        androidx.compose.foundation.layout.PaddingKt.padding(fillMaxWidth, 16.0F, 12.0F), "settings_drive_connection");
                LayoutPolicy connectionPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                int connectionKeyHash = Long.hashCode(composer.compoundKey);
                LocalValues connectionLocals = composer.currentLocals();
                UiModifier connectionMaterialized = ModifierLayout.materialize(composer, connectionModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, setMeasurePolicy, connectionPolicy);
                ComposerSetter.set(composer, setLocals, connectionLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), connectionKeyHash)) {
                    ComposerReconcile.updateKeyHash(connectionKeyHash, composer, connectionKeyHash, setKeyHash);
                }
                ComposerSetter.set(composer, setModifier, connectionMaterialized);
                TextKt.Text(StringResources.stringResource(R.string.settings_drive_title, composer), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(LocalAppTheme.local)).labelSmall, composer, 0, 0,
                        131070);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(emptyModifier, 4.0F));
                String subtitle = StringResources.stringResource(R.string.settings_drive_subtitle_disconnected, composer);
                TextStyle subtitleStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).bodyLarge;
                TextKt.Text(subtitle, null, ColorSchemeLocals.value(ColorKey.OnSurfaceVariant, composer), 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(emptyModifier, 8.0F));
                // The connect action is built anew on every composition rather than remembered,
                // and it receives the context and the onConnect launcher.
                ContentSurface.show(new IndexedAction(6, context, this.onConnect, false),
                        androidx.compose.ui.platform.TestTagKt.testTag(emptyModifier, "settings_drive_connect"), false, null, null, null,
                        SettingsComposableSingletons.connectLabel, composer, 805306416, 508);
                composer.end(true);
                composer.end(false);
            }

            // The backup schedule item appears in both connection states; its content gets the
            // options state, onBackupNow, prefs, context and the signed-in account.
            MutableState signedInAccount = this.signedInAccount;
            ComposableContent backupOptionsContent = ComposableLambda.rememberComposableLambda(-300186182,
                    new BackupOptionsContent(this.backupOptions, onBackupNow, prefs, context, signedInAccount), composer);
            SettingsItemKt.settingsItem(SettingsComposableSingletons.backupScheduleHeadline, null, null, null, backupOptionsContent, null,
                    composer, 196614, 478);
            // The disconnect dialog is composed while connectionState holds true. Its confirm
            // content gets context, accountEmail, signedInAccount and connectionState.
            if ((Boolean) connectionState.getValue()) {
                composer.startReplaceGroup(1321849965);
                Object dismissDisconnectDialog = composer.rememberedValue();
                if (dismissDisconnectDialog == empty) {
                    dismissDisconnectDialog = new StateAction(connectionState, 11);
                    composer.updateRememberedValue(dismissDisconnectDialog);
                }
                SettingsDialogKt.alertDialog((Function0) dismissDisconnectDialog,
                        ComposableLambda.rememberComposableLambda(567594018,
                                new ConfirmButtonContent(context, accountEmail, signedInAccount, connectionState), composer),
                        null,
                        ComposableLambda.rememberComposableLambda(-1138535584, new DismissButtonContent(connectionState, 3), composer),
                        SettingsComposableSingletons.disconnectDialogTitle, SettingsComposableSingletons.disconnectDialogText,
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(1293198091);
            }
            // Closes the disconnect dialog's replace group, whichever branch opened it.
            composer.end(false);
            // Closes the outer scrollable column opened at the top of the body.
            composer.end(true);
        } else {
            // Keeps the previously composed content and moves the composer past this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

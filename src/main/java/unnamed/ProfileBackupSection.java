/*
 * Composable content for the backup part of a profile screen, selected by the kind byte. Kind 0
 * draws a labeled section header whose content is a new instance of this class built with kind 1
 * and the same captured references. Any other kind draws three settings rows: one to export a
 * backup, one to import a backup, and one for a legacy import. Each row gets an icon, two
 * localized strings, a flag, a test tag and a click handler remembered in the composer. The import
 * and legacy icons are built once and cached in static fields shared by every instance.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;

import org.dalvalor.wenku8.R;
import kotlin.Unit;

/**
 * Serves as a three-argument composable function; the kind byte picks the body in invoke, and the
 * five captured references are only read, never reassigned.
 */
public final class ProfileBackupSection implements ComposeFunction3 {
    public final byte kind;
    public final BackupManager onExport;
    public final ExportLauncher exportAction;
    public final ImportAction importAction;
    public final LegacyImportHandler legacyImportHandler;
    public final ImportAction legacyImportAction;

    /**
     * The kind byte comes last; any value other than 0 selects the rows body.
     */
    public ProfileBackupSection(BackupManager backupManager, ExportLauncher exportLauncher, ImportAction importAction, LegacyImportHandler legacyImportHandler, ImportAction importAction2, byte b) {
        this.kind = b;
        this.onExport = backupManager;
        this.exportAction = exportLauncher;
        this.importAction = importAction;
        this.legacyImportHandler = legacyImportHandler;
        this.legacyImportAction = importAction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                SectionScope sectionScope = (SectionScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument carries the composer's change bits for this call.
                int intValue = (Integer) obj3;
                // Calling getClass() on a null scope throws NullPointerException before anything
                // is emitted; the scope is not used otherwise.
                sectionScope.getClass();
                // When the change bits allow skipping, the body does not run, and skipToGroupEnd
                // keeps the composer's group structure consistent for the skipped content.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The header's content lambda is a kind 1 instance carrying the same five
                    // references, wrapped by rememberComposableLambda so the composer can hold it
                    // across recompositions.
                    SettingsListItem.LabeledHeader(AppUtils.getString(R.string.profile_storage_backup_section, composer), null, ContentsHeaderKt.rememberComposableLambda(1069678806, new ProfileBackupSection(this.onExport, this.exportAction, this.importAction, this.legacyImportHandler, this.legacyImportAction, (byte) 1), composer), composer, 384);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                itemScope.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    ImageVector exportIcon = BackupIcons.exportIcon();
                    String exportTitle = AppUtils.getString(R.string.profile_backup_export_action, composer2);
                    String exportDescription = AppUtils.getString(R.string.profile_backup_export_desc, composer2);
                    BackupManager backupManager = this.onExport;
                    // The flag passed to the row after the click handler is true only when a
                    // BackupManager was supplied.
                    boolean z = backupManager != null;
                    Modifier modifierScope = Modifier.Companion;
                    Modifier exportModifier = ReaderSettingsKt.withTestTag(modifierScope, "profile_export_backup_button");
                    ExportLauncher exportLauncher = this.exportAction;
                    // The export click object is rebuilt only when exportLauncher differs from the
                    // last composition or no value is stored yet; otherwise the stored
                    // ExportLambda is reused, so the row receives the same instance. The three
                    // remember blocks read slots in order, so their order must not change.
                    boolean f2 = composer2.changed(exportLauncher);
                    Object exportClick = composer2.rememberedValue();
                    Object emptyMarker = ComposerEmptyHolder.EMPTY;
                    if (f2 || exportClick == emptyMarker) {
                        exportClick = new ExportLambda(exportLauncher, (byte) 10);
                        composer2.updateRememberedValue(exportClick);
                    }
                    // The first two arguments, 0 and 3 here and 1 and 3 and 2 and 3 below, pair
                    // each row's position with the number of rows drawn here.
                    SettingsListItem.ReaderPreviewRow(0, 3, exportIcon, exportTitle, exportDescription, (Action) exportClick, z, false, exportModifier, null, null, composer2, 100663350, 0, 1664);
                    // The unarchive icon is built on first use and stored in a static field, so
                    // later compositions and other instances reuse the same ImageVector.
                    ImageVector imageVector = AppUtils.cachedIconN;
                    ImageVector imageVector2 = imageVector;
                    if (imageVector == null) {
                        // Builds the outlined unarchive icon from the path commands below, filled
                        // with a single solid brush.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Unarchive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColorBrush solidColorBrush = new SolidColorBrush(-72057594037927936L);
                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        pathBuilder.h(20.54f, 5.23f);
                        pathBuilder.g(-1.39f, -1.68f);
                        pathBuilder.b(18.88f, 3.21f, 18.47f, 3.0f, 18.0f, 3.0f);
                        pathBuilder.f(6.0f, 3.0f);
                        pathBuilder.c(-0.47f, 0.0f, -0.88f, 0.21f, -1.16f, 0.55f);
                        pathBuilder.f(3.46f, 5.23f);
                        pathBuilder.b(3.17f, 5.57f, 3.0f, 6.02f, 3.0f, 6.5f);
                        pathBuilder.f(3.0f, 19.0f);
                        pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.e(14.0f);
                        pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.f(21.0f, 6.5f);
                        pathBuilder.c(0.0f, -0.48f, -0.17f, -0.93f, -0.46f, -1.27f);
                        pathBuilder.a();
                        pathBuilder.h(6.24f, 5.0f);
                        pathBuilder.e(11.52f);
                        pathBuilder.g(0.83f, 1.0f);
                        pathBuilder.f(5.42f, 6.0f);
                        pathBuilder.g(0.82f, -1.0f);
                        pathBuilder.a();
                        pathBuilder.h(5.0f, 19.0f);
                        pathBuilder.f(5.0f, 8.0f);
                        pathBuilder.e(14.0f);
                        pathBuilder.o(11.0f);
                        pathBuilder.f(5.0f, 19.0f);
                        pathBuilder.a();
                        pathBuilder.h(8.0f, 14.0f);
                        pathBuilder.e(2.55f);
                        pathBuilder.o(3.0f);
                        pathBuilder.e(2.9f);
                        pathBuilder.o(-3.0f);
                        pathBuilder.f(16.0f, 14.0f);
                        pathBuilder.g(-4.0f, -4.0f);
                        pathBuilder.a();
                        // The finished path is attached with the brush, then b() produces the
                        // ImageVector that gets cached.
                        ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.a, solidColorBrush);
                        imageVector2 = imageVectorBuilder.b();
                        AppUtils.cachedIconN = imageVector2;
                    }
                    String importTitle = AppUtils.getString(R.string.profile_backup_import_action, composer2);
                    String importDescription = AppUtils.getString(R.string.profile_backup_import_desc, composer2);
                    // The import row's flag depends on the same BackupManager as the export row,
                    // not on importAction.
                    boolean z1 = backupManager != null;
                    Modifier importModifier = ReaderSettingsKt.withTestTag(modifierScope, "profile_import_backup_button");
                    ImportAction importAction = this.importAction;
                    // Import handlers are keyed with changedInstance, while the export handler
                    // used changed; each rebuilds its ImportLambda only for a new instance or an
                    // empty slot.
                    boolean h = composer2.changedInstance(importAction);
                    Object importClick = composer2.rememberedValue();
                    if (h || importClick == emptyMarker) {
                        // The same ImportLambda class serves both import rows and is distinguished
                        // only by its byte argument, 2 here and 3 for the legacy row.
                        importClick = new ImportLambda(importAction, (byte) 2);
                        composer2.updateRememberedValue(importClick);
                    }
                    SettingsListItem.ReaderPreviewRow(1, 3, imageVector2, importTitle, importDescription, (Action) importClick, z1, false, importModifier, null, null, composer2, 100663350, 0, 1664);
                    ImageVector imageVector3 = TextSettingsKt.cachedFolderOpenIcon;
                    ImageVector imageVector4 = imageVector3;
                    // The folder icon uses the same build-once caching, in a static field of
                    // TextSettingsKt.
                    if (imageVector3 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.FolderOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColorBrush solidColorBrush2 = new SolidColorBrush(-72057594037927936L);
                        PathBuilder pathBuilder2 = new PathBuilder((byte) 1);
                        pathBuilder2.h(20.0f, 6.0f);
                        pathBuilder2.e(-8.0f);
                        pathBuilder2.g(-2.0f, -2.0f);
                        pathBuilder2.f(4.0f, 4.0f);
                        pathBuilder2.c(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder2.f(2.0f, 18.0f);
                        pathBuilder2.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.e(16.0f);
                        pathBuilder2.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.f(22.0f, 8.0f);
                        pathBuilder2.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.a();
                        pathBuilder2.h(20.0f, 18.0f);
                        pathBuilder2.f(4.0f, 18.0f);
                        pathBuilder2.f(4.0f, 8.0f);
                        pathBuilder2.e(16.0f);
                        pathBuilder2.o(10.0f);
                        pathBuilder2.a();
                        ImageVectorBuilder.a(imageVectorBuilder2, pathBuilder2.a, solidColorBrush2);
                        imageVector4 = imageVectorBuilder2.b();
                        TextSettingsKt.cachedFolderOpenIcon = imageVector4;
                    }
                    String legacyTitle = AppUtils.getString(R.string.profile_legacy_saf_import_action, composer2);
                    String legacyDescription = AppUtils.getString(R.string.profile_legacy_saf_import_desc, composer2);
                    // The legacy row's flag depends on legacyImportHandler, while its click uses
                    // legacyImportAction, so the two references are checked and used separately.
                    boolean z2 = this.legacyImportHandler != null;
                    Modifier legacyModifier = ReaderSettingsKt.withTestTag(modifierScope, "profile_import_legacy_saf_button");
                    ImportAction legacyAction = this.legacyImportAction;
                    boolean h1 = composer2.changedInstance(legacyAction);
                    Object legacyClick = composer2.rememberedValue();
                    if (h1 || legacyClick == emptyMarker) {
                        legacyClick = new ImportLambda(legacyAction, (byte) 3);
                        composer2.updateRememberedValue(legacyClick);
                    }
                    SettingsListItem.ReaderPreviewRow(2, 3, imageVector4, legacyTitle, legacyDescription, (Action) legacyClick, z2, false, legacyModifier, null, null, composer2, 100663350, 0, 1664);
                    // Both branches return Unit, whether or not content was drawn.
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}

/*
 * Composes one selectable book entry of a lazy list, optionally followed by its volumes and
 * chapters with their byte sizes. The header row holds a checkbox, a cover box (placeholder icon,
 * plus an image when the author text is non-empty), the title, a meta line, a colored badge and an
 * open/closed arrow. The expanded flag adds a row per volume, and each volume id found in
 * expandedVolumes adds a row per chapter. Every layout node is opened with startReusableNode,
 * given its policy, locals, key hash and modifier, then closed by a matching endNode, so opens and
 * closes must stay balanced across all branches.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;

import kotlin.text.Regex;

import java.util.List;
import java.util.Set;

import org.dalvalor.wenku8.R;
import kotlin.Unit;

public final class CleanBookLambda implements ComposeFunction3 {
    /**
     * Chooses the body invoke runs; the constructor fixes it at 0, the only value that composes
     * anything.
     */
    public final byte branch;
    /**
     * Holds the onBookClick Action despite its name; branch 0 casts it back to Action for the
     * header row's click.
     */
    public final Object text;
    public final boolean enabled;
    public final boolean expanded;
    /**
     * Holds the onBookCheck Action, which is handed to the book checkbox.
     */
    public final Object edgeInsets;
    /**
     * Holds the AlbumRecord whose name, author, id, highlight flag, volumes and sizes fill the
     * whole entry.
     */
    public final Object bookInfo;
    /**
     * Holds the SelectionState shown by the book-level checkbox.
     */
    public final Object action;
    /**
     * Holds the coverShape argument used to clip and shape the cover box.
     */
    public final Object padding;
    /**
     * Set of selected chapter ids; it feeds each volume's selection state and each chapter
     * checkbox.
     */
    public final Object selectedChapters;
    /**
     * Set of volume ids whose chapter rows are shown; lookups box the int volume id, so it must
     * hold Integer values.
     */
    public final Object expandedVolumes;
    public final Object onVolumeClick;
    public final Object onVolumeCheck;
    public final Object onChapterClick;

    /**
     * Stores each argument in a field whose name may not match it: onBookClick goes to text,
     * onBookCheck to edgeInsets, albumRecord to bookInfo, selectionState to action and coverShape
     * to padding.
     */
    public CleanBookLambda(boolean enabled, Action onBookClick, boolean expanded, AlbumRecord albumRecord, SelectionState selectionState, Action onBookCheck, es4 coverShape, Set selectedChapters, Set expandedVolumes, Function1 onVolumeClick, Function1 onVolumeCheck, Function1 onChapterClick) {
        this.branch = (byte) 0;
        this.enabled = enabled;
        this.text = onBookClick;
        this.expanded = expanded;
        this.bookInfo = albumRecord;
        this.action = selectionState;
        this.edgeInsets = onBookCheck;
        this.padding = coverShape;
        this.selectedChapters = selectedChapters;
        this.expandedVolumes = expandedVolumes;
        this.onVolumeClick = onVolumeClick;
        this.onVolumeCheck = onVolumeCheck;
        this.onChapterClick = onChapterClick;
    }


    /**
     * Receives the lazy item scope, the Composer and the changed-flags Integer as untyped
     * arguments, composes the entry for branch 0 and always returns Unit.
     */
    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object receiver, Object p1, Object p2) {
        byte branch = this.branch;
        Unit unit = Unit.INSTANCE;
        Object onChapterClick = this.onChapterClick;
        Object onVolumeCheck = this.onVolumeCheck;
        Object onVolumeClick = this.onVolumeClick;
        Object expandedVolumes = this.expandedVolumes;
        Object selectedChapters = this.selectedChapters;
        Object padding = this.padding;
        Object action = this.action;
        Object bookInfo = this.bookInfo;
        Object edgeInsets = this.edgeInsets;
        Object text = this.text;
        switch (branch) {
            case 0: {
                // Four keys that are paired, in the same fixed order for every node started below,
                // with its measure policy, composition-local map, composite key hash and resolved
                // modifier.
                Function2 modifierKey = AppLogger.MODIFIER_KEY;
                Function2 hashKey = AppLogger.HASH_KEY;
                Function2 scopeKey = AppLogger.SCOPE_KEY;
                Function2 policyKey = AppLogger.POLICY_KEY;
                Action onBookClick = (Action) text;
                AlbumRecord albumRecord = (AlbumRecord) bookInfo;
                String name = albumRecord.name;
                String author = albumRecord.author;
                int bookId = albumRecord.id;
                SelectionState selectionState = (SelectionState) action;
                Action onBookCheck = (Action) edgeInsets;
                es4 coverShape = (es4) padding;
                Set selected = (Set) selectedChapters;
                Set expandedSet = (Set) expandedVolumes;
                Function1 volumeClick = (Function1) onVolumeClick;
                Function1 volumeCheck = (Function1) onVolumeCheck;
                Function1 chapterClick = (Function1) onChapterClick;
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) p1;
                // Compose's changed-bits word for this call; only bits 0 and 4 are tested here.
                int flags = (Integer) p2;
                androidx.compose.ui.Alignment.Horizontal columnAlign = CoroutineKey.COLUMN_ALIGN;
                androidx.compose.ui.Alignment.Vertical rowAlign = CoroutineKey.ROW_ALIGN;
                // Throws NullPointerException if the scope is null; the scope is not otherwise
                // used.
                itemScope.getClass();
                // The first argument is false only when bit 4 is set and bit 0 is clear: flags 16
                // gives 16 & 0x11 = 16, while flags 17 gives 17. When shouldExecute refuses, the
                // else branch skips the whole group.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Modifier fullWidth = ModifierExt.fillWidth(modifier, 1.0F);
                    tu topArrangement = Alignments.DEFAULT;
                    // Outer column that stacks the header row and, when expanded, every volume and
                    // chapter row beneath it.
                    MeasurePolicy columnPolicy = RowCompositionHelper.columnPolicy(topArrangement, columnAlign, composer, 0);
                    // The composite key hash is a long; Long.hashCode folds it to the int that
                    // setKeyHash takes.
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = DataParser.resolveModifier(composer, fullWidth);
                    ComposeUiNode.Companion.getClass();
                    // Opens the outer column node; its matching endNode is the last one before the
                    // skip branch.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 constructor = LayoutNode2.CONSTRUCTOR;
                    // On first composition a new node is built from LayoutNode2.CONSTRUCTOR; on
                    // recomposition the existing node is reused in place.
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    mg0.Q(policyKey, composer, columnPolicy);
                    mg0.Q(scopeKey, composer, columnScope);
                    ProgressReleaser.setKeyHash(columnKeyHash, composer, hashKey, composer);
                    mg0.Q(modifierKey, composer, columnModifier);
                    Modifier rowWidth = ModifierExt.fillWidth(modifier, 1.0F);
                    boolean enabled = this.enabled;
                    // Header row modifier: full width, wrapped by LayoutUtils.k with the enabled
                    // flag and onBookClick, then padded 12 on both axes.
                    Modifier rowModifier = PaddingExt.padSymmetric(LayoutUtils.k(rowWidth, enabled, null, onBookClick, 14), 12.0F, 12.0F);
                    zs4 rowPolicy = RowColumnHelper.rowPolicy(new vu(10.0F, true, new CoroutineErrors((byte) 1)), rowAlign, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowScope = composer.getCurrentCompositionLocalMap();
                    Modifier rowResolved = DataParser.resolveModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    mg0.Q(policyKey, composer, rowPolicy);
                    mg0.Q(scopeKey, composer, rowScope);
                    ProgressReleaser.setKeyHash(rowKeyHash, composer, hashKey, composer);
                    mg0.Q(modifierKey, composer, rowResolved);
                    // Read here so that the badge colors further down can choose between the
                    // highlight and muted palettes.
                    boolean highlighted = albumRecord.highlighted;
                    // Book checkbox tagged with the book id, e.g. id 42 gives
                    // "profile_custom_clean_book_check_42"; it shows selectionState and reports
                    // through onBookCheck.
                    ReaderSettingsKt.stateCheckbox(0, null, onBookCheck, composer, TagModifiers.withTag(modifier, "profile_custom_clean_book_check_" + bookId), selectionState, enabled);
                    androidx.compose.ui.Alignment boxAlignment = CoroutineKey.BOX_ALIGN;
                    // Cover box modifier, built in order: fixed 44 by 62 size, clip to coverShape,
                    // mutedSurface fill, then shaping with coverShape again.
                    Modifier coverModifier = PlatformUtils.applyShape(BackgroundExt.fill(ClipExt.clipTo(ModifierExt.size(modifier, 44.0F, 62.0F), coverShape), AppLogger.colors(composer).mutedSurface, BasicShapes.DEFAULT), coverShape, composer);
                    MeasurePolicy boxPolicy = BoxLayout.boxPolicy(boxAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxScope = composer.getCurrentCompositionLocalMap();
                    Modifier boxResolved = DataParser.resolveModifier(composer, coverModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    mg0.Q(policyKey, composer, boxPolicy);
                    mg0.Q(scopeKey, composer, boxScope);
                    ProgressReleaser.setKeyHash(boxKeyHash, composer, hashKey, composer);
                    mg0.Q(modifierKey, composer, boxResolved);
                    // The placeholder icon is composed first in the box, so the cover image, when
                    // present, is its later sibling.
                    ug2 menuBookIcon = AppUtils.getMenuBookIcon();
                    long iconTint = ColorComponents.withAlpha(0.55F, AppLogger.colors(composer).secondaryText);
                    SettingsSectionKt.icon(menuBookIcon, null, ModifierExt.square(modifier, 20.0F), iconTint, composer, 432, 0);
                    // Both branches open a replace group with distinct keys, so switching between
                    // empty and non-empty author text swaps the group instead of misplacing slots;
                    // the image URL is resolved from the book id and the author text.
                    if (!StringUtils.isEmptyText(author)) {
                        composer.startReplaceGroup(-1700745423);
                        Regex patternReplacer = CoverImageUrls.coverPattern;
                        AppUtils.image(CoverImageUrls.resolve(bookId, composer, author), name, ModifierExt.FILL, composer, 1573248, 1976);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1700244060);
                        composer.endReplaceGroup();
                    }
                    // Closes the cover box node.
                    composer.endNode();
                    // The constant weight 1.0F always passes this check, and the clamp below
                    // leaves it at 1.0, so the info column takes the row's remaining width with
                    // fill enabled.
                    if (!(1.0F > 0.0)) {
                        sj2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement infoWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    MeasurePolicy infoPolicy = RowCompositionHelper.columnPolicy(new vu(4.0F, true, new CoroutineErrors((byte) 1)), columnAlign, composer, 6);
                    int infoKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap infoScope = composer.getCurrentCompositionLocalMap();
                    Modifier infoResolved = DataParser.resolveModifier(composer, infoWeight);
                    // Opens the info column that holds the title and the meta row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    mg0.Q(policyKey, composer, infoPolicy);
                    mg0.Q(scopeKey, composer, infoScope);
                    ProgressReleaser.setKeyHash(infoKeyHash, composer, hashKey, composer);
                    mg0.Q(modifierKey, composer, infoResolved);
                    TextStyle titleStyle = AppLogger.typography(composer).title;
                    ActionListItem.show(name, null, 0L, 0L, EntityBinder.ellipsis, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 1572864, 24960, 110526);
                    zs4 metaPolicy = RowColumnHelper.rowPolicy(new vu(6.0F, true, new CoroutineErrors((byte) 1)), rowAlign, composer, 54);
                    int metaKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap metaScope = composer.getCurrentCompositionLocalMap();
                    Modifier metaResolved = DataParser.resolveModifier(composer, modifier);
                    // Opens the meta row that places the meta text beside the badge.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    mg0.Q(policyKey, composer, metaPolicy);
                    mg0.Q(scopeKey, composer, metaScope);
                    ProgressReleaser.setKeyHash(metaKeyHash, composer, hashKey, composer);
                    mg0.Q(modifierKey, composer, metaResolved);
                    // Fills the meta format string with the record's title() and its size
                    // formatted by formatFileSize.
                    String bookMeta = AppUtils.getFormattedString(R.string.profile_cache_custom_book_meta_format,
                            new Object[]{albumRecord.title(), FormatUtils.formatFileSize(albumRecord.size())}, composer);
                    TextStyle bodyStyle = AppLogger.typography(composer).body;
                    long metaColor = AppLogger.colors(composer).secondaryText;
                    if (!(1.0F > 0.0)) {
                        sj2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill false lets the meta text share the width with the badge
                    // without being forced to fill its slot.
                    ActionListItem.show(bookMeta, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), metaColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 24960, 110584);
                    es4 badgeShape = ShapeFactory.create(6.0F);
                    long badgeBackground;
                    long badgeContent;
                    // Each color read sits in its own replace group with a distinct key, so
                    // flipping the highlight flag keeps the group layout consistent.
                    if (highlighted) {
                        composer.startReplaceGroup(-1945019284);
                        badgeBackground = AppLogger.colors(composer).highlightSurface;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1944727574);
                        badgeContent = AppLogger.colors(composer).highlightText;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1944906041);
                        badgeBackground = AppLogger.colors(composer).mutedSurface;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1944612626);
                        badgeContent = AppLogger.colors(composer).secondaryText;
                        composer.endReplaceGroup();
                    }
                    jj5.a(null, badgeShape, badgeBackground, badgeContent, 0.0F, 0.0F, null, ComposableLambdaFactory.create(-1826022321, new ActionC(albumRecord, (byte) 19), composer), composer, 12582912, 113);
                    // Two endNode calls close the meta row and then the info column.
                    composer.endNode();
                    composer.endNode();
                    boolean expanded = this.expanded;
                    // The arrow reflects the book's expanded flag; it is the last child of the
                    // header row, which is closed next.
                    SettingsSectionKt.icon(expanded ? IconLibrary.openedIcon() : ResultUtils.closedIcon(), null, null, AppLogger.colors(composer).secondaryText, composer, 48, 4);
                    composer.endNode();
                    // The loop runs only when expanded; the collapsed branch still opens and
                    // closes an empty group with its own key.
                    if (expanded) {
                        composer.startReplaceGroup(-1664062805);
                        // Each ChapterRecord in the record's chapters list is treated as a volume
                        // with an id, a title and a list of chapter items.
                        for (ChapterRecord volume : (List<ChapterRecord>) albumRecord.chapters) {
                            int volumeId = volume.id;
                            List items = volume.items;
                            // Uses | rather than ||, so both changed calls always run and record
                            // their values; chapterIds is recomputed only when the id or the item
                            // list changes, or when nothing is remembered yet (EMPTY).
                            boolean idsChanged = composer.changed(volumeId) | composer.changed(items);
                            Object rememberedIds = composer.rememberedValue();
                            Object empty = EmptyWrapper.EMPTY;
                            if (idsChanged || rememberedIds == empty) {
                                rememberedIds = volume.chapterIds();
                                composer.updateRememberedValue(rememberedIds);
                            }
                            Set chapterIds = (Set) rememberedIds;
                            // Volume checkbox state is derived from this volume's chapter ids
                            // against the selected set.
                            SelectionState volumeSelection = AppUtils.selectionState(chapterIds, selected);
                            boolean volumeExpanded = expandedSet.contains(volumeId);
                            CompositionLocal colorTheme = ThemeHolder.CURRENT;
                            // Divider above every volume row, drawn at 60 percent of the theme
                            // outline alpha.
                            ColorConverter.divider(null, 0.0F, ColorComponents.withAlpha(0.6F, ((ThemeValues) composer.consume(colorTheme)).colors.outline), composer, 0, 3);
                            Modifier volumeWidth = ModifierExt.fillWidth(modifier, 1.0F);
                            // The click action is remembered and rebuilt only when the callback or
                            // the volume instance changes, so recompositions keep the same Action
                            // object.
                            boolean clickChanged = composer.changed(volumeClick) | composer.changedInstance(volume);
                            Object rememberedClick = composer.rememberedValue();
                            if (clickChanged || rememberedClick == empty) {
                                rememberedClick = new MultiActionTask(volumeClick, volume, (byte) 23);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            // Tags the row with the volume id (e.g. "profile_custom_clean_volume_"
                            // with id 7) and pads it 24, 8, 14, 8, indenting it more deeply than
                            // the header.
                            Modifier volumeModifier = ProgressReleaser.drawLabel("profile_custom_clean_volume_", volumeId,
                                    PaddingExt.padEach(LayoutUtils.k(volumeWidth, enabled, null, (Action) rememberedClick, 14), 24.0F, 8.0F, 14.0F, 8.0F));
                            zs4 volumeRowPolicy = RowColumnHelper.rowPolicy(new vu(8.0F, true, new CoroutineErrors((byte) 1)), rowAlign, composer, 54);
                            int volumeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap volumeScope = composer.getCurrentCompositionLocalMap();
                            Modifier volumeResolved = DataParser.resolveModifier(composer, volumeModifier);
                            ComposeUiNode.Companion.getClass();
                            // Opens the volume row node, which is closed after its arrow icon.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            mg0.Q(policyKey, composer, volumeRowPolicy);
                            mg0.Q(scopeKey, composer, volumeScope);
                            ProgressReleaser.setKeyHash(volumeKeyHash, composer, hashKey, composer);
                            mg0.Q(modifierKey, composer, volumeResolved);
                            Modifier volumeCheckTag = TagModifiers.withTag(modifier, "profile_custom_clean_volume_check_" + volumeId);
                            // Wraps volumeCheck with the whole chapterIds set, rebuilt only when
                            // either one changes.
                            boolean checkChanged = composer.changed(volumeCheck) | composer.changedInstance(chapterIds);
                            Object rememberedCheck = composer.rememberedValue();
                            if (checkChanged || rememberedCheck == empty) {
                                rememberedCheck = new MultiActionTask(volumeCheck, chapterIds, (byte) 24);
                                composer.updateRememberedValue(rememberedCheck);
                            }
                            ReaderSettingsKt.stateCheckbox(0, null, (Action) rememberedCheck, composer, volumeCheckTag, volumeSelection, enabled);
                            // Weight 1 with fill lets the title and meta column take all width
                            // left between the checkbox and the arrow.
                            LayoutWeightElement volumeInfoWeight = new LayoutWeightElement(1.0F, true);
                            MeasurePolicy volumeInfoPolicy = RowCompositionHelper.columnPolicy(topArrangement, columnAlign, composer, 0);
                            int volumeInfoKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap volumeInfoScope = composer.getCurrentCompositionLocalMap();
                            Modifier volumeInfoResolved = DataParser.resolveModifier(composer, volumeInfoWeight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            mg0.Q(policyKey, composer, volumeInfoPolicy);
                            mg0.Q(scopeKey, composer, volumeInfoScope);
                            ProgressReleaser.setKeyHash(volumeInfoKeyHash, composer, hashKey, composer);
                            mg0.Q(modifierKey, composer, volumeInfoResolved);
                            String volumeTitle = volume.title;
                            TextStyle subtitleStyle = ((ThemeValues) composer.consume(colorTheme)).typography.subtitle;
                            ActionListItem.show(volumeTitle, null, 0L, 0L, EntityBinder.clip, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer,
                                    1572864, 24960, 110526);
                            // Boxed so it can be passed in the Object array of the format
                            // arguments.
                            Integer chapterCount = items.size();
                            // Sums text and image bytes over all items into a long; e.g. items of
                            // (1000, 2000) and (500, 0) give 3500, and an empty volume gives 0.
                            long totalBytes = 0L;
                            for (CustomCacheChapterItem item : (List<CustomCacheChapterItem>) items) {
                                totalBytes = item.textBytes + item.imageBytes + totalBytes;
                            }
                            String volumeMeta = AppUtils.getFormattedString(R.string.profile_cache_custom_volume_meta_format,
                                    new Object[]{chapterCount, FormatUtils.formatFileSize(totalBytes)}, composer);
                            TextStyle captionStyle = ((ThemeValues) composer.consume(colorTheme)).typography.caption;
                            ActionListItem.show(volumeMeta, null, ((ThemeValues) composer.consume(colorTheme)).colors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 1,
                                    0, null, captionStyle, composer, 0, 27648, 106490);
                            // Closes the volume info column; the arrow below is still inside the
                            // volume row.
                            composer.endNode();
                            ug2 volumeIcon = volumeExpanded ? IconLibrary.openedIcon() : ResultUtils.closedIcon();
                            long volumeIconTint = ((ThemeValues) composer.consume(colorTheme)).colors.secondaryText;
                            SettingsSectionKt.icon(volumeIcon, null, ModifierExt.square(modifier, 20.0F), volumeIconTint, composer, 432, 0);
                            composer.endNode();
                            // Chapter rows appear only for volume ids in expandedVolumes; the
                            // other branch keeps an empty group with a distinct key.
                            if (volumeExpanded) {
                                composer.startReplaceGroup(-641750351);
                                for (CustomCacheChapterItem chapter : (List<CustomCacheChapterItem>) items) {
                                    // Membership test on chapter.id decides the chapter checkbox
                                    // state.
                                    boolean chapterSelected = selected.contains(chapter.id);
                                    CompositionLocal chapterTheme = ThemeHolder.CURRENT;
                                    long dividerColor = ColorComponents.withAlpha(0.35F, ((ThemeValues) composer.consume(chapterTheme)).colors.outline);
                                    // Inset divider drawn at 35 percent outline alpha, lighter
                                    // than the 60 percent one between volumes.
                                    ColorConverter.divider(PaddingExt.padDefaults(modifier, 48.0F, 0.0F, 14.0F, 0.0F, 10), 0.0F, dividerColor, composer, 6, 2);
                                    Modifier chapterWidth = ModifierExt.fillWidth(modifier, 1.0F);
                                    // The chapter click action is remembered the same way as the
                                    // volume one, keyed on the callback and the chapter instance.
                                    boolean chapterClickChanged = composer.changed(chapterClick) | composer.changedInstance(chapter);
                                    Object rememberedChapterClick = composer.rememberedValue();
                                    if (chapterClickChanged || rememberedChapterClick == empty) {
                                        rememberedChapterClick = new MultiActionTask(chapterClick, chapter, (byte) 25);
                                        composer.updateRememberedValue(rememberedChapterClick);
                                    }
                                    // Padding 40, 8, 16, 8 indents chapter rows further than
                                    // volume rows (24); the tag uses the chapter id.
                                    Modifier chapterPadded = PaddingExt.padEach(LayoutUtils.k(chapterWidth, enabled, null, (Action) rememberedChapterClick, 14), 40.0F, 8.0F, 16.0F, 8.0F);
                                    Modifier chapterModifier = ProgressReleaser.drawLabel("profile_custom_clean_chapter_", chapter.id, chapterPadded);
                                    zs4 chapterRowPolicy = RowColumnHelper.rowPolicy(new vu(8.0F, true, new CoroutineErrors((byte) 1)), rowAlign, composer, 54);
                                    int chapterKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                    CompositionLocalMap chapterScope = composer.getCurrentCompositionLocalMap();
                                    Modifier chapterResolved = DataParser.resolveModifier(composer, chapterModifier);
                                    ComposeUiNode.Companion.getClass();
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(constructor);
                                    } else {
                                        composer.useNode();
                                    }
                                    mg0.Q(policyKey, composer, chapterRowPolicy);
                                    mg0.Q(scopeKey, composer, chapterScope);
                                    ProgressReleaser.setKeyHash(chapterKeyHash, composer, hashKey, composer);
                                    mg0.Q(modifierKey, composer, chapterResolved);
                                    // The chapter checkbox only shows chapterSelected; unlike the
                                    // book and volume checkboxes, no Action is passed to it.
                                    ReaderSettingsKt.checkbox(chapterSelected, null, enabled, null, composer, 48, 52);
                                    // The image icon appears only when imageCount is above zero;
                                    // both branches use keyed replace groups.
                                    if (chapter.imageCount > 0) {
                                        composer.startReplaceGroup(-1344178485);
                                        ug2 imageIcon = ListFactory.imageIcon();
                                        long imageTint = ((ThemeValues) composer.consume(chapterTheme)).colors.accent;
                                        SettingsSectionKt.icon(imageIcon, null, ModifierExt.square(modifier, 16.0F), imageTint, composer, 432, 0);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-1343816095);
                                        composer.endReplaceGroup();
                                    }
                                    String chapterTitle = chapter.chapterTitle;
                                    TextStyle chapterStyle = ((ThemeValues) composer.consume(chapterTheme)).typography.body;
                                    ActionListItem.show(chapterTitle, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 2, false,
                                            1, 0, null, chapterStyle, composer, 0, 24960, 110588);
                                    // A 4-wide spacer separates the weighted title from the size
                                    // text.
                                    BitmapUtils.spacer(composer, ModifierExt.width(modifier, 4.0F));
                                    // Chapter size is text plus image bytes, e.g. 2048 + 1024
                                    // gives 3072 before formatting.
                                    String chapterSize = FormatUtils.formatFileSize(chapter.textBytes + chapter.imageBytes);
                                    TextStyle chapterSizeStyle = ((ThemeValues) composer.consume(chapterTheme)).typography.caption;
                                    ActionListItem.show(chapterSize, null, ((ThemeValues) composer.consume(chapterTheme)).colors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0,
                                            false, 1, 0, null, chapterSizeStyle, composer, 0, 27648, 106490);
                                    // Closes the chapter row node opened at the start of this
                                    // iteration.
                                    composer.endNode();
                                }
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-639095108);
                                composer.endReplaceGroup();
                            }
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1658605286);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column opened at the start of the body.
                    composer.endNode();
                } else {
                    // Taken when composition is skipped; nothing is emitted and the previous
                    // content stays in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 1 (the second constructor: material3's text field decoration box, folded into this class by the
            // minifier) waits in pending/unnamed/CleanBookLambdaOtherCases.java; only branch 0 is built here.
            default:
                // Any branch value other than 0 composes nothing and returns Unit.
                return unit;
        }
    }
}

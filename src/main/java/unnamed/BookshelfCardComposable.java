/*
 * Draws one bookshelf card in Jetpack Compose: a full-width row holding a cover box and a weighted
 * text column. The column shows the title, tags and status, the reading progress or subtitle, the
 * cached-chapter count and a divider. The invoke method is a composable body written directly
 * against the Composer. Each layout node is opened with startReusableNode, created or reused, and
 * given its measure policy, composition locals, key hash and modifier; it is later closed with
 * endNode in reverse order. Every conditional part sits in a replace group with its own key,
 * including empty else branches, so the slot table keeps the same shape whichever branch runs. The
 * four constructor fields are the only inputs, and the whole body is skipped when the changed
 * flags allow it.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.text.Regex;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import org.dalvalor.wenku8.R;
import kotlin.Unit;

public final class BookshelfCardComposable implements ComposeFunction3 {
    public final boolean isCompact;
    public final BookshelfItem item;
    public final boolean showBadge;
    public final boolean showDivider;

    public BookshelfCardComposable(boolean isCompact, BookshelfItem item,
            boolean showBadge, boolean showDivider) {
        this.isCompact = isCompact;
        this.item = item;
        this.showBadge = showBadge;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        BookshelfItem item = this.item;
        String coverUrl = item.coverUrl;
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        // The first argument is false only when masking with 0x11 leaves exactly 16. shouldExecute
        // then decides whether the body runs or whether the previous output is kept through
        // skipToGroupEnd below.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            Modifier base = Modifier.Companion;
            // The outer row is full width with 12 dp padding on every side. Its children are
            // spaced 10 dp apart in compact mode and 14 dp otherwise.
            Modifier rowModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(base, 1.0F), 12.0F);
            boolean isCompact = this.isCompact;
            float spacing = isCompact ? 10.0F : 14.0F;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(spacing, true, new SpacingAlignment((byte) 1)), Alignments.top, $composer, 0);
            // The key hash, locals and materialized modifier are read before startReusableNode so
            // they describe this position; they are then written into the node below.
            int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize($composer, rowModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = NodeFactories.constructor;
            // While inserting there is no node to reuse, so one is created from the shared
            // factory. On recomposition the existing node is used instead.
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // These setters are reused for every node opened later in this method.
            UpdaterSetter setMeasurePolicy = ComposeAccessors.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
            UpdaterSetter setCompositionLocals = ComposeAccessors.setCompositionLocals;
            NodeUpdater.set(setCompositionLocals, $composer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            UpdaterSetter setCompositeKeyHash = ComposeAccessors.setCompositeKeyHash;
            NodeUpdater.set(setCompositeKeyHash, $composer, rowKeyHashValue);
            NodeUpdater.flushKeyHash($composer);
            UpdaterSetter setModifier = ComposeAccessors.setModifier;
            NodeUpdater.set(setModifier, $composer, rowMaterialized);

            // Cover box
            Shape cardShape = ComposeAccessors.shapes($composer).cardShape;
            // The cover is 64 dp wide in compact mode and 76 dp otherwise, and the 0.71 ratio
            // fixes the height from that width. Taking the ratio as width over height, as Compose
            // does, a 76 dp cover is about 107 dp tall.
            Modifier coverSizeModifier = UiHelpers.aspectRatio(
                    SizeModifiers.width(base, isCompact ? 64.0F : 76.0F), 0.71F, false);
            BookRecord record = item.record;
            String statusLabel = record.statusLabel;
            int bookId = record.bookId;
            int totalCount = item.totalCount;
            int cachedCount = item.cachedCount;
            // The sizing modifier is first wrapped in a shared-element cover tagged "shelf_card"
            // with the book id, then clipped to the card shape, then given the card-surface
            // background. The title below uses the same tag and id through sharedTitle.
            Modifier coverModifier = BackgroundModifiers.background(
                    UiFunctions.clip(
                            SharedElements.sharedCover(coverSizeModifier, "shelf_card", record.bookId, cardShape,
                                    false, null, $composer, 24),
                            cardShape),
                    ComposeAccessors.colors($composer).cardSurface, CoverShapes.rounded);
            // A Box with top-start alignment, in which children drawn later sit over earlier ones.
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize($composer, coverModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, boxPolicy);
            NodeUpdater.set(setCompositionLocals, $composer, boxLocals);
            // Writes the box's key hash through the same setter the outer row used.
            KeyHashUpdater.update(boxKeyHash, $composer, setCompositeKeyHash, $composer);
            NodeUpdater.set(setModifier, $composer, boxMaterialized);

            // Placeholder icon drawn under the cover image
            ImageVector icon = UiHelpers.placeholderIcon();
            long iconTint = ComposeAccessors.colors($composer).secondaryText;
            Alignment center = Alignments.center;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The centred 24 dp placeholder is drawn first, so a cover image added below is drawn
            // over it.
            IconComposables.drawIcon(icon, null, SizeModifiers.size(boxScope.align(base, center), 24.0F), iconTint,
                    $composer, 48, 0);
            // A blank URL adds no image and leaves just the placeholder.
            if (!StringUtils.isBlank(coverUrl)) {
                $composer.startReplaceGroup(-1539114905);
                Regex coverPattern = CoverImageUrls.coverPattern;
                AppUtils.drawImage(CoverImageUrls.rememberCoverImage(bookId, $composer, coverUrl), record.title,
                        SizeModifiers.fillMaxSize, $composer, 1573248, 1976);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1538646340);
                $composer.endReplaceGroup();
            }
            // The favourite badge is a 20 dp icon inset 4 dp from the top-end corner, on a round
            // background in the surface colour.
            if (this.showBadge) {
                $composer.startReplaceGroup(-1538576962);
                ImageVector star = IconLibrary.favoriteIcon();
                long tintColor = ComposeAccessors.colors($composer).primary;
                IconComposables.drawIcon(star, null,
                        BackgroundModifiers.background(
                                SizeModifiers.size(
                                        PaddingModifiers.paddingAll(boxScope.align(base, Alignments.topEnd), 4.0F),
                                        20.0F),
                                ComposeAccessors.colors($composer).surface, BadgeShapes.round),
                        tintColor, $composer, 48, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1538099748);
                $composer.endReplaceGroup();
            }
            // Closes the cover box, so the next nodes are children of the outer row again.
            $composer.endNode();

            // Text column
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The column takes all the width left after the cover and row spacing, because it is
            // the only weighted child of the outer row.
            Modifier columnModifier = rowScope.weight(base, 1.0F, true);
            // Column children are spaced 4 dp apart and aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new SpacingAlignment((byte) 1)), Alignments.start, $composer, 6);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
            NodeUpdater.set(setCompositionLocals, $composer, columnLocals);
            KeyHashUpdater.update(columnKeyHash, $composer, setCompositeKeyHash, $composer);
            NodeUpdater.set(setModifier, $composer, columnMaterialized);

            // Title row
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // The title row centres its children vertically with 8 dp gaps. The title's weight of
            // 1 lets it fill whatever space the update badge leaves.
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 1)), centerVertically, $composer, 54);
            int titleKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = $composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierMaterializer.materialize($composer, base);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, titleRowPolicy);
            NodeUpdater.set(setCompositionLocals, $composer, titleLocals);
            KeyHashUpdater.update(titleKeyHash, $composer, setCompositeKeyHash, $composer);
            NodeUpdater.set(setModifier, $composer, titleMaterialized);
            String title = record.title;
            String subtitle = record.subtitle;
            String genre = record.genre;
            String category = record.category;
            TextStyle titleStyle = ComposeAccessors.typography($composer).titleStyle;
            FontWeight fontWeight = FontWeights.medium;
            TextComposables.drawText(title,
                    SharedElements.sharedTitle(rowScope.weight(base, 1.0F, true), "shelf_card", record.bookId, false,
                            $composer, 4),
                    0L, 0L, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, $composer, 1572864,
                    24960, 110524);
            // The update badge appears only for records flagged as updated. The else branch opens
            // an empty group with a different key.
            if (record.isUpdated) {
                $composer.startReplaceGroup(1272727101);
                BookshelfComposables.drawUpdateBadge(bookId, null, $composer, 0, 2);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1272806864);
                $composer.endReplaceGroup();
            }
            // Closes the title row, returning to the column.
            $composer.endNode();

            // Tags and status row
            String statusText = StatusBadges.statusText(statusLabel, null, $composer, 2);
            // Category comes before genre, and blank values are left out, so with category
            // "Fantasy" and a blank genre the list is just ["Fantasy"].
            java.util.List tagBuilder = ListBuilders.create();
            if (!StringUtils.isBlank(category)) {
                tagBuilder.add(category);
            }
            if (!StringUtils.isBlank(genre)) {
                tagBuilder.add(genre);
            }
            java.util.List displayTags = ListBuilders.build(tagBuilder);
            // With no tags and blank status text, the whole tag row is omitted rather than left
            // empty.
            if (displayTags.isEmpty() && StringUtils.isBlank(statusText)) {
                $composer.startReplaceGroup(294295756);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(293252513);
                MeasurePolicy tagRowPolicy = RowKt.rowMeasurePolicy(
                        new SpacedArrangement(6.0F, true, new SpacingAlignment((byte) 1)), centerVertically, $composer,
                        54);
                int tagKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap tagLocals = $composer.getCurrentCompositionLocalMap();
                Modifier tagMaterialized = ModifierMaterializer.materialize($composer, base);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, $composer, tagRowPolicy);
                NodeUpdater.set(setCompositionLocals, $composer, tagLocals);
                KeyHashUpdater.update(tagKeyHash, $composer, setCompositeKeyHash, $composer);
                NodeUpdater.set(setModifier, $composer, tagMaterialized);
                if (!displayTags.isEmpty()) {
                    $composer.startReplaceGroup(-1648974332);
                    // Tags are joined with a spaced middle dot, so category A and genre B become
                    // "A · B".
                    String joinedTags = CollectionUtils.joinToString(displayTags, " \u00b7 ", null, null, 0, null, 62);
                    TextStyle tagStyle = ComposeAccessors.typography($composer).bodyStyle;
                    long tagColor = ComposeAccessors.colors($composer).secondaryText;
                    TextComposables.drawText(joinedTags, rowScope.weight(base, 1.0F, false), tagColor, 0L, null, null,
                            0L, null, null, 0L, 2, false, 1, 0, null, tagStyle, $composer, 0, 24960, 110584);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1648511285);
                    $composer.endReplaceGroup();
                }
                // The status badge is drawn whenever the row exists, even when only tags made it
                // appear. Its test tag embeds the book id, giving discovery_book_status_badge_42
                // for book 42.
                StatusBadges.drawStatusBadge(statusLabel,
                        UiHelpers.testTag(base, "discovery_book_status_badge_" + bookId), $composer, 0);
                // The node is closed before the replace group that contains it.
                $composer.endNode();
                $composer.endReplaceGroup();
            }

            // Reading progress, falling back to the subtitle and then the summary
            ReadingProgressEntity progress = item.progress;
            // Volume and chapter titles are joined with a middle dot, and trimChars is then given
            // the space and middle-dot characters for the ends. A null or blank result counts as
            // having no progress.
            String progressLabel;
            if (progress == null
                    || (progressLabel = StringUtils.trimChars(
                            StringJoins.joinNonEmpty(progress.volumeTitle, " \u00b7 ", progress.chapterTitle),
                            ' ', '\u00b7')) == null
                    || StringUtils.isBlank(progressLabel)) {
                progressLabel = null;
            }
            // The caption takes the progress label first, then the record's subtitle, then its
            // summary. The summary is used only when there is no progress and the subtitle is
            // blank.
            if (progressLabel == null) {
                if (StringUtils.isBlank(subtitle)) {
                    progressLabel = record.summary;
                    subtitle = progressLabel;
                }
            } else {
                subtitle = progressLabel;
            }
            // If all three are blank, no caption is drawn.
            if (!StringUtils.isBlank(subtitle)) {
                $composer.startReplaceGroup(294829142);
                TextStyle captionStyle = ComposeAccessors.typography($composer).bodyStyle;
                TextComposables.drawText(subtitle, null, ComposeAccessors.colors($composer).secondaryText, 0L, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, $composer, 0, 24960, 110586);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(295144908);
                $composer.endReplaceGroup();
            }

            // Cached chapter count
            if (cachedCount > 0) {
                $composer.startReplaceGroup(295220517);
                String cachedText;
                if (totalCount > 0) {
                    $composer.startReplaceGroup(295274054);
                    cachedText = AppUtils.getFormattedString(R.string.bookshelf_cached_ratio_format,
                            new Object[] {cachedCount, totalCount}, $composer);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(295535725);
                    cachedText = AppUtils.getFormattedString(R.string.bookshelf_cached_count_format,
                            new Object[] {cachedCount}, $composer);
                    $composer.endReplaceGroup();
                }
                TextStyle badgeStyle = ComposeAccessors.typography($composer).labelStyle;
                TextComposables.drawText(cachedText, null, ComposeAccessors.colors($composer).primary, 0L, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, badgeStyle, $composer, 0, 24960, 110586);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(295996044);
                $composer.endReplaceGroup();
            }
            // A 2 dp gap comes before the divider, which is passed the item and showDivider.
            Spacers.spacer($composer, SizeModifiers.height(base, 2.0F));
            BookshelfComposables.drawDivider(item, this.showDivider, false, $composer, 0);
            // Closes the text column and then the outer row, the two nodes still open.
            $composer.endNode();
            $composer.endNode();
        } else {
            // The skip path keeps what the previous composition produced for this group.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * One Function1 class that stands for twelve callbacks, picked by the $id byte. invoke switches on
 * $id, casts the five holder fields to that case's captured values, and casts the argument to the
 * case's input type. Cases launch coroutines for import, migration, cache clearing and speech,
 * fill node arguments, send a bookshelf tap to the reader or the detail screen, and draw a reader
 * page or an edge line. Constructors store parameters in holders in differing orders, so each
 * caller must put values where its case reads them.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;

import java.util.List;

import org.dalvalor.wenku8.data.local.db.Wenku8Database;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.geometry.Rect;

public final class LambdaTask implements Function1 {
    /**
     * Selects the branch of invoke; ids 0 to 10 have their own case, and 11 and any other value
     * fall to default.
     */
    public final byte $id;
    public final Object firstHolder;
    public final Object secondHolder;
    public final Object thirdHolder;
    public final Object fourthHolder;
    public final Object fifthHolder;

    /**
     * Fixed id 11, which invoke handles in its default branch: scope, three states and a snackbar
     * host.
     */
    public LambdaTask(CoroutineScope first, MutableState second, MutableState third, MutableState fourth, androidx.compose.material3.SnackbarHostState fifth) {
        this.$id = 11;
        this.firstHolder = first;
        this.secondHolder = second;
        this.thirdHolder = third;
        this.fourthHolder = fourth;
        this.fifthHolder = fifth;
    }

    /**
     * The fourth parameter lands in secondHolder, not fourthHolder.
     */
    public LambdaTask(Object first, Object third, Object fourth, MutableState second, Object fifth, byte id) {
        this.$id = id;
        this.firstHolder = first;
        this.thirdHolder = third;
        this.fourthHolder = fourth;
        this.secondHolder = second;
        this.fifthHolder = fifth;
    }

    /**
     * Unlike the constructor above, the last object parameter goes to secondHolder and the fourth
     * to fifthHolder.
     */
    public LambdaTask(Object first, Object third, Object fourth, Object fifth, Object second, byte id) {
        this.$id = id;
        this.firstHolder = first;
        this.thirdHolder = third;
        this.fourthHolder = fourth;
        this.fifthHolder = fifth;
        this.secondHolder = second;
    }

    /**
     * Fixed id 5; the context goes to fifthHolder and the name to fourthHolder, matching what case
     * 5 reads.
     */
    public LambdaTask(LegacyDataMigrator first, CoroutineScope third, Context fifth, String fourth, MutableState second) {
        this.$id = 5;
        this.firstHolder = first;
        this.thirdHolder = third;
        this.fifthHolder = fifth;
        this.fourthHolder = fourth;
        this.secondHolder = second;
    }

    @Override
    public final Object invoke(Object object) {
        LambdaTask $this$invoke = this;
        switch (this.$id) {
            case 0: {
                Ref.ObjectRef resultHolder = (Ref.ObjectRef) $this$invoke.firstHolder;
                PageLoader pageLoader = (PageLoader) $this$invoke.thirdHolder;
                String key = (String) $this$invoke.fourthHolder;
                LoadOptions options = (LoadOptions) $this$invoke.fifthHolder;
                MutableState state = (MutableState) $this$invoke.secondHolder;
                DisposableEffectScope loadContext = (DisposableEffectScope) object;
                // The load handle is stored in the shared ObjectRef before LoadedResult wraps that
                // same ref, so the returned object sees the handle.
                resultHolder.element = pageLoader.load(key, options, new LoadCallback(state, (byte) 0));
                return new LoadedResult(resultHolder, (byte) 0);
            }
            case 1: {
                Wenku8Database database = (Wenku8Database) $this$invoke.firstHolder;
                ProgressStore progressStore = (ProgressStore) $this$invoke.thirdHolder;
                ChapterStore chapterStore = (ChapterStore) $this$invoke.fourthHolder;
                Function1 openReader = (Function1) $this$invoke.fifthHolder;
                Function2 openDetail = (Function2) $this$invoke.secondHolder;
                BookshelfItem shelfItem = (BookshelfItem) object;
                shelfItem.getClass();
                BookRecord bookRecord = shelfItem.record;
                ReadingProgressEntity progress = shelfItem.progress;
                // The reader opens only when saved progress exists with a positive chapter id and
                // all three stores are present. For example, a progress with cid 0 falls through
                // to the detail screen.
                if (progress != null) {
                    int chapterId = progress.cid;
                    if (chapterId > 0 && database != null && progressStore != null && chapterStore != null) {
                        // Carries the saved paragraph index and character offset so the reader
                        // resumes where reading stopped.
                        PagerConfig config = new PagerConfig(bookRecord.aid, progress.vid, chapterId, bookRecord.title, progress.volumeTitle, progress.chapterTitle, false, progress.paragraphIndex, progress.charOffset);
                        openReader.invoke(config);
                        return Unit.INSTANCE;
                    }
                }
                // The fallback always opens the detail screen, tagged with "shelf_carousel" as its
                // source.
                openDetail.invoke(new NovelItem(bookRecord.aid, bookRecord.title, bookRecord.author, bookRecord.bookStatus, bookRecord.lastUpdate, shelfItem.tags, bookRecord.introShort, shelfItem.label, false, false, false), "shelf_carousel");
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutNode layoutNode = (LayoutNode) $this$invoke.firstHolder;
                ItemHolder holder = (ItemHolder) $this$invoke.thirdHolder;
                AnimationCallback animationCallback = (AnimationCallback) $this$invoke.fourthHolder;
                ActionCallback actionCallback = (ActionCallback) $this$invoke.fifthHolder;
                Velocity velocity = (Velocity) $this$invoke.secondHolder;
                Arguments args = (Arguments) object;
                ItemNode itemNode = holder.node;
                args.layoutNode = layoutNode;
                args.animationCallback = animationCallback;
                args.actionCallback = actionCallback;
                args.velocity = velocity;
                // When the holder has no node, label, subtitle and badge are all set to null,
                // while the callbacks and velocity are still assigned.
                args.label = itemNode != null ? itemNode.text : null;
                args.subtitle = itemNode != null ? itemNode.description : null;
                args.badge = itemNode != null ? (Badge) NodeProperties.get(itemNode, BadgeKeys.BADGE) : null;
                return Unit.INSTANCE;
            }
            case 3: {
                List items = (List) $this$invoke.firstHolder;
                Animatable animatable = (Animatable) $this$invoke.thirdHolder;
                CoroutineScope scope = (CoroutineScope) $this$invoke.fourthHolder;
                MutableState dragging = (MutableState) $this$invoke.secondHolder;
                State snapToPage = (MutableState) $this$invoke.fifthHolder;
                float pageProgress = (Float) object;
                // Dragging is flagged before the early exits below, so even a no-op drag marks the
                // state.
                dragging.setValue(Boolean.TRUE);
                int count = items.size();
                float targetPage;
                // With zero or one item there is only page 0, which also keeps count - 1 from
                // being zero or negative.
                if (count <= 1) {
                    targetPage = 0.0f;
                } else {
                    // Progress is clamped to 0..1 and scaled to the last page index. For example,
                    // 0.6 with 5 items gives 2.4, and 1.4 clamps to 1 and gives 4.
                    targetPage = MiscKt.coerceInFloat(pageProgress, 0.0f, 1.0f) * (count - 1);
                }
                if ((Boolean) snapToPage.getValue()) {
                    // Snap mode rounds to a whole page, so 2.4 becomes 2.
                    targetPage = DataParser.roundToInt(targetPage);
                }
                // A target within 0.001 of the current value launches nothing, so repeated events
                // at the same position don't start new animations.
                if (Math.abs(((Number) animatable.getValue()).floatValue() - targetPage) > 0.001f) {
                    CoroutineBuilders.launch(scope, null, null, new ThresholdCollector(animatable, targetPage, null, (byte) 2), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BackupManager backupManager = (BackupManager) $this$invoke.firstHolder;
                CoroutineScope scope = (CoroutineScope) $this$invoke.thirdHolder;
                String name = (String) $this$invoke.fourthHolder;
                Context context = (Context) $this$invoke.fifthHolder;
                MutableState state = (MutableState) $this$invoke.secondHolder;
                Uri uri = (Uri) object;
                // A null uri or a missing manager does nothing.
                if (uri != null && backupManager != null) {
                    CoroutineBuilders.launch(scope, null, null, new ProfileImportTask(name, context, uri, state, backupManager, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LegacyDataMigrator migrator = (LegacyDataMigrator) $this$invoke.firstHolder;
                CoroutineScope scope = (CoroutineScope) $this$invoke.thirdHolder;
                Context context = (Context) $this$invoke.fifthHolder;
                String name = (String) $this$invoke.fourthHolder;
                MutableState state = (MutableState) $this$invoke.secondHolder;
                Uri uri = (Uri) object;
                // a plain folder (the host's picker hands one) goes as a tree uri, which SuspendTaskImpl kind 4 reads
                uri = TreeDocument.treeUriOf(uri);
                // The check runs after the tree conversion, so a null result from treeUriOf also
                // launches nothing.
                if (uri != null && migrator != null) {
                    CoroutineBuilders.launch(scope, null, null, new SuspendTaskImpl(context, uri, name, state, migrator, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                AppSettings settings = (AppSettings) $this$invoke.firstHolder;
                Function1 onHomeChange = (Function1) $this$invoke.thirdHolder;
                Function1 onLanguageChange = (Function1) $this$invoke.fourthHolder;
                Function1 onThemeChange = (Function1) $this$invoke.fifthHolder;
                Function1 onEinkChange = (Function1) $this$invoke.secondHolder;
                LazyListScope $this$buildSettingsPreferences = (LazyListScope) object;
                $this$buildSettingsPreferences.getClass();
                // Adds three preference items in a fixed order, each under a stable string key.
                // Home and language share one entry; theme and e-ink reuse ThemeEntry with
                // different tags and callbacks.
                HomeLanguageEntry homeLanguageEntry = new HomeLanguageEntry(settings, onHomeChange, onLanguageChange, (byte) 0);
                PreferenceScreen.addItem($this$buildSettingsPreferences, "appearance_home_and_language", new ComposableLambdaImpl(-795075207, true, homeLanguageEntry));
                ThemeEntry themeEntry = new ThemeEntry(settings, onThemeChange, (byte) 2);
                PreferenceScreen.addItem($this$buildSettingsPreferences, "appearance_theme_modes", new ComposableLambdaImpl(1841557360, true, themeEntry));
                ThemeEntry einkEntry = new ThemeEntry(settings, onEinkChange, (byte) 3);
                PreferenceScreen.addItem($this$buildSettingsPreferences, "appearance_eink_switch", new ComposableLambdaImpl(-290107727, true, einkEntry));
                return Unit.INSTANCE;
            }
            case 7: {
                CacheCleaner cacheCleaner = (CacheCleaner) $this$invoke.firstHolder;
                CoroutineScope scope = (CoroutineScope) $this$invoke.thirdHolder;
                Context context = (Context) $this$invoke.fourthHolder;
                MutableState state = (MutableState) $this$invoke.secondHolder;
                Function1 onDone = (Function1) $this$invoke.fifthHolder;
                Uri it = (Uri) object;
                // Same guard as the import cases: nothing runs without both a uri and a cleaner.
                if (it != null && cacheCleaner != null) {
                    CoroutineBuilders.launch(scope, null, null, new CacheClearTask(cacheCleaner, context, it, state, onDone, null, (byte) 5), 3);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                PageLayout page = (PageLayout) $this$invoke.firstHolder;
                PageStyle style = (PageStyle) $this$invoke.thirdHolder;
                Paint pBody = (Paint) $this$invoke.fourthHolder;
                PageSelection pageSelection = (PageSelection) $this$invoke.fifthHolder;
                Paint pIndent = (Paint) $this$invoke.secondHolder;
                DrawScope $this$Canvas = new DrawScope((androidx.compose.ui.graphics.drawscope.DrawScope) object);
                $this$Canvas.getClass();
                // Text is drawn on the native Android canvas, while shapes go through the Compose
                // DrawScope.
                Canvas androidCanvas = CanvasAdapter.toAndroidCanvas($this$Canvas.getDrawContext().getCanvas());
                float lineW = $this$Canvas.toPx(3.0f);
                float marginX = $this$Canvas.toPx(4.0f);
                float marginY = $this$Canvas.toPx(4.0f);
                // Packs two floats into one long, x in the high 32 bits and y in the low, the
                // packed form used here for offsets, sizes and corner radii. This one is a 4dp
                // radius for the highlight boxes; longRect below is 3dp for the mark box.
                long longMargin0 = (long) Float.floatToRawIntBits(marginX) << 32 | Float.floatToRawIntBits(marginY) & 0xFFFFFFFFL;
                float rectX = $this$Canvas.toPx(3.0f);
                float rectY = $this$Canvas.toPx(3.0f);
                long longRect = (long) Float.floatToRawIntBits(rectX) << 32 | Float.floatToRawIntBits(rectY) & 0xFFFFFFFFL;
                boolean visible = page.isVisible();
                int pageIndex = page.pageIndex;
                // The turn divider is drawn only for a visible, non-blank page wider than 4
                // pixels. The width is the high 32 bits of the packed size.
                if (visible && !page.isBlank && Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32)) > 4.0f) {
                    // Keeps the boundary at least 2 pixels inside each edge; with a 1080px width,
                    // a progress of 1200 becomes 1078.
                    float boundaryX = MiscKt.coerceInFloat(page.turnProgress, 2.0f, Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32)) - 2.0f);
                    if (style.isPageCurl) {
                        // Page-curl mode draws only a 1dp vertical line at the boundary, from the
                        // top (y 0) to the full height.
                        long start = (long) Float.floatToRawIntBits(boundaryX) << 32;
                        float height = Float.intBitsToFloat((int) ($this$Canvas.getSize() & 0xFFFFFFFFL));
                        DrawScope.drawLine($this$Canvas, -14411522243559424L, start, (long) Float.floatToRawIntBits(boundaryX) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL, $this$Canvas.toPx(1.0f), 0, 496);
                    } else {
                        float limit = $this$Canvas.toPx(18.0f);
                        float ceiling = Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32)) * 0.12f;
                        // The shadow spreads min(18dp, 12% of width). At 400px wide and density 3
                        // that is min(54, 48), so 48.
                        float strength = limit > ceiling ? ceiling : limit;
                        long shadowAlpha = ColorComponents.withAlpha(style.isDarkMode ? 0.22f : 0.09f, -72057594037927936L);
                        // Both ends are clamped to the canvas, so near an edge one side of the
                        // shadow may be empty.
                        float low = boundaryX - strength;
                        if (low < 0.0f) {
                            low = 0.0f;
                        }
                        float high = boundaryX + strength;
                        float ceiling2 = Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32));
                        if (high > ceiling2) {
                            high = ceiling2;
                        }
                        // The left band fades from transparent at low to the shadow color at the
                        // boundary; it is skipped when clamping leaves no width.
                        if (boundaryX > low) {
                            List list = CollectionUtils.listOf(new ColorComponents[]{new ColorComponents(0L), new ColorComponents(shadowAlpha)});
                            long longPoint0 = (long) Float.floatToRawIntBits(low) << 32;
                            long longPoint1 = (long) Float.floatToRawIntBits(boundaryX) << 32;
                            LinearGradientSpec shaderBrush = new LinearGradientSpec(list, null, longPoint0, longPoint1);
                            long longPoint2 = (long) Float.floatToRawIntBits(low) << 32;
                            float ceiling3 = Float.intBitsToFloat((int) ($this$Canvas.getSize() & 0xFFFFFFFFL));
                            DrawScope.drawBrushRect($this$Canvas, shaderBrush, longPoint2, (long) Float.floatToRawIntBits(boundaryX - low) << 32 | Float.floatToRawIntBits(ceiling3) & 0xFFFFFFFFL, 0.0f, null, 120);
                        }
                        // The right band mirrors the left one, fading from the boundary out to
                        // high.
                        if (high > boundaryX) {
                            List list2 = CollectionUtils.listOf(new ColorComponents[]{new ColorComponents(shadowAlpha), new ColorComponents(0L)});
                            long longPoint3 = (long) Float.floatToRawIntBits(boundaryX) << 32;
                            long longPoint4 = (long) Float.floatToRawIntBits(high) << 32;
                            LinearGradientSpec shaderBrush2 = new LinearGradientSpec(list2, null, longPoint3, longPoint4);
                            long longRect2 = (long) Float.floatToRawIntBits(boundaryX) << 32;
                            float ceiling4 = Float.intBitsToFloat((int) ($this$Canvas.getSize() & 0xFFFFFFFFL));
                            DrawScope.drawBrushRect($this$Canvas, shaderBrush2, longRect2, (long) Float.floatToRawIntBits(high - boundaryX) << 32 | Float.floatToRawIntBits(ceiling4) & 0xFFFFFFFFL, 0.0f, null, 120);
                        }
                        // The shadow ends with a 1dp line at the boundary, in the style's shadow
                        // color at alpha 0.22 in dark mode and 0.14 otherwise.
                        long adjusted = ColorComponents.withAlpha(style.isDarkMode ? 0.22f : 0.14f, style.shadowColor);
                        long adjustedOffset = (long) Float.floatToRawIntBits(boundaryX) << 32;
                        float remainingSpace = Float.intBitsToFloat((int) ($this$Canvas.getSize() & 0xFFFFFFFFL));
                        DrawScope.drawLine($this$Canvas, adjusted, adjustedOffset, (long) Float.floatToRawIntBits(boundaryX) << 32 | Float.floatToRawIntBits(remainingSpace) & 0xFFFFFFFFL, $this$Canvas.toPx(1.0f), 0, 496);
                    }
                }
                for (PageBlock block : (List<PageBlock>) page.blocks) {
                    if (block instanceof PlainLine) {
                        String blockText = ((PlainLine) block).text;
                        pBody.setTextSize(((PlainLine) block).textSize);
                        pBody.setLetterSpacing(0.0f);
                        // The highlight is painted before drawText so the text sits on top of it.
                        ReaderPageComposer.drawFocusHighlight(new PaintScope($this$Canvas.scope), page.pageIndex, ((PlainLine) block).paragraphIndex, ((PlainLine) block).startOffset, blockText, 0, ((PlainLine) block).x, ((PlainLine) block).width, ((PlainLine) block).lineHeight, pBody, style, pageSelection, lineW, longMargin0, longRect);
                        androidCanvas.drawText(blockText, ((PlainLine) block).x, ((PlainLine) block).baselineY, pBody);
                        continue;
                    }
                    if (block instanceof IndentedLine) {
                        String blockText = ((IndentedLine) block).text;
                        float textSize = ((IndentedLine) block).textSize;
                        pIndent.setTextSize(textSize);
                        // Android letter spacing is in ems, so the pixel spacing is divided by the
                        // text size; 4px at 20px gives 0.2. A zero size gives no spacing, which
                        // avoids dividing by zero.
                        pIndent.setLetterSpacing(textSize > 0.0f ? ((IndentedLine) block).totalSpacing / textSize : 0.0f);
                        int indent = 0;
                        if (((IndentedLine) block).indented) {
                            // count the leading ideographic spaces
                            while (indent < blockText.length() && blockText.charAt(indent) == '\u3000') {
                                indent++;
                            }
                        }
                        // The indent count lets the highlight skip the leading ideographic spaces
                        // of an indented line.
                        ReaderPageComposer.drawFocusHighlight(new PaintScope($this$Canvas.scope), page.pageIndex, ((IndentedLine) block).paragraphIndex, ((IndentedLine) block).startOffset, blockText, indent, ((IndentedLine) block).x, ((IndentedLine) block).width, ((IndentedLine) block).lineHeight, pIndent, style, pageSelection, lineW, longMargin0, longRect);
                        androidCanvas.drawText(blockText, ((IndentedLine) block).x, ((IndentedLine) block).baselineY, pIndent);
                        continue;
                    }
                    if (block instanceof VerticalLine) {
                        VerticalLine line = (VerticalLine) block;
                        int col = line.columnOffset;
                        int colPara = line.paragraphIndex;
                        boolean isBody = line.primary;
                        float charSpacing = line.charStep;
                        float baseY = line.baseY;
                        float centerX = line.centerX;
                        float textSize = line.textSize;
                        String blockText = line.text;
                        // Primary columns use the body paint, and the rest use the indent paint.
                        Paint p = isBody ? pBody : pIndent;
                        p.setTextSize(textSize);
                        p.setLetterSpacing(0.0f);
                        // The column box is 0.72 of the text size on each side of centerX, and
                        // starts 0.9 text size above the first baseline. Its height is 0.16 size
                        // plus one step per character, but never less than one text size. For
                        // example, size 20, step 22 and 5 chars give 113.2, starting 18 above
                        // baseY.
                        float boxW = textSize * 0.72f;
                        float boxX = baseY - 0.9f * textSize;
                        float boxH = 0.16f * textSize + blockText.length() * charSpacing;
                        float column = boxH < textSize ? textSize : boxH;
                        int startPage = pageSelection.startPage;
                        int endChar = pageSelection.endChar;
                        int startChar = pageSelection.startChar;
                        // On the selection's start page and paragraph, the column gets a
                        // TTS-colored rounded box and an accent bar lineW tall just above it.
                        if (pageIndex == startPage && colPara == pageSelection.startParagraph) {
                            long highlight = style.ttsColor();
                            float left = centerX - boxW;
                            float width = boxW * 2.0f;
                            DrawScope.drawColorRoundRect($this$Canvas, highlight, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(boxX) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(column) & 0xFFFFFFFFL, longMargin0, null, 240);
                            DrawScope.drawColorRect($this$Canvas, style.ttsAccent(), (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(boxX - lineW) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(lineW) & 0xFFFFFFFFL, 0.0f, null, 120);
                        }
                        // On the end page and paragraph, the column gets a rounded box in the text
                        // color, then the marked character range on top.
                        if (pageIndex == pageSelection.endPage && colPara == pageSelection.endParagraph) {
                            DrawScope.drawColorRoundRect($this$Canvas, style.textColor(), (long) Float.floatToRawIntBits(centerX - boxW) << 32 | Float.floatToRawIntBits(boxX) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(boxW * 2.0f) << 32 | Float.floatToRawIntBits(column) & 0xFFFFFFFFL, longMargin0, null, 240);
                            // A mark range is drawn only when startChar is non-negative and the
                            // range is non-empty.
                            if (startChar >= 0 && endChar > startChar) {
                                int indent = 0;
                                // Leading ideographic spaces are skipped only in the first column
                                // of a non-primary paragraph, because later columns continue the
                                // text.
                                if (!isBody && col == 0) {
                                    // count the leading ideographic spaces
                                    while (indent < blockText.length() && blockText.charAt(indent) == '\u3000') {
                                        indent++;
                                    }
                                }
                                int visibleCount = blockText.length() - indent;
                                if (visibleCount < 0) {
                                    visibleCount = 0;
                                }
                                // The column covers paragraph characters [col, col +
                                // visibleCount).
                                int blockEnd = visibleCount + col;
                                // The selection is intersected with this column. For example, a
                                // column [10, 18) and a selection [12, 30) give [12, 18), so from
                                // 2 and to 8 once col is subtracted.
                                int selectionStart = Math.max(startChar, col);
                                int selectionEnd = Math.min(endChar, blockEnd);
                                if (selectionEnd > selectionStart) {
                                    int from = MiscKt.coerceInInt(selectionStart - col + indent, 0, blockText.length());
                                    int to = MiscKt.coerceInInt(selectionEnd - col + indent, from, blockText.length());
                                    // The mark starts 0.88 text size above the baseline of its
                                    // first character. Its height is 0.12 size plus one step per
                                    // marked character, with at least one text size.
                                    float selectionY = from * charSpacing + baseY - 0.88f * textSize;
                                    float selectionHeight = textSize * 0.12f + (to - from) * charSpacing;
                                    if (selectionHeight < textSize) {
                                        selectionHeight = textSize;
                                    }
                                    DrawScope.drawColorRoundRect($this$Canvas, style.markColor(), (long) Float.floatToRawIntBits(centerX - 0.94f * boxW) << 32 | Float.floatToRawIntBits(selectionY) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(boxW * 1.88f) << 32 | Float.floatToRawIntBits(selectionHeight) & 0xFFFFFFFFL, longRect, null, 240);
                                }
                            }
                        }
                        int length = blockText.length();
                        // Each character is drawn alone, centred on centerX and moved down one
                        // step. The text size stands in for the width when measureText returns 0.
                        for (int i = 0; i < length; ++i) {
                            String glyph = blockText.substring(i, i + 1);
                            float measured = p.measureText(glyph);
                            float glyphWidth = measured > 0.0f ? measured : textSize;
                            androidCanvas.drawText(glyph, centerX - glyphWidth * 0.5f, baseY, p);
                            baseY += charSpacing;
                        }
                    } else if (!(block instanceof SpacerLine)) {
                        Unreachable.fail();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                float lineWidth = 1.0f;
                EdgeStyle edgeStyle = (EdgeStyle) $this$invoke.firstHolder;
                RowMapper rowMapper = (RowMapper) $this$invoke.thirdHolder;
                LayoutNode layoutNode = (LayoutNode) $this$invoke.fourthHolder;
                ViewHolder viewHolder = (ViewHolder) $this$invoke.fifthHolder;
                Constraints2 brush = (Constraints2) $this$invoke.secondHolder;
                ProgressSession session = (ProgressSession) object;
                // The session must be prepared before its draw state is read.
                session.prepare();
                PathState state = session.drawState;
                float strokeWidth = edgeStyle.widthProvider.width();
                // A zero stroke width from the style draws nothing.
                if (strokeWidth != 0.0f) {
                    long longPosition = layoutNode.position;
                    int emptyRange = RangeDefaults.empty;
                    // The row index comes from the high 32 bits of the packed node position.
                    int rowId = rowMapper.toRowIndex((int) (longPosition >> 32));
                    LayoutResult content = viewHolder.content();
                    Rect baseInsets;
                    if (content != null) {
                        baseInsets = content.layout.boundsAt(rowId);
                    } else {
                        // Without laid-out content the bounds are all zero, so top and bottom
                        // coincide.
                        baseInsets = new Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // The pixel width is the floor of 2dp, but at least 1. At density 2.625, 5.25
                    // becomes 5.
                    float normalizedWidth = (float) Math.floor(session.toPx(2.0f));
                    if (!(normalizedWidth < 1.0f)) {
                        lineWidth = normalizedWidth;
                    }
                    float halfWidth = lineWidth / 2.0f;
                    // The line's centre sits half a width inside the row's left bound. It is held
                    // no further right than half a width from the canvas edge, and no further left
                    // than half a width.
                    float left = baseInsets.getLeft() + halfWidth;
                    float right = Float.intBitsToFloat((int) (state.size() >> 32)) - halfWidth;
                    if (left > right) {
                        left = right;
                    }
                    float offsetX = !(left < halfWidth) ? left : halfWidth;
                    // odd widths are centred on half pixels
                    float snappedX = (int) lineWidth % 2 == 1 ? (float) Math.floor(offsetX) + 0.5f : (float) Math.rint(offsetX);
                    float top = baseInsets.getTop();
                    long longTop = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
                    float bottom = baseInsets.getBottom();
                    long longBottom = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL;
                    DrawCanvas canvas = state.holder.canvas;
                    StrokePaint strokePaint = state.strokePaint;
                    // The stroke paint is created once and cached in the draw state, so later
                    // draws reuse it.
                    if (strokePaint == null) {
                        strokePaint = StrokePaintFactory.create();
                        strokePaint.setStyle(1);
                        state.strokePaint = strokePaint;
                    }
                    Paint it = strokePaint.paint;
                    brush.applyTo(strokeWidth, state.size(), strokePaint);
                    if (!ObjectsUtil.equal(strokePaint.shader, null)) {
                        strokePaint.setShader(null);
                    }
                    // Each paint property is set only when it differs from the wanted value, so a
                    // reused paint isn't updated needlessly.
                    if (strokePaint.join != 3) {
                        strokePaint.setJoin(3);
                    }
                    if (it.getStrokeWidth() != lineWidth) {
                        strokePaint.setWidth(lineWidth);
                    }
                    if (it.getStrokeMiter() != 4.0f) {
                        it.setStrokeMiter(4.0f);
                    }
                    if (strokePaint.getCap() != 0) {
                        strokePaint.setCap(0);
                    }
                    if (strokePaint.getAlign() != 0) {
                        strokePaint.setAlign(0);
                    }
                    if (!ObjectsUtil.equal(null, null)) {
                        strokePaint.setColorFilter(null);
                    }
                    if (!it.isFilterBitmap()) {
                        strokePaint.setFilterQuality(1);
                    }
                    // Draws the vertical segment at the snapped x, from the row's top to its
                    // bottom.
                    canvas.drawLine(longTop, longBottom, strokePaint);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) $this$invoke.firstHolder;
                TextToSpeechWrapper tts = (TextToSpeechWrapper) $this$invoke.thirdHolder;
                AppSettings settings = (AppSettings) $this$invoke.fourthHolder;
                MutableState state = (MutableState) $this$invoke.secondHolder;
                MutableState state2 = (MutableState) $this$invoke.fifthHolder;
                SpeechCommand command = (SpeechCommand) object;
                // Each speech command starts its own coroutine in the captured scope; kind 1 gets
                // the command, engine, settings and two states.
                CoroutineBuilders.launch(scope, null, null, new TtsSessionTask(command, tts, settings, state, state2, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) $this$invoke.firstHolder;
                MutableState state = (MutableState) $this$invoke.secondHolder;
                MutableState state2 = (MutableState) $this$invoke.thirdHolder;
                MutableState state3 = (MutableState) $this$invoke.fourthHolder;
                androidx.compose.material3.SnackbarHostState submitter = (androidx.compose.material3.SnackbarHostState) $this$invoke.fifthHolder;
                String value = (String) object;
                // Id 11 and any id not listed above end here. It launches speech-task kind 2 with
                // the three states, the scope and the snackbar host.
                CoroutineBuilders.launch(scope, null, null, new TtsSessionTask(state, state2, scope, state3, submitter, null, (byte) 2), 3);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Lazy-list item renderer for reading history. For the ReadingFootprint at the given index, it
 * draws a clickable card whose creation time is formatted in the system default zone. Dirty bits
 * for the scope and index let the composer skip unchanged items. The formatted time is remembered,
 * keyed on createdAtMs, and an OpenItemAction is remembered, keyed on onOpen and the item. Card
 * content is a composable lambda capturing the item, onLongClick, the time text and onOpen.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Shape;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlin.Unit;

public final class ReadingHistoryItem implements ItemContent {
    public final List items;
    public final Action2 onOpen;
    public final DateTimeFormatter formatter;
    public final Action2 onLongClick;

    public ReadingHistoryItem(List items, Action2 onOpen, DateTimeFormatter formatter, Action2 onLongClick) {
        this.items = items;
        this.onOpen = onOpen;
        this.formatter = formatter;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        // Bits 1-2 track the scope, bits 4-5 the index.
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }

        // Skipping is possible only when the incoming flags carry bit 128, since this method never
        // sets it; otherwise the body runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ReadingFootprint item = (ReadingFootprint) this.items.get(index);
            composer.startReplaceGroup(-115178971);
            // Formatting reruns only when createdAtMs changes or the slot is still empty. The
            // formatter field is not a key, so a new formatter with the same timestamp keeps the
            // old text.
            boolean timeChanged = composer.changed(item.createdAtMs);
            Object createdText = composer.rememberedValue();
            if (timeChanged || createdText == ComposerEmptyHolder.EMPTY) {
                Object formatted;
                try {
                    // Any Throwable is caught here and wrapped in a Failure. Examples include an
                    // epoch value outside Instant's range, or a pattern asking for a field the
                    // zoned date-time lacks.
                    formatted = Instant.ofEpochMilli(item.createdAtMs).atZone(ZoneId.systemDefault()).format(this.formatter);
                } catch (Throwable e) {
                    formatted = new Failure(e);
                }

                // A failed format shows an empty label.
                createdText = (String) (formatted instanceof Failure ? "" : formatted);
                composer.updateRememberedValue(createdText);
            }

            String createdAt = (String) createdText;
            CompositionLocal themeKey = ThemeKeys.THEME;
            MeasureNode cardColors = ThemeResolvers.resolveTypeface(((ThemeValues) composer.consume(themeKey)).colorScheme.fontFamily, 0L, composer, 14);
            Shape shape = ((ThemeValues) composer.consume(themeKey)).shapes.medium;
            // The test tag appends the item's noteId to a fixed prefix. For example, noteId 42
            // yields reading_footprint_bookmark_42.
            Modifier cardModifier = ReaderSettingsKt.withTestTag(ShapeModifiers.clip(SizeModifiers.fillFraction(Modifier.Companion, 1.0F), ((ThemeValues) composer.consume(themeKey)).shapes.medium, composer), "reading_footprint_bookmark_" + item.noteId);
            Action2 onOpen = this.onOpen;
            // The open action is rebuilt only when onOpen or the item instance changes, so the
            // card keeps the same click handler across other recompositions.
            boolean actionInvalid = composer.changed(onOpen) | composer.changedInstance(item);
            Object cardAction = composer.rememberedValue();
            if (actionInvalid || cardAction == ComposerEmptyHolder.EMPTY) {
                cardAction = new OpenItemAction(onOpen, item, (byte)0);
                composer.updateRememberedValue(cardAction);
            }

            ClickableCards.card((Action) cardAction, cardModifier, false, shape, cardColors, null, null, ContentsHeaderKt.composableLambda(-550683187, new FootprintCardContent(item, this.onLongClick, createdAt, onOpen), composer), composer, 100663296, 228);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

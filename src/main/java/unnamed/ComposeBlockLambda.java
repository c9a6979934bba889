/*
 * Holds one function object that can play any of nineteen numbered blocks or a default one: a byte
 * kind picks the block and three untyped captured values feed it. invoke switches on kind and
 * casts the captures to the types that block expects. For most kinds it treats its second and
 * third arguments as the Compose Composer and the boxed change-flag int, and kinds 15 to 18 go to
 * private helpers of the same shape. Most blocks follow one sequence: ask the composer whether to
 * run, remember callback objects keyed on their inputs, then emit menu items, buttons, chips or
 * column and row layout nodes. Kinds 4 and 5 do not compose; one forwards a pending value and the
 * other writes a clipped outline into a path.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;

import android.content.Context;

import java.util.List;

import org.dalvalor.wenku8.R;
import kotlin.Unit;

/**
 * Immutable after construction: all four fields are final and each constructor sets them once, so
 * an instance yields the same block with the same captures on every invoke. Implementing
 * ComposeFunction3 lets callers pass it wherever a three-argument function is expected, and the
 * kind byte replaces a separate class per block.
 */
public final class ComposeBlockLambda implements ComposeFunction3 {
    /**
     * Selects the branch in invoke. Values 0 to 18 have their own case and any other value falls
     * to the default search-mode block. Each branch casts the captures without checking, so a kind
     * that does not match the stored types throws ClassCastException at the first cast.
     */
    public final byte kind;
    /**
     * First captured value; its type depends on kind. For example it is a String in kinds 0, 1 and
     * 6, a State holding a ChapterSnapshot in kind 2, a Shape in kind 5, a ViewState in kind 11
     * and an ErrorKind in kind 13.
     */
    public final Object primary;
    /**
     * Second captured value, again typed by kind: a MutableState in kinds 0, 1, 8, 9, 10 and 12, a
     * MenuScope in kind 2, a Density in kind 5, a BookDetail in kind 11 and the selection callback
     * in kind 16.
     */
    public final Object secondary;
    /**
     * Third captured value: an Action in kinds 0, 6 and 7, a Context in kind 1, an ItemRange in
     * kind 2, the active sort mode in kind 3, and the list of search modes in the default branch.
     */
    public final Object tertiary;

    /**
     * Only stores its arguments. The parameter order differs from the field order, so callers pass
     * the tertiary value first, then primary and secondary, and the kind last; swapping two Object
     * arguments compiles but breaks the casts in invoke.
     */
    public ComposeBlockLambda(Object tertiary, Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    // The trailing flag only selects this overload; its value is not used.
    public ComposeBlockLambda(byte kind, Object primary, Object tertiary, Object secondary, boolean marker) {
        // Same storage as the other constructors, but with kind first and tertiary before
        // secondary in the argument list, so the meaning of each argument depends on which
        // overload a caller picks.
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Types secondary as MutableState, which suits kinds whose branch casts secondary that way,
     * such as 0, 1, 8 and 12; the other two slots stay untyped and are matched to kind only by the
     * casts in invoke.
     */
    public ComposeBlockLambda(MutableState secondary, Object tertiary, Object primary, byte kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    /**
     * Fixes kind at 11 to match case 11, which casts primary to ViewState, secondary to BookDetail
     * and tertiary to Action. Because the parameters are typed, passing them in the wrong order
     * fails to compile for this kind instead of failing at the cast.
     */
    public ComposeBlockLambda(ViewState viewState, BookDetail bookDetail, Action action) {
        this.kind = (byte) 11;
        this.primary = viewState;
        this.secondary = bookDetail;
        this.tertiary = action;
    }

    /**
     * Types both secondary and primary as MutableState, matching kind 10 and the default branch,
     * which read both of those slots as states; tertiary remains untyped.
     */
    public ComposeBlockLambda(Object tertiary, MutableState secondary, MutableState primary, byte kind) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Entry point for every kind. In the composable kinds, second is the Composer and third the
     * change-flag int; first is a receiver scope only in kinds 17, 18 and the default branch. Kind
     * 5 instead takes a Path, a Size and a LayoutDirection, and kind 4 ignores all three
     * arguments. It returns Unit in every branch except the default one, which returns null after
     * an unmatched mode ordinal.
     */
    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object first, Object second, Object third) {
        // The node factory, the composer's empty marker, the base Modifier and Unit are read once
        // into locals so every branch can share them; only the branches that emit layout nodes use
        // the factory.
        Function0 nodeFactory = LayoutNode2.constructor;
        Object empty = ComposerEmptyHolder.EMPTY;
        Modifier resourceScope = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object primary = this.primary;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        // Each kind is a separate composable block over the three captured values.
        switch (this.kind) {
            case 0:
                {
                    // Login area: tertiary is the login action, primary a String whose length
                    // decides whether the register button appears, and secondary a MutableState
                    // that the register callback receives.
                    Action action = (Action) tertiary;
                    String str = (String) primary;
                    MutableState mutableState = (MutableState) secondary;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    // shouldExecute gets whether the change bits under mask 0x11 differ from 16,
                    // plus the low flag bit. When it returns false nothing new is emitted and
                    // skipToGroupEnd keeps the previous output in place. Every composable branch
                    // below uses this same gate before doing any work.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The login button is emitted on every run, outside the conditional group,
                        // so it appears whether or not the string is empty.
                        CoroutineBuilders2.button(action, ReaderSettingsKt.testTag(resourceScope, "profile_open_login_sheet"), false, null, null, null, null, null, PlatformUtils.loginLabel, composer, 805306416, 508);
                        // With an empty string the register button is left out. Both paths open a
                        // group with its own key, so the slot table stays aligned when the string
                        // switches between empty and non-empty.
                        if (str.length() > 0) {
                            composer.startReplaceableGroup(-97860461);
                            // Remember pattern: the ProfileAction is rebuilt only when the state
                            // object changes or the slot still holds the empty marker on first
                            // composition. Otherwise the stored instance is reused and the button
                            // keeps receiving the same callback object across recompositions.
                            boolean changed = composer.changed(mutableState);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ProfileAction(mutableState, (byte) 5);
                                composer.updateRememberedValue(remembered);
                            }
                            CoroutineBuilders2.outlinedButton((Action) remembered, ReaderSettingsKt.testTag(resourceScope, "profile_open_register_dialog"), false, null, null, null, null, PlatformUtils.registerLabel, composer, 805306416, 508);
                            composer.endReplaceableGroup();
                        } else {
                            // An empty group with a distinct key keeps this path's slot structure
                            // matched with the path that shows the button.
                            composer.startReplaceableGroup(-97462607);
                            composer.endReplaceableGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Login dialog extras: primary is a String that, when non-empty, yields a link
                    // button built with the Context in tertiary; secondary is a MutableState whose
                    // boolean value disables both buttons here while it is true.
                    String str = (String) primary;
                    Context context = (Context) tertiary;
                    MutableState mutableState = (MutableState) secondary;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        if (str.length() > 0) {
                            composer.startReplaceableGroup(947218815);
                            // CollectionUtils.booleanValue reads the state's flag; the negation
                            // means the button is enabled only while the flag is false.
                            boolean enabled = !CollectionUtils.booleanValue(mutableState);
                            // The LoginAction is rebuilt when the string or the Context changes;
                            // changedInstance is used for the Context, so a different Context
                            // object counts as a change.
                            boolean changed = composer.changed((Object) null) | composer.changed(str) | composer.changedInstance(context);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new LoginAction(str, context);
                                composer.updateRememberedValue(remembered);
                            }
                            CoroutineBuilders2.textButton((Action) remembered, null, enabled, null, null, null, PlatformUtils.openLinkLabel, composer, 805306368, 506);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(947790331);
                            composer.endReplaceableGroup();
                        }
                        // The forgot-password button sits in its own group after the conditional
                        // one and is emitted on every run, so it shows even when the link button
                        // above is left out.
                        composer.startReplaceableGroup(947894026);
                        boolean enabled = !CollectionUtils.booleanValue(mutableState);
                        Modifier testTag = ReaderSettingsKt.testTag(resourceScope, "profile_login_forgot_password_button");
                        // The only key here that can vary is the Context, so the
                        // ForgotPasswordAction is in practice recreated only when a different
                        // Context arrives or on first composition.
                        boolean changed = composer.changed((Object) null) | composer.changed("https://www.wenku8.com/getpass.php") | composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ForgotPasswordAction(context, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        CoroutineBuilders2.textButton((Action) remembered, testTag, enabled, null, null, null, PlatformUtils.forgotPasswordLabel, composer, 805306416, 504);
                        composer.endReplaceableGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Renders a slice of chapter rows: primary is a State holding a
                    // ChapterSnapshot, tertiary an ItemRange with start and end bounds, secondary
                    // the MenuScope handed to each row.
                    ItemRange itemRange = (ItemRange) tertiary;
                    State targetState = (State) primary;
                    MenuScope menuScope = (MenuScope) secondary;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // subList takes start inclusive and end exclusive, so start 3 and end 7
                        // selects items 3, 4, 5 and 6, and equal bounds select nothing. An end
                        // past the list size or a start above the end throws
                        // IndexOutOfBoundsException. Reading targetState here ties this block to
                        // the snapshot value.
                        List list = ((ChapterSnapshot) targetState.getValue()).body.items.subList(itemRange.start.getIntValue(), itemRange.end.getIntValue());
                        // An indexed loop over the slice; every row renders itself with the same
                        // menu scope and the constant flag value 8, in list order.
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            ((ChapterRow) list.get(i)).render(menuScope, composer, 8);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Sort-mode menu: tertiary is the currently active mode, while primary and
                    // secondary are two Action2 callbacks that each per-mode SortAction receives
                    // together with its mode.
                    BookshelfSortMode bookshelfSortMode = (BookshelfSortMode) tertiary;
                    Action2 action2 = (Action2) primary;
                    Action2 action22 = (Action2) secondary;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // One menu item per BookshelfSortMode entry in declaration order. Since
                        // the entry count is fixed, each pass consumes the same remembered slots
                        // in the same order across recompositions.
                        for (BookshelfSortMode bookshelfSortMode2 : (Iterable<BookshelfSortMode>) BookshelfSortMode.entries) {
                            // Only the entry equal to the active mode gets the check icon; every
                            // other entry passes null and shows no trailing icon.
                            ComposableLambda trailingIcon = bookshelfSortMode2 == bookshelfSortMode ? ResizeUtils.checkIcon : null;
                            // The test tag is built from the enum name, so a mode named NAME gets
                            // the tag bookshelf_sort_mode_NAME.
                            Modifier testTag = ReaderSettingsKt.testTag(resourceScope, "bookshelf_sort_mode_" + bookshelfSortMode2.name());
                            // The item text is a composable lambda over a SortSlot for this mode,
                            // created under a fixed key through the composer.
                            ComposableLambda text = ComposableLambdaFactory.composableLambda(27675570, new SortSlot(bookshelfSortMode2, (byte) 11), composer);
                            // Keyed on the mode's ordinal rather than the mode object, plus both
                            // callbacks; the SortAction for a mode is rebuilt only when one of
                            // these changes.
                            boolean changed = composer.changed(action2) | composer.changed(action22) | composer.changed(bookshelfSortMode2.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new SortAction(action2, action22, bookshelfSortMode2, (byte) 8);
                                composer.updateRememberedValue(remembered);
                            }
                            CoroutineBuilders2.menuItem(text, (Action) remembered, testTag, null, trailingIcon, false, null, null, composer, 6, 488);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Not a composable block: all three invoke arguments are ignored. primary is a
                    // Completable and secondary an ObserverCallback whose context is passed on.
                    Completable completable = (Completable) primary;
                    ObserverCallback observerCallback = (ObserverCallback) secondary;
                    // The NONE sentinel means there is no value to hand over, so nothing happens;
                    // any other tertiary value goes to callUndelivered together with the
                    // completable's onUndelivered handler and the callback's context.
                    if (tertiary != CompletionSentinel.NONE) {
                        AppUtils.callUndelivered(completable.onUndelivered, tertiary, observerCallback.context);
                    }
                    return unit;
                }
            case 5:
                {
                    // Writes a clipped outline into a path: the arguments are the target Path, the
                    // Size and the LayoutDirection rather than a Composer. primary is the Shape,
                    // secondary the Density and tertiary a holder whose provider yields a bounding
                    // Rect.
                    MeasureHolder measureHolder = (MeasureHolder) tertiary;
                    Shape pathSource = (Shape) primary;
                    Density density = (Density) secondary;
                    Path drawPrimitive = (Path) first;
                    Size sizeHolder = (Size) second;
                    LayoutDirection layoutDirection = (LayoutDirection) third;
                    // The rect built from 0L and the packed size spans the origin to the full
                    // size, and intersect clips the provider's rect to it. For a 100 by 50 size
                    // and a provider rect from (-10, 10) to (60, 80), the result spans (0, 10) to
                    // (60, 50).
                    Rect rect = measureHolder.provider.get().intersect(PlatformUtils.toOffset(0L, sizeHolder.getPackedValue()));
                    // The outline is created for the clipped rect's size only, so it starts at the
                    // origin and has to be moved to the rect's corner by the translate call below.
                    ObjectsUtil.setOutline(drawPrimitive, PlatformUtils.createOutline(pathSource, PlatformUtils.size(rect), layoutDirection, density));
                    float left = rect.getLeft();
                    float top = rect.getTop();
                    // left in the high 32 bits, top in the low 32 bits
                    PlatformUtils.translate(drawPrimitive, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
                    return unit;
                }
            case 6:
                {
                    // Message panel with actions: primary is the message text, while tertiary and
                    // secondary are two actions given to the ReadAction that fills the flow row at
                    // the bottom.
                    String str = (String) primary;
                    Action action = (Action) tertiary;
                    Action action2 = (Action) secondary;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The outer column is padded by 20 and built from a SizeSpec of 12 and the
                        // shared column alignment.
                        Modifier padded = PaddingModifiers.padding(resourceScope, 20.0F);
                        MeasurePolicy columnPolicy = RowKtxKt.columnPolicy(new SizeSpec(12.0F, true, new CoroutineErrors((byte) 1)), CoroutineKey.columnAlignment, composer, 6);
                        // Emitting a layout node: the key hash, the current locals and the
                        // materialized modifier are taken before startReusableNode. A new node is
                        // created only while the composer is inserting, otherwise the existing
                        // node is reused. Then the measure policy, locals, key hash and modifier
                        // are applied, with flush run before the modifier setter.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnRef = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = DataParser.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = AppLogger.setMeasurePolicy;
                        ActivityKey.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setCompositionLocalMap = AppLogger.setCompositionLocalMap;
                        ActivityKey.set(setCompositionLocalMap, composer, columnRef);
                        Integer integer = hashCode;
                        Function2 setCompositeKeyHash = AppLogger.setCompositeKeyHash;
                        ActivityKey.set(setCompositeKeyHash, composer, integer);
                        ActivityKey.flush(composer);
                        Function2 setModifier = AppLogger.setModifier;
                        ActivityKey.set(setModifier, composer, columnModifier);
                        Alignment.Vertical rowAlignment = CoroutineKey.rowAlignment;
                        // Inner row for the icon and the message; the row alignment is kept in a
                        // local so the flow row below uses the same vertical alignment.
                        MeasurePolicy rowPolicy = HeatmapKey.rowPolicy(new SizeSpec(10.0F, true, new CoroutineErrors((byte) 1)), rowAlignment, composer, 54);
                        int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowRef = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = DataParser.materialize(composer, resourceScope);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ActivityKey.set(setMeasurePolicy, composer, rowPolicy);
                        ActivityKey.set(setCompositionLocalMap, composer, rowRef);
                        // The row applies its key hash through updateCompositeKeyHash instead of
                        // the inline set and flush used for the column.
                        ComposeOutlines.updateCompositeKeyHash(rowHashCode, composer, setCompositeKeyHash, composer);
                        ActivityKey.set(setModifier, composer, rowModifier);
                        ImageVector icon = DrawUtil.getIcon();
                        CompositionLocal themeKey = ThemeHolder.local;
                        // Theme values are read from the composition local each time they are
                        // needed; the icon is tinted with the scheme's icon tint and gets no
                        // content description.
                        AtKt.drawIcon(icon, null, null, ((ThemeValues) composer.consume(themeKey)).colorScheme.iconTint, composer, 48, 4);
                        TextStyle bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle;
                        // The message is drawn with the body text style and the scheme's message
                        // color.
                        ActionListItem.create(str, null, ((ThemeValues) composer.consume(themeKey)).colorScheme.messageColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                bodyStyle, composer, 0, 0, 131066);
                        // Closes the inner row, so the flow row that follows becomes the column's
                        // next child rather than a child of the row.
                        composer.endNode();
                        // The flow row takes SizeSpecs of 10 and 8 and the shared row alignment.
                        // Its content is a composable lambda over a ReadAction with tag 0 that
                        // captures both actions.
                        PlatformUtils.flowRow(null, new SizeSpec(10.0F, true, new CoroutineErrors((byte) 1)), new SizeSpec(8.0F, true, new CoroutineErrors((byte) 1)), rowAlignment, 0,
                                0, ComposableLambdaFactory.composableLambda(456833486, new ReadAction(action, action2, (byte) 0), composer), composer, 1576368, 49);
                        // Closes the outer column. Each endNode matches the most recent
                        // startReusableNode, so dropping or moving one would attach later children
                        // to the wrong node.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Three fixed menu items: read from the beginning, read latest and read aloud.
                    // Each captured action is passed directly, with no remembered wrapper, because
                    // nothing is combined with it.
                    Action readBeginning = (Action) tertiary;
                    Action readLatest = (Action) primary;
                    Action readTts = (Action) secondary;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Every item carries a fixed test tag and takes its text and icon lambdas
                        // from DataParser, with the same flag values for all three calls.
                        Modifier beginningTag = ReaderSettingsKt.testTag(resourceScope, "novel_detail_menu_read_beginning");
                        CoroutineBuilders2.menuItem(DataParser.readBeginningText, readBeginning, beginningTag, DataParser.readBeginningIcon, null, false, null, null, composer, 3462, 496);
                        Modifier latestTag = ReaderSettingsKt.testTag(resourceScope, "novel_detail_menu_read_latest");
                        CoroutineBuilders2.menuItem(DataParser.readLatestText, readLatest, latestTag, DataParser.readLatestIcon, null, false, null, null, composer, 3462, 496);
                        Modifier ttsTag = ReaderSettingsKt.testTag(resourceScope, "novel_detail_menu_read_tts");
                        CoroutineBuilders2.menuItem(DataParser.readTtsText, readTts, ttsTag, DataParser.readTtsIcon, null, false, null, null, composer, 3462, 496);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Volume menu: both items wrap their action together with the MutableState
                    // from secondary in a VolumeMenuAction, tagged 1 for clear cache and 2 for
                    // redownload.
                    MutableState mutableState = (MutableState) secondary;
                    Action clearCache = (Action) tertiary;
                    Action redownload = (Action) primary;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Modifier clearTag = ReaderSettingsKt.testTag(resourceScope, "novel_detail_volume_menu_clear_cache");
                        ComposableLambda clearText = DataParser.clearCacheText;
                        // Rebuilt when the state or the clear-cache action changes. The second
                        // remember below takes the next slot, so the two must keep this order.
                        boolean changed = composer.changed(mutableState) | composer.changed(clearCache);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new VolumeMenuAction(clearCache, mutableState, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        CoroutineBuilders2.menuItem(clearText, (Action) remembered, clearTag, DataParser.clearCacheIcon, null, false, null, null, composer, 3462, 496);
                        Modifier redownloadTag = ReaderSettingsKt.testTag(resourceScope, "novel_detail_volume_menu_redownload");
                        ComposableLambda redownloadText = DataParser.redownloadText;
                        boolean changed2 = composer.changed(mutableState) | composer.changed(redownload);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new VolumeMenuAction(redownload, mutableState, (byte) 2);
                            composer.updateRememberedValue(remembered2);
                        }
                        CoroutineBuilders2.menuItem(redownloadText, (Action) remembered2, redownloadTag, DataParser.redownloadIcon, null, false, null, null, composer, 3462, 496);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Download-volume controls: secondary is the overwrite switch state, tertiary
                    // the selection state, and primary the list that select-all works from.
                    MutableState overwriteState = (MutableState) secondary;
                    MutableState selectionState = (MutableState) tertiary;
                    List list = (List) primary;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // A column built from a SizeSpec of 6 holds two rows: a full-width row
                        // with label and switch, then a row with two text buttons.
                        MeasurePolicy columnPolicy = RowKtxKt.columnPolicy(new SizeSpec(6.0F, true, new CoroutineErrors((byte) 1)), CoroutineKey.columnAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnRef = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = DataParser.materialize(composer, resourceScope);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = AppLogger.setMeasurePolicy;
                        ActivityKey.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setCompositionLocalMap = AppLogger.setCompositionLocalMap;
                        ActivityKey.set(setCompositionLocalMap, composer, columnRef);
                        Integer integer = hashCode;
                        Function2 setCompositeKeyHash = AppLogger.setCompositeKeyHash;
                        ActivityKey.set(setCompositeKeyHash, composer, integer);
                        ActivityKey.flush(composer);
                        Function2 setModifier = AppLogger.setModifier;
                        ActivityKey.set(setModifier, composer, columnModifier);
                        // fillMaxWidth with fraction 1.0 stretches the first row across the
                        // column's width.
                        Modifier fullWidth = ModifierFactory.fillMaxWidth(resourceScope, 1.0F);
                        Alignment.Vertical rowAlignment = CoroutineKey.rowAlignment;
                        MeasurePolicy rowPolicy = HeatmapKey.rowPolicy(new SizeSpec(8.0F, true, new CoroutineErrors((byte) 1)), rowAlignment, composer, 54);
                        int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowRef = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = DataParser.materialize(composer, fullWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ActivityKey.set(setMeasurePolicy, composer, rowPolicy);
                        ActivityKey.set(setCompositionLocalMap, composer, rowRef);
                        ComposeOutlines.updateCompositeKeyHash(rowHashCode, composer, setCompositeKeyHash, composer);
                        ActivityKey.set(setModifier, composer, rowModifier);
                        // The label is read from resources through the composer, so it follows the
                        // current configuration.
                        String toggleLabel = AppUtils.getStringRes(R.string.download_select_volumes_overwrite_toggle, composer);
                        TextStyle bodyStyle = ((ThemeValues) composer.consume(ThemeHolder.local)).typography.bodyStyle;
                        ActionListItem.create(toggleLabel, new RangeValue(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 0, 0, 131068);
                        // Reads the overwrite flag; the cast throws if the state holds another
                        // type, and unboxing fails with NullPointerException if it holds null.
                        boolean booleanValue = (Boolean) overwriteState.getValue();
                        boolean changed = composer.changed(overwriteState);
                        Object remembered = composer.rememberedValue();
                        // The OverwriteAction is rebuilt only when the state object changes and is
                        // given to the switch as its change callback.
                        if (changed || remembered == empty) {
                            remembered = new OverwriteAction(overwriteState, (byte) 20);
                            composer.updateRememberedValue(remembered);
                        }
                        SwitchKt.toggle(booleanValue, (Action2) remembered, ReaderSettingsKt.testTag(resourceScope, "novel_detail_download_overwrite_switch"), false, null,
                                composer, 384, 120);
                        // Closes the label row before the button row opens, so both rows are
                        // siblings inside the column.
                        composer.endNode();
                        // The button row uses a SizeSpec of 8 with the action-row alignment from
                        // CoroutineKey.
                        MeasurePolicy buttonRowPolicy = HeatmapKey.rowPolicy(new SizeSpec(8.0F, true, new CoroutineErrors((byte) 1)), CoroutineKey.actionRowAlignment, composer, 6);
                        int buttonRowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonRowRef = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowModifier = DataParser.materialize(composer, resourceScope);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ActivityKey.set(setMeasurePolicy, composer, buttonRowPolicy);
                        ActivityKey.set(setCompositionLocalMap, composer, buttonRowRef);
                        ComposeOutlines.updateCompositeKeyHash(buttonRowHashCode, composer, setCompositeKeyHash, composer);
                        ActivityKey.set(setModifier, composer, buttonRowModifier);
                        // Select-all depends on the selection state and the list instance, so a
                        // new list object yields a new SelectAllAction; the clear action below
                        // depends on the state only.
                        boolean changed2 = composer.changed(selectionState) | composer.changedInstance(list);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new SelectAllAction(list, selectionState, (byte) 17);
                            composer.updateRememberedValue(remembered2);
                        }
                        CoroutineBuilders2.textButton((Action) remembered2, null, false, null, null, null, DataParser.selectAllLabel, composer, 805306368, 510);
                        boolean changed3 = composer.changed(selectionState);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new ClearAction(selectionState, (byte) 28);
                            composer.updateRememberedValue(remembered3);
                        }
                        CoroutineBuilders2.textButton((Action) remembered3, null, false, null, null, null, DataParser.clearSelectionLabel, composer, 805306368, 510);
                        // The first endNode closes the button row and the second closes the
                        // column, in reverse order of opening.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Collapsible title: primary holds a BookshelfHolder state, tertiary an
                    // optional LoadListener that may be null, and secondary the expanded-flag
                    // state.
                    LoadListener loadListener = (LoadListener) tertiary;
                    MutableState mutableState = (MutableState) secondary;
                    State holderState = (MutableState) primary;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Prefer the custom title, then the item title, then the listener's name.
                        TitledEntry bookshelfItem = ((BookshelfHolder) holderState.getValue()).entry;
                        String title = bookshelfItem != null ? bookshelfItem.customTitle : null;
                        // isBlank treats a whitespace-only title as missing, so a custom title of
                        // spaces falls back to the item title and then to the listener's name.
                        if (title == null || StringUtils.isBlank(title)) {
                            TitledEntry fallbackItem = ((BookshelfHolder) holderState.getValue()).entry;
                            title = fallbackItem != null ? fallbackItem.title : null;
                            if (title == null || StringUtils.isBlank(title)) {
                                title = loadListener != null ? loadListener.name : null;
                                // Every source missing ends in an empty string, so
                                // collapsibleTitle never receives null.
                                if (title == null) {
                                    title = "";
                                }
                            }
                        }
                        // The flag is read here and passed as a value, while OpenTtsAction gets
                        // the state object itself; the action is rebuilt only when that state
                        // object changes.
                        boolean booleanValue = (Boolean) mutableState.getValue();
                        boolean changed = composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new OpenTtsAction(mutableState, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        StreamUtils.collapsibleTitle(title, booleanValue, (Action) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Book detail content: three remembered callbacks are built in a fixed order,
                    // two ChapterRefresh variants tagged 0 and 1 and one ChapterDownload tagged 3,
                    // each keyed by instance identity of the captured objects.
                    ViewState viewState = (ViewState) primary;
                    BookDetail bookDetail = (BookDetail) secondary;
                    Action action = (Action) tertiary;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The title is taken from the BookDetail on each run and passed along with
                        // the view state and action.
                        String title = bookDetail.getTitle();
                        boolean changedInstance = composer.changedInstance(bookDetail);
                        Object remembered = composer.rememberedValue();
                        if (changedInstance || remembered == empty) {
                            remembered = new ChapterRefresh(bookDetail, null, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Action2 refresh = (Action2) remembered;
                        // The download callback also depends on the view state, so it is rebuilt
                        // when either the view state or the book detail changes.
                        boolean changedInstance2 = composer.changedInstance(viewState) | composer.changedInstance(bookDetail);
                        Object remembered2 = composer.rememberedValue();
                        if (changedInstance2 || remembered2 == empty) {
                            remembered2 = new ChapterDownload(viewState, bookDetail, null, (byte) 3);
                            composer.updateRememberedValue(remembered2);
                        }
                        Action2 download = (Action2) remembered2;
                        boolean changedInstance3 = composer.changedInstance(bookDetail);
                        Object remembered3 = composer.rememberedValue();
                        if (changedInstance3 || remembered3 == empty) {
                            remembered3 = new ChapterRefresh(bookDetail, null, (byte) 1);
                            composer.updateRememberedValue(remembered3);
                        }
                        CollectionUtils.bookDetailContent(viewState, title, action, refresh, download, (Action2) remembered3, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    MutableState mutableState = (MutableState) secondary;
                    Action action = (Action) tertiary;
                    // Ranking period chips: secondary holds the selected RankingPeriod, tertiary
                    // an action and primary an ArticleLoader, all captured by each chip's
                    // RankingAction.
                    ArticleLoader articleLoader = (ArticleLoader) primary;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        for (RankingPeriod rankingMode : (Iterable<RankingPeriod>) RankingPeriod.getEntries()) {
                            // Enum constants are compared by reference, so exactly one chip is
                            // selected when the state holds one of the entries and none when it
                            // holds null.
                            boolean selected = rankingMode == (RankingPeriod) mutableState.getValue();
                            // Keyed on the ordinal, the state, the action and the loader instance;
                            // any change rebuilds this chip's RankingAction.
                            boolean changed = composer.changed(rankingMode.ordinal()) | composer.changed(mutableState) | composer.changed(action) | composer.changedInstance(articleLoader);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                RankingAction rankingAction = new RankingAction(rankingMode, action, articleLoader, mutableState, (byte) 0);
                                composer.updateRememberedValue(rankingAction);
                                remembered = rankingAction;
                            }
                            // Each chip's label is a composable lambda over a RankingSlot, and its
                            // test tag is ranking_period_ followed by the enum name.
                            ReviewRow.selectableChip(selected, (Action) remembered, ComposableLambdaFactory.composableLambda(1414434756, new RankingSlot(rankingMode, (byte) 1), composer),
                                    ReaderSettingsKt.testTag(resourceScope, "ranking_period_" + rankingMode.name()), false, null, null, null, null, null, null,
                                    null, composer, 384, 16368);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Error panel: primary is the ErrorKind, and tertiary and secondary are the
                    // actions placed in the flow row when the kind allows one.
                    ErrorKind errorKind = (ErrorKind) primary;
                    Action action = (Action) tertiary;
                    Action action2 = (Action) secondary;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The column is padded by 20 and built from a SizeSpec of 10; its node is
                        // emitted in the same order as in kind 6.
                        Modifier padded = PaddingModifiers.padding(resourceScope, 20.0F);
                        MeasurePolicy columnPolicy = RowKtxKt.columnPolicy(new SizeSpec(10.0F, true, new CoroutineErrors((byte) 1)), CoroutineKey.columnAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnRef = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = DataParser.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = AppLogger.setMeasurePolicy;
                        ActivityKey.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setCompositionLocalMap = AppLogger.setCompositionLocalMap;
                        ActivityKey.set(setCompositionLocalMap, composer, columnRef);
                        Integer integer = hashCode;
                        Function2 setCompositeKeyHash = AppLogger.setCompositeKeyHash;
                        ActivityKey.set(setCompositeKeyHash, composer, integer);
                        ActivityKey.flush(composer);
                        Function2 setModifier = AppLogger.setModifier;
                        ActivityKey.set(setModifier, composer, columnModifier);
                        Alignment.Vertical rowAlignment = CoroutineKey.rowAlignment;
                        // The heading row uses ZeroSize.DEFAULT instead of a spaced SizeSpec, with
                        // the shared row alignment.
                        MeasurePolicy rowPolicy = HeatmapKey.rowPolicy(ZeroSize.DEFAULT, rowAlignment, composer, 48);
                        int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowRef = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = DataParser.materialize(composer, resourceScope);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ActivityKey.set(setMeasurePolicy, composer, rowPolicy);
                        ActivityKey.set(setCompositionLocalMap, composer, rowRef);
                        ComposeOutlines.updateCompositeKeyHash(rowHashCode, composer, setCompositeKeyHash, composer);
                        ActivityKey.set(setModifier, composer, rowModifier);
                        ImageVector icon = DrawUtil.getIcon();
                        CompositionLocal themeKey = ThemeHolder.local;
                        AtKt.drawIcon(icon, null, null, ((ThemeValues) composer.consume(themeKey)).colorScheme.iconTint, composer, 48, 4);
                        // A spacer with height 8 follows the icon inside the row.
                        RangeKt.spacer(composer, ModifierFactory.height(resourceScope, 8.0F));
                        int groupKey;
                        int resId;
                        // API_UNAVAILABLE picks the unavailable message, while every other kind,
                        // NETWORK_OR_SERVER included, shows the generic load-error title. Each
                        // string is read under its own group key, so switching kinds replaces the
                        // group.
                        if (errorKind == ErrorKind.API_UNAVAILABLE) {
                            groupKey = 1486121241;
                            resId = R.string.review_api_unavailable;
                        } else {
                            groupKey = 1486221464;
                            resId = R.string.review_load_error_title;
                        }
                        ActionListItem.create(ComposeOutlines.stringInGroup(composer, groupKey, resId, composer, false), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((ThemeValues) composer.consume(themeKey)).typography.headingStyle, composer, 0, 0, 131070);
                        composer.endNode();
                        // Only NETWORK_OR_SERVER gets the action flow row, built from a ReadAction
                        // with tag 1; other kinds emit an empty group so the slot layout stays
                        // aligned.
                        if (errorKind == ErrorKind.NETWORK_OR_SERVER) {
                            composer.startReplaceableGroup(1961878077);
                            PlatformUtils.flowRow(null, new SizeSpec(10.0F, true, new CoroutineErrors((byte) 1)), new SizeSpec(8.0F, true, new CoroutineErrors((byte) 1)), rowAlignment,
                                    0, 0, ComposableLambdaFactory.composableLambda(9639470, new ReadAction(action, action2, (byte) 1), composer), composer, 1576368, 49);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(1963068756);
                            composer.endReplaceableGroup();
                        }
                        // Closes the column after the optional flow row, pairing with the first
                        // startReusableNode in this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Floor actions: primary is the FloorItem whose floor number goes into both
                    // test tags, so floor 12 gives review_floor_copy_12 and review_floor_quote_12.
                    FloorItem floorItem = (FloorItem) primary;
                    int floor = floorItem.floor;
                    Action copyAction = (Action) tertiary;
                    Action quoteAction = (Action) secondary;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Modifier copyTag = ReaderSettingsKt.testTag(resourceScope, "review_floor_copy_" + floor);
                        // The copy chip uses a fixed label, while the quote chip's label is a
                        // composable lambda that receives the whole FloorItem.
                        ReviewRow.actionChip(copyAction, ReaderSettingsKt.copyLabel, copyTag, false, ReaderSettingsKt.copyIcon, null, null, null, null, null, null, null, composer, 24624, 8168);
                        Modifier quoteTag = ReaderSettingsKt.testTag(resourceScope, "review_floor_quote_" + floor);
                        ReviewRow.actionChip(quoteAction, ComposableLambdaFactory.composableLambda(944639636, new QuoteSlot(floorItem, (byte) 1), composer), quoteTag, false, ReaderSettingsKt.quoteIcon, null, null, null, null,
                                null, null, null, composer, 24624, 8168);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 15 to 18 go to helper methods that read the captures from the fields
            // themselves and return Unit.
            case 15:
                return renderListItems(first, second, third);
            case 16:
                return renderTtsVoiceSection(first, second, third);
            case 17:
                return renderBookmarkToggle(first, second, third);
            case 18:
                return renderDayNightToggle(first, second, third);
            default:
                {
                    // Search-mode segmented buttons: tertiary is the list of LoadMode entries,
                    // secondary the selected-mode state, primary another state passed to each
                    // SearchModeAction, and first is the segmented row scope.
                    List backupEntryRegistry = (List) tertiary;
                    MutableState selectedMode = (MutableState) secondary;
                    MutableState secondState = (MutableState) primary;
                    SingleChoiceSegmentedButtonRowScope searchScope = (SingleChoiceSegmentedButtonRowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    // When bits 1 and 2 are both clear the caller gave no change info for the
                    // scope, so it is computed here: 4 when the scope changed, 2 when it did not.
                    // An incoming 0 with an unchanged scope becomes 2.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(searchScope) ? 4 : 2;
                    }
                    // The mask 0x13 now includes the scope bits, so the block can skip only when
                    // the combined value is exactly 18.
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        EnumEntriesIterator iterator = new EnumEntriesIterator(backupEntryRegistry);
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            // The next index is taken before use. A negative index means the int
                            // counter wrapped past Integer.MAX_VALUE, and throwOverflow is called
                            // before that item is emitted.
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionUtils.throwOverflow();
                                throw null;
                            }
                            LoadMode loadMode = (LoadMode) next;
                            int ordinal = loadMode.ordinal();
                            String label;
                            // Ordinals 0, 1 and 2 map to the title, author and direct-aid labels,
                            // each read under its own group key. Any other ordinal emits an empty
                            // group, calls noWhenBranchMatched and returns null instead of Unit.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        composer.startReplaceableGroup(-350630036);
                                        composer.endReplaceableGroup();
                                        Exceptions.noWhenBranchMatched();
                                        return null;
                                    }
                                    label = ComposeOutlines.stringInGroup(composer, -350620553, R.string.search_mode_direct_aid, composer, false);
                                } else {
                                    label = ComposeOutlines.stringInGroup(composer, -350624141, R.string.search_mode_author, composer, false);
                                }
                            } else {
                                label = ComposeOutlines.stringInGroup(composer, -350627726, R.string.search_mode_title, composer, false);
                            }
                            // The segment is selected when its mode is the same constant as the
                            // state's current value.
                            boolean selected = loadMode == (LoadMode) selectedMode.getValue();
                            // segmentShape gets the index and the list size, for example 0 of 3, 1
                            // of 3 and 2 of 3, so each segment can take a shape by its position.
                            Shape shape = SearchModes.segmentShape(index, backupEntryRegistry.size(), composer);
                            Modifier testTag = ReaderSettingsKt.testTag(resourceScope, "unified_search_mode_" + loadMode.name());
                            // The SearchModeAction is keyed on the selected state, this mode's
                            // ordinal and the second state, and is rebuilt when any of them
                            // changes.
                            boolean changed = composer.changed(selectedMode) | composer.changed(loadMode.ordinal()) | composer.changed(secondState);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new SearchModeAction(loadMode, selectedMode, secondState, (byte) 1);
                                composer.updateRememberedValue(remembered);
                            }
                            // intValue & 0xe passes on only the scope's change bits; the label is
                            // a composable lambda over a ComposeSlot holding this segment's
                            // string.
                            ResizeUtils.segmentedButton(searchScope, selected, (Action) remembered, shape, testTag, false, null, null, null, null,
                                    ComposableLambdaFactory.composableLambda(-1712614902, new ComposeSlot(label, (byte) 18), composer), composer, intValue & 0xe, 48, 1008);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 15: primary is a suspend callback wrapped in ItemSelectAction, tertiary the option
     * list, and secondary a state whose String value marks the current option. The wrapper is
     * rebuilt only when the callback changes, not when the list or the value does.
     */
    private final Object renderListItems(Object first, Object second, Object third) {
        List list = (List) this.tertiary;
        SuspendFunction2 onItemClick = (SuspendFunction2) this.primary;
        State valueState = (MutableState) this.secondary;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // The current value is read from the state on every run, so a new value reaches
            // optionList even while the remembered callback is reused.
            String value = (String) valueState.getValue();
            boolean changed = composer.changed(onItemClick);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new ItemSelectAction(onItemClick, (byte) 9);
                composer.updateRememberedValue(remembered);
            }
            SettingsListUi.optionList(list, value, (Action2) remembered, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 16: lists TTS voices under a heading and a caption inside one full-width column padded
     * by 16. tertiary is the voice list, primary the selected voice id, and secondary the callback
     * that each row's action receives with its voice.
     */
    private final Object renderTtsVoiceSection(Object first, Object second, Object third) {
        List voices = (List) this.tertiary;
        String selectedId = (String) this.primary;
        Action2 onSelect = (Action2) this.secondary;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // fillMaxWidth is applied before padding, so the 16 units of padding sit inside the
            // full width.
            Modifier padded = PaddingModifiers.padding(ModifierFactory.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F);
            MeasurePolicy columnPolicy = RowKtxKt.columnPolicy(new SizeSpec(12.0F, true, new CoroutineErrors((byte) 1)), CoroutineKey.columnAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnRef = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = DataParser.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode2.constructor);
            } else {
                composer.useNode();
            }
            ActivityKey.set(AppLogger.setMeasurePolicy, composer, columnPolicy);
            ActivityKey.set(AppLogger.setCompositionLocalMap, composer, columnRef);
            Integer integer = hashCode;
            ActivityKey.set(AppLogger.setCompositeKeyHash, composer, integer);
            ActivityKey.flush(composer);
            ActivityKey.set(AppLogger.setModifier, composer, columnModifier);
            CompositionLocal themeKey = ThemeHolder.local;
            TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.sectionTitleStyle;
            // The heading and caption are fixed strings. The heading passes FontWeights.strong
            // with the section title style, and the caption uses the caption style and the
            // scheme's description color.
            ActionListItem.create("\u5b98\u65b9\u4e0e\u5f00\u6e90\u514d\u8d39\u8bed\u97f3\u65b9\u6848\u5f15\u5bfc", null, 0L, 0L, FontWeights.strong,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131006);
            TextStyle captionStyle = ((ThemeValues) composer.consume(themeKey)).typography.captionStyle;
            ActionListItem.create("\u56fd\u884c\u673a\u578b\u5982\u7f3a\u5931\u7cfb\u7edf\u4e2d\u6587\u8bed\u97f3\u5f15\u64ce\uff0c\u4f18\u5148\u63a8\u8350\u4f7f\u7528\u5f00\u6e90\u514d\u8d39\u7eaf\u79bb\u7ebf AI \u8bed\u97f3\u5f15\u64ce\uff08\u65e0\u9700 Google \u670d\u52a1\uff09\uff0c\u5b89\u88c5\u540e\u8fd4\u56de\u672c\u9875\u5373\u53ef\u76f4\u63a5\u9009\u7528\u3002",
                    null, ((ThemeValues) composer.consume(themeKey)).colorScheme.descriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                    131066);
            // The whole voice list sits in one group, so changes in voice count stay inside it and
            // do not shift slots after the list.
            composer.startReplaceableGroup(1238284911);
            int index = 0;
            for (Object item : voices) {
                // The next index is taken first; a negative index means the counter wrapped, and
                // throwOverflow is called before that voice is drawn.
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwOverflow();
                    throw null;
                }
                TtsVoice voice = (TtsVoice) item;
                // Divider between rows, not above the first one.
                if (index > 0) {
                    composer.startReplaceableGroup(-733405600);
                    // The divider color is the theme's divider color at half alpha, and the empty
                    // group on the other path keeps the first row's slots aligned.
                    Dividers.horizontalDivider(null, 0.0F, ColorUtils.withAlpha(0.5F, ((ThemeValues) composer.consume(ThemeHolder.local)).colorScheme.dividerColor), composer, 0, 3);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-733284514);
                    composer.endReplaceableGroup();
                }
                // A row is selected when its id equals selectedId, so duplicate ids in the list
                // would mark more than one row.
                boolean selected = ObjectsUtil.areEqual(selectedId, voice.id);
                // Keyed on the callback and the voice instance. Remembered slots follow the loop
                // position, so inserting a voice shifts the slots used by every later row.
                boolean changed = composer.changed(onSelect) | composer.changedInstance(voice);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerEmptyHolder.EMPTY) {
                    remembered = new VoiceSelectAction(onSelect, voice, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                SettingsListUi.optionRow(voice, selected, (Action) remembered, composer, 8);
                index = nextIndex;
            }
            composer.endReplaceableGroup();
            // Closes the column after the voice group; it pairs with the single startReusableNode
            // above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 17: a reader menu item with first as its MenuScope receiver, primary the label,
     * secondary the icon, and tertiary the toggle action, which is wrapped with the scope in a
     * MenuItemAction tagged 7.
     */
    private final Object renderBookmarkToggle(Object first, Object second, Object third) {
        Action onToggle = (Action) this.tertiary;
        String label = (String) this.primary;
        ImageVector iconSource = (ImageVector) this.secondary;
        MenuScope menuScope = (MenuScope) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        if ((intValue & 6) == 0) {
            // Bit 8 chooses how the scope is compared, changedInstance when set and changed
            // otherwise; the result 4 marks it changed and 2 unchanged.
            intValue |= ((intValue & 8) == 0 ? composer.changed(menuScope) : composer.changedInstance(menuScope)) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            Modifier testTag = ReaderSettingsKt.testTag(Modifier.Companion, "reader_hud_bookmark_toggle");
            ComposableLambda text = ComposableLambdaFactory.composableLambda(1716737939, new ComposeSlot(label, (byte) 11), composer);
            // The scope counts as changed if its bits read 4, or if bit 8 is set and the instance
            // differs. That is OR-ed with the action check, so a change in either one rebuilds the
            // MenuItemAction.
            boolean changed = ((intValue & 0xe) == 4 || (intValue & 8) != 0 && composer.changedInstance(menuScope)) | composer.changed(onToggle);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new MenuItemAction(menuScope, onToggle, (byte) 7);
                composer.updateRememberedValue(remembered);
            }
            // Both the text and the icon are wrapped in composable lambdas under their own fixed
            // keys, and the item gets no trailing icon.
            CoroutineBuilders2.menuItem(text, (Action) remembered, testTag, ComposableLambdaFactory.composableLambda(114450646, new IconSlot(iconSource, (byte) 21), composer), null, false, null, null, composer, 3462, 496);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18: the same structure as kind 17, but with the day/night test tag, a MenuItemAction
     * tagged 6, and an ImageIconSlot for the icon.
     */
    private final Object renderDayNightToggle(Object first, Object second, Object third) {
        Action onToggle = (Action) this.tertiary;
        String label = (String) this.primary;
        ImageVector icon = (ImageVector) this.secondary;
        MenuScope menuScope = (MenuScope) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        if ((intValue & 6) == 0) {
            // Same scope comparison as kind 17: changedInstance when bit 8 is set, changed
            // otherwise, giving 4 for changed and 2 for unchanged.
            intValue |= ((intValue & 8) == 0 ? composer.changed(menuScope) : composer.changedInstance(menuScope)) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            Modifier testTag = ReaderSettingsKt.testTag(Modifier.Companion, "reader_action_day_night");
            ComposableLambda text = ComposableLambdaFactory.composableLambda(1454855848, new ComposeSlot(label, (byte) 8), composer);
            // Rebuilds the MenuItemAction when the scope's bits or its instance show a change, or
            // when the toggle action changes.
            boolean changed = ((intValue & 0xe) == 4 || (intValue & 8) != 0 && composer.changedInstance(menuScope)) | composer.changed(onToggle);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new MenuItemAction(menuScope, onToggle, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            CoroutineBuilders2.menuItem(text, (Action) remembered, testTag, ComposableLambdaFactory.composableLambda(1516759979, new ImageIconSlot(icon, (byte) 1), composer), null, false, null, null, composer, 3462, 496);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

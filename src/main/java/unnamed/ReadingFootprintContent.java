/*
 * Draws a reading-footprint heatmap card as a Compose function that takes a scope, a Composer and
 * a changed-bits mask. Variant 0 draws the themed card and hands it, as content, a copy of this
 * object with variant 1, so both branches share the same fields. The content branch lays out a
 * padded column: a title, then a row of weekday labels beside a horizontally scrolling grid of
 * week columns, then a line describing the selected day with a legend, and finally a button wired
 * to onBack. Each layout node is opened with startReusableNode and must be closed by a matching
 * endNode. Each conditional branch sits in its own replace group so the composer can tell the
 * branches apart.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.ScrollState;
import kotlin.Unit;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.dalvalor.wenku8.R;
import kotlin.jvm.functions.Function3;

public final class ReadingFootprintContent implements Function3 {
    /**
     * 0 chooses the card wrapper; any other value draws the card's contents.
     */
    public final byte variant;
    /**
     * Chooses between 16 and 20 of padding, and decides whether the footer stacks its label above
     * the legend or puts the two side by side.
     */
    public final boolean compact;
    public final FootprintDay selectedDay;
    public final Action onBack;
    public final boolean highlightToday;
    /**
     * Its days list holds one inner list of FootprintDay per grid column, drawn left to right.
     */
    public final FootprintStats clickHandler;
    /**
     * Compared with each day's epochDay to decide which cell gets the accent border, and handed to
     * each cell's click action.
     */
    public final FootprintSelection selection;

    public ReadingFootprintContent(boolean compact, FootprintDay selectedDay, Action onBack, boolean highlightToday, FootprintStats clickHandler, FootprintSelection selection, byte variant) {
        this.variant = variant;
        this.compact = compact;
        this.selectedDay = selectedDay;
        this.onBack = onBack;
        this.highlightToday = highlightToday;
        this.clickHandler = clickHandler;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        byte variant = this.variant;
        Unit result = Unit.INSTANCE;
        // Variant 0 wraps the heatmap in a card, any other variant draws the card's content.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear, as
                // with changed = 16; in that case the composer may skip, and skipToGroupEnd jumps
                // over this group. With changed = 17 the test gives 17, so the body runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    CompositionLocal themeKey = ThemeKeys.theme;
                    CardColorSet colors = CardColorDefaults.colorsFor(((ThemeValues) composer.consume(themeKey)).colors.cardSurface, 0L, composer, 14);
                    Shape shape = ((ThemeValues) composer.consume(themeKey)).shapes.cardShape;
                    // The content lambda is a fresh instance with variant 1 and the same fields,
                    // so the card body runs the default branch below; its key -2070099860
                    // identifies this lambda to the composer across recompositions.
                    Cards.card(ShadowModifiers.shadow(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ((ThemeValues) composer.consume(themeKey)).shapes.cardShape, composer), shape, colors, null, null,
                            RuntimeHelpers.composableLambda(-2070099860, new ReadingFootprintContent(this.compact, this.selectedDay, this.onBack, this.highlightToday, this.clickHandler, this.selection, (byte) 1), composer),
                            composer, 196608, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Function2 setModifier = NodeSetters.SET_MODIFIER;
                Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                Function2 setLocals = NodeSetters.SET_LOCALS;
                Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                Alignment.Vertical top = Alignments.top;
                Alignment.Horizontal start = Alignments.start;
                // Changed mask passed when the legend lambda is invoked, in either footer layout.
                Integer lambdaChanged = 6;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean compact = this.compact;
                    // Padding is 16 when compact and 20 otherwise.
                    float padding = compact ? 16.0F : 20.0F;
                    Modifier modifier = EmptyModifier.INSTANCE;
                    Modifier paddedModifier = PaddingModifiers.padding(modifier, padding);
                    MeasurePolicy columnPolicy = ColumnLayouts.policy(Arrangements.TOP, start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    // Opens the outer column, which stays open through everything below.
                    // createNode builds a fresh node on first composition and useNode reuses the
                    // existing one on recomposition. The setters then apply policy, locals, key
                    // hash and modifier, and every node in this method repeats that order.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 constructor = LayoutNodes.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocals, composer, locals);
                    CompositeKeys.update(keyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, materialized);
                    String title = StringResources.get(R.string.footprint_heatmap_title, composer);
                    CompositionLocal themeKey = ThemeKeys.theme;
                    TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleStyle;
                    TextViews.text(title, null, 0L, 0L, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0,
                            131006);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                    ScrollState scrollState = ScrollStates.remember(6, 0, composer);
                    long gridColor = ((ThemeValues) composer.consume(themeKey)).colors.cardSurface;
                    TextStyle weekDayStyle = TextStyleSpec.copy(((ThemeValues) composer.consume(themeKey)).typography.labelStyle, 0L, 0L, null, null, 0L, 0L, new TextAlignment(), null, 16252927);
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy rowPolicy = RowLayouts.policy(Arrangements.START, top, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, rowPolicy);
                    NodeUpdates.set(setLocals, composer, rowLocals);
                    CompositeKeys.update(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, rowMaterialized);
                    // Seven entries, one per cell row. The blank entries still get a 16-sized box,
                    // so the labels stay level with the grid, whose cells are also 16 with the
                    // same spacing of 5.
                    List weekDays = ListBuilders.listOf(new String[]{"一", "", "三", "", "五", "", "日"});
                    SpacedArrangement weekDaySpacing = new SpacedArrangement(5.0F, true, new ArrangementAlignment((byte) 1));
                    // Only the third padding argument, 6, is non-zero; it separates the label
                    // column from the grid.
                    Modifier weekDayModifier = PaddingModifiers.paddingDefault(modifier, 0.0F, 0.0F, 6.0F, 0.0F, 11);
                    MeasurePolicy weekDayPolicy = ColumnLayouts.policy(weekDaySpacing, start, composer, 6);
                    int weekDayKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap weekDayLocals = composer.getCurrentCompositionLocalMap();
                    Modifier weekDayMaterialized = ModifierMaterializer.materialize(composer, weekDayModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, weekDayPolicy);
                    NodeUpdates.set(setLocals, composer, weekDayLocals);
                    CompositeKeys.update(weekDayKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, weekDayMaterialized);
                    // Wraps the label loop in one group so the composer can track its children.
                    composer.startReplaceGroup(262436118);
                    for (String weekDay : (List<String>) weekDays) {
                        Modifier labelModifier = SizeModifiers.size(modifier, 16.0F);
                        MeasurePolicy labelPolicy = Boxes.policy(Alignments.center, false);
                        int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                        Modifier labelMaterialized = ModifierMaterializer.materialize(composer, labelModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, labelPolicy);
                        NodeUpdates.set(setLocals, composer, labelLocals);
                        CompositeKeys.update(labelKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, labelMaterialized);
                        // A blank entry opens and closes an empty group instead of drawing text.
                        // Each branch has its own group key, so a switch between the two is
                        // detected.
                        if (weekDay.length() > 0) {
                            composer.startReplaceGroup(-1522657840);
                            TextViews.text(weekDay, null, ((ThemeValues) composer.consume(ThemeKeys.theme)).colors.mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 1,
                                    0, null, weekDayStyle, composer, 0, 27648, 106490);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1522216400);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // Weight 1 gives the grid whatever width the label column leaves in the row.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    boolean highlightToday = this.highlightToday;
                    // The same scrollState drives both the fade and the horizontal scroll, so the
                    // faded edges follow the scroll position. gridColor is the card surface color.
                    Modifier gridModifier = TestTags.testTag(ScrollStates.horizontalScroll(InteractionModifiers.fadedEdges(weight, scrollState, gridColor, highlightToday, 0L, 20), scrollState, true, false),
                            "reading_footprint_heatmap_grid");
                    MeasurePolicy gridPolicy = RowLayouts.policy(new SpacedArrangement(5.0F, true, new ArrangementAlignment((byte) 1)), top, composer, 6);
                    int gridKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
                    Modifier gridMaterialized = ModifierMaterializer.materialize(composer, gridModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, gridPolicy);
                    NodeUpdates.set(setLocals, composer, gridLocals);
                    CompositeKeys.update(gridKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, gridMaterialized);
                    composer.startReplaceGroup(1806902482);
                    // Indexed loop over the weeks; each week becomes a column node that holds its
                    // day cells from top to bottom.
                    ArrayList weeks = this.clickHandler.days;
                    int size = weeks.size();
                    int index = 0;
                    while (index < size) {
                        Object week = weeks.get(index);
                        index++;
                        List days = (List) week;
                        MeasurePolicy weekPolicy = ColumnLayouts.policy(new SpacedArrangement(5.0F, true, new ArrangementAlignment((byte) 1)), start, composer, 6);
                        int weekKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap weekLocals = composer.getCurrentCompositionLocalMap();
                        Modifier weekMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, weekPolicy);
                        NodeUpdates.set(setLocals, composer, weekLocals);
                        CompositeKeys.update(weekKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, weekMaterialized);
                        composer.startReplaceGroup(-1415059303);
                        for (FootprintDay day : (List<FootprintDay>) days) {
                            long epochDay = day.epochDay;
                            boolean disabled = day.disabled;
                            FootprintSelection selection = this.selection;
                            // A cell counts as selected when its epochDay equals the selection's
                            // current day, for example both 19000.
                            boolean selected = epochDay == selection.getSelectedDay();
                            long cellColor = FootprintStyles.resolveDayColor(day.level, disabled, highlightToday, composer);
                            Shape cellShape = CornerShapes.rounded(4.0F);
                            Modifier cellModifier = Widgets.background(ClipModifiers.clip(SizeModifiers.size(modifier, 16.0F), cellShape), cellColor, BasicShapes.RECTANGLE);
                            Modifier borderModifier;
                            // Border priority: the selected cell gets a 1.5 accent border even
                            // when disabled. Otherwise, with highlightToday set, each enabled cell
                            // gets a 0.75 outline, and all other cells get no border.
                            if (selected) {
                                composer.startReplaceGroup(620001108);
                                borderModifier = Borders.border(modifier, 1.5F, ((ThemeValues) composer.consume(ThemeKeys.theme)).colors.accent, cellShape);
                                composer.endReplaceGroup();
                            } else if (highlightToday && !disabled) {
                                composer.startReplaceGroup(620509973);
                                borderModifier = Borders.border(modifier, 0.75F, ((ThemeValues) composer.consume(ThemeKeys.theme)).colors.outline, cellShape);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(620970602);
                                composer.endReplaceGroup();
                                borderModifier = modifier;
                            }
                            Modifier combinedModifier = cellModifier.then(borderModifier);
                            boolean clickEnabled = !disabled;
                            // The non-short-circuit | makes both changed calls run on every pass.
                            // Each call checks a slot, so skipping the second would misalign the
                            // slots that follow.
                            boolean stateChanged = composer.changed(selection) | composer.changed(day);
                            Object onClick = composer.rememberedValue();
                            // A new FootprintDayClick is built only on first composition or when
                            // the day or the selection changed; otherwise the remembered instance
                            // is reused.
                            if (stateChanged || onClick == RememberSlots.EMPTY) {
                                onClick = new FootprintDayClick(day, selection, (byte) 26);
                                composer.updateRememberedValue(onClick);
                            }
                            // Disabled days are not clickable. The test tag appends epochDay,
                            // giving for example reading_footprint_cell_19000.
                            Boxes.box(TestTags.testTag(InteractionModifiers.clickable(combinedModifier, clickEnabled, null, (Action) onClick, 14), "reading_footprint_cell_" + day.epochDay), composer,
                                    0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    // By the pairing of starts and ends, this closes the weeks replace group, the
                    // grid row and the row holding the labels, so the spacer below belongs to the
                    // outer column.
                    GroupEnds.endGroups(composer, false, true, true);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                    FootprintDay selectedDay = this.selectedDay;
                    String contentDescription;
                    // A null selectedDay yields an empty description string, but the text node is
                    // still laid out.
                    if (selectedDay != null) {
                        composer.startReplaceGroup(503764412);
                        String date = LocalDate.ofEpochDay(selectedDay.epochDay).format(DateTimeFormatter.ISO_LOCAL_DATE);
                        long seconds = selectedDay.durationSeconds;
                        // The one-minute floor applies only when some time was recorded: 45
                        // seconds gives max(1, 0) = 1, 150 gives 2, and 0 gives 0. A negative
                        // count gives at most 0.
                        long minimumMinutes = seconds > 0L ? 1L : 0L;
                        Object[] arguments = new Object[3];
                        arguments[0] = date;
                        long minutes = Math.max(minimumMinutes, seconds / 60L);
                        arguments[1] = minutes;
                        arguments[2] = FootprintStyles.formatCompactCount(selectedDay.readCount);
                        contentDescription = StringResources.format(R.string.footprint_heatmap_selected_day_format, arguments, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(504464082);
                        composer.endReplaceGroup();
                        contentDescription = "";
                    }
                    // Built once and invoked in whichever footer layout is chosen below.
                    ComposableLambda legend = RuntimeHelpers.composableLambda(1902314395, new FootprintDayPanel((byte) 5, highlightToday), composer);
                    // Compact mode stacks the label above an end-aligned legend, 6 apart.
                    // Otherwise a row centred vertically puts the label, weighted to take the
                    // spare width, left of the legend, 10 apart.
                    if (compact) {
                        composer.startReplaceGroup(506618985);
                        Modifier footerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy footerPolicy = ColumnLayouts.policy(new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 1)), start, composer, 6);
                        int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, footerPolicy);
                        NodeUpdates.set(setLocals, composer, footerLocals);
                        CompositeKeys.update(footerKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, footerMaterialized);
                        CompositionLocal footerThemeKey = ThemeKeys.theme;
                        TextStyle bodyStyle = ((ThemeValues) composer.consume(footerThemeKey)).typography.bodyStyle;
                        long mutedColor = ((ThemeValues) composer.consume(footerThemeKey)).colors.mutedText;
                        TextViews.text(contentDescription, TestTags.testTag(modifier, "reading_footprint_selected_day_label"), mutedColor, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
                        Modifier legendModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy legendPolicy = Boxes.policy(Alignments.centerEnd, false);
                        int legendKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap legendLocals = composer.getCurrentCompositionLocalMap();
                        Modifier legendMaterialized = ModifierMaterializer.materialize(composer, legendModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, legendPolicy);
                        NodeUpdates.set(setLocals, composer, legendLocals);
                        CompositeKeys.update(legendKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, legendMaterialized);
                        legend.invoke(composer, lambdaChanged);
                        // The two endNode calls close the legend box and then the footer column.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(507637335);
                        Modifier footerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        Alignment.Vertical centerVertically = Alignments.centerVertically;
                        MeasurePolicy footerPolicy = RowLayouts.policy(new SpacedArrangement(10.0F, true, new ArrangementAlignment((byte) 1)), centerVertically, composer, 54);
                        int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, footerPolicy);
                        NodeUpdates.set(setLocals, composer, footerLocals);
                        CompositeKeys.update(footerKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, footerMaterialized);
                        CompositionLocal footerThemeKey = ThemeKeys.theme;
                        TextStyle bodyStyle = ((ThemeValues) composer.consume(footerThemeKey)).typography.bodyStyle;
                        long mutedColor = ((ThemeValues) composer.consume(footerThemeKey)).colors.mutedText;
                        TextViews.text(contentDescription, TestTags.testTag(new LayoutWeightElement(1.0F, true), "reading_footprint_selected_day_label"), mutedColor, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131064);
                        legend.invoke(composer, lambdaChanged);
                        // A single endNode closes the footer row, because the legend has no
                        // wrapper box in this layout.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                    Modifier buttonModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    ComposableBlock buttonContent = Spacers.buttonContent;
                    // The button fills the width and receives onBack as its action.
                    Widgets.outlinedButton(this.onBack, buttonModifier, false, null, null, null, null, buttonContent, composer, 805306416, 508);
                    // Closes the outer column opened at the top of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}

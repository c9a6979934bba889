/*
 * Adapts material3 and foundation composables to static calls that take an explicit Composer,
 * untyped slot lambdas and a defaults mask. Each entry point builds a composable body and runs it
 * at once through emit on the given composer. slot and scoped turn incoming ComposableLambda
 * objects back into composable content, onClick turns an untyped action into a click handler, and
 * given and mod read the mask to decide whether a passed modifier, flag or icon is used. The
 * fields at the end prebuild labels and icons as ComposableLambda slots, each under its own
 * negative key, for callers to pass in.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * The material3 and foundation calls behind ComposeBlockLambda's minified holders (CoroutineBuilders2.button,
 * ReviewRow.selectableChip, ResizeUtils.segmentedButton, PlatformUtils.flowRow, ...), its constant labels and icons,
 * and the app composables the first commit calls but does not contain, written from their calls (optionList,
 * optionRow, collapsibleTitle, bookDetailContent). A holder takes the minified call's arguments: the composer, the
 * changed word and the default mask, whose set bits leave a parameter at material3's default (the modifier at bit 1
 * for buttons, 2 for menu items and chips, 3 for the chips that take it fourth; enabled right after it).
 */
object BlockWidgets {
    /**
     * True when the bit is clear, meaning the caller supplied that argument. Example: defaults 6
     * (binary 110) gives false for bit 1, since 6 and 2 is 2, and true for bit 0.
     */
    private fun given(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    /**
     * Casts the composable lambda to its compiled form, a function of (Composer, Int), and runs it
     * with 0 as the changed word, so no argument counts as known unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private fun emit(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)

    /** A slot the minified code hands over (a ComposableLambda) as the composable material3 takes. */
    private fun slot(content: Any?): (@Composable () -> Unit)? =
        (content as ComposableLambda?)?.let { lambda -> { lambda.invoke(currentComposer, 0) } }

    /**
     * Unlike slot, a null content throws on the cast. The receiver scope, such as RowScope or
     * FlowRowScope, goes in as the lambda's first argument.
     */
    private fun <S> scoped(content: Any?): @Composable S.() -> Unit {
        val lambda = content as ComposableLambda
        return { lambda.invoke(this, currentComposer, 0) }
    }

    /**
     * The cast is done at click time, not when the handler is built, so a wrong action type fails
     * only on the first click.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onClick(action: Any?): () -> Unit = { (action as Function0<*>).invoke() }

    /**
     * Falls back to the empty Modifier when the bit asks for the default or when null was passed.
     * Example: a button with defaults 2 (bit 1 set) ignores its modifier.
     */
    private fun mod(modifier: Modifier?, defaults: Int, bit: Int) = if (given(defaults, bit) && modifier != null) modifier else Modifier

    @JvmStatic
    fun button(style: Int, action: Any?, modifier: Modifier?, enabled: Boolean, content: Any?, composer: Composer, defaults: Int) {
        val row = scoped<RowScope>(content)
        // enabled is read only when bit 2 is clear. Example: defaults 4 with enabled false still
        // gives an enabled button, material3's default.
        val on = !given(defaults, 2) || enabled
        emit(composer) {
            // Style 0 gives a filled Button, 1 an OutlinedButton, and any other value a
            // TextButton.
            when (style) {
                0 -> Button(onClick(action), mod(modifier, defaults, 1), on, content = row)
                1 -> OutlinedButton(onClick(action), mod(modifier, defaults, 1), on, content = row)
                else -> TextButton(onClick(action), mod(modifier, defaults, 1), on, content = row)
            }
        }
    }

    @JvmStatic
    fun menuItem(text: Any?, action: Any?, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, composer: Composer, defaults: Int) = emit(composer) {
        // The text slot must be non-null. Each icon is shown only when its bit (3 leading, 4
        // trailing) is clear; otherwise null leaves the item without one.
        DropdownMenuItem(slot(text)!!, onClick(action), mod(modifier, defaults, 2),
            if (given(defaults, 3)) slot(leadingIcon) else null, if (given(defaults, 4)) slot(trailingIcon) else null)
    }

    @JvmStatic
    fun filterChip(selected: Boolean, action: Any?, label: Any?, modifier: Modifier?, composer: Composer, defaults: Int) = emit(composer) {
        // Here the modifier sits at bit 3, because the chip takes it fourth.
        FilterChip(selected, onClick(action), slot(label)!!, mod(modifier, defaults, 3))
    }

    @JvmStatic
    fun assistChip(action: Any?, label: Any?, modifier: Modifier?, leadingIcon: Any?, composer: Composer, defaults: Int) = emit(composer) {
        // The leading icon needs bit 4 clear; the modifier uses bit 2.
        AssistChip(onClick(action), slot(label)!!, mod(modifier, defaults, 2), leadingIcon = if (given(defaults, 4)) slot(leadingIcon) else null)
    }

    /**
     * with(scope) supplies the SingleChoiceSegmentedButtonRowScope receiver that SegmentedButton
     * needs.
     */
    @JvmStatic
    fun segmentedButton(scope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, action: Any?, shape: Shape, modifier: Modifier?, label: Any?, composer: Composer, defaults: Int) =
        emit(composer) { with(scope) { SegmentedButton(selected, onClick(action), shape, mod(modifier, defaults, 3), label = slot(label)!!) } }

    @JvmStatic
    fun segmentShape(index: Int, count: Int, composer: Composer): Shape {
        // itemShape is composable, so it is read inside an emitted body and carried out through
        // this captured var. The non-null assertion holds because emit runs the body before
        // returning.
        var shape: Shape? = null
        emit(composer) { shape = SegmentedButtonDefaults.itemShape(index, count) }
        return shape!!
    }

    @JvmStatic
    fun flowRow(modifier: Modifier?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, alignment: Alignment.Vertical, content: Any?, composer: Composer) =
        emit(composer) { FlowRow(modifier ?: Modifier, horizontal, vertical, alignment, content = scoped<FlowRowScope>(content)) }

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = emit(composer) { Spacer(modifier) }

    @JvmStatic
    fun text(text: String, composer: Composer) = emit(composer) { Text(text) }

    @JvmStatic
    fun icon(icon: ImageVector, composer: Composer) = emit(composer) { Icon(icon, null) }

    /** A list of options with a radio each (the text of an item is its string); a pick hands the item to onSelect. */
    @JvmStatic
    fun optionList(items: List<*>, value: String?, onSelect: Action2, composer: Composer) = emit(composer) {
        // An item is on when its string equals value. A null value matches nothing, and items with
        // equal strings are all shown selected.
        Column { for (item in items) option(item.toString(), item.toString() == value) { onSelect.invoke(item) } }
    }

    /** A row with a radio and the voice's name; a click picks it. */
    @JvmStatic
    fun optionRow(voice: TtsVoice, selected: Boolean, onClick: Action, composer: Composer) = emit(composer) {
        option(voice.name, selected) { onClick.invoke() }
    }

    /**
     * Both the row's click and the radio's own click call pick, so tapping either one selects.
     */
    @Composable
    private fun option(label: String, selected: Boolean, pick: () -> Unit) =
        Row(Modifier.fillMaxWidth().clickable(onClick = pick), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, pick)
            Text(label)
        }

    /** A title row that collapses or expands its section on a click (▸ collapsed, ▾ expanded). */
    @JvmStatic
    fun collapsibleTitle(title: String, collapsed: Boolean, onToggle: Action, composer: Composer) = emit(composer) {
        // The arrow prefix shows the state: "▸ " while collapsed, "▾ " while expanded. Clicking
        // anywhere on the full-width text toggles it.
        Text((if (collapsed) "▸ " else "▾ ") + title, Modifier.fillMaxWidth().clickable { onToggle.invoke() })
    }

    /** The novel detail content; of its state, title, back action and three suspend actions it shows the title. */
    @JvmStatic
    fun bookDetailContent(title: String, modifier: Modifier?, composer: Composer) = emit(composer) { Text(title, modifier ?: Modifier) }

    /**
     * Takes (Composer, Int), the shape slot expects for menu text and chip labels.
     */
    private fun label(key: Int, text: String): ComposableLambda =
        composableLambdaInstance(key, false) { composer: Composer, _: Int -> text(text, composer) }

    /**
     * Takes a scope first, which it ignores, as scoped invokes for button content.
     */
    private fun rowLabel(key: Int, text: String): ComposableLambda =
        composableLambdaInstance(key, false) { _: Any?, composer: Composer, _: Int -> text(text, composer) }

    /**
     * Builds a 24 by 24 dp icon on a 24-unit viewport, filled black from the path data.
     */
    private fun vector(name: String, path: String): ImageVector = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()

    private fun iconSlot(key: Int, icon: ImageVector): ComposableLambda =
        composableLambdaInstance(key, false) { composer: Composer, _: Int -> icon(icon, composer) }

    /**
     * A plain ImageVector, not a slot, unlike the icon fields below it.
     */
    @JvmField val errorIcon = vector("Outlined.Info", "M11,7h2v2h-2zM11,11h2v6h-2zM12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM12,20c-4.41,0 -8,-3.59 -8,-8s3.59,-8 8,-8 8,3.59 8,8 -3.59,8 -8,8z")
    @JvmField val selectAllLabel = rowLabel(-5, "全选")
    @JvmField val clearSelectionLabel = rowLabel(-6, "清空")
    /**
     * These three labels come from ButtonLabels, so they are shared with its other callers.
     */
    @JvmField val retryLabel = ButtonLabels.retry
    @JvmField val webReadLabel = ButtonLabels.webRead
    @JvmField val networkCheckLabel = ButtonLabels.networkCheck
    @JvmField val readBeginningText = label(-7, "从头阅读")
    @JvmField val readLatestText = label(-8, "阅读最新章节")
    @JvmField val readTtsText = label(-9, "听书")
    @JvmField val clearCacheText = label(-10, "清除缓存")
    @JvmField val redownloadText = label(-11, "重新下载")
    @JvmField val copyLabel = label(-12, "复制")
    @JvmField val checkIcon = iconSlot(-13, vector("Filled.Check", "M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z"))
    @JvmField val readBeginningIcon = iconSlot(-14, vector("Filled.PlayArrow", "M8,5v14l11,-7z"))
    @JvmField val readLatestIcon = iconSlot(-15, vector("Filled.SkipNext", "M6,18l8.5,-6L6,6v12zM16,6v12h2V6h-2z"))
    @JvmField val readTtsIcon = iconSlot(-16, vector("Filled.VolumeUp", "M3,9v6h4l5,5V4L7,9H3zM16.5,12c0,-1.77 -1.02,-3.29 -2.5,-4.03v8.05c1.48,-0.73 2.5,-2.25 2.5,-4.02z"))
    @JvmField val clearCacheIcon = iconSlot(-17, vector("Filled.Delete", "M6,19c0,1.1 0.9,2 2,2h8c1.1,0 2,-0.9 2,-2V7H6v12zM19,4h-3.5l-1,-1h-5l-1,1H5v2h14V4z"))
    @JvmField val redownloadIcon = iconSlot(-18, vector("Filled.Refresh", "M17.65,6.35C16.2,4.9 14.21,4 12,4c-4.42,0 -7.99,3.58 -7.99,8s3.57,8 7.99,8c3.73,0 6.84,-2.55 7.73,-6h-2.08c-0.82,2.33 -3.04,4 -5.65,4 -3.31,0 -6,-2.69 -6,-6s2.69,-6 6,-6c1.66,0 3.14,0.69 4.22,1.78L13,11h7V4l-2.35,2.35z"))
    @JvmField val copyIcon = iconSlot(-19, vector("Filled.ContentCopy", "M16,1H4c-1.1,0 -2,0.9 -2,2v14h2V3h12V1zM19,5H8c-1.1,0 -2,0.9 -2,2v14c0,1.1 0.9,2 2,2h11c1.1,0 2,-0.9 2,-2V7c0,-1.1 -0.9,-2 -2,-2zM19,21H8V7h11v14z"))
    @JvmField val quoteIcon = iconSlot(-20, vector("Filled.FormatQuote", "M6,17h3l2,-4V7H5v6h3zM14,17h3l2,-4V7h-6v6h3z"))
}

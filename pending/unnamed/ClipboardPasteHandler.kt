/*
 * Handles two editor actions against a shared ListState. SelectionReportHandler waits for the
 * editor to be ready, then forwards the selected text and range to the optional selection
 * listener. ClipboardPasteHandler reads the first item of the primary clip. If its text is
 * Spanned, it rebuilds a style for each style annotation by decoding the annotation's Base64 value
 * into a Parcel and reading tagged fields from it. It then puts the result in place of the
 * selection, sets the cursor after it, clears the clipboard mode and flags a pending change.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the editor's current selection text and range to its selection listener.
 */
class SelectionReportHandler(
    private val editor: ListState,
) {
    /**
     * Nothing is reported when selectedText yields null; the readiness wait comes first so the
     * selection is only read from a ready editor.
     */
    suspend fun handle(position: PointerPosition) {
        editor.awaitReady()
        val selected = editor.selectedText() ?: return
        val (text, range) = selected
        editor.selectionListener?.onSelection(text, range)
    }
}

/**
 * Reads the primary clip, restores the style annotations stored in it, and
 * inserts the pasted text at the current selection.
 */
class ClipboardPasteHandler(
    private val editor: ListState,
) {
    suspend fun handle(scope: CoroutineScope) {
        // Without a clipboard holder the paste does nothing; any holder present is cast to
        // PlatformClipboardHolder, and the cast throws for any other type.
        val holder = editor.clipboardHolder ?: return

        val primaryClip = (holder as PlatformClipboardHolder).host.clipboardManager().primaryClip
        val pr = primaryClip?.let(::ClipHolder) ?: return
        // Only the first clip item is used, and an item without text ends the paste.
        val clipData = pr.clip.getItemAt(0) ?: return
        val cd = clipData.text ?: return

        val ct: ClipText = when (cd) {
            is Spanned -> {
                // Every Annotation span is collected, but only those keyed as a serialized
                // SpanStyle are decoded; each keeps its own start and end in the pasted text.
                val annotations = cd.getSpans(0, cd.length, Annotation::class.java)
                val spans: List<Span>? = annotations
                    .filter { it.key == "androidx.compose.text.SpanStyle" }
                    .map { span ->
                        val start = cd.getSpanStart(span)
                        val end = cd.getSpanEnd(span)
                        val marshalledStyle = span.value
                        val decoder = StyleDecoder()
                        // Each annotation gets its own Parcel, stored in decoder.parcel because
                        // the decoder's readColor and readTextUnit read from it, so it must be set
                        // before any read.
                        val parcel = Parcel.obtain()
                        decoder.parcel = parcel
                        val bytes = Base64.decode(marshalledStyle, Base64.DEFAULT)
                        parcel.unmarshall(bytes, 0, bytes.size)
                        // unmarshall leaves the data position at the end of the copied bytes, so
                        // it is reset to zero before the tagged reads below.
                        parcel.setDataPosition(0)

                        val source = decoder.parcel
                        // These starting values are what the style keeps for every tag the parcel
                        // does not carry.
                        var color = packColor(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceSet.unspecified)
                        var fontSize = packTextUnit(Float.NaN, 0L)
                        var letterSpacing = packTextUnit(Float.NaN, 0L)
                        var background = packColor(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceSet.unspecified)
                        var fontWeight: FontWeightValue? = null
                        var fontStyle: FontStyleValue? = null
                        var fontSynthesis: FontSynthesisValue? = null
                        var fontFeatureSettings: String? = null
                        var baselineShift: BaselineShiftValue? = null
                        var geometricTransform: GeometricTransform? = null
                        var decoration: TextDecorationFlags? = null
                        var shadow: ShadowSpec? = null

                        // Each entry is a tag byte followed by its value; decoding stops
                        // when a value is truncated.
                        while (source.dataAvail() > 1) {
                            // The check after each tag is the size of its value: 8 bytes for a
                            // color, 5 for a text unit, 4 for an int or float, and 1 for a flag
                            // byte. A tag byte outside 1 to 12 matches no branch, so reading
                            // simply goes on from the next byte.
                            when (source.readByte().toInt()) {
                                1 -> if (source.dataAvail() >= 8) {
                                    color = decoder.readColor()
                                } else break
                                2 -> if (source.dataAvail() >= 5) {
                                    fontSize = decoder.readTextUnit()
                                } else break
                                3 -> if (source.dataAvail() >= 4) {
                                    fontWeight = FontWeightValue(source.readInt())
                                } else break
                                4 -> if (source.dataAvail() >= 1) {
                                    fontStyle = FontStyleValue(if (source.readByte().toInt() == 1) 1 else 0)
                                } else break
                                5 -> if (source.dataAvail() >= 1) {
                                    // The stored byte is mapped to a different packed value: 1
                                    // gives 65535, 2 gives 1, 3 gives 2, and any other byte gives
                                    // 0.
                                    val synthesis = when (source.readByte().toInt()) {
                                        1 -> 65535
                                        3 -> 2
                                        2 -> 1
                                        else -> 0
                                    }
                                    fontSynthesis = FontSynthesisValue(synthesis)
                                } else break
                                6 -> {
                                    fontFeatureSettings = source.readString()
                                }
                                7 -> if (source.dataAvail() >= 5) {
                                    letterSpacing = decoder.readTextUnit()
                                } else break
                                8 -> if (source.dataAvail() >= 4) {
                                    baselineShift = BaselineShiftValue(source.readFloat())
                                } else break
                                9 -> if (source.dataAvail() >= 8) {
                                    val scaleX = source.readFloat()
                                    val skewX = source.readFloat()
                                    geometricTransform = GeometricTransform(scaleX, skewX)
                                } else break
                                10 -> if (source.dataAvail() >= 8) {
                                    background = decoder.readColor()
                                } else break
                                11 -> {
                                    if (source.dataAvail() < 4) break
                                    val flags = source.readInt()
                                    // Bit value 1 means underline and bit value 2 means
                                    // line-through. For example, flags 3 sets both, so the two
                                    // masks are ORed into one TextDecorationFlags, while 0 gives
                                    // None and higher bits are ignored.
                                    val lineThrough = (flags and 2) != 0
                                    val underline = (flags and 1) != 0
                                    decoration = if (lineThrough) {
                                        if (underline) {
                                            val decorations = listOf(TextDecorationFlags.LineThrough, TextDecorationFlags.Underline)
                                            var mask = 0
                                            for (i in decorations.indices) {
                                                mask = mask or decorations[i].mask
                                            }
                                            TextDecorationFlags(mask)
                                        } else {
                                            TextDecorationFlags.LineThrough
                                        }
                                    } else if (underline) {
                                        TextDecorationFlags.Underline
                                    } else {
                                        TextDecorationFlags.None
                                    }
                                }
                                // 20 bytes cover an 8-byte color plus three 4-byte floats: x
                                // offset, y offset and blur radius.
                                12 -> if (source.dataAvail() >= 20) {
                                    val shadowColor = decoder.readColor()
                                    val offsetX = source.readFloat()
                                    // The y bits are masked to 32 bits so that a negative float,
                                    // such as -1.0f with raw bits 0xBF800000, does not sign-extend
                                    // and overwrite the x half of the long.
                                    val offsetY = source.readFloat()
                                    // Both offset coordinates packed into one long.
                                    val offset = (offsetX.toRawBits().toLong() shl 32) or
                                        (offsetY.toRawBits().toLong() and 0xffffffffL)
                                    val blurRadius = source.readFloat()
                                    shadow = ShadowSpec(shadowColor, offset, blurRadius)
                                } else break
                            }
                        }

                        // The parcel is recycled once per annotation, including after a truncated
                        // entry, since break only leaves the read loop.
                        parcel.recycle()

                        // Two style fields are passed as null because no tag in the parcel sets
                        // them.
                        Span(
                            start,
                            end,
                            DecodedSpanStyle(
                                color,
                                fontSize,
                                fontWeight,
                                fontStyle,
                                fontSynthesis,
                                null,
                                fontFeatureSettings,
                                letterSpacing,
                                baselineShift,
                                geometricTransform,
                                null,
                                background,
                                decoration,
                                shadow,
                            ),
                        )
                    }
                    .ifEmpty { null }

                // When no annotation matched, spans is null rather than an empty list, because of
                // the ifEmpty above.
                ClipText(spans, cd.toString())
            }
            else -> {
                // Text that is not Spanned is wrapped with no style ranges.
                ClipText(cd.toString())
            }
        }

        // The clip is read and decoded before this check, so with no selection the decoding still
        // happens but the text is left unchanged.
        if (!editor.hasSelection()) return

        // The new text is the part before the selection, then the pasted text with its spans, then
        // the part after, joined through two ClipTextBuilder passes.
        val before = editor.fieldValue.textBeforeSelection(editor.fieldValue.content.text.length)
        val headBuilder = ClipTextBuilder(before)
        headBuilder.append(ct)
        val head = headBuilder.build()
        val after = editor.fieldValue.textAfterSelection(editor.fieldValue.content.text.length)
        val combinedBuilder = ClipTextBuilder(head)
        combinedBuilder.append(after)
        val combined = combinedBuilder.build()

        // The cursor lands right after the pasted text.
        val cursor = ct.text.length + editor.fieldValue.selection.min
        // The cursor offset counts from the selection start: with a selection from 4 to 9 and
        // three pasted characters, both ends of the new selection are 7.
        editor.onChange(ListState.transform(combined, selectionRange(cursor, cursor)))
        editor.setMode(ClipboardMode.None)
        editor.state.pendingChange = true
    }
}

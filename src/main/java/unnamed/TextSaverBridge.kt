/*
 * Builds a Compose SpanStyle from untyped arguments so Java callers can reach a constructor whose
 * Color, TextUnit, FontStyle, FontSynthesis and BaselineShift parameters are value classes. Each
 * boxed argument is cast to its value class and passed on in SpanStyle's own parameter order,
 * while the already typed parameters pass through as they are.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * SpanStyle's constructor for Java (its value-class parameters hide it): ReadingQueryHandler case 27, the restore
 * step of Compose's SpanStyleSaver (the minified ReadingEntity), passes the restored boxed Color and TextUnit values.
 */
object TextSaverBridge {
    /**
     * Color, fontSize, letterSpacing and background are non-null parameters, so a null fails
     * Kotlin's entry check and a box of another class fails the cast. A null fontStyle,
     * fontSynthesis or baselineShift is passed on as null.
     */
    @JvmStatic
    fun spanStyle(
        color: Any,
        fontSize: Any,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        fontSynthesis: Any?,
        fontFamily: FontFamily?,
        fontFeatureSettings: String?,
        letterSpacing: Any,
        baselineShift: Any?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?,
        background: Any,
        textDecoration: TextDecoration?,
        shadow: Shadow?,
    ): SpanStyle = SpanStyle(
        color as Color, fontSize as TextUnit, fontWeight, fontStyle as FontStyle?,
        fontSynthesis as FontSynthesis?, fontFamily, fontFeatureSettings,
        letterSpacing as TextUnit, baselineShift as BaselineShift?, textGeometricTransform, localeList, background as Color,
        textDecoration, shadow,
    )
}

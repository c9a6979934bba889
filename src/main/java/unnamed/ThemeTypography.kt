package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * The app theme's text styles (ThemeValues.typography) under the names the composables read, each taken from the
 * material3 Typography that AppTheme also hands to MaterialTheme. The styles leave the colour to the content colour.
 */
class ThemeTypography(@JvmField val material: Typography = Typography()) {
    @JvmField val headingStyle: TextStyle = material.titleLarge
    @JvmField val titleStyle: TextStyle = material.titleMedium
    @JvmField val title: TextStyle = material.titleMedium
    @JvmField val titleMedium: TextStyle = material.titleMedium
    @JvmField val sectionTitleStyle: TextStyle = material.titleSmall
    @JvmField val subtitle: TextStyle = material.titleSmall
    @JvmField val bodyLarge: TextStyle = material.bodyLarge
    @JvmField val bodyStyle: TextStyle = material.bodyMedium
    @JvmField val body: TextStyle = material.bodyMedium
    @JvmField val bodyMedium: TextStyle = material.bodyMedium
    @JvmField val replyStyle: TextStyle = material.bodyMedium
    @JvmField val captionStyle: TextStyle = material.bodySmall
    @JvmField val caption: TextStyle = material.bodySmall
    @JvmField val detailStyle: TextStyle = material.bodySmall
    @JvmField val label: TextStyle = material.labelLarge
    @JvmField val labelStyle: TextStyle = material.labelMedium

    // material3 Typography's minified field letters, as hq5: h titleMedium, i titleSmall, j bodyLarge, l bodySmall.
    @JvmField val h: hq5 = hq5(material.titleMedium)
    @JvmField val i: hq5 = hq5(material.titleSmall)
    @JvmField val j: hq5 = hq5(material.bodyLarge)
    @JvmField val l: hq5 = hq5(material.bodySmall)
    // k bodyMedium (the about screen's lines).
    @JvmField val k: hq5 = hq5(material.bodyMedium)
}

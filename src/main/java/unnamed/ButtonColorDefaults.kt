package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Minified holder: material3 ButtonDefaults.textButtonColors with the content colour given as its packed value
 * (DispatchLambda kind 4, the artbook failure details' copy button).
 */
object ButtonColorDefaults {
    @JvmStatic
    fun colors(contentColor: Long, composer: Composer): ButtonPalette {
        val body: @Composable () -> ButtonColors = { ButtonDefaults.textButtonColors(contentColor = Color(contentColor.toULong())) }
        @Suppress("UNCHECKED_CAST")
        return ButtonPalette((body as (Composer, Int) -> ButtonColors).invoke(composer, 0))
    }
}

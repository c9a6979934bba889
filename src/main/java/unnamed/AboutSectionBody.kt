package unnamed

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import org.dalvalor.wenku8.R

/**
 * The bodies of AboutScreenContent's second and third sections, by kind: 0 the software architecture (the libraries
 * the app is built on), 1 the acknowledgement. The first commit holds neither text; the resources say what the build
 * shows. context is the about screen's.
 */
class AboutSectionBody(@JvmField val context: Context, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val text = if (kind.toInt() == 0) R.string.about_software_arch_body else R.string.about_acknowledgement_body
        val body: @Composable () -> Unit = { Text(stringResource(text), style = MaterialTheme.typography.bodySmall) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

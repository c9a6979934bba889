package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * A merged composable lambda (LazyItemScope, Composer, changed) of the appearance settings (LambdaTask case 6):
 * kind 2 the theme modes, one choice each, the pick going to [onChange] as a ThemeMode; kind 3 the e-ink switch,
 * its new state going to [onChange]. The first commit does not hold these rows' bodies; they are written plainly.
 */
class ThemeEntry(@JvmField val settings: AppSettings, @JvmField val onChange: Function1<Any?, Any?>, @JvmField val kind: Byte) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { if (kind.toInt() == 2) ThemeModes() else EinkSwitch() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun ThemeModes() {
        Text("主题", Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        for (mode in ThemeMode.values()) {
            choiceRow(THEME_LABELS[mode.ordinal], settings.themeMode == mode, "appearance_theme_${mode.name}") { onChange(mode) }
        }
    }

    @Composable
    private fun EinkSwitch() {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("墨水屏模式", Modifier.weight(1f))
            Switch(settings.eInkModeEnabled, { onChange(it) }, Modifier.testTag("appearance_eink_switch"))
        }
    }

    companion object {
        private val THEME_LABELS = listOf("经典蓝", "墨水屏", "档案日间", "碳黑夜间", "纯黑 AMOLED", "跟随系统")

        /** One labelled radio choice, the whole row clickable (also HomeLanguageEntry's rows). */
        @Composable
        @JvmStatic
        fun choiceRow(label: String, selected: Boolean, tag: String, onClick: () -> Unit) {
            Row(Modifier.fillMaxWidth().testTag(tag).clickable(onClick = onClick).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected, onClick)
                Text(label)
            }
        }
    }
}

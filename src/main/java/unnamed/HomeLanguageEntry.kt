package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A merged composable lambda (LazyItemScope, Composer, changed); kind 0 (LambdaTask case 6): the appearance settings'
 * default home tab (the pick to [onHomeChange] as a HomeDestination) and content language (to [onLanguageChange] as
 * an AppLanguage). The first commit does not hold this row's body; it is written plainly.
 */
class HomeLanguageEntry(
    @JvmField val settings: AppSettings,
    @JvmField val onHomeChange: Function1<Any?, Any?>,
    @JvmField val onLanguageChange: Function1<Any?, Any?>,
    @JvmField val kind: Byte,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        Text("默认首页", Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        for (home in HomeDestination.values()) {
            ThemeEntry.choiceRow(HOME_LABELS[home.ordinal], settings.defaultHomeDestination == home,
                "appearance_home_${home.name}") { onHomeChange(home) }
        }
        Text("内容语言", Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        for (language in AppLanguage.values()) {
            ThemeEntry.choiceRow(if (language == AppLanguage.SC) "简体中文" else "繁體中文", settings.appLanguage == language,
                "appearance_language_${language.name}") { onLanguageChange(language) }
        }
    }

    companion object {
        private val HOME_LABELS = listOf("书架", "最新", "排行", "我的")
    }
}

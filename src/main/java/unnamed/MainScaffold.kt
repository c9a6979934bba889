package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import org.dalvalor.wenku8.Wenku8V2Application

/**
 * The main screen's scaffold content: the home tabs for HomeDestination. A tab's click is SwitchingAction case 3
 * (reselecting the Bookshelf tab clears its search text, reselecting any tab bumps [reselect]); opening a novel
 * selects it (MainScreenContent then shows its detail).
 */
@Composable
fun MainScaffold(content: MainScaffoldContent) {
    val container = (LocalContext.current.applicationContext as Wenku8V2Application).appContainer
    val articleLoader = content.promptHandler as ArticleLoader
    val settings = content.styleTokens
    val shelfQuery = remember { mutableStateOf("") }
    val reselect = remember { Counter() }
    when (val destination = content.destination) {
        is NovelDetailDestination -> NovelDetailScreen(content, destination)
        is SearchDestination -> UnifiedSearchScreen(content, destination)
        is ReaderDestination -> UnifiedReaderScreen(content, destination)
        HomeDestination.INSTANCE -> {
            // at 960 dp and more a selected novel's detail shows beside the tabs
            val home = @Composable {
                HomeScreen(
                    selectedTab = content.selectedTab,
                    onSelectTab = { tab -> SwitchingAction(tab, reselect, content.selectedTab, shelfQuery, 3.toByte()).invoke() },
                    networkAvailable = remember { container.getBookcaseApi().isOnline() },
                    articleLoader = articleLoader,
                    language = content.layoutSettings,
                    onOpenNovel = { novel ->
                        content.novelTitle.value = novel.title
                        content.selectedNovelId.value = novel.aid
                    },
                    onOpenSearch = { content.isSearchActive.value = true },
                    rankings = { RankingsTab(articleLoader, content.layoutSettings, { content.selectedNovelId.value = it.aid }, it) },
                    bookshelf = { BookshelfTab(content, shelfQuery, reselect, it) },
                    profile = {
                        ProfileTab(settings, { content.showLoginSheet.value = true },
                            { section -> content.profileSection.value = ProfileSection.valueOf(section) }, it)
                    },
                )
            }
            if (content.twoPane) NovelDetailTwoPaneScreen(content, home) else home()
        }
        else -> ProfileDestinationScreen(content, destination)
    }
}

package unnamed

import androidx.compose.foundation.border
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Minified holder (merged; f and A are the reader's ReaderSync under ChapterLoadTask's names): a card surface's outline (1 dp of the theme's outlineVariant along the shape; BackgroundModifiers.background elsewhere). */
object tf {
    @JvmStatic
    fun P(modifier: Modifier, shape: Shape, composer: Composer): Modifier {
        var result: Modifier = modifier
        val body: @Composable () -> Unit = { result = modifier.border(1.dp, MaterialTheme.colorScheme.outlineVariant, shape) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return result
    }

    /** ChapterLoadTask's name of ReaderSync.updatePosition (the continuous list's scroll request). */
    @JvmStatic
    fun f(notifier: ProgressNotifier, target: androidx.compose.runtime.MutableState<*>, chapterId: Int, paragraph: Int, animated: Boolean) =
        ReaderSync.updatePosition(notifier, target, chapterId, paragraph, animated)

    /** ChapterLoadTask's name of ReaderSync.syncChapter (the position reached is shown and saved). */
    suspend fun A(dispatcher: CoroutineContextHolder2, database: org.dalvalor.wenku8.data.local.db.Wenku8Database, request: PagerConfig,
            shown: androidx.compose.runtime.MutableState<*>, chapter: PageInfo, position: ScrollParams) =
        ReaderSync.syncChapter(dispatcher, database, request, shown, chapter, position)
}

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The continuous reader's list (renderPageContent's LazyColumn content): an item naming the previous chapter when
 * the window has one (ReaderWindowSnapshot.leading; a tap runs onMenuRequest), then the chapter's entries: the title
 * in bold, each paragraph as the page shows it (indented) in the style's ink, [textSize] sp with [lineSpacing] sp
 * more line height, in the [typeface]'s family (a tap runs onContentTap), and each illustration through
 * renderIllustration (at most 360 dp high; a tap hands path and index to onIllustrationClick). The paragraph being
 * read aloud and the focused one ([range]) get the style's mark fills.
 */
class ContinuousListContent(
    private val snapshot: ReaderWindowSnapshot,
    private val model: ListModel,
    private val onContentTap: Action,
    private val range: PageRange,
    private val style: PageStyle,
    private val textSize: Int,
    private val typeface: TypefaceChoice,
    private val lineSpacing: Int,
    private val onIllustrationClick: SuspendFunction2,
    private val onMenuRequest: Action,
) : Action2 {
    override fun invoke(scope: Any?): Any {
        val list = scope as LazyListScope
        val previous = snapshot.leading
        if (previous != null) {
            list.item("reader_continuous_leading") { Leading(previous) }
        }
        val entries = model.entries
        list.items(entries.size, { entries[it].offset() }) { Entry(entries[it]) }
        return Unit
    }

    @Composable
    private fun Leading(previous: ChapterListItem) {
        Text(
            "上一章：" + previous.chapterTitle,
            Modifier.fillMaxWidth().clickable { onMenuRequest.invoke() }.padding(vertical = 8.dp)
                .testTag("reader_continuous_previous_chapter"),
            color = Color(style.secondaryColor.toULong()), fontSize = 13.sp, textAlign = TextAlign.Center,
        )
    }

    @Composable
    private fun Entry(entry: ListEntry) {
        val block = entry.block
        val offset = entry.offset()
        if (block.source.isNotBlank()) {
            val index = (block as? ImageParagraph)?.imageIndex
                ?: model.entries.take(offset).count { it.block.source.isNotBlank() }
            val shape = ReaderThemes.current.current.shapes.small
            ReaderPageComposer.renderIllustration(
                block.source, index, style, shape, 0.4f, action { onIllustrationClick.invoke(block.source, index) },
                Modifier.fillMaxWidth().heightIn(max = 360.dp).testTag("reader_continuous_image_$offset"), null,
                currentComposer, 0, 0x80,
            )
            return
        }
        val chapterId = model.chapterId
        val mark = when {
            chapterId == range.ttsChapter && offset == range.ttsBlock -> Color(style.ttsColor().toULong())
            chapterId == range.focalChapter && offset == range.focalBlock -> Color(style.focalColor().toULong())
            else -> Color.Transparent
        }
        val title = block is TitleParagraph
        Text(
            if (title) block.text else (block as? TextParagraph)?.indented ?: ("\u3000\u3000" + block.text),
            Modifier.fillMaxWidth().background(mark).clickable(null, null) { onContentTap.invoke() }
                .testTag("reader_continuous_paragraph_$offset"),
            color = Color(style.inkColor.toULong()),
            fontSize = (if (title) textSize * 1.25f else textSize.toFloat()).sp,
            fontWeight = if (title) FontWeight.Bold else null,
            fontFamily = typeface.family,
            lineHeight = ((if (title) textSize * 1.25f else textSize.toFloat()) + lineSpacing).sp,
        )
    }
}

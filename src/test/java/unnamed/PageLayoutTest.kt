package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 24's typography on job 11's page: PageStore lays a parsed chapter out by ValueHolder.layout under the key's font
 * and page size. Robolectric's default graphics measure text only roughly, so what is checked holds there too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageLayoutTest {
    @Test
    fun aBiggerFontGivesMorePagesAndAWiderPageFewer() {
        // long paragraphs, so that the page's width decides their lines there too
        val text = (1..40).joinToString("\n") { "　　第${it}段" + "，海风吹过灯塔，潮水一次又一次地漫上沙滩".repeat(40) + "。" }
        val content = PageStore.parse(ChapterListItem(1001, 10010, 0, "第一卷", 10012, 0, "第一章", false), text)
        fun pages(font: Float, width: Int) = PageStore.layout(content,
            CacheKey(fontSize = font, lineGap = 8f, paragraphGap = 10f, padding = 16f, pageSize = 1200, pageWidth = width)).pages
        val normal = pages(36f, 720)
        assertTrue(pages(60f, 720).size > normal.size)
        assertTrue(pages(36f, 1440).size < normal.size)
        // the pages follow one another through the chapter, the first from its start
        assertEquals(ScrollParams(0, 0), normal.first().position)
        assertTrue(normal.zipWithNext().all { (a, b) -> a.position < b.position })
    }
}

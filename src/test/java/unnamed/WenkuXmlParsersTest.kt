/*
 * Feeds WenkuXmlParsers hand-written replies in the server's shapes and checks the parsed values.
 * Metadata needs a Title with a nonzero aid. Volumes and chapters whose id is zero are dropped.
 * Image links are taken from between image markers. A twelve-digit timestamp is formatted down to
 * minutes.
 */
package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reply parsers on replies in the server's shapes (stubs/README.md). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WenkuXmlParsersTest {
    @Test
    fun metaNeedsATitleWithAnAid() {
        // The reply starts with a byte-order mark the parser must accept; fields it lacks are
        // expected back as 0 or empty strings.
        val meta = "\uFEFF<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<metadata>\n<data name=\"Title\" aid=\"1001\"><![CDATA[灯塔 下的旅人]]></data>\n" +
            "<data name=\"Author\" value=\"林间风\"/>\n<data name=\"FavCount\" value=\"220\"/>\n<data name=\"LatestSection\" cid=\"10022\"><![CDATA[第二章 集市]]></data>\n</metadata>\n"
        assertEquals(BookOverrides(1001, "灯塔 下的旅人", "林间风", 0, 0, 0, 220, "", "", 0, "", 10022, "第二章 集市", ""), WenkuXmlParsers.parseNovelMeta(meta))
        // The same reply with aid 0 must give null.
        assertNull(WenkuXmlParsers.parseNovelMeta(meta.replace("aid=\"1001\"", "aid=\"0\"")))
    }

    @Test
    fun volumesDropThoseWithoutAVid() {
        val toc = "<package>\n<volume vid=\"10010\"><![CDATA[第一卷 海岸]]>\n<chapter cid=\"10011\"><![CDATA[插图]]></chapter>\n" +
            "<chapter cid=\"0\"><![CDATA[x]]></chapter>\n</volume>\n<volume vid=\"0\"><![CDATA[y]]>\n<chapter cid=\"5\">z</chapter>\n</volume>\n</package>"
        // Chapter cid 0 is dropped from the first volume, and the volume with vid 0 is dropped
        // whole, taking its chapter cid 5 with it.
        assertEquals(listOf(VolumeToc(10010, "第一卷 海岸", listOf(ChapterEntry(10011, "插图")))), WenkuXmlParsers.parseVolumes(toc))
    }

    @Test
    fun imagesAndTimestamps() {
        val text = "<!--image--> https://pic.wenku8.cn/pictures/1/1001/10011/1.jpg <!--image-->\n<!--image--><!--image-->"
        // The link is trimmed of its surrounding spaces, and the empty marker pair adds nothing.
        assertEquals(listOf("https://pic.wenku8.cn/pictures/1/1001/10011/1.jpg"), WenkuXmlParsers.extractImages(text))
        // Text between markers that is not a full link, here a.jpg, must give an empty list.
        assertEquals(emptyList<String>(), WenkuXmlParsers.extractImages("正文<!--image-->a.jpg<!--image-->"))
        // The spaces around the digits are ignored, and the twelve digits split into year, month,
        // day, hour and minute.
        assertEquals("2026-11-20 08:05", WenkuXmlParsers.formatTimestamp(" 202611200805 "))
    }
}

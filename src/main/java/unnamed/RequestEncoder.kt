package unnamed

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Builds the plain request strings that NativeEnvelopeBridge seals, one per server operation, in
 * the form of the bookcase requests the client spells out: `action=<op>[&do=<step>]&<key>=<value>...&t=<lang>`.
 * Text values are URL-encoded as UTF-8.
 */
object RequestEncoder {
    /** The operations the encoder builds, by their `action` value. */
    @JvmField
    val entries: HashSet<String> = hashSetOf("book", "list", "bookcase", "login", "review")

    /** `t=` of a request: 0 for simplified, 1 for traditional Chinese. */
    fun languageCode(language: AppLanguage): String = if (language == AppLanguage.TC) "1" else "0"

    /** A novel's full meta (XML of `<data name=...>` entries, read by WenkuXmlParsers.parseNovelMeta). */
    fun encodeItemInfo(aid: Int, language: AppLanguage): String = book("meta", aid, language)

    /** A novel's short info (XML with `<metadata>`, read by TaskDispatcher kind 7). */
    fun encodeSummary(aid: Int, language: AppLanguage): String = book("info", aid, language)

    /** A novel's full intro as plain text. */
    fun encodeItemDetail(aid: Int, language: AppLanguage): String = book("intro", aid, language)

    /** A novel's volumes and chapters (XML of `<volume vid>` and `<chapter cid>`, read by WenkuXmlParsers.parseVolumes). */
    fun encodeStatus(aid: Int, language: AppLanguage): String = book("toc", aid, language)

    /** One chapter's text, images marked as `<!--image-->url<!--image-->`. */
    fun encodeBookcasePage(aid: Int, cid: Int, language: AppLanguage): String =
        "action=book&do=text&aid=$aid&cid=$cid&t=" + languageCode(language)

    /** One page of a novel list sorted by [category] (`<result><page num/><item aid>...`, read by TaskDispatcher kind 11). */
    fun encodeChapterPage(category: FlagTarget, page: Int, language: AppLanguage): String =
        "action=list&sort=" + text(category.sort) + "&page=$page&t=" + languageCode(language)

    /** A new review of novel [aid]; the reply is "1" or a server code. */
    fun encodeForm(title: String, aid: Int, content: String): String =
        "action=review&do=post&aid=$aid&title=" + text(title) + "&content=" + text(content)

    /** A reply to review thread [rid]; the reply is "1" or a server code. */
    fun encodeAction(rid: Int, content: String): String =
        "action=review&do=reply&rid=$rid&content=" + text(content)

    /** Logs in; the reply is "1" or a server code, and the session comes as the PHPSESSID cookie. */
    fun encodeLogin(username: String, password: String): String =
        "action=login&username=" + text(username) + "&password=" + text(password)

    /** The online search ([type] title or author) for [key]; the server answers the aid list (TaskDispatcher case 8). */
    fun encodeSearch(type: String, key: String, language: AppLanguage): String =
        "action=search&type=$type&key=${text(key)}&t=" + languageCode(language)

    /** Page [page] of novel [aid]'s review threads (TaskDispatcher case 4). */
    fun encodeReviewList(aid: Int, page: Int, language: AppLanguage): String =
        "action=review&do=list&aid=$aid&page=$page&t=" + languageCode(language)

    /** Page [page] of review thread [rid]: the first post, then the replies (TaskDispatcher case 3). */
    fun encodeReviewReplies(rid: Int, page: Int, language: AppLanguage): String =
        "action=review&do=show&rid=$rid&page=$page&t=" + languageCode(language)

    /** The avatar image URL of user [uid], built locally on the avatar host. */
    fun encodeAvatar(uid: Int): String = "https://avatar.wenku8.com/avatar/$uid.jpg"

    /** The cover image URL of novel [aid], built locally on the image host. */
    fun encodeTitle(aid: Int): String = "https://img.wenku8.com/image/${aid / 1000}/$aid/${aid}s.jpg"

    private fun book(step: String, aid: Int, language: AppLanguage): String =
        "action=book&do=$step&aid=$aid&t=" + languageCode(language)

    private fun text(value: String): String = URLEncoder.encode(value, StandardCharsets.UTF_8.name())
}

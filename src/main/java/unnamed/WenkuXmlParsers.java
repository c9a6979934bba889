/*
 * Parses XML replies describing novels into app models. parseNovelMeta and parseVolumes both build
 * a pull parser with createParser and walk events until the end of the document. They use
 * attributeAt, readValue and parseIntOrZero to read attributes that may be named or positional,
 * element text, and integers that fall back to 0. Failures are logged through AppLogger and turned
 * into null or a partial result. The string helpers handle image markers, compact timestamps and
 * URL paths.
 */
package unnamed;

import kotlin.text.Regex;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public abstract class WenkuXmlParsers {

    /**
     * Matches runs of whitespace, including the ideographic space U+3000.
     */
    public static final Regex whitespacePattern = new Regex("[\\s\\u3000]+");

    /**
     * Captures the value of an aid attribute, in single or double quotes, as group 1.
     */
    public static final Regex aidPattern = new Regex("\\baid\\s*=\\s*[\"']([^\"']*)[\"']");

    /**
     * Returns the trimmed, non-empty text between each pair of "<!--image-->" markers. Unless the
     * input starts with the marker, returns an empty list.
     */
    public static List extractImages(String xml) {
        int idx = 0;
        if (!StringUtils.startsWith(xml, "<!--image-->", false)) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        ArrayList images = new ArrayList();
        while (true) {
            int start = StringUtils.indexOf(xml, "<!--image-->", idx, false, 4);
            if (start == -1) {
                return images;
            }
            // 12 is the marker's length, so the search for the closing marker starts just after
            // the opening one.
            int start2 = StringUtils.indexOf(xml, "<!--image-->", start + 12, false, 4);
            if (start2 == -1) {
                return images;
            }
            String innerTrim = StringUtils.trim(xml.substring(start + 12, start2)).toString();
            if (innerTrim.length() > 0) {
                images.add(innerTrim);
            }
            // Markers are consumed in pairs, so text between a closing marker and the next opening
            // one is skipped; for example, "<!--image-->a<!--image-->b<!--image-->c<!--image-->"
            // yields [a, c].
            idx = start2 + 12;
        }
    }

    /**
     * Trims the text, treating null as empty. When its first 12 characters are all digits, it
     * rewrites them as "yyyy-MM-dd HH:mm" and drops anything after them; for example,
     * "123456789012" becomes "1234-56-78 90:12". Shorter or non-numeric text is returned trimmed
     * but otherwise unchanged.
     */
    public static String formatTimestamp(String txt) {
        String trimmed;
        if (txt != null) {
            trimmed = StringUtils.trim(txt).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() >= 12) {
            String head = StringUtils.take(12, trimmed);
            int i = 0;
            while (true) {
                if (i < head.length()) {
                    // The first non-digit leaves trimmed as it is; only a full pass over the 12
                    // characters reaches the rewrite below.
                    if (!Character.isDigit(head.charAt(i))) {
                        break;
                    }
                    i++;
                } else {
                    String year = trimmed.substring(0, 4);
                    String month = trimmed.substring(4, 6);
                    String day = trimmed.substring(6, 8);
                    String hour = trimmed.substring(8, 10);
                    String minute = trimmed.substring(10, 12);
                    trimmed = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                    break;
                }
            }
        }
        return trimmed;
    }

    /**
     * Drops any query, splits on "/" and joins every segment after the first one holding a "." (the
     * host) with no separator. For example, "https://pic.host.cn/p/1/2.jpg" gives "p12.jpg", and ""
     * when no segment holds a ".".
     */
    public static String extractPath(String url) {
        List segments = StringUtils.split(StringUtils.trim(StringUtils.substringBefore(url, '?')).toString(), new String[]{"/"}, 0, 6);
        StringBuilder sb = new StringBuilder();
        boolean tail = false;
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            String segment = (String) it.next();
            // The segment that flips tail is the host itself and is not appended; empty segments
            // from "//" add nothing.
            if (!tail) {
                if (StringUtils.k0(segment, ".", false)) {
                    tail = true;
                }
            } else {
                sb.append(segment);
            }
        }
        return sb.toString();
    }

    /**
     * Spaces, tabs, CR, LF and BOM are trimmed from both ends, so a reply with a BOM or blank lines
     * before its first tag still parses.
     */
    public static org.xmlpull.v1.XmlPullParser createParser(String xml) throws XmlPullParserException {
        String cleaned = kotlin.text.StringsKt.trim(xml, '\ufeff', ' ', '\t', '\r', '\n');
        // A factory from newInstance is not namespace-aware by default, so getAttributeValue(null,
        // name) matches attributes by their plain name.
        org.xmlpull.v1.XmlPullParserFactory factory = org.xmlpull.v1.XmlPullParserFactory.newInstance();
        org.xmlpull.v1.XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(cleaned));
        return parser;
    }

    /**
     * Reads every start tag named "data" and picks its field from the name attribute, or from the
     * first attribute when name is missing. The last value seen for each field is kept, and fields
     * never seen stay "" or 0. Returns BookOverrides only after a Title with a positive aid and
     * non-empty text; null input, blank input, a parse error or no such Title give null.
     */
    public static BookOverrides parseNovelMeta(String raw) {
        if (raw == null) {
            return null;
        }
        if (StringUtils.isBlank(raw)) {
            return null;
        }
        try {
            org.xmlpull.v1.XmlPullParser parser = createParser(raw);
            int eventType = parser.getEventType();
            String bookTitle = "";
            String author = "";
            String press = "";
            String status = "";
            String lastUpdate = "";
            String latestSectionTitle = "";
            String tags = "";
            int bookId = 0;
            int dayViews = 0;
            int totalViews = 0;
            int pushCount = 0;
            int favCount = 0;
            int bookLength = 0;
            int latestSectionId = 0;
            boolean hasTitle = false;
            // Event codes are the XmlPullParser constants: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG,
            // 4 TEXT.
            while (eventType != 1) {
                if (eventType == 2 && ObjectsUtil.equals(parser.getName(), "data")) {
                    String tag = parser.getAttributeValue(null, "name");
                    if (tag == null) {
                        tag = attributeAt(parser, 0);
                    }
                    if (tag != null) {
                        switch (tag) {
                            case "Author":
                                author = readValue(parser);
                                break;
                            case "PressId":
                                press = readValue(parser);
                                break;
                            case "Title":
                                // The aid attribute, or the second attribute, must be read before
                                // nextText, which moves the parser to the end tag where the start
                                // tag's attributes are no longer available.
                                String aid = parser.getAttributeValue(null, "aid");
                                if (aid == null) {
                                    aid = attributeAt(parser, 1);
                                }
                                bookId = parseIntOrZero(aid);
                                String rawTitle = parser.nextText();
                                bookTitle = StringUtils.trim(rawTitle).toString();
                                // For example, aid="0" or blank text leaves hasTitle unset; once
                                // set, nothing resets it.
                                if (bookId > 0 && bookTitle.length() > 0) {
                                    hasTitle = true;
                                }
                                break;
                            case "DayHitsCount":
                                dayViews = parseIntOrZero(readValue(parser));
                                break;
                            case "TotalHitsCount":
                                totalViews = parseIntOrZero(readValue(parser));
                                break;
                            case "PushCount":
                                pushCount = parseIntOrZero(readValue(parser));
                                break;
                            case "FavCount":
                                favCount = parseIntOrZero(readValue(parser));
                                break;
                            case "BookStatus":
                                status = readValue(parser);
                                break;
                            case "BookLength":
                                bookLength = parseIntOrZero(readValue(parser));
                                break;
                            case "LastUpdate":
                                lastUpdate = readValue(parser);
                                break;
                            case "LatestSection":
                                // As with Title, cid is read before nextText consumes the element.
                                String cid = parser.getAttributeValue(null, "cid");
                                if (cid == null) {
                                    cid = attributeAt(parser, 1);
                                }
                                latestSectionId = parseIntOrZero(cid);
                                String rawSection = parser.nextText();
                                latestSectionTitle = StringUtils.trim(rawSection).toString();
                                break;
                            case "Tags":
                                tags = readValue(parser);
                                break;
                        }
                    }
                }
                eventType = parser.next();
            }
            if (hasTitle) {
                return new BookOverrides(bookId, bookTitle, author, dayViews, totalViews, pushCount, favCount, press, status, bookLength, lastUpdate, latestSectionId, latestSectionTitle, tags);
            }
            return null;
        } catch (Exception e) {
            AppLogger.logger.error("WenkuXmlParsers.parseNovelFullMeta", e);
            return null;
        }
    }

    /**
     * Volumes with a missing or non-positive vid are dropped with their chapters. Chapters with a
     * non-positive cid, or outside a volume, are ignored. Null or blank input gives an empty list.
     */
    public static List parseVolumes(String xml) {
        // Search cursor into the raw xml for the CDATA title fallback below.
        int next = 0;
        if (xml == null) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        if (!StringUtils.isBlank(xml)) {
            ArrayList<VolumeBuilder> result = new ArrayList<>();
            VolumeBuilder current = null;
            try {
                org.xmlpull.v1.XmlPullParser parser = createParser(xml);
                int eventType = parser.getEventType();
                // A volume start tag opens a builder, a chapter start tag adds to it, text
                // directly inside the volume sets its title, and the volume end tag commits it to
                // result.
                while (eventType != 1) {
                    if (eventType != 2) {
                        if (eventType != 3) {
                            if (eventType == 4 && current != null) {
                                StringBuilder sb = current.text;
                                // Only the first non-blank text node is kept; chapter text never
                                // reaches here because nextText consumes it.
                                if (sb.length() == 0) {
                                    String txt = parser.getText();
                                    if (txt != null) {
                                        txt = StringUtils.trim(txt).toString();
                                    }
                                    String string = txt != null ? txt : "";
                                    if (string.length() > 0) {
                                        sb.append(string);
                                    }
                                }
                            }
                        } else if (ObjectsUtil.equals(parser.getName(), "volume")) {
                            // A volume with a bad vid left current null, so its end tag commits
                            // nothing and its chapters were discarded.
                            if (current != null) {
                                result.add(current);
                            }
                            current = null;
                        }
                    } else {
                        String name = parser.getName();
                        if (ObjectsUtil.equals(name, "volume")) {
                            String vid = parser.getAttributeValue(null, "vid");
                            if (vid == null) {
                                vid = attributeAt(parser, 0);
                            }
                            int volumeId = parseIntOrZero(vid);
                            if (volumeId > 0) {
                                current = new VolumeBuilder(volumeId);
                            } else {
                                current = null;
                            }
                        } else if (ObjectsUtil.equals(name, "chapter")) {
                            String cid = parser.getAttributeValue(null, "cid");
                            if (cid == null) {
                                cid = attributeAt(parser, 0);
                            }
                            int chapId = parseIntOrZero(cid);
                            // cid is read before nextText, which leaves the parser on the
                            // chapter's end tag.
                            String rawTitle = parser.nextText();
                            String chapTitle = StringUtils.trim(rawTitle).toString();
                            if (chapId > 0) {
                                if (current != null) {
                                    current.chapters.add(new ChapterEntry(chapId, chapTitle));
                                }
                            }
                        }
                    }
                    eventType = parser.next();
                }
            } catch (Exception e) {
                AppLogger.logger.error("WenkuXmlParsers.parseVolumeTocList", e);
                // On a parse error, volumes already committed are kept, and the open volume is
                // kept only if it has at least one chapter.
                if (current != null && !current.chapters.isEmpty()) {
                    result.add(current);
                }
            }
            // Volumes without a title take the text of the next CDATA section after a "volume" mark
            for (VolumeBuilder item : result) {
                StringBuilder sb2 = item.text;
                // Builders are matched in order with successive CDATA sections, each one found
                // after the next "volume" occurrence past the previous "]]". The cursor advances
                // even when a builder already has a title, and the first missing piece ends the
                // loop, leaving the remaining titles as parsed.
                next = StringUtils.indexOf(xml, "volume", next, false, 4);
                if (next == -1) {
                    break;
                }
                int cdataStart = StringUtils.indexOf(xml, "CDATA[", next, false, 4);
                if (cdataStart == -1) {
                    break;
                }
                // 6 is the length of "CDATA[", so the title starts right after it; cdataEnd + 2
                // below skips "]]".
                int cdataStart2 = cdataStart + 6;
                int cdataEnd = StringUtils.indexOf(xml, "]]", cdataStart2, false, 4);
                if (cdataEnd == -1) {
                    break;
                }
                if (sb2.length() == 0) {
                    String fallbackTitle = xml.substring(cdataStart2, cdataEnd);
                    sb2.append(StringUtils.trim(fallbackTitle).toString());
                }
                next = cdataEnd + 2;
            }
            List<VolumeBuilder> builders = result;
            ArrayList volumes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(builders, 10));
            // Each builder becomes a VolumeToc with its id, title text and chapters, in document
            // order.
            for (VolumeBuilder item2 : builders) {
                List copied = CollectionUtils2.copyOf(item2.chapters);
                volumes.add(new VolumeToc(item2.id, item2.text.toString(), copied));
            }
            return volumes;
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Prefers a value attribute; otherwise nextText reads the element's text, which requires the
     * parser to be on a start tag and leaves it on the matching end tag. The result is trimmed
     * either way.
     */
    public static String readValue(org.xmlpull.v1.XmlPullParser parser) throws IOException, XmlPullParserException {
        String value = parser.getAttributeValue(null, "value");
        if (value == null) {
            value = parser.nextText();
        }
        String string = value;
        return StringUtils.trim(string).toString();
    }

    /**
     * An index out of range, including a negative one, gives null instead of reaching
     * getAttributeValue(int).
     */
    public static String attributeAt(org.xmlpull.v1.XmlPullParser parser, int index) {
        if (index >= 0 && index < parser.getAttributeCount()) {
            return parser.getAttributeValue(index);
        }
        return null;
    }

    /**
     * Null, blank or unparseable text gives 0; surrounding whitespace is trimmed first, so " 42 "
     * gives 42.
     */
    public static int parseIntOrZero(String value) {
        String str = value;
        if (str == null) {
            return 0;
        }
        if (StringUtils.isBlank(str)) {
            return 0;
        }
        String trimmed = StringUtils.trim(str).toString();
        Integer parsed = IntParser.parseOrNull(trimmed);
        if (parsed != null) {
            return parsed.intValue();
        }
        return 0;
    }
}

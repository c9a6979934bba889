/*
 * Turns raw chapter text into an ordered list of title, indented text and image paragraphs, and
 * hit-tests points against laid-out lines. parseChapter splits the text into lines and cleans each
 * with trimWhitespace. It asks isSameParagraphText whether leading content repeats the chapter
 * label or title, and builds text paragraphs through createIndentedParagraph, which checks
 * quoteChars. findLineIndex relies on isPointInsideQuad, and computeTextBounds derives a rectangle
 * from a line's size. Points are packed longs whose high 32 bits hold x and low 32 bits hold y, as
 * the Float.intBitsToFloat unpacking shows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// The app part of the merged AppHelper: the reader's chapter parser and page hit tests. Its library members wait in
// pending/unnamed/AppHelperOtherCases.java.
public final class AppHelper {
    /**
     * Opening quote and bracket characters: a paragraph starting with one is flagged, and
     * isSameParagraphText's fallback rejects any line containing one.
     */
    public static final char[] quoteChars = {'\u300c', '\u300e', '\u201c', '"', '\u2018', '\'', '\uff08', '(', '\u300a',
            '\u3008', '\u3010', '\u3014'};

    public static TextParagraph createIndentedParagraph(int index, String str) {
        int length = str.length();
        boolean startsWithQuote = false;
        Character firstChar;
        if (length == 0) {
            firstChar = null;
        } else {
            firstChar = str.charAt(0);
        }
        if (firstChar != null) {
            // The bound 12 equals quoteChars.length; entries added to the array beyond 12 would
            // not be checked here.
            for (int quoteIndex = 0; quoteIndex < 12; quoteIndex++) {
                if (quoteChars[quoteIndex] == firstChar.charValue()) {
                    startsWithQuote = true;
                    break;
                }
            }
        }
        return new TextParagraph(str, index, "　　".concat(str), startsWithQuote);
    }

    /**
     * Scale is clamped to at least 0.5, so margins never drop below 3.5, 12 and 10.5. Example at
     * scale 1, width 100, height 60: innerWidth 86, innerHeight 15, left is cornerX + 4.62, top is
     * cornerY + 9, width 56.76, height 15.
     */
    public static androidx.compose.ui.geometry.Rect computeTextBounds(LineLayout line, float scale) {
        if (scale < 0.5f) {
            scale = 0.5f;
        }
        float sideMargin = 7.0f * scale;
        float topMargin = 24.0f * scale;
        float bottomMargin = 21.0f * scale;
        // Reads the second point of primaryQuad, so the quad needs at least two entries or get(1)
        // throws.
        long corner = ((ColorMath) line.primaryQuad.get(1)).packed;
        float width = line.width;
        float innerWidth = width - 2.0f * sideMargin;
        float innerHeight = 1.0f;
        // Both inner sizes are floored at 1 so the rectangle never collapses or inverts.
        if (innerWidth < 1.0f) {
            innerWidth = 1.0f;
        }
        float availableHeight = line.height - topMargin - bottomMargin;
        if (!(availableHeight < 1.0f)) {
            innerHeight = availableHeight;
        }
        float halfWidth = width * 0.5f;
        float left = sideMargin * 0.66f + Float.intBitsToFloat((int) (corner >> 32));
        float center = halfWidth * -0.3f + Float.intBitsToFloat((int) (corner & 4294967295L)) + topMargin;
        float halfHeight = 0.5f * innerHeight;
        // The halfHeight terms cancel, so top is center up to float rounding.
        float top = center + halfHeight - halfHeight;
        return new androidx.compose.ui.geometry.Rect(left, top, innerWidth * 0.66f + left, innerHeight + top);
    }

    /**
     * Scans from last to first so the latest line wins where regions overlap; the cheap bounds
     * check runs before the quad tests. An empty list or no hit returns null.
     */
    public static Integer findLineIndex(long point, List<LineLayout> lines) {
        for (int size = lines.size() - 1; -1 < size; size--) {
            LineLayout lineLayout = lines.get(size);
            if (lineLayout.bounds.contains(point) && (isPointInsideQuad(point, lineLayout.primaryQuad) || isPointInsideQuad(point, lineLayout.secondaryQuad) || isPointInsideQuad(point, lineLayout.tertiaryQuad))) {
                return lineLayout.id;
            }
        }
        return null;
    }

    /**
     * parseChapter passes the number label as currentAlt and the title as prevAlt. A line counts
     * as the heading if it equals the title, or label plus title with or without a space, ignoring
     * case. It also counts if it is at most 64 chars and ends with the title, or starts with the
     * label and has no '。'. Example: label "Chapter 1", title "Rain", line "chapter 1 rain"
     * matches the spaced join.
     */
    public static boolean isSameParagraphText(String displayText, String currentAlt, String prevAlt) {
        String trimmedCurrent = StringExt.trimmed(currentAlt).toString();
        String trimmedPrev = StringExt.trimmed(prevAlt).toString();
        if (trimmedPrev.length() > 0) {
            if (displayText.equalsIgnoreCase(trimmedPrev)) {
                return true;
            }
            if (trimmedCurrent.length() > 0) {
                String spaced = TextConcat.join(trimmedCurrent, " ", trimmedPrev);
                String joined = trimmedCurrent.concat(trimmedPrev);
                if (displayText.equalsIgnoreCase(spaced) || displayText.equalsIgnoreCase(joined)) {
                    return true;
                }
            }
            if (displayText.length() <= 64 && IntParser.endsWithText(displayText, trimmedPrev, true)) {
                return true;
            }
        }
        if (trimmedCurrent.length() > 0 && displayText.length() <= 64 && IntParser.startsWithText(displayText, trimmedCurrent, true) && !StringExt.containsChar(displayText, '。')) {
            return true;
        }
        // Fallback when the title is empty: a short line with no full stop and no quote char is
        // still taken as the heading.
        if (trimmedPrev.length() != 0 || displayText.length() > 64 || StringExt.containsChar(displayText, '。')) {
            return false;
        }
        char[] quotes = quoteChars;
        int length = quotes.length;
        for (int index = 0; index < length; index++) {
            if (StringExt.hasChar(displayText, quotes[index])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the sign of each edge's cross product with the vector from the edge start to the
     * point; all signs must agree, so either winding order works for a convex quad. Crosses within
     * 0.0001 of zero are skipped, so points on an edge count as inside, and quads without exactly
     * 4 points never hit. Example: unit square, point (0.5, 0.5) gives 0.5 on every edge, so it
     * hits.
     */
    public static boolean isPointInsideQuad(long point, List<ColorMath> quad) {
        if (quad.size() != 4) {
            return false;
        }
        float sign = 0.0f;
        for (int index = 0; index < 4; index++) {
            long start = quad.get(index).packed;
            long end = quad.get((index + 1) % 4).packed;
            float crossPart = (Float.intBitsToFloat((int) (end >> 32)) - Float.intBitsToFloat((int) (start >> 32))) * (Float.intBitsToFloat((int) (point & 4294967295L)) - Float.intBitsToFloat((int) (start & 4294967295L)));
            float edgeY = Float.intBitsToFloat((int) (end & 4294967295L)) - Float.intBitsToFloat((int) (start & 4294967295L));
            float cross = crossPart - ((Float.intBitsToFloat((int) (point >> 32)) - Float.intBitsToFloat((int) (start >> 32))) * edgeY);
            if (Math.abs(cross) < 0.0001f) {
                continue;
            } else {
                if (sign == 0.0f) {
                    sign = Math.signum(cross);
                } else if (Math.signum(cross) != sign) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Strips a leading BOM and splits on '\n'. A line without the image marker becomes one
     * paragraph, and the first piece of content may become a TitleParagraph, which is left out of
     * textCount. Text between a pair of markers names an image whose ratio is looked up in
     * imageRatios.
     */
    public static ListModel parseChapter(String text, int index, int position, int count, String numberLabel, String title, Map imageRatios) {
        List lines = StringExt.split(StringExt.trimLeading(text, '\ufeff'), new char[]{'\n'});
        int size;
        // Capacity is at least 4.
        ArrayList paragraphs = new ArrayList<>((size = lines.size()) < 4 ? 4 : size);
        ArrayList images = new ArrayList<>();
        int textCount = 0;
        // Stays 0 until any paragraph or image is added, so only content before everything else
        // can become a title.
        int seenContent = 0;
        int totalLength = 0;
        for (String rawLine : (List<String>) lines) {
            String line = StringExt.trimTrailing(rawLine, '\r');
            int length = line.length();
            // This loop only finds the first visible char; every path inside ends in break, so
            // each line is processed once and blank lines add nothing.
            for (int pos = 0; pos < length; pos++) {
                char ch = line.charAt(pos);
                if (ch > ' ' && ch != '\u3000' && ch != '\ufeff') {
                    if (!StringExt.contains(line, "<!--image-->", false)) {
                        String trimmed = trimWhitespace(line);
                        if (trimmed.length() != 0) {
                            if (seenContent == 0 && isSameParagraphText(trimmed, numberLabel, title)) {
                                paragraphs.add(new TitleParagraph(paragraphs.size(), trimmed));
                                totalLength += trimmed.length();
                            } else {
                                paragraphs.add(createIndentedParagraph(paragraphs.size(), trimmed));
                                totalLength += trimmed.length();
                                textCount++;
                            }
                            seenContent = 1;
                        }
                        break;
                    }
                    // Repeatedly consumes text before an opening marker, then the marked source up
                    // to the closing marker; start jumps past each closing marker.
                    int start = 0;
                    while (start < line.length()) {
                        int open = StringExt.indexOf(line, "<!--image-->", start, false, 4);
                        int addedLength;
                        if (open < 0) {
                            String rest = trimWhitespace(line.substring(start));
                            if (rest.length() <= 0) {
                                break;
                            }
                            paragraphs.add(createIndentedParagraph(paragraphs.size(), rest));
                            addedLength = rest.length();
                        } else {
                            if (open > start) {
                                String before = trimWhitespace(line.substring(start, open));
                                if (before.length() > 0) {
                                    if (seenContent == 0 && isSameParagraphText(before, numberLabel, title)) {
                                        paragraphs.add(new TitleParagraph(paragraphs.size(), before));
                                    } else {
                                        paragraphs.add(createIndentedParagraph(paragraphs.size(), before));
                                        textCount++;
                                    }
                                    totalLength += before.length();
                                    seenContent = 1;
                                }
                            }
                            // 12 is the length of the "<!--image-->" marker.
                            int sourceStart = open + 12;
                            int close = StringExt.indexOf(line, "<!--image-->", sourceStart, false, 4);
                            if (close >= 0) {
                                String source = StringExt.trimmed(line.substring(sourceStart, close)).toString();
                                // An empty source adds no image, but the marker pair is still
                                // skipped.
                                if (source.length() > 0) {
                                    Float ratio = (Float) imageRatios.get(source);
                                    float floatValue;
                                    // Only finite ratios above 0.05 are kept; NaN and infinities
                                    // fail the checks. Example: 0.02 becomes null and 1.5 stays.
                                    if (ratio == null || !(Math.abs(floatValue = ratio.floatValue()) <= Float.MAX_VALUE)
                                            || !(floatValue > 0.05F)) {
                                        ratio = null;
                                    }
                                    ImageParagraph image = new ImageParagraph(paragraphs.size(), images.size(), source, ratio);
                                    paragraphs.add(image);
                                    images.add(image);
                                    seenContent = 1;
                                }
                                start = close + 12;
                                continue;
                            }
                            // With no closing marker, the rest of the line, opening marker
                            // included, becomes one plain text paragraph.
                            String rest = trimWhitespace(line.substring(open));
                            if (rest.length() <= 0) {
                                break;
                            }
                            paragraphs.add(createIndentedParagraph(paragraphs.size(), rest));
                            addedLength = rest.length();
                        }
                        // Both fall-through branches added exactly one text paragraph and end the
                        // line here.
                        textCount++;
                        totalLength = addedLength + totalLength;
                        seenContent = 1;
                        break;
                    }
                    break;
                }
            }
        }
        String trimmedTitle = StringExt.trimmed(title).toString();
        char[] symbols = TextSymbols.SYMBOLS;
        // Hides the title when it is blank, or when the chapter has images but no counted text
        // paragraphs; title paragraphs do not count as text.
        boolean titleHidden = TextChecks.isBlank(trimmedTitle) || !images.isEmpty() && textCount == 0;
        // totalLength sums trimmed title and text lengths without the indent prefix and excludes
        // image sources.
        return new ListModel(index, position, count, StringExt.trimmed(numberLabel).toString(), trimmedTitle, titleHidden, paragraphs, images, totalLength);
    }

    public static String trimWhitespace(String str) {
        int length = str.length();
        int start = 0;
        while (true) {
            if (start >= length) {
                break;
            }
            char ch = str.charAt(start);
            if (ch > ' ' && ch != 12288 && ch != 65279) {
                break;
            }
            start++;
        }
        int end = length;
        while (end > start) {
            char ch = str.charAt(end - 1);
            if (ch > ' ' && ch != 12288 && ch != 65279) {
                break;
            }
            end--;
        }
        return (start == 0 && end == str.length()) ? str : str.substring(start, end);
    }
}

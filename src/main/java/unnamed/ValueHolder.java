/*
 * Lays out a chapter's token list into page records, either as horizontal lines or as vertical
 * columns, and holds the FontFactory that measureText uses to find line breaks. layout walks the
 * tokens once and appends positioned runs to one shared items list. Counter and Flag objects track
 * the current column, the row or line start, and the character count. flushLine and flushSegment
 * turn the collected items into a LineBox and reset that shared state, while breakLineIfNeeded and
 * flushLineWrapped first try a second column. After the walk, each LineBox gets a slot range and
 * becomes a PageInfo. splitIntoChunks and measureText nudge breaks against the same two character
 * sets, and computeSize fits images into a box by aspect ratio.
 */
package unnamed;

import kotlin.Pair;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The kind byte records which payload type this holder carries. Each interface method casts
 * payload to the type it expects, so calling a method meant for another kind fails with
 * ClassCastException.
 *
 * <p>Here it is the reader's text layout, kind 6 over a FontFactory:
 * {@code new ValueHolder(new StaticLayoutFontFactory()).layout(model, cacheKey)}. The pipeline:
 * <ol>
 * <li>A parsed chapter (ListModel) carries its paragraphs as tokens ({@code model.tokens}, ListModel.tokenize of its
 * blocks; AppHelper.parseChapter makes the same paragraphs): a title WordToken, text CjkTokens (the source behind a
 * two-U+3000 indent) and illustration SymbolTokens (URL, image number, aspect ratio or null).
 * <li>layout(model, cacheKey) places them in page pixels under the CacheKey. Horizontal: measureText breaks each
 * paragraph into lines of columnWidth() px; lines go down the column from padding + gutter to pageSize - padding -
 * endInset (titles 1.32 times fontSize, then max(paragraphGap, 0.8 fontSize); text lines lineGap apart, paragraphGap
 * after a paragraph); the line that would pass the bottom moves to the second column (columnCount() 2) or closes the
 * page (flushLineWrapped, flushLine). Vertical: splitIntoChunks cuts each paragraph (VerticalForms) into vertical
 * lines as long as the page is high, placed right to left in a column, maxRows lines per column; then the next column
 * or page (breakLineIfNeeded, flushSegment). An illustration goes inline in a column where there is room, else on a
 * page of its own (standalone), filling the page in an illustration chapter (model.fullPageImages). No break moves
 * an opening bracket to a line end or a closing mark to a line start.
 * <li>Each closed LineBox, despite the name, holds one whole page (a screen): its runs (HorizontalWordRun,
 * HorizontalTextRun, TextRun, ImageRun: the PageBlocks LambdaTask case 8 draws), its first and last positions
 * (ScrollParams paragraph and char in the source text) and char count. layout numbers them into PageInfo(chapterId =
 * model.pageIndex, index, pageCount, start, end, ...): one PageInfo per page, in reading order, never none.
 * <li>Slots: with two columns each half page is a slot (a book page number); a page whose text reached its second
 * column (wrapped, not standalone) covers slots firstSlot and lastSlot = firstSlot + 1, any other one slot; totalSlots
 * counts the chapter's slots. With one column slot = page index. The result is CacheValue2(model, cacheKey, pages).
 * </ol>
 */
public class ValueHolder {
  public final byte kind;
  /**
   * Holds the FontFactory given to the constructor; measureText casts it back to FontFactory to
   * measure and break text.
   */
  public final Object payload;

  public ValueHolder(FontFactory obj) {
    this.kind = 6;
    // getClass is called only for its side effect: a null factory throws NullPointerException
    // here, before the holder is built.
    obj.getClass();
    this.payload = obj;
  }

  // 结束当前行并重置行状态
  public static final void flushLine(ArrayList layoutItems, ArrayList textLines, Counter charCount, Flag spansColumns, Counter column, Counter lineBegin, LayoutState2 layoutState, float initialOffset, boolean standalone) {
    // With nothing collected there is no page to close, and the counters, column and offset are
    // left untouched, so a caller that is in the second column stays there.
    if (layoutItems.isEmpty()) {
      return;
    }
    // The page's start position comes from the first item's getWidth and getHeight, and its end
    // from the last item's getWidth and getSpacing, so the items must be Measurements in reading
    // order.
    Measurements first = (Measurements) CollectionUtils.first(layoutItems);
    Measurements last = (Measurements) CollectionUtils.last(layoutItems);
    // The items list is copied because the same list is cleared and refilled for the next page;
    // wrapped is set only when something was placed in the second column and the page is not
    // standalone.
    textLines.add(
        new LineBox(
            new ScrollParams(first.getWidth(), first.getHeight(), 4, 0),
            new ScrollParams(last.getWidth(), last.getSpacing(), 4, 0),
            charCount.value,
            standalone,
            spansColumns.value && !standalone,
            new ArrayList<>(layoutItems)));

    // 清空行数据
    layoutItems.clear();

    // 重置所有计数器
    charCount.value = 0;
    column.value = 0;
    lineBegin.value = 0;
    spansColumns.value = false;

    // 重置布局状态的行起始位置
    layoutState.offset = initialOffset;
  }

  // 尝试换行：多栏时先切换到第二栏，否则结束当前段
  public static final void breakLineIfNeeded(int columnCount, Counter column, Counter rowCount, ArrayList layoutItems, ArrayList textLines, Counter charCount, Flag spansColumns, Counter cellIndex) {
    // Only the first column of a two-column layout can move on: it switches to column 1 and
    // restarts rows at 0 while keeping the collected items, so both columns end up in one LineBox.
    // From column 1, or with one column, the page is closed instead.
    if (columnCount >= 2 && column.value == 0) {
      column.value = 1;
      rowCount.value = 0;
      return;
    }
    // flushSegment is called with standalone false, so a page closed this way counts as wrapped
    // whenever its second column received items.
    flushSegment(layoutItems, textLines, charCount, spansColumns, column, rowCount, cellIndex, false);
  }

  // 刷新段落
  public static final void flushSegment(ArrayList layoutItems, ArrayList textLines, Counter charCount, Flag spansColumns, Counter column, Counter rowCount, Counter cellIndex, boolean standalone) {
    // Same contract as flushLine, for vertical layout: empty items means no page and no reset.
    // Otherwise it zeroes rowCount and cellIndex rather than a line start and an offset.
    if (layoutItems.isEmpty()) {
      return;
    }
    Measurements first = (Measurements) CollectionUtils.first(layoutItems);
    Measurements last = (Measurements) CollectionUtils.last(layoutItems);
    textLines.add(
        new LineBox(
            new ScrollParams(first.getWidth(), first.getHeight(), 4, 0),
            new ScrollParams(last.getWidth(), last.getSpacing(), 4, 0),
            charCount.value,
            standalone,
            spansColumns.value && !standalone,
            new ArrayList<>(layoutItems)));
    layoutItems.clear();
    charCount.value = 0;
    column.value = 0;
    rowCount.value = 0;
    // cellIndex is reset only here and not on a column switch, so TextRun cell numbers run on
    // through both columns of a page.
    cellIndex.value = 0;
    spansColumns.value = false;
  }

  // 计算文本段落的位置
  public static final float resolveAdvance(int columnCount, CacheKey cacheKey, int column) {
    // Picks the base coordinate of a vertical column: one column always uses advanceDefault; with
    // two columns, column 0 uses advanceAlt and column 1 uses advanceDefault, the reverse of
    // computeLineOffset.
    if (columnCount <= 1) {
      return cacheKey.advanceDefault();
    }
    if (column == 0) {
      return cacheKey.advanceAlt();
    }
    return cacheKey.advanceDefault();
  }

  // 获取符号尺寸
  public static float resolveFontSize(SymbolToken symbol, CacheKey cacheKey) {
    // An explicit symbol.size wins; otherwise the value is looked up in cacheKey.fontSizes by
    // symbol.key, and 0.71 is used when neither exists. layout treats the result as the image's
    // width-to-height ratio.
    Float candidate = symbol.size;
    float value;
    if (candidate != null) {
      value = candidate;
    } else {
      Float cached = (Float) cacheKey.fontSizes.get(symbol.key);
      value = cached != null ? cached : 0.71f;
    }
    // Math.abs(NaN) <= MAX_VALUE is false, so NaN and infinities fail this test along with values
    // at or below 0.05; for example a stored 0.02 or a NaN comes back as 0.71.
    boolean isValid = Math.abs(value) <= Float.MAX_VALUE && value > 0.05f;
    return isValid ? value : 0.71f;
  }

  // 将文本切成最多 chunkSize 个字符的片段，并避免标点落在行首或行尾
  public static List splitIntoChunks(int chunkSize, String text) {
    // Empty text gives an empty list; otherwise the result holds inclusive IndexRanges over text,
    // in order and without gaps.
    if (text.length() == 0) {
      return EmptyItems.INSTANCE;
    }
    // Ranges start as half-open [start, end) pairs of at most chunkSize chars; 10 chars with
    // chunkSize 4 give [0,4), [4,8), [8,10).
    ArrayList ranges = new ArrayList<>();
    int start = 0;
    while (start < text.length()) {
      int[] range = new int[2];
      int length = text.length();
      range[0] = start;
      start = range[1] = Math.min(length, start + chunkSize);
      ranges.add(range);
    }
    int next;
    for (int index = 0; index < ranges.size(); index = next) {
      // The first pass never triggers this. Each nudge below moves one char from the end of a
      // range to the start of the next, so a later range can grow past chunkSize; it is then cut
      // at start + chunkSize. For example [0,4),[4,8) nudged once becomes [0,3),[3,8), and the
      // second is cut to [3,7) with the following range starting at 7.
      while (((int[]) ranges.get(index))[1] - ((int[]) ranges.get(index))[0] > chunkSize) {
        int splitAt = ((int[]) ranges.get(index))[0] + chunkSize;
        int oldEnd = ((int[]) ranges.get(index))[1];
        ((int[]) ranges.get(index))[1] = splitAt;
        int following = index + 1;
        if (following < ranges.size()) {
          ((int[]) ranges.get(following))[0] = splitAt;
          continue;
        }
        ranges.add(new int[]{splitAt, oldEnd});
      }
      next = index + 1;
      if (next < ranges.size()) {
        // Nudging stops after three chars, or once the range is down to max(1, chunkSize / 3)
        // chars; with chunkSize 41 that floor is 13.
        int minLength = Math.max(1, chunkSize / 3);
        for (int step = 0; step < 3 && ((int[]) ranges.get(index))[1] - ((int[]) ranges.get(index))[0] > minLength; step++) {
          char lastChar = text.charAt(((int[]) ranges.get(index))[1] - 1);
          char nextChar = text.charAt(((int[]) ranges.get(next))[0]);
          // A negative indexOf result means the char is absent. The loop ends when the char before
          // the break is not in the first set and the char after it is not in the second;
          // otherwise the break moves one char earlier.
          if (CharSearch.indexOf("\u300c\u300e\uff08\u3010\u300a\u3008\u3014\u3016\u3018\u301a\u201c\u2018([{\u2039\u00ab\uffe5\uff04\ufe35\ufe39\ufe3d\ufe3f\ufe41\ufe59\ufe5b\ufe5d\uff08\uff3b\uff5b\ufe43\ufe3b\ufe37",
                  lastChar, 0, 6) < 0
              && CharSearch.indexOf("\uff0c\u3002\uff01\uff1f\u3001\uff1b\uff1a\u00b7\u2026\u2014\uff5e\u301c\u300d\u300f\uff09\u3011\u300b\u3009\u3015\u3017\u3019\u301b\u201d\u2019!%),.:;?]}\u00a2\u00b0\u02c7\u02c9\u2015\u2016\u2030\u2032\u2033\u203a\u2103\u2236\u3003\u301e\ufe36\ufe3a\ufe3e\ufe40\ufe44\ufe5a\ufe5c\ufe5e\uff01\uff05\uff09\uff0c\uff0e\uff1a\uff1b\uff1f\uff3d\uff5d\ufe42\ufe44\ufe3c\ufe38\u22ee\ufe30\ufe31\ufe32\ufe34",
                  nextChar, 0, 6) < 0) {
            break;
          }
          ((int[]) ranges.get(index))[1]--;
          ((int[]) ranges.get(next))[0]--;
        }
      }
    }
    // The half-open pairs become inclusive IndexRanges via rangeUntil, and pairs with end <= begin
    // are dropped.
    ArrayList chunks = new ArrayList<>();
    int count = ranges.size();
    int position = 0;
    while (position < count) {
      Object element = ranges.get(position);
      position++;
      int[] range = (int[]) element;
      int end = range[1];
      int begin = range[0];
      IndexRange chunk;
      if (end > begin) {
        chunk = RangeUtils.rangeUntil(begin, end);
      } else {
        chunk = null;
      }
      if (chunk != null) {
        chunks.add(chunk);
      }
    }
    return chunks;
  }

  // 按宽高比在给定范围内求出尺寸
  public static Pair computeSize(float aspectRatio, float maxWidth, float maxHeight) {
    // Both bounds are raised to at least 1 px, so even a collapsed box yields a positive size.
    if (maxWidth < 1.0F) {
      maxWidth = 1.0F;
    }

    if (maxHeight < 1.0F) {
      maxHeight = 1.0F;
    }

    // Tries full height first and falls back to full width. Ratio 0.5 in a 300 by 400 box gives
    // 200 by 400, while ratio 1.5 would need 600 > 300 and so gives 300 by 200. aspectRatio must
    // be nonzero; layout only passes values above 0.05.
    float scaledWidth = aspectRatio * maxHeight;
    return scaledWidth <= maxWidth ? new Pair(Float.valueOf(scaledWidth), Float.valueOf(maxHeight)) : new Pair(Float.valueOf(maxWidth), Float.valueOf(maxWidth / aspectRatio));
  }

  // 空间不足时换行：多栏时先切换到第二栏，否则结束当前行
  public static final void flushLineWrapped(int columnCount, Counter column, Counter lineBegin, ArrayList layoutItems, LayoutState2 layoutState, float initialOffset, ArrayList textLines, Counter charCount, Flag spansColumns) {
    // Horizontal counterpart of breakLineIfNeeded. Switching to column 1 records lineBegin as the
    // current item count, so hasItemsAfter then sees only items placed in the new column, and the
    // vertical offset goes back to the top.
    if (columnCount >= 2 && column.value == 0) {
      column.value = 1;
      lineBegin.value = layoutItems.size();
      layoutState.offset = initialOffset;
      return;
    }
    // A call from column 1, or any call with one column, closes the page with standalone false.
    flushLine(layoutItems, textLines, charCount, spansColumns, column, lineBegin, layoutState, initialOffset, false);
  }

  public static final float computeLineOffset(int columnCount, CacheKey cacheKey, int column) {
    // Gives the x of a horizontal column: advanceAlt only for a nonzero column of a multi-column
    // layout, advanceDefault otherwise.
    if (columnCount > 1 && column != 0) {
      return cacheKey.advanceAlt();
    }
    return cacheKey.advanceDefault();
  }

  public static final boolean hasItemsAfter(ArrayList layoutItems, Counter lineBegin) {
    // True when the current column already holds items; layout uses it to keep a column's first
    // line or image in place and to decide whether an image can sit inline.
    return layoutItems.size() > lineBegin.value;
  }

  public final TextLayout measureText(String text, float fontSize, int maxWidth, Typeface typeface) {
    // Empty text yields no segments, so layout places nothing for an empty paragraph.
    if (text.length() == 0) {
      EmptyItems empty = EmptyItems.INSTANCE;
      return new TextLayout(empty);
    }
    // createFont returns candidate breaks as inclusive IndexRanges, plus a measurer that gives the
    // width of the text between two indices, end exclusive.
    MeasureResult measureResult = ((FontFactory) this.payload).createFont(text, fontSize, maxWidth, typeface);
    ArrayList breaks = measureResult.ranges;
    RangeMeasurer measurer = measureResult.measurer;

    // 没有断行信息时整段作为一个片段
    if (breaks.isEmpty()) {
      int length = text.length();
      // With no candidate breaks the whole text becomes one segment, even if it is wider than
      // maxWidth.
      float width = ((Number) measurer.invoke(0, text.length())).floatValue();
      List single = ListFactory.listOf(new TextSegment(width, 0, length));
      return new TextLayout(single);
    }

    // Candidate ranges become half-open [first, last + 1) pairs; empty ranges with first > last
    // are skipped.
    ArrayList intervals = new ArrayList<>(breaks.size() + 2);
    int count = breaks.size();
    int position = 0;
    while (position < count) {
      Object element = breaks.get(position);
      position++;
      IndexProgression range = (IndexRange) element;
      int first = range.first;
      int last = range.last;
      if (first <= last) {
        int[] interval = new int[2];
        interval[0] = first;
        last++;
        interval[1] = last;
        intervals.add(interval);
      }
    }

    float limit = maxWidth;
    int next;
    for (int index = 0; index < intervals.size(); index = next) {
      // Single-char intervals are never measured or split, so one char always gets a line of its
      // own if needed.
      if (((int[]) intervals.get(index))[1] - ((int[]) intervals.get(index))[0] > 1) {
        float width = ((Number) measurer.invoke(((int[]) intervals.get(index))[0], ((int[]) intervals.get(index))[1]))
            .floatValue();
        // Half a pixel of tolerance keeps rounding in the measurer from forcing an extra break.
        float tolerance = 0.5F + limit;
        if (width > tolerance) {
          // 二分查找不超过宽度的最长前缀
          int start = ((int[]) intervals.get(index))[0];
          int high = ((int[]) intervals.get(index))[1];
          int low = start + 1;
          int bestEnd = low;
          while (low <= high) {
            int middle = low + high >>> 1;
            if (((Number) measurer.invoke(start, middle)).floatValue() <= tolerance) {
              low = middle + 1;
              bestEnd = middle;
              continue;
            }
            high = middle - 1;
          }
          // Even if no prefix fits, the line keeps at least its first char, so every pass makes
          // progress.
          int minEnd = ((int[]) intervals.get(index))[0] + 1;
          if (bestEnd < minEnd) {
            bestEnd = minEnd;
          }
          int oldEnd = ((int[]) intervals.get(index))[1];
          ((int[]) intervals.get(index))[1] = bestEnd;
          int following = index + 1;
          // Pulling the next interval's start back to the cut lengthens it; it is measured and
          // split again when the loop reaches it.
          if (following < intervals.size()) {
            ((int[]) intervals.get(following))[0] = bestEnd;
          } else {
            intervals.add(new int[]{bestEnd, oldEnd});
          }
        }
      }
      next = index + 1;
      if (next < intervals.size()) {
        // 避免开括号落在行尾、闭合标点落在行首
        int minLength = Math.max(1, (((int[]) intervals.get(index))[1] - ((int[]) intervals.get(index))[0]) / 3);
        for (int step = 0; step < 3 && ((int[]) intervals.get(index))[1] - ((int[]) intervals.get(index))[0] > minLength; step++) {
          char lastChar = text.charAt(((int[]) intervals.get(index))[1] - 1);
          char nextChar = text.charAt(((int[]) intervals.get(next))[0]);
          // Same test as splitIntoChunks: the break moves one char earlier while the char before
          // it is in the first set or the char after it is in the second. The shortened line is
          // not re-measured; the lengthened next line is measured on its own turn.
          boolean opens = CharSearch.indexOf("\u300c\u300e\uff08\u3010\u300a\u3008\u3014\u3016\u3018\u301a\u201c\u2018([{\u2039\u00ab\uffe5\uff04\ufe35\ufe39\ufe3d\ufe3f\ufe41\ufe59\ufe5b\ufe5d\uff08\uff3b\uff5b\ufe43\ufe3b\ufe37",
              lastChar, 0, 6) >= 0;
          boolean closes = CharSearch.indexOf("\uff0c\u3002\uff01\uff1f\u3001\uff1b\uff1a\u00b7\u2026\u2014\uff5e\u301c\u300d\u300f\uff09\u3011\u300b\u3009\u3015\u3017\u3019\u301b\u201d\u2019!%),.:;?]}\u00a2\u00b0\u02c7\u02c9\u2015\u2016\u2030\u2032\u2033\u203a\u2103\u2236\u3003\u301e\ufe36\ufe3a\ufe3e\ufe40\ufe44\ufe5a\ufe5c\ufe5e\uff01\uff05\uff09\uff0c\uff0e\uff1a\uff1b\uff1f\uff3d\uff5d\ufe42\ufe44\ufe3c\ufe38\u22ee\ufe30\ufe31\ufe32\ufe34",
              nextChar, 0, 6) >= 0;
          if (!opens && !closes) {
            break;
          }
          // 调整边界
          ((int[]) intervals.get(index))[1]--;
          ((int[]) intervals.get(next))[0]--;
        }
      }
    }

    // 转换最终结果
    int size = intervals.size();
    ArrayList result = new ArrayList<>(size);
    Iterator iterator = intervals.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      int[] interval = (int[]) element;
      int end = interval[1];
      int start = interval[0];
      // Each surviving interval is measured once more, so TextSegment.width matches the final,
      // possibly nudged range; segment ends stay exclusive.
      if (end > start) {
        float width = ((Number) measurer.invoke(start, interval[1])).floatValue();
        result.add(new TextSegment(width, start, end));
      }
    }
    return new TextLayout(result);
  }

  // 将 token 排版为若干行，每行再分配到栏中
  public final CacheValue2 layout(ListModel model, CacheKey cacheKey) {
    // Every metric is read once from cacheKey; fontSize, lineGap and paragraphGap are clamped
    // locally below without changing the key.
    boolean fullPageImages = model.fullPageImages;
    float endInset = cacheKey.endInset;
    int pageSize = cacheKey.pageSize;
    float gutter = cacheKey.gutter;
    float padding = cacheKey.padding;
    float lineGap = cacheKey.lineGap;
    float fontSize = cacheKey.fontSize;
    int columns = cacheKey.columnCount();
    float header = cacheKey.headerHeight();
    float footer = cacheKey.footerHeight();
    ArrayList tokens = model.tokens;
    // An empty chapter still yields exactly one blank PageInfo: index 0 of 1, no items, zero chars
    // and one slot.
    if (tokens.isEmpty()) {
      ScrollParams zeroSize = new ScrollParams(0, 0, 1000);
      int pageIndex = model.pageIndex;
      EmptyItems empty = EmptyItems.INSTANCE;
      List pages = ListFactory.listOf(new PageInfo(pageIndex, 0, 1, zeroSize, zeroSize, 0, false, empty, columns, header, footer, 0, 0, 1, false));
      return new CacheValue2(model, cacheKey, pages);
    }
    boolean vertical = cacheKey.vertical;
    // 64 px is the floor for the usable page extent in both modes.
    int minExtent = 64;
    ArrayList lines;
    if (vertical) {
      lines = new ArrayList<>();
      ArrayList items = new ArrayList<>();
      Counter charCount = new Counter();
      int columnCount = cacheKey.columnCount();
      float contentLeft = cacheKey.contentLeft();
      // Text starts at padding + gutter from the top, never above 0.
      float top = padding + gutter;
      if (top < 0.0F) {
        top = 0.0F;
      }
      float contentWidth = cacheKey.contentWidth();
      // columnWidth() bounds how far vertical lines stack across a column, which is the row
      // direction in this mode.
      float columnHeight = cacheKey.columnWidth();
      // Both paddings, the gutter and endInset are removed from the page: pageSize 2000, padding
      // 40, gutter 20 and endInset 30 give 1870, and anything under 64 is raised to 64.
      int usable = pageSize - DataParser.roundToInt(padding * 2.0F + gutter + endInset);
      float lineExtent = usable >= 64 ? usable : minExtent;
      if (fontSize < 8.0F) {
        fontSize = 8.0F;
      }
      float cellSize = fontSize * 1.12F;
      // Each char takes 1.12 font sizes along the line, so chunkSize is the number of chars per
      // vertical line: fontSize 40 and lineExtent 1870 give floor(1870 / 44.8) = 41. At least 4
      // are allowed, even on tiny pages.
      int chunkSize = (int) (float) Math.floor(lineExtent / cellSize);
      if (chunkSize < 4) {
        chunkSize = 4;
      }
      float rowGap = fontSize * 1.25F;
      float rowStep = (lineGap < 4.0F ? 4.0F : lineGap) + rowGap;
      // Counts how many rows of rowStep fit across the column, with one extra gap allowed:
      // columnHeight 1000, lineGap 10 and fontSize 40 give rowStep 60 and floor(1010 / 60) = 16. A
      // lineGap under 4 counts as 4.
      int maxRows = Math.max(1, (int) (float) Math.floor(((lineGap < 4.0F ? 4.0F : lineGap) + columnHeight) / rowStep));
      Counter column = new Counter();
      Counter rowCount = new Counter();
      Counter cellIndex = new Counter();
      Flag spansColumns = new Flag();
      int count = tokens.size();
      int position = 0;
      while (position < count) {
        Object element = tokens.get(position);
        position++;
        TextToken token = (TextToken) element;
        if (token instanceof WordToken) {
          WordToken word = (WordToken) token;
          String text = word.text;
          String converted = VerticalForms.convert(text);
          Iterator iterator = splitIntoChunks(chunkSize, converted).iterator();
          while (iterator.hasNext()) {
            IndexProgression chunk = (IndexRange) iterator.next();
            // The column is checked before each chunk, so a full column moves on only when more
            // text actually arrives.
            if (rowCount.value >= maxRows) {
              breakLineIfNeeded(columnCount, column, rowCount, items, lines, charCount, spansColumns, cellIndex);
            }
            int first = chunk.first;
            int last = chunk.last;
            String piece = converted.substring(first, last + 1);
            // Rows run from the high end of the column downward: with advance 100, columnHeight
            // 1000, rowStep 60 and rowGap 50, row 0 sits at 1075 and row 2 at 955.
            float y = resolveAdvance(columnCount, cacheKey, column.value) + columnHeight - rowCount.value * rowStep - rowGap * 0.5F;
            int tokenIndex = word.index;
            int startRaw = chunk.first;
            int maxIndex = text.length() - 1;
            if (maxIndex < 0) {
              maxIndex = 0;
            }
            // Chunk indices refer to the converted text; they are clamped into the original title,
            // so the run never points past it.
            int start = RangeUtils.clamp(startRaw, 0, maxIndex);
            int lastIndex = text.length() - 1;
            int end = RangeUtils.clamp(last, 0, lastIndex < 0 ? 0 : lastIndex);
            int cell = cellIndex.value;
            items.add(new TextRun(tokenIndex, start, end, piece, cell, y, top + fontSize, cellSize, cellSize, true));
            if (column.value > 0) {
              spansColumns.value = true;
            }
            int previous = charCount.value;
            charCount.value = piece.length() + previous;
            // A title chunk takes two rows and two cells, while body text takes one of each.
            rowCount.value += 2;
            cellIndex.value += 2;
          }
          continue;
        }
        if (token instanceof CjkToken) {
          CjkToken cjk = (CjkToken) token;
          String converted = VerticalForms.convert(cjk.text);
          List chunks = splitIntoChunks(chunkSize, converted);
          int maxIndex = cjk.source.length() - 1;
          if (maxIndex < 0) {
            maxIndex = 0;
          }
          Iterator iterator = chunks.iterator();
          while (iterator.hasNext()) {
            IndexProgression chunk = (IndexRange) iterator.next();
            if (rowCount.value >= maxRows) {
              breakLineIfNeeded(columnCount, column, rowCount, items, lines, charCount, spansColumns, cellIndex);
            }
            int first = chunk.first;
            int last = chunk.last;
            String piece = converted.substring(first, last + 1);
            // Body text carries two leading chars that are not in cjk.source, so source positions
            // are text positions minus 2. A chunk over text 0..9 gives start 0, end 7 and consumed
            // 8; the next, 10..19, gives start 8, end 17 and consumed 10.
            int sourceStart = first - 2;
            int start = RangeUtils.clamp(sourceStart, 0, maxIndex);
            int end = RangeUtils.clamp(last - 2, start, maxIndex);
            int sourceEnd = last - 1;
            if (sourceEnd < 0) {
              sourceEnd = 0;
            }
            if (sourceStart < 0) {
              sourceStart = 0;
            }
            int consumed = sourceEnd - sourceStart;
            if (consumed < 0) {
              consumed = 0;
            }
            float y = resolveAdvance(columnCount, cacheKey, column.value) + columnHeight - rowCount.value * rowStep - rowGap * 0.5F;
            int tokenIndex = cjk.index;
            int cell = cellIndex.value;
            items.add(new TextRun(tokenIndex, start, end, piece, cell, y, top + fontSize, cellSize, fontSize, false));
            if (column.value > 0) {
              spansColumns.value = true;
            }
            // charCount adds only source chars, so the two leading chars are never counted.
            charCount.value += consumed;
            rowCount.value++;
            cellIndex.value++;
          }
          continue;
        }
        if (!(token instanceof SymbolToken)) {
          Assertions.throwNoWhenBranchMatched();
          return null;
        }
        SymbolToken symbol = (SymbolToken) token;
        float ratio = resolveFontSize(symbol, cacheKey);
        boolean onlyWords;
        // onlyWords is true only when the page so far is non-empty and every item is a title
        // TextRun; an empty page, body text or an image makes it false.
        decided: {
          mixed: {
            if (!items.isEmpty()) {
              if (!items.isEmpty()) {
                int itemCount = items.size();
                int itemPosition = 0;
                while (itemPosition < itemCount) {
                  Object item = items.get(itemPosition);
                  itemPosition++;
                  Measurements measured = (Measurements) item;
                  if (!(measured instanceof TextRun) || !((TextRun) measured).isWord) {
                    break mixed;
                  }
                }
              }
              onlyWords = true;
              break decided;
            }
          }
          onlyWords = false;
        }
        // Narrow images in a two-column layout, outside full-page-image chapters, get a column of
        // their own. A column that has rows is left first, the image is centered in a columnHeight
        // by lineExtent box, and the column is left again; from column 1 with rows, the page
        // closes and the image opens the next page's first column.
        if (columnCount >= 2 && !fullPageImages && ratio < 1.25F) {
          if (rowCount.value > 0) {
            breakLineIfNeeded(columnCount, column, rowCount, items, lines, charCount, spansColumns, cellIndex);
          }
          Pair size = computeSize(ratio, columnHeight, lineExtent);
          Object second = size.getSecond();
          Object firstValue = size.getFirst();
          float advance = resolveAdvance(columnCount, cacheKey, column.value);
          int tokenIndex = symbol.index;
          int offset = symbol.offset;
          String key = symbol.key;
          Number width = (Number) firstValue;
          float x = (columnHeight - width.floatValue()) * 0.5F + advance;
          Number height = (Number) second;
          float y = (lineExtent - height.floatValue()) * 0.5F + top;
          items.add(new ImageRun(tokenIndex, offset, key, x, y, width.floatValue(), height.floatValue(), ratio, false));
          if (column.value > 0) {
            spansColumns.value = true;
          }
          breakLineIfNeeded(columnCount, column, rowCount, items, lines, charCount, spansColumns, cellIndex);
          continue;
        }
        // Measured from contentLeft, this is the room left in the row direction after the rows
        // already used in this column.
        float available = resolveAdvance(columnCount, cacheKey, column.value) + columnHeight - rowCount.value * rowStep - contentLeft;
        // With one column and only titles on the page, the image takes the rest of the page when
        // at least 45% of the content width is left, and the page closes; it is standalone only in
        // full-page-image chapters.
        if (columnCount == 1 && onlyWords && available >= 0.45F * contentWidth) {
          Pair size = computeSize(ratio, available, lineExtent);
          Object second = size.getSecond();
          Object firstValue = size.getFirst();
          int tokenIndex = symbol.index;
          int offset = symbol.offset;
          String key = symbol.key;
          Number width = (Number) firstValue;
          float x = (available - width.floatValue()) * 0.5F + contentLeft;
          Number height = (Number) second;
          float y = (lineExtent - height.floatValue()) * 0.5F + top;
          items.add(new ImageRun(tokenIndex, offset, key, x, y, width.floatValue(), height.floatValue(), ratio, true));
          flushSegment(items, lines, charCount, spansColumns, column, rowCount, cellIndex, model.fullPageImages);
        } else if (columnCount >= 2 && onlyWords) {
          column.value = 1;
          rowCount.value = 0;
          Pair size = computeSize(ratio, columnHeight, lineExtent);
          Object second = size.getSecond();
          Object firstValue = size.getFirst();
          float advance = resolveAdvance(columnCount, cacheKey, 1);
          int tokenIndex = symbol.index;
          int offset = symbol.offset;
          String key = symbol.key;
          Number width = (Number) firstValue;
          float x = (columnHeight - width.floatValue()) * 0.5F + advance;
          Number height = (Number) second;
          float y = (lineExtent - height.floatValue()) * 0.5F + top;
          items.add(new ImageRun(tokenIndex, offset, key, x, y, width.floatValue(), height.floatValue(), ratio, true));
          if (column.value > 0) {
            spansColumns.value = true;
          }
          flushSegment(items, lines, charCount, spansColumns, column, rowCount, cellIndex, model.fullPageImages);
        } else {
          // Any other case closes the current page and puts the image alone, centered in the
          // content box, on a standalone page.
          flushSegment(items, lines, charCount, spansColumns, column, rowCount, cellIndex, false);
          Pair size = computeSize(ratio, contentWidth, lineExtent);
          Object second = size.getSecond();
          Object firstValue = size.getFirst();
          int tokenIndex = symbol.index;
          int offset = symbol.offset;
          String key = symbol.key;
          Number width = (Number) firstValue;
          float x = (contentWidth - width.floatValue()) * 0.5F + contentLeft;
          Number height = (Number) second;
          float y = (lineExtent - height.floatValue()) * 0.5F + top;
          items.add(new ImageRun(tokenIndex, offset, key, x, y, width.floatValue(), height.floatValue(), ratio, true));
          flushSegment(items, lines, charCount, spansColumns, column, rowCount, cellIndex, true);
        }
      }
      // 最终刷新所有剩余行
      flushSegment(items, lines, charCount, spansColumns, column, rowCount, cellIndex, false);
    } else {
      lines = new ArrayList<>();
      ArrayList items = new ArrayList<>();
      Counter charCount = new Counter();
      int columnCount = cacheKey.columnCount();
      Typeface typeface = cacheKey.typeface;
      int pageWidth = cacheKey.pageWidth;
      float contentLeft = cacheKey.contentLeft();
      float offsetSum = padding + gutter;
      float top = offsetSum < 0.0F ? 0.0F : offsetSum;
      int contentWidth = cacheKey.contentWidth();
      int columnWidth = cacheKey.columnWidth();
      int usable = pageSize - DataParser.roundToInt(padding * 2.0F + gutter + endInset);
      float lineExtent = usable < 64 ? 64 : usable;
      // bottom is the lowest y that a line may reach.
      float bottom = top + lineExtent;
      if (fontSize < 8.0F) {
        fontSize = 8.0F;
      }
      float cjkLineHeight = fontSize * 1.22F;
      // Body lines are 1.22 font sizes tall. Titles are 1.32 times larger but at most 14 px
      // larger: fontSize 40 gives 52.8 and fontSize 60 gives 74. Title lines are 1.3 title sizes
      // tall.
      float wordFontSize = 1.32F * fontSize;
      float wordFontLimit = fontSize + 14.0F;
      if (wordFontSize > wordFontLimit) {
        wordFontSize = wordFontLimit;
      }
      float wordLineHeight = wordFontSize * 1.3F;
      if (lineGap < 0.0F) {
        lineGap = 0.0F;
      }
      float paragraphGapRaw = cacheKey.paragraphGap;
      float paragraphGap = paragraphGapRaw < 0.0F ? 0.0F : paragraphGapRaw;
      // The room an image needs to sit inline below text is 7 font sizes or 28% of the extent,
      // whichever is larger, capped at the extent; fontSize 40 with extent 1870 gives 523.6.
      float minInlineRaw = Math.max(fontSize * 7.0F, lineExtent * 0.28F);
      float minInline = minInlineRaw > lineExtent ? lineExtent : minInlineRaw;
      Counter column = new Counter();
      // lineBegin marks where the current column's items begin in items, and layoutState.offset is
      // the y of the next line.
      Counter lineBegin = new Counter();
      Flag spansColumns = new Flag();
      LayoutState2 layoutState = new LayoutState2();
      layoutState.offset = top;
      int count = tokens.size();
      int position = 0;
      while (position < count) {
        Object element = tokens.get(position);
        position++;
        TextToken token = (TextToken) element;
        if (token instanceof WordToken) {
          WordToken word = (WordToken) token;
          String text = word.text;
          List segments = measureText(text, wordFontSize, columnWidth, typeface).segments;
          Iterator iterator = ((Iterable) segments).iterator();
          int segmentIndex = 0;
          while (iterator.hasNext()) {
            int nextIndex = segmentIndex + 1;
            TextSegment segment = (TextSegment) iterator.next();
            // 检查换行
            if (hasItemsAfter(items, lineBegin)) {
              // A line moves on only when its column already has items, so a column's first line
              // is placed even if it passes bottom.
              float nextOffset = layoutState.offset + wordLineHeight;
              if (nextOffset > bottom) {
                flushLineWrapped(columnCount, column, lineBegin, items, layoutState, top, lines, charCount, spansColumns);
              }
            }
            int start = segment.start;
            int end = segment.end;
            String piece = text.substring(start, end);
            int startRaw = segment.start;
            int maxIndex = text.length() - 1;
            if (maxIndex < 0) {
              maxIndex = 0;
            }
            int from = RangeUtils.clamp(startRaw, 0, maxIndex);
            // Segment ends are exclusive; decrementing gives the inclusive last index, clamped to
            // no less than from.
            end--;
            int lastIndex = text.length() - 1;
            if (lastIndex < 0) {
              lastIndex = 0;
            }
            int to = RangeUtils.clamp(end, from, lastIndex);
            int tokenIndex = word.index;
            float x = computeLineOffset(columnCount, cacheKey, column.value);
            float y = layoutState.offset;
            // The run records its top y, y plus 0.88 title sizes, its line height and the title
            // size.
            items.add(new HorizontalWordRun(tokenIndex, from, to, piece, x, y, wordFontSize * 0.88F + y, wordLineHeight, wordFontSize));
            if (column.value > 0) {
              spansColumns.value = true;
            }
            int previous = charCount.value;
            charCount.value = piece.length() + previous;
            // Inside a title, lines advance by line height plus lineGap; after its last line they
            // advance by line height plus the larger of paragraphGap and 0.8 fontSize.
            layoutState.offset += segmentIndex < segments.size() - 1 ? wordLineHeight + lineGap : Math.max(paragraphGap, 0.8F * fontSize) + wordLineHeight;
            segmentIndex = nextIndex;
          }
          continue;
        }
        if (token instanceof CjkToken) {
          CjkToken cjk = (CjkToken) token;
          String text = cjk.text;
          List segments = measureText(text, fontSize, columnWidth, typeface).segments;
          int lastSegment = segments.size() - 1;
          Iterator iterator = ((Iterable) segments).iterator();
          int segmentIndex = 0;
          while (iterator.hasNext()) {
            int nextIndex = segmentIndex + 1;
            TextSegment segment = (TextSegment) iterator.next();
            if (hasItemsAfter(items, lineBegin)) {
              float nextOffset = layoutState.offset + cjkLineHeight;
              if (nextOffset > bottom) {
                flushLineWrapped(columnCount, column, lineBegin, items, layoutState, top, lines, charCount, spansColumns);
              }
            }
            int start = segment.start;
            int end = segment.end;
            String piece = text.substring(start, end);
            int maxIndex = cjk.source.length() - 1;
            if (maxIndex < 0) {
              maxIndex = 0;
            }
            // Source positions skip the two leading chars as in vertical mode: segment [0,20) maps
            // to source 0..17 and adds 18 chars to the count. end minus 3 undoes both the offset
            // and the exclusive end.
            start -= 2;
            int from = RangeUtils.clamp(start, 0, maxIndex);
            int to = RangeUtils.clamp(end - 3, from, maxIndex);
            int sourceEnd = end - 2;
            if (sourceEnd < 0) {
              sourceEnd = 0;
            }
            if (start < 0) {
              start = 0;
            }
            int consumed = sourceEnd - start;
            if (consumed < 0) {
              consumed = 0;
            }
            boolean isLast = segmentIndex == lastSegment;
            float slack;
            float justify;
            // 非末行时把剩余宽度均分到字间
            if (!isLast && piece.length() > 2 && (slack = columnWidth - segment.width) > 0.5F) {
              // Leftover width is spread over the gaps between chars, capped at 0.28 font sizes:
              // width 560 in a 600 px column over 15 chars gives 40 / 14, about 2.86 px per gap.
              // Last lines and lines of two chars or fewer get none.
              justify = RangeUtils.clampFloat(slack / (piece.length() - 1), 0.0F, fontSize * 0.28F);
            } else {
              justify = 0.0F;
            }
            int tokenIndex = cjk.index;
            float x = computeLineOffset(columnCount, cacheKey, column.value);
            float y = layoutState.offset;
            items.add(new HorizontalTextRun(tokenIndex, from, to, piece, x, y, fontSize * 0.88F + y, cjkLineHeight, fontSize, justify, segmentIndex == 0, isLast));
            if (column.value > 0) {
              spansColumns.value = true;
            }
            charCount.value += consumed;
            // A paragraph's last line is followed by paragraphGap, and every other line by
            // lineGap.
            layoutState.offset += isLast ? cjkLineHeight + paragraphGap : cjkLineHeight + lineGap;
            segmentIndex = nextIndex;
          }
          continue;
        }
        if (!(token instanceof SymbolToken)) {
          Assertions.throwNoWhenBranchMatched();
          return null;
        }
        SymbolToken symbol = (SymbolToken) token;
        float ratio = resolveFontSize(symbol, cacheKey);
        float inlineWidth = columnWidth;
        float naturalHeight = inlineWidth / ratio;
        // naturalHeight is the column width divided by the ratio, but at least three font sizes.
        // minHeight starts as that same three-font-size floor and may later be reused as an image
        // box height.
        float minHeight = 3.0F * fontSize;
        if (naturalHeight < minHeight) {
          naturalHeight = minHeight;
        }
        boolean onlyWords;
        // onlyWords: the page so far is non-empty and holds only title runs.
        wordsChecked: {
          if (!items.isEmpty()) {
            allWords: {
              if (!items.isEmpty()) {
                int itemCount = items.size();
                int itemPosition = 0;
                Object item;
                do {
                  if (itemPosition >= itemCount) {
                    break allWords;
                  }
                  item = items.get(itemPosition);
                  itemPosition++;
                } while ((Measurements) item instanceof HorizontalWordRun);
                onlyWords = false;
                break wordsChecked;
              }
            }
            onlyWords = true;
          } else {
            onlyWords = false;
          }
        }
        boolean lineOnlyWords;
        // lineOnlyWords: the current column, from lineBegin on, is non-empty and holds only title
        // runs.
        lineChecked: {
          lineMixed: {
            if (hasItemsAfter(items, lineBegin)) {
              IndexProgression pending = RangeUtils.rangeUntil(lineBegin.value, items.size());
              if (!(pending instanceof Collection) || !((Collection) pending).isEmpty()) {
                Iterator iterator = pending.iterator();
                while (true) {
                  IndexProgressionIterator indices = (IndexProgressionIterator) iterator;
                  if (!indices.hasMore) {
                    break;
                  }
                  if (!(items.get(indices.nextInt()) instanceof HorizontalWordRun)) {
                    break lineMixed;
                  }
                }
              }
              lineOnlyWords = true;
              break lineChecked;
            }
          }
          lineOnlyWords = false;
        }
        // In full-page-image chapters, an image after titles only fills the rest of the page below
        // them at full page width and closes it as standalone. Otherwise the current page closes
        // and the image is centered on a page of its own.
        if (fullPageImages) {
          if (onlyWords) {
            // The box runs from the current offset to pageSize minus endInset, but is never
            // shorter than three font sizes: offset 400, pageSize 2000 and endInset 30 give a 1570
            // px box.
            float limit = pageSize - (endInset < 0.0F ? 0.0F : endInset);
            float current = layoutState.offset;
            float minimumEnd = current + minHeight;
            if (limit < minimumEnd) {
              limit = minimumEnd;
            }
            float remaining = limit - current;
            if (!(remaining < minHeight)) {
              minHeight = remaining;
            }
            float width = pageWidth;
            Pair size = computeSize(ratio, width, minHeight);
            Object second = size.getSecond();
            Number fitWidth = (Number) size.getFirst();
            float x = (width - fitWidth.floatValue()) * 0.5F;
            float offset = layoutState.offset;
            Number fitHeight = (Number) second;
            float y = (minHeight - fitHeight.floatValue()) * 0.5F + offset;
            int tokenIndex = symbol.index;
            int sourceOffset = symbol.offset;
            String key = symbol.key;
            items.add(new ImageRun(tokenIndex, sourceOffset, key, x, y, fitWidth.floatValue(), fitHeight.floatValue(), ratio, true));
            flushLine(items, lines, charCount, spansColumns, column, lineBegin, layoutState, top, true);
            continue;
          }
          flushLine(items, lines, charCount, spansColumns, column, lineBegin, layoutState, top, false);
          float width = pageWidth;
          float height = pageSize;
          Pair size = computeSize(ratio, width, height);
          Object second = size.getSecond();
          Number fitWidth = (Number) size.getFirst();
          float x = (width - fitWidth.floatValue()) * 0.5F;
          Number fitHeight = (Number) second;
          float y = (height - fitHeight.floatValue()) * 0.5F;
          int tokenIndex = symbol.index;
          int sourceOffset = symbol.offset;
          String key = symbol.key;
          items.add(new ImageRun(tokenIndex, sourceOffset, key, x, y, fitWidth.floatValue(), fitHeight.floatValue(), ratio, true));
          flushLine(items, lines, charCount, spansColumns, column, lineBegin, layoutState, top, true);
        } else if (columnCount >= 2 && ratio >= 1.25F) {
          float remaining;
          if (onlyWords && (remaining = bottom - layoutState.offset) >= minHeight) {
            if (!(remaining < minHeight)) {
              minHeight = remaining;
            }
            float width = contentWidth;
            Pair size = computeSize(ratio, width, minHeight);
            Object second = size.getSecond();
            Object firstValue = size.getFirst();
            int tokenIndex = symbol.index;
            int sourceOffset = symbol.offset;
            String key = symbol.key;
            Number fitWidth = (Number) firstValue;
            float x = (width - fitWidth.floatValue()) * 0.5F + contentLeft;
            float offset = layoutState.offset;
            Number fitHeight = (Number) second;
            float y = (minHeight - fitHeight.floatValue()) * 0.5F + offset;
            items.add(new ImageRun(tokenIndex, sourceOffset, key, x, y, fitWidth.floatValue(), fitHeight.floatValue(), ratio, true));
            flushLine(items, lines, charCount, spansColumns, column, lineBegin, layoutState, top, true);
          } else {
            flushLine(items, lines, charCount, spansColumns, column, lineBegin, layoutState, top, false);
            float width = contentWidth;
            Pair size = computeSize(ratio, width, lineExtent);
            Object second = size.getSecond();
            Object firstValue = size.getFirst();
            int tokenIndex = symbol.index;
            int sourceOffset = symbol.offset;
            String key = symbol.key;
            Number fitWidth = (Number) firstValue;
            float x = (width - fitWidth.floatValue()) * 0.5F + contentLeft;
            Number fitHeight = (Number) second;
            float y = (lineExtent - fitHeight.floatValue()) * 0.5F + top;
            items.add(new ImageRun(tokenIndex, sourceOffset, key, x, y, fitWidth.floatValue(), fitHeight.floatValue(), ratio, true));
            flushLine(items, lines, charCount, spansColumns, column, lineBegin, layoutState, top, true);
          }
        } else {
          float remaining = bottom - layoutState.offset;
          // An image goes inline only into a column that already has items and has at least
          // minInline left below them, or at least three font sizes when that column holds only
          // titles; otherwise it takes a whole column or page.
          if (!hasItemsAfter(items, lineBegin) || !(remaining >= minInline) && (!lineOnlyWords || !(remaining >= minHeight))) {
            // With two columns the image takes a column: the current column is left if it has
            // items, the image is centered in a column-wide box as tall as the extent, and the
            // column is left again, so the following text goes to the next column or page.
            if (columnCount >= 2) {
              if (hasItemsAfter(items, lineBegin)) {
                flushLineWrapped(columnCount, column, lineBegin, items, layoutState, top, lines, charCount, spansColumns);
              }
              Pair size = computeSize(ratio, inlineWidth, lineExtent);
              Object second = size.getSecond();
              Object firstValue = size.getFirst();
              float lineOffset = computeLineOffset(columnCount, cacheKey, column.value);
              Number fitWidth = (Number) firstValue;
              float x = (inlineWidth - fitWidth.floatValue()) * 0.5F + lineOffset;
              Number fitHeight = (Number) second;
              float y = (lineExtent - fitHeight.floatValue()) * 0.5F + top;
              int tokenIndex = symbol.index;
              int sourceOffset = symbol.offset;
              String key = symbol.key;
              items.add(new ImageRun(tokenIndex, sourceOffset, key, x, y, fitWidth.floatValue(), fitHeight.floatValue(), ratio, false));
              if (column.value > 0) {
                spansColumns.value = true;
              }
              flushLineWrapped(columnCount, column, lineBegin, items, layoutState, top, lines, charCount, spansColumns);
              continue;
            }
            // With one column, the page closes and the image is centered alone on a standalone
            // page.
            flushLine(items, lines, charCount, spansColumns, column, lineBegin, layoutState, top, false);
            float width = contentWidth;
            Pair size = computeSize(ratio, width, lineExtent);
            Object second = size.getSecond();
            Number fitWidth = (Number) size.getFirst();
            float x = (width - fitWidth.floatValue()) * 0.5F + contentLeft;
            Number fitHeight = (Number) second;
            float y = (lineExtent - fitHeight.floatValue()) * 0.5F + top;
            int tokenIndex = symbol.index;
            int sourceOffset = symbol.offset;
            String key = symbol.key;
            items.add(new ImageRun(tokenIndex, sourceOffset, key, x, y, fitWidth.floatValue(), fitHeight.floatValue(), ratio, true));
            flushLine(items, lines, charCount, spansColumns, column, lineBegin, layoutState, top, true);
            continue;
          }
          // 行内图片
          Pair size = computeSize(ratio, inlineWidth, Math.min(remaining, naturalHeight));
          // The box is as wide as the column and as tall as the smaller of the room left and
          // naturalHeight: a 600 px column, ratio 0.75 and 700 px left give a 525 by 700 image,
          // indented 37.5 px.
          Object second = size.getSecond();
          Object firstValue = size.getFirst();
          float lineOffset = computeLineOffset(columnCount, cacheKey, column.value);
          Number fitWidth = (Number) firstValue;
          float x = (inlineWidth - fitWidth.floatValue()) * 0.5F + lineOffset;
          int tokenIndex = symbol.index;
          int sourceOffset = symbol.offset;
          String key = symbol.key;
          float y = layoutState.offset;
          float widthValue = fitWidth.floatValue();
          Number fitHeight = (Number) second;
          float heightValue = fitHeight.floatValue();
          items.add(new ImageRun(tokenIndex, sourceOffset, key, x, y, widthValue, heightValue, ratio, false));
          if (column.value > 0) {
            spansColumns.value = true;
          }
          float offset = layoutState.offset;
          // Text resumes paragraphGap below the fitted image height, not below the box height.
          layoutState.offset = fitHeight.floatValue() + paragraphGap + offset;
        }
      }
      // 最终刷新所有剩余行
      flushLine(items, lines, charCount, spansColumns, column, lineBegin, layoutState, top, false);
    }

    // 为每行分配栏位：跨栏的行占两个栏位
    int lineCount = lines.size();
    // totalLines, the page count carried by each PageInfo, is at least 1.
    int totalLines = lineCount < 1 ? 1 : lineCount;
    int capacity = lines.size();
    ArrayList slots = new ArrayList<>(capacity);
    int count = lines.size();
    int nextSlot = 0;
    int position = 0;
    while (position < count) {
      Object element = lines.get(position);
      position++;
      LineBox line = (LineBox) element;
      int endSlot;
      // With two or more columns, a page that is wrapped and not standalone takes two consecutive
      // slots, and any other page takes one: wrapped, wrapped, standalone, wrapped gives (0,1),
      // (2,3), (4,4), (5,6) and totalSlots 7.
      if (columns >= 2 && !line.standalone && line.wrapped) {
        endSlot = nextSlot + 1;
      } else {
        endSlot = nextSlot;
      }
      Integer fromSlot = nextSlot;
      Integer toSlot = endSlot;
      slots.add(new Pair(fromSlot, toSlot));
      nextSlot = endSlot + 1;
    }
    int totalSlots = nextSlot < 1 ? 1 : nextSlot;
    int expected = CollectionSizes.sizeOrDefault(lines, 10);
    ArrayList pages = new ArrayList<>(expected);
    int lineTotal = lines.size();
    int lineCursor = 0;
    int lineIndex = 0;
    while (lineCursor < lineTotal) {
      Object element = lines.get(lineCursor);
      lineCursor++;
      int followingIndex = lineIndex + 1;
      // A negative lineIndex means the counter overflowed; if throwIndexOverflow returns, throw
      // null raises NullPointerException.
      if (lineIndex < 0) {
        ListFactory.throwIndexOverflow();
        throw null;
      }
      LineBox line = (LineBox) element;
      Pair slot = (Pair) slots.get(lineIndex);
      int firstSlot = ((Number) slot.getFirst()).intValue();
      int lastSlot = ((Number) slot.getSecond()).intValue();
      int pageIndex = model.pageIndex;
      ScrollParams start = line.start;
      ScrollParams end = line.end;
      int lineChars = line.charCount;
      boolean standalone = line.standalone;
      ArrayList lineItems = line.items;
      boolean wrapped = line.wrapped;
      pages.add(new PageInfo(pageIndex, lineIndex, totalLines, start, end, lineChars, standalone, lineItems, columns, header, footer, firstSlot, lastSlot, totalSlots, wrapped));
      lineIndex = followingIndex;
    }
    // Tokens can all produce nothing, for example paragraphs with empty text, so an empty page
    // list still gets one blank PageInfo, as in the no-token case.
    if (pages.isEmpty()) {
      ScrollParams zeroSize = new ScrollParams(0, 0, 1000);
      pages.add(new PageInfo(model.pageIndex, 0, 1, zeroSize, zeroSize, 0, false, EmptyItems.INSTANCE, columns, header, footer, 0, 0, 1, false));
    }
    return new CacheValue2(model, cacheKey, pages);
  }
}

package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * Immutable chapter record. Equality and hashing cover all six fields, so two entries that differ
 * only in the illustration flag are distinct.
 */
public final class ChapterEntity {
   public final String chapterTitle;
   public final boolean isIllustrationChapter;
   public final int cid;
   public final int vid;
   public final int aid;
   public final int chapterOrder;
   public static final char[] SPACE_AND_BRACKET_CHARS = {' ', '\t', '\r', '\n', '\u3000', '\u3010', '\u3011', '[', ']', '(', ')', '\uff08',
           '\uff09', '\u300c', '\u300d', '\u300e', '\u300f', '\u300a', '\u300b', '<', '>'};
   public static final Regex VOLUME_PATTERN;
   public static final char[] SEPARATOR_CHARS;
   public static final Regex ILLUSTRATION_PATTERN;

   public ChapterEntity(int cid, int vid, int aid, int chapterOrder, String chapterTitle, boolean isIllustrationChapter) {
      this.cid = cid;
      this.vid = vid;
      this.aid = aid;
      this.chapterOrder = chapterOrder;
      this.chapterTitle = chapterTitle;
      this.isIllustrationChapter = isIllustrationChapter;
   }

   /**
    * Derives the illustration flag from the title instead of taking it from the caller.
    */
   public ChapterEntity(int cid, int vid, int aid, int chapterOrder, String chapterTitle) {
      this(cid, vid, aid, chapterOrder, chapterTitle, ChapterTitleUtils.isIllustration(chapterTitle));
   }

   @Override
   public final String toString() {
      return "ChapterEntity(cid=" + this.cid + ", vid=" + this.vid + ", aid=" + this.aid + ", chapterOrder=" + this.chapterOrder + ", chapterTitle=" + this.chapterTitle + ", isIllustrationChapter=" + this.isIllustrationChapter + ")";
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier hash in field order, e.g. cid 1, vid 2, aid 3, order 4 gives
      // ((1*31+2)*31+3)*31+4 = 31810 before the title and flag are added.
      int result = Integer.hashCode(this.cid);
      result = ((result * 31 + Integer.hashCode(this.vid)) * 31 + Integer.hashCode(this.aid)) * 31 + Integer.hashCode(this.chapterOrder);
      // chapterTitle must be non-null here, or this throws NullPointerException, even though
      // equals accepts null titles.
      result = (result * 31 + this.chapterTitle.hashCode()) * 31 + Boolean.hashCode(this.isIllustrationChapter);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ChapterEntity) {
            ChapterEntity chapter = (ChapterEntity)other;
            if (this.cid == chapter.cid && this.vid == chapter.vid && this.aid == chapter.aid && this.chapterOrder == chapter.chapterOrder && Intrinsics.areEqual(this.chapterTitle, chapter.chapterTitle) && this.isIllustrationChapter == chapter.isIllustrationChapter) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   static {
      // Case folding only affects the ASCII parts of the patterns, such as "vol" and
      // "illustration".
      RegexOption flags = RegexOption.IGNORE_CASE;
      // Anchored with ^ and $, so the whole title must be a numbered prefix such as "Vol.3" or
      // "vol 12", then optional whitespace, then the second group, with only the optional trailing
      // set after it.
      VOLUME_PATTERN = new Regex("^(\u7b2c[\u96f6\u3007\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u767e\u5343\u4e070-9]+[\u5377\u90e8\u7bc7\u518c\u518a\u7ae0\u8bdd\u8a71\u5e55]|\u5377[\u96f6\u3007\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u767e\u5343\u4e070-9]+|vol\\.?\\s*[0-9]+|\u5e8f\u7ae0|\u7ec8\u7ae0|\u7d42\u7ae0|\u7279\u5178|\u9644\u5f55|\u9644\u9304)\\s*(\u63d2\u56fe|\u63d2\u5716|\u63d2\u753b|\u63d2\u756b|\u5f69\u9875|\u5f69\u9801|\u53e3\u7ed8|\u53e3\u7e6a)([0-9\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u4e0a\u4e0b\uff08\uff09()]*)?$", flags);
      SEPARATOR_CHARS = new char[]{' ', '\t', '\u3000', (char)183, (char)12539, ':', (char)65306, '-', (char)8212, '/'};
      // Matches "illustration" or "illustrations" alone or with a numbered suffix, e.g.
      // "Illustrations" or "illustration-2". "illustration notes" fails at the $ anchor.
      ILLUSTRATION_PATTERN = new Regex("^(\u63d2\u56fe|\u63d2\u5716|\u63d2\u753b|\u63d2\u756b|\u5f69\u9875|\u5f69\u9801|\u53e3\u7ed8|\u53e3\u7e6a|illustrations?)([\\s\u00b7\\-_]*[0-9\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u767e\u4e0a\u4e0b\u524d\u5f8c\u524d\u540e\uff08\uff09()\u2460\u2461\u2462\u2463\u2464]*)?$", flags);
   }
}

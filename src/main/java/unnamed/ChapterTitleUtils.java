package unnamed;

/**
 * Chapter title rules: whether a title names an illustration chapter, alone ("插图", "Illustrations 2") or after a
 * volume prefix ("第一卷 插图", "Vol.3 彩页"), ignoring surrounding spaces and brackets and a leading part cut off by a
 * separator ("第一卷·插图").
 */
public final class ChapterTitleUtils {
    private ChapterTitleUtils() {
    }

    public static boolean isIllustration(String title) {
        String trimmed = trim(title);
        if (ChapterEntity.ILLUSTRATION_PATTERN.matches(trimmed) || ChapterEntity.VOLUME_PATTERN.matches(trimmed)) {
            return true;
        }
        int cut = -1;
        for (char separator : ChapterEntity.SEPARATOR_CHARS) {
            cut = Math.max(cut, trimmed.lastIndexOf(separator));
        }
        return cut >= 0 && ChapterEntity.ILLUSTRATION_PATTERN.matches(trim(trimmed.substring(cut + 1)));
    }

    private static String trim(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && isSpaceOrBracket(text.charAt(start))) {
            start++;
        }
        while (end > start && isSpaceOrBracket(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    private static boolean isSpaceOrBracket(char c) {
        for (char candidate : ChapterEntity.SPACE_AND_BRACKET_CHARS) {
            if (candidate == c) {
                return true;
            }
        }
        return false;
    }
}

package unnamed;

/** The click action that ChapterListContent hands to MobileAds.b (a function of no arguments). */
public interface ItemRequest extends Action {
}

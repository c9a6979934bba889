package unnamed;

/** The content that ChapterListContent hands to MobileAds.b: a composable lambda (composer, changed flags). */
public interface ItemListener extends SuspendFunction2 {
}

package unnamed;

/** The first commit's name of the novel list and search loader (search opens only when one is given): ArticleLoader. */
public interface NovelRepository2 {
}

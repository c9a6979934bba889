package unnamed;

/**
 * Why a chapter failed to load, as ReaderPageComposer reads a failure's kind: ChapterFailureKind is one. Only empty
 * server content gets a link to the chapter's page on the site.
 */
public interface ContentErrorKind {
    ContentErrorKind EMPTY_SERVER_CONTENT = ChapterFailureKind.EMPTY_SERVER_CONTENT;
}

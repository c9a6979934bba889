package org.dalvalor.wenku8.reader.engine;

import unnamed.Chapter;

/**
 * Carries the chapter that failed to load along with the message.
 */
public final class ChapterLoadFailureException extends IllegalStateException {
    public final Chapter chapter;
    public final String message;

    public ChapterLoadFailureException(Chapter chapter, String message) {
        super(message);
        this.chapter = chapter;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        // Returns the same message that was passed to the superclass.
        return message;
    }
}

/*
 * An IllegalStateException that carries a ChapterFailureKind with its message; getMessage returns
 * the stored message field instead of the inherited one.
 */
package org.dalvalor.wenku8.reader.engine;

import unnamed.ChapterFailureKind;

public final class ChapterLoadFailureException extends IllegalStateException {
    public final ChapterFailureKind kind;
    public final String message;

    public ChapterLoadFailureException(ChapterFailureKind kind, String message) {
        super(message);
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}

package unnamed;

/** A snapshot whose body holds the rows ComposeBlockLambda kind 2 renders (body.items, a list of ChapterRow). */
public final class ChapterSnapshot {
    public final ItemsHolder body;

    public ChapterSnapshot(ItemsHolder body) {
        this.body = body;
    }
}

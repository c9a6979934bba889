package unnamed;

/** A bookmark of the reading footprint list: its note id, when it was made and the source it quotes (ActionHandler, ReadingHistoryItem). */
public class ReadingFootprint {
    public final long noteId;
    public final long createdAtMs;
    public final String source;

    public ReadingFootprint(long noteId, long createdAtMs, String source) {
        this.noteId = noteId;
        this.createdAtMs = createdAtMs;
        this.source = source;
    }
}

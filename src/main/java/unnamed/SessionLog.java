package unnamed;

/** The log a ReaderSession holds (ReaderSession only keeps it). */
public interface SessionLog {
}

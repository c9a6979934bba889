package unnamed;

/** The element type TagDispatchFunction case 6 filters (true for all that are no ItemType); minified name, no other user. */
public interface ItemCandidate {
}

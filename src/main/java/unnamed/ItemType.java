package unnamed;

/** The kind of ItemCandidate that TagDispatchFunction case 6 filters out. */
public interface ItemType extends ItemCandidate {
}

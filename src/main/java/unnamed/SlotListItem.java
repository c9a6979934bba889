package unnamed;

/** One entry of a home list (Latest, a ranking) as SlotListRenderer draws it: a novel (LoadItem) or an ad slot (AdItem). */
public interface SlotListItem {
}

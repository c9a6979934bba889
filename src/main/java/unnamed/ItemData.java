package unnamed;

/** The item MultiActionFunction's kind 0 hands to its ItemRenderer; no member of it is called. */
public interface ItemData {
}

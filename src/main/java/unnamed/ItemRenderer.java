package unnamed;

/**
 * What MultiActionFunction's kind 0 calls with its item, two ints and the Integer it is given; the first commit
 * keeps no implementation or other caller, so it stands here as the callers' interface.
 */
public interface ItemRenderer {
    void render(ItemData data, int value, int offset, Integer input);
}

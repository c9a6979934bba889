package unnamed;

/** A key and a flag; ReadingQueryHandler case 25 writes it as "key:1" or "key:0". */
public final class FlagPair {
    public final String key;
    public final boolean flag;

    public FlagPair(String key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }
}

package unnamed;

/**
 * A boolean cell a function shares with the helpers it calls (Kotlin's Ref.BooleanRef under the name the first commit
 * uses): in ValueHolder.layout whether the page being filled has runs in its second column.
 */
public final class Flag {
    public boolean value;
}

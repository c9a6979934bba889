package unnamed;

/** An option whose label depends on a count (FootprintLambda kinds 2 and up draw valueFor(count)). */
public interface OptionItem {
    String valueFor(int count);
}

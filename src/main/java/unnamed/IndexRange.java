package unnamed;

/** Kotlin's IntRange (first..last, both inclusive) under the name ValueHolder's text measuring uses. */
public class IndexRange extends IndexProgression {
    public IndexRange(int first, int last) {
        super(first, last, 1);
    }
}

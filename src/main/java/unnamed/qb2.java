package unnamed;

/** The icon path builder (PathBuilder) under its minified name. */
public final class qb2 extends PathBuilder {
    public qb2(byte unused) {
        super(unused);
    }
}

package unnamed;

/** The base class ReaderTabBase extends, under the name it uses; no file shows a member of it. */
public abstract class Throwables {
}

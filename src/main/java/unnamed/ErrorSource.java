package unnamed;

/** The input of ReadingQueryHandler kind 23, which always fails with IllegalStateCarrier. */
public interface ErrorSource {
}

package unnamed;

/** The receiver of the footprint's label lambdas (FootprintLambda kinds 0 and 1): the place the label is drawn in. */
public interface ScopeHolder {
}

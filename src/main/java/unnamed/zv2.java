package unnamed;

import kotlin.jvm.functions.Function2;

/** A lazy layout's measure policy (LazyLayoutMeasureScope, Constraints) -> MeasureResult under its minified name. */
public interface zv2 extends Function2 {
}

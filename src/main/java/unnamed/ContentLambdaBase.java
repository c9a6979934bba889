package unnamed;

import kotlin.Function;

/** The base of the app's own function interfaces (ContentRenderer): a Kotlin function of any arity. */
public interface ContentLambdaBase extends Function<Object> {
}

package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A function of four arguments (Kotlin's Function4): the typography sliders' writer, called with the font size, line,
 * paragraph and page-edge distances (ProfileSliderLambda, SliderChangeLambda, ResetAction kind 22).
 */
public interface QuadCallback extends Function4<Object, Object, Object, Object, Object> {
}

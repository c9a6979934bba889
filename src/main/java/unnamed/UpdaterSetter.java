package unnamed;

import kotlin.jvm.functions.Function2;

/** A node setter of the inlined Layout (ComposeUiNode's setMeasurePolicy, setModifier, ...), as ComposeAccessors hands it out. */
public interface UpdaterSetter extends Function2<Object, Object, Object> {
}

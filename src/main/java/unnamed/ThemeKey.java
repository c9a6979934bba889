package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * A composition local with its default factory, as the minified code builds one (the runtime's
 * compositionLocalOf / staticCompositionLocalOf): kind 1 is static (a provided value is read without tracking,
 * like StaticProvidableCompositionLocal), any other kind dynamic with structural equality.
 */
public final class ThemeKey<T> extends ProvidableCompositionLocal<T> {
    private final byte kind;

    public ThemeKey(Function0<? extends T> defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }

    @Override
    public ProvidedValue<T> defaultProvidedValue$runtime(T value) {
        if (kind == 1) {
            return new ProvidedValue<>(this, value, value == null, null, null, null, false);
        }
        return new ProvidedValue<>(this, value, value == null, SnapshotStateKt.structuralEqualityPolicy(), null, null,
                true);
    }
}

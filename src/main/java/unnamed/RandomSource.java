package unnamed;

import kotlin.random.Random;

/** Minified holder: Kotlin's default Random (ReaderPageComposer.rememberPaperTexture picks a paper texture with it). */
public final class RandomSource {
    public static final Random shared = Random.Default;

    private RandomSource() {
    }
}

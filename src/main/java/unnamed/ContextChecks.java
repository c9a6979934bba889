package unnamed;

import androidx.compose.runtime.MutableState;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Static helpers the minifier folded into one holder: coroutine-context checks (kotlinx.coroutines.JobKt), the
 * content fingerprint of cached chapters, a read-only map view and the loading flags of a list screen.
 */
public final class ContextChecks {
    private ContextChecks() {
    }

    /** Throws CancellationException when the context's job is no longer active. */
    public static void checkActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /** The SHA-256 of the text's UTF-8 bytes as 64 lower-case hex digits (the chapter_contents checksum). */
    public static String fingerprint(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <K, V> Map<K, V> toReadOnlyMap(Map<K, V> map) {
        return Collections.unmodifiableMap(map);
    }

    /** Sets the screen's loading flag. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setLoading(MutableState state, boolean loading) {
        state.setValue(loading);
    }

    /** Sets the screen's refreshing flag. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setRefreshing(MutableState state, boolean refreshing) {
        state.setValue(refreshing);
    }

    /** Sets the screen's loading-more flag. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setLoadingMore(MutableState state, boolean loadingMore) {
        state.setValue(loadingMore);
    }

    /** The job of a coroutine context (kotlinx's Job.job); throws when the context has none. */
    public static kotlinx.coroutines.Job contextOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Registers a completion handler on a job, run at once if the job is already complete (Job.invokeOnCompletion). */
    public static kotlinx.coroutines.DisposableHandle attachJob(kotlinx.coroutines.Job job, boolean onCancelling,
                                                                kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /** The small progress indicator of ActionLabelLambda case 26 (ButtonParts.progress). */
    public static void draw(int changed, androidx.compose.runtime.Composer composer) {
        ButtonParts.progress(composer);
    }

    /** A card's colours on the container colour (material3 CardDefaults.cardColors; content 0: the container's content colour). */
    public static ResolvedColor contentColorFor(long container, long content, androidx.compose.runtime.Composer composer, int changed) {
        return ResolvedColor.of(container, content, composer);
    }

    /** A review thread row's avatar from the poster's avatar URL (SwitchedComposable kind 13). */
    public static void renderText(int changed, androidx.compose.runtime.Composer composer, String avatarUrl) {
        SwitchedComposableParts.avatar(avatarUrl, composer);
    }

    /** A switch row (SwitchedComposable kind 12). */
    public static void render(ToggleState state, androidx.compose.runtime.Composer composer, int changed) {
        SwitchedComposableParts.toggle(state, composer);
    }
}

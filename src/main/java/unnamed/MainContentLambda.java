package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import org.dalvalor.wenku8.data.local.db.Wenku8Database;

/**
 * The column content (ColumnScope, Composer, changed) that WenkuAppLambda's second variant puts in its padded,
 * full-width column, built from its 25 captured values in the same order. Its body is not in the first commit;
 * this stand-in composes nothing.
 */
public final class MainContentLambda implements ComposeFunction3 {
    public MainContentLambda(Action primaryAction, ComposeFunction3 content, AppSettings settings, MutableState firstState,
            MutableState secondState, ListController listController, MutableState thirdState, PagerConfig pagerConfig,
            List items, BookmarkNote note, CoroutineContextHolder2 contextHolder, CoroutineScope provider,
            MutableState fourthState, Wenku8Database database, MutableState fifthState, Action secondaryAction, List entries,
            Context context, Map firstMap, Map secondMap, ChapterReader reader, MutableState sixthState,
            SnackbarHostState submitter, MutableState seventhState, MutableState eighthState) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

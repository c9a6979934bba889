/*
 * Runs one small task per invoke call, chosen by the type byte and fed by the stored number and
 * target. The tasks are: a Counter clamped to a list's index range, cancelling a novel download in
 * memory, in WorkManager and in the published states, a new DefaultFloatReader, a page distance, a
 * toggle of an integer state, an interval lookup, and a Listener notification. Both constructors
 * store the same three fields and differ only in parameter order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class ActionTask implements Action {
    public final byte type;
    public final int number;
    public final Object target;

    public ActionTask(int i, Object context, byte type) {
        this.type = type;
        this.number = i;
        this.target = context;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int number = this.number;
        Object value = this.target;
        switch (this.type) {
            case 0:
                List list = (List) value;
                // The counter starts at number limited to 0 through the list's last index, so a
                // five-item list and number 9 give 4.
                return new unnamed.Counter(unnamed.MathUtils.clamp(number, 0, unnamed.ListUtils.lastIndex(list)));
            case 1:
                unnamed.NovelDownloadManager novelDownloadManager = (unnamed.NovelDownloadManager) value;
                // Removing the job first means activeJobs no longer tracks it. The result is null
                // when no job was registered for this id, and then nothing is cancelled.
                kotlinx.coroutines.Job cancellableTask = (kotlinx.coroutines.Job) novelDownloadManager.activeJobs.remove(Integer.valueOf(number));
                if (cancellableTask != null) {
                    cancellableTask.cancel(null);
                }
                Context context = novelDownloadManager.context;
                Unit unit2 = kotlin.Unit.INSTANCE;
                // Without a context, only the in-memory job and state are cancelled.
                if (context != null) {
                    try {
                        androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(context);
                        // cancelUniqueWork only affects work enqueued under this exact name, so id
                        // 42 targets wenku8_v2_novel_download_42.
                        String workName = "wenku8_v2_novel_download_" + number;
                        workManager.cancelUniqueWork(workName);
                    } catch (Throwable unused) {
                        // Cancelling the background work is best effort; failures are ignored.
                    }
                }
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = novelDownloadManager.downloadStates;
                Object current;
                Map map;
                // This is a compare-and-set retry loop. If another writer replaced the map between
                // getValue and compareAndSet, the whole update is rebuilt from the newer map, so
                // concurrent changes are not lost.
                do {
                    current = stateFlow.getValue();
                    map = (Map) current;
                    unnamed.NovelDownloadProgress novelDownloadProgress = (unnamed.NovelDownloadProgress) map.get(number);
                    // With no entry for this id, map stays the value just read, so compareAndSet
                    // succeeds and leaves the state unchanged.
                    if (novelDownloadProgress != null) {
                        Integer key = number;
                        // Every field is copied except status, which becomes CANCELLED.
                        unnamed.NovelDownloadProgress cancelled = new unnamed.NovelDownloadProgress(novelDownloadProgress.aid, novelDownloadProgress.novelTitle, novelDownloadProgress.mode, novelDownloadProgress.completedChapters, novelDownloadProgress.totalChapters, novelDownloadProgress.currentChapterTitle, novelDownloadProgress.downloadedImages, novelDownloadProgress.failedChapters, novelDownloadProgress.failedImages, unnamed.DownloadStatus.CANCELLED);
                        if (map.isEmpty()) {
                            map = Collections.singletonMap(key, cancelled);
                        } else {
                            // The published map is copied rather than mutated. Putting an existing
                            // key keeps its position in a LinkedHashMap, so the entry order is
                            // preserved.
                            LinkedHashMap copy = new LinkedHashMap<>(map);
                            copy.put(key, cancelled);
                            map = copy;
                        }
                    }
                } while (!stateFlow.compareAndSet(current, map));
                return unit2;
            case 2:
                return new unnamed.DefaultFloatReader(number, 0.0F, (unnamed.Action) value);
            case 3:
                unnamed.FloatReader reader = (unnamed.DefaultFloatReader) value;
                // The result is how far page number lies from the current scroll position in
                // pages. With currentIndex 3, number 2 and offsetFraction 0.25, it gives 1.25.
                float delta = reader.currentIndex() - number;
                return Float.valueOf(reader.offsetFraction() + delta);
            case 4:
                MutableState pagerState = (MutableState) value;
                // Selecting the same value again clears it to 0. With state 3 and number 3 the
                // state becomes 0, and with state 0 and number 3 it becomes 3.
                pagerState.setValue(Integer.valueOf(((Number) pagerState.getValue()).intValue() == number ? 0 : number));
                return unit;
            case 5:
                kotlin.jvm.internal.Ref.ObjectRef holder = (kotlin.jvm.internal.Ref.ObjectRef) value;
                // Looks up the interval entry at index number in the content currently held by the
                // ref.
                return ((androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent) holder.element).getIntervals().get(number);
            default:
                ((unnamed.Listener) value).onSelected.invoke(Integer.valueOf(number));
                return unit;
        }
    }

    public ActionTask(Object context, int i, byte type) {
        this.type = type;
        this.target = context;
        this.number = i;
    }
}

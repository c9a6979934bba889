/*
 * Fills a lazy list scope with the download options for one list of entries. For kind 0, invoke
 * first adds a header item and then one item per download mode from a fixed list of four triples.
 * Only when the mode state holds SELECT_VOLUMES and the entry list is non-empty does it add a
 * controls item and one item per entry. A start button comes last. Because the mode is read while
 * the list is built, the per-entry items come and go with its value.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.MutableState;

import java.util.Collection;
import java.util.List;
import kotlin.Triple;

import org.dalvalor.wenku8.R;
import kotlin.Unit;

public final class DownloadOptionsContent implements Action2 {

    public final byte kind;
    /**
     * Fields are typed Object and cast back in invoke; the only constructor sets kind 0 and
     * supplies a List, three MutableState values and a ComposeFunction3.
     */
    public final Object content;
    public final int width;
    public final int height;
    public final Object modeState;
    public final Object volumeState;
    public final Object startState;
    public final Object descriptionState;

    public DownloadOptionsContent(List content, int width, int height, MutableState modeState, MutableState volumeState, MutableState startState, ComposeFunction3 descriptionState) {
        this.kind = 0;
        this.content = content;
        this.width = width;
        this.height = height;
        this.modeState = modeState;
        this.volumeState = volumeState;
        this.startState = startState;
        this.descriptionState = descriptionState;
    }

    @Override
    public final Object invoke(Object v) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object descriptionState = this.descriptionState;
        Object startState = this.startState;
        int height = this.height;
        int width = this.width;
        Object volumeState = this.volumeState;
        Object modeState = this.modeState;
        Object content = this.content;

        switch (kind) {
            case 0: {
                List list = (List) content;
                MutableState mode = (MutableState) modeState;
                MutableState volume = (MutableState) volumeState;
                MutableState start = (MutableState) startState;
                ComposeFunction3 description = (ComposeFunction3) descriptionState;
                ListContentScope scope = (ListContentScope) v;

                // getClass() null-checks the scope before any item is added.
                scope.getClass();
                DownloadHeaderContent header = new DownloadHeaderContent(list, width, height);
                ListContentScope.z0(scope, "dl_header", new ComposableLambdaImpl(1229872891, true, header));
                Integer smartUpdateTitle = R.string.download_mode_smart_update;
                Integer smartUpdateDesc = R.string.download_mode_smart_update_desc;
                DownloadMode smartUpdate = DownloadMode.SMART_UPDATE;
                // Each option is a Triple of the mode, its title string resource and its
                // description string resource.
                Triple smartUpdateOption = new Triple(smartUpdate, smartUpdateTitle, smartUpdateDesc);
                Integer uncachedOnlyTitle = R.string.download_mode_uncached_only;
                Integer uncachedOnlyDesc = R.string.download_mode_uncached_only_desc;
                DownloadMode uncachedOnly = DownloadMode.UNCACHED_ONLY;
                Triple uncachedOnlyOption = new Triple(uncachedOnly, uncachedOnlyTitle, uncachedOnlyDesc);
                Integer selectVolumesTitle = R.string.download_mode_select_volumes;
                Integer selectVolumesDesc = R.string.download_mode_select_volumes_desc;
                DownloadMode selectVolumes = DownloadMode.SELECT_VOLUMES;
                Triple selectVolumesOption = new Triple(selectVolumes, selectVolumesTitle, selectVolumesDesc);
                Integer overwriteAllTitle = R.string.download_mode_overwrite_all;
                Integer overwriteAllDesc = R.string.download_mode_overwrite_all_desc;
                DownloadMode overwriteAll = DownloadMode.OVERWRITE_ALL;
                Triple overwriteAllOption = new Triple(overwriteAll, overwriteAllTitle, overwriteAllDesc);
                // The options keep this order: smart update, uncached only, select volumes,
                // overwrite all, so size is 4.
                List list1 = CollectionUtils.K(new Triple[]{smartUpdateOption, uncachedOnlyOption, selectVolumesOption, overwriteAllOption});
                ActionDispatcher2 modeKey = new ActionDispatcher2((byte) 12);
                int size = list1.size();
                KeyedItemAccessor modeKeys = new KeyedItemAccessor(modeKey, list1, (byte) 16);
                IndexedItemAccessor modeContentTypes = new IndexedItemAccessor(list1, (byte) 8);
                DownloadOptionItemContent modeItem = new DownloadOptionItemContent(list1, mode, (byte) 0);
                // scope.A0 receives the item count, a key accessor, a content-type accessor and
                // the item lambda; the mode items are given the mode state.
                scope.A0(size, modeKeys, modeContentTypes, new ComposableLambdaImpl(802480018, true, modeItem));
                Object currentMode = mode.getValue();
                // The mode value is cast to DownloadMode and compared by identity, which is exact
                // for enum constants; a value of another type throws ClassCastException.
                if (((DownloadMode) (currentMode)) == selectVolumes && !((Collection) (list)).isEmpty()) {
                    // The controls item gets the volume state, the start state and the entry list.
                    ComposeBlockLambda w = new ComposeBlockLambda(volume, start, list, (byte) 9);
                    ListContentScope.z0(scope, "dl_select_volumes_controls", new ComposableLambdaImpl(1753009344, true, w));
                    ActionDispatcher2 volumeKey = new ActionDispatcher2((byte) 13);
                    int size1 = list.size();
                    KeyedItemAccessor volumeKeys = new KeyedItemAccessor(volumeKey, list, (byte) 17);
                    IndexedItemAccessor volumeContentTypes = new IndexedItemAccessor(list, (byte) 9);
                    // Per-entry items use the entry list and the start state, with kind byte 1
                    // rather than the 0 of the mode items.
                    DownloadOptionItemContent volumeItem = new DownloadOptionItemContent(list, start, (byte) 1);
                    scope.A0(size1, volumeKeys, volumeContentTypes, new ComposableLambdaImpl(802480018, true, volumeItem));
                }
                // The start button is given all four: mode, description, start and volume.
                ComposeContentLambda yv = new ComposeContentLambda((byte) 7, mode, description, start, volume);
                ListContentScope.z0(scope, "dl_start_button", new ComposableLambdaImpl(854211940, true, yv));
                return unit;
            }

            // The constructor always sets kind 0, so this branch only returns Unit.
            default: {
                // Kind 1 (a library measure block) waits in pending/unnamed/DownloadOptionsContentOtherCases.java.
                return unit;
            }
        }
    }
}

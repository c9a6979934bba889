/*
 * Saveable-state registry backed by a DelegateStore built from the given map and the original
 * source wrapped in a SaverAdapter. Lookups, contains and provideValue go straight to the
 * delegate. RenderContent hands the content to the holder's SaveableContent and registers a
 * remembered per-key effect. asMap first asks the holder to release state for each key in keySet,
 * then returns the delegate's map.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import java.util.Map;

public final class KeyedStore implements SaveableSource, SaveableStateRegistry {
    public final DelegateStore delegateStore;
    public final SaveableStateHolder listener;
    /**
     * Open-addressing set that asMap reads directly through its elements and metadata arrays; it
     * starts with capacity 6.
     */
    public final MutableScatterSet keySet;

    public KeyedStore(SaveableSource original, Map reified, SaveableStateHolder listener) {
        SaverAdapter canBeSaved = new SaverAdapter(original, (byte) 16);
        // Reading the static field forces its holder class to initialize.
        Object defaultKey = KeyHolder.DEFAULT_KEY;
        delegateStore = new DelegateStore(reified, canBeSaved);
        this.listener = listener;
        ScatterSet keySet = ScatterSetKt.emptyScatterSet();
        this.keySet = new MutableScatterSet(6);
    }

    @Override
    public final ProvidedValue provideValue(String name, Action next) {
        return delegateStore.provideValue(name, next);
    }

    @Override
    public final void RenderContent(Object key, ComposableLambdaImpl content, Composer composer, int changed) {
        int contentBits = 16;
        composer.startRestartGroup(-858296452);
        int dirty = 2;
        // When the caller leaves the key's change bits at 0, the composer decides: 4 if the key
        // changed, otherwise 2. When those bits are set, the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            if (composer.changedInstance(key)) {
                dirty = 4;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (composer.changedInstance(content)) {
                contentBits = 32;
            }
            dirty |= contentBits;
        }
        // Same rule for this store: 256 when it changed, 128 when it did not.
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(this) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the values set above for an unchanged key, content and store; when
        // (147 & dirty) equals it, with bit 0 clear, the composer may skip the body.
        if (composer.shouldExecute((147 & dirty) != 146, 1 & dirty)) {
            // dirty & 126 keeps bits 1 to 6, so only the key and content bits are passed on.
            listener.SaveableContent(key, content, composer, dirty & 126);
            boolean keyChanged = composer.changedInstance(this) | composer.changedInstance(key);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt when the store or the key is a different instance, so the effect always gets
            // the current pair.
            if (keyChanged || rememberedValue == ComposerEmptyHolder.EMPTY) {
                rememberedValue = new ItemRequestFactory(this, key, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            AnimateScroll.effect(key, (Action2) rememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        SlotTable updateScope = composer.getRecomposeScope();
        if (updateScope != null) {
            // On recomposition this scope replays the call with the original changed bits.
            updateScope.updateBlock = new SlotUpdate(this, key, content, changed, (byte) 10);
        }
    }

    @Override
    public final boolean contains(Object value) {
        return delegateStore.contains(value);
    }

    @Override
    public final Map asMap() {
        MutableScatterSet set = keySet;
        Object[] slots = set.elements;
        long[] metadata = set.metadata;
        int lastIndex = metadata.length - 2;
        // Walks the occupied slots of the key set and releases the state held for each key.
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long group = metadata[i];
                if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                    // Each group holds 8 slots except the last, which holds 7. When i ==
                    // lastIndex, ~0 >>> 31 gives 1; for any earlier i the difference is negative,
                    // its complement is non-negative, and the shift gives 0.
                    int slotCount = 8 - ((~(i - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A slot byte below 128 marks an occupied slot; shifting by 8 moves the
                        // next slot's byte into place.
                        if (((255 & group) < 128 ? 1 : 0) != 0) {
                            Object key = slots[(i << 3) + slot];
                            listener.removeIfUnused(key);
                        }
                        group >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so the walk ends after it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return delegateStore.asMap();
    }

    @Override
    public final Object lookup(String key) {
        return delegateStore.lookup(key);
    }
}

/*
 * Action that returns a default value chosen by a fixed provider id. invoke switches on the id.
 * Most cases build a new object on each call, such as holders, animatables, a handler or a store.
 * A few return shared constants, several return null, and one throws.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DefaultProviderFactory implements Action
{
    /**
     * Set once at construction; it alone decides what invoke returns.
     */
    public final byte providerId;
    
    public DefaultProviderFactory(final byte providerId) {
        this.providerId = providerId;
    }
    
    // The provider id selects which default value is produced.
    @Override
    public final Object invoke() {
        final int providerId = this.providerId;
        final Object o = null;
        Object of = null;
        switch (providerId) {
            // Any id without its own case, such as 29 or a negative byte, gets the same value as
            // id 28.
            default: {
                of = DataParser.of(Boolean.FALSE);
                break;
            }
            case 28: {
                of = DataParser.of(Boolean.FALSE);
                break;
            }
            case 27: {
                of = DataParser.of(Boolean.TRUE);
                break;
            }
            case 26: {
                of = DataParser.of(Boolean.FALSE);
                break;
            }
            case 25: {
                // Unlike ids 26 to 28, this returns the plain Boolean without wrapping it in
                // DataParser.of.
                of = Boolean.TRUE;
                break;
            }
            case 24: {
                of = GradientDefaults.defaultGradient;
                break;
            }
            case 23: {
                of = new LongHolder(0L);
                break;
            }
            case 22: {
                of = new LongHolder(0L);
                break;
            }
            case 21: {
                of = EmptyState.INSTANCE;
                break;
            }
            // Ids 1 to 3, 10, 19 and 20 all yield null.
            case 20:
            case 19: {
                of = o;
                break;
            }
            case 18: {
                of = new FloatHolder(0.0f);
                break;
            }
            case 17: {
                // Id 17 has no default: invoking it throws with this message.
                throw UiHelpers.fail("Unexpected call to default provider");
            }
            case 16: {
                of = Unit.INSTANCE;
                break;
            }
            case 15: {
                // Each call creates a new Animatable whose initial value wraps the offset packed
                // from 0.5 and 0.5.
                of = new Animatable(new OffsetState(OffsetUtils.packOffset(0.5f, 0.5f)), SpecDefaults.DEFAULT, null, 12);
                break;
            }
            case 14: {
                final LongValueHolder longValueHolder = new LongValueHolder(0L);
                final EasingCurve linear = EasingCurves.LINEAR;
                of = new Animatable(longValueHolder, new BuildContext(ComposeHolder.DEFAULT, new Dispatcher(linear, (byte)3)), null, 12);
                break;
            }
            case 13: {
                final LongHolder initial = new LongHolder(0L);
                final BuildContext defaultSpec = ComposeUpdateFlagsKt.defaultSpec;
                of = new Animatable(initial, defaultSpec, null, 12);
                break;
            }
            case 12: {
                of = FloatSpecs.of(1.0f);
                break;
            }
            case 11: {
                of = FloatSpecs.of(1.0f);
                break;
            }
            case 10: {
                of = o;
                break;
            }
            case 9: {
                of = new DefaultHolder();
                break;
            }
            case 8: {
                of = new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, ValueSerializer.INSTANCE);
                break;
            }
            case 7: {
                Iterator iterator;
                try {
                    // Ids 6 and 7 both wrap an iterator over a fixed provider array into a flow.
                    // Id 7 iterates an empty array, while id 6 iterates one new FirstProvider.
                    iterator = Arrays.asList(new SecondProvider[0]).iterator();
                }
                catch (final Throwable t) {
                    final String message = t.getMessage();
                    // Any failure while creating the iterator is rethrown as
                    // ServiceConfigurationError, with the original as its cause.
                    throw new ServiceConfigurationError(message, t);
                }
                // getClass here only forces a null check on the iterator.
                iterator.getClass();
                of = ContextChecks.toFlow(FlowBuilders.fromIterable(new FlowProducer(new IteratorWrapper(iterator, (byte)1))));
                break;
            }
            case 6: {
                Iterator iterator2;
                try {
                    iterator2 = Arrays.asList(new FirstProvider[] { new FirstProvider() }).iterator();
                }
                catch (final Throwable t2) {
                    final String message2 = t2.getMessage();
                    throw new ServiceConfigurationError(message2, t2);
                }
                iterator2.getClass();
                of = ContextChecks.toFlow(FlowBuilders.fromIterable(new FlowProducer(new IteratorWrapper(iterator2, (byte)1))));
                break;
            }
            case 5: {
                // Milliseconds since boot, boxed to Long. The value is read at call time, so it
                // differs from call to call.
                of = SystemClock.elapsedRealtime();
                break;
            }
            case 4: {
                final Looper mainLooper = Looper.getMainLooper();
                // Each call makes a new Handler bound to the main thread's looper, whatever thread
                // calls invoke.
                of = new Handler(mainLooper);
                break;
            }
            case 3:
            case 2:
            case 1: {
                of = o;
                break;
            }
            case 0: {
                // Each call gets its own empty map, so stores from separate calls share no
                // entries.
                final LinkedHashMap value = new LinkedHashMap();
                of = new SavedStateStore(value);
                break;
            }
        }
        return of;
    }
}

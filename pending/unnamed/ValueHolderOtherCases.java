// Library internals folded into the merged ValueHolder by the minifier, under guessed names: ProfileInstaller's
// directories and profile names, the WebView start-up boundary and favicon setting, fling decay (ExponentialCurve,
// velocityFromNanos...), OkHttp's connection retry with ECH, Toolbar menu callbacks, event logging, channel opening,
// task callbacks, and their constructors (kinds 0, 4, 5, 11, 14, 17, 23 ...). Split off from the app's text layout
// (src/main/java/unnamed/ValueHolder.java); it stays in pending/ as library internals that the app does not rebuild.
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.Result.Failure;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.internal.ech.EchUntrustedException;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

/**
 * One class plays many roles, chosen by the constructor that built it. Each constructor stores one
 * payload, and each interface method casts that payload to the type it needs, so calling a method
 * meant for another kind throws ClassCastException.
 */
public class ValueHolder implements DirectoryProvider, ProfileDirectoryProvider, ConnectionSource, ListenerRegistry, MenuCallback, ResultCallback, WebViewStartUpConfigBoundaryInterface, TempDirProvider, ExecutorProvider, ProfileNamesProvider, ChannelOpener, ScaleProvider, ChannelProvider, FlowProvider, SubscriptionHost, AnimationHost, StartUpHost {
  /**
   * Set by each constructor (0, 4, 5, 11, 14, 17, 23 or any value given to the generic one), but
   * only get() branches on it.
   */
  public final byte kind;
  public final Object payload;

  /**
   * Wraps a copy of ids in a LongArrayBuilder, so later changes to the caller's array don't reach
   * it; null gives an empty builder of capacity 16.
   */
  public ValueHolder(long[] ids) {
    this.kind = 4;
    LongArrayBuilder builder;
    if (ids != null) {
      long[] copy = Arrays.copyOf(ids, ids.length);
      builder = new LongArrayBuilder(copy.length);
      // The insertion point is the builder's current size, so the ids are appended after any
      // existing elements.
      int index = builder.size;
      if (index < 0) {
        Assertions.throwIndexOutOfBounds("");
        throw null;
      }
      if (copy.length != 0) {
        int newSize = copy.length + index;
        long[] array = builder.array;
        // Growth takes the larger of the needed size and 1.5 times the old length: length 4 with
        // newSize 5 grows to max(5, 6) = 6 slots.
        if (array.length < newSize) {
          array = Arrays.copyOf(array, Math.max(newSize, array.length * 3 / 2));
          builder.array = array;
        }
        int size = builder.size;
        if (index != size) {
          ArrayUtils2.copyRange(array, array, copy.length + index, index, size);
        }
        // Copies all of copy into array starting at index, then size grows by the same count.
        ArrayUtils2.copyRange(copy, array, index, 0, copy.length);
        builder.size += copy.length;
      }
    } else {
      builder = new LongArrayBuilder(16);
    }
    this.payload = builder;
  }

  public ValueHolder(ScopeHolder owner, ScopeHolder item) {
    this.kind = 17;
    this.payload = item;
  }

  /**
   * getClass() makes a null source throw NullPointerException before it is stored; the weak
   * reference does not keep source alive.
   */
  public ValueHolder(ReferenceSource source) {
    this.kind = 11;
    source.getClass();
    this.payload = new WeakReference<>(source);
  }

  /**
   * Kind 0 collects values in insertion order and drops duplicates.
   */
  public ValueHolder() {
    this.kind = 0;
    this.payload = new LinkedHashSet<>();
  }

  /**
   * Kind 5 holds the fling curve that durationNanos, targetValue, valueFromNanos and
   * velocityFromNanos read.
   */
  public ValueHolder(Density density) {
    this.kind = 5;
    this.payload = new ExponentialCurve(CurveDefaults.friction, density);
  }

  public ValueHolder(ThreadOwner owner, ThreadHolder value, ThreadContext context) {
    this.kind = 14;
    this.payload = value;
  }

  public ValueHolder(Object payload, byte kind) {
    this.kind = kind;
    this.payload = payload;
  }

  /**
   * Only a string of exactly one char is looked up in CharKindTable. Null and empty
   * (TextUtils.isEmpty) or longer strings such as "ab" all give UNINITIALIZED.
   */
  public static ValueHolder ofChar(String cacheKey) {
    if (!TextUtils.isEmpty(cacheKey) && cacheKey.length() <= 1) {
      CharKind regField = CharKindTable.of(cacheKey.charAt(0));
      return new ValueHolder(regField, (byte) 23);
    } else {
      return new ValueHolder(CharKind.UNINITIALIZED, (byte) 23);
    }
  }

  public void disableFavicons() {
    ((WebSettingsBoundaryInterface) this.payload).setDownloadFaviconsEnabled(false);
  }

  public final Request createRequest(String name, boolean enabled) {
    ProfileCache profileCache = (ProfileCache) this.payload;
    return new Request(name, profileCache, enabled);
  }

  /**
   * Only a null or empty origin is logged, as origin "auto" and name "_err", stamped with both
   * wall-clock time and elapsed realtime. Any other origin is reported as an unexpected call.
   */
  @Override
  public final void logEvent(String origin, String name, Bundle params) {
    boolean empty = TextUtils.isEmpty(origin);
    EventLogger logger = (EventLogger) this.payload;
    if (empty) {
      MeasurementHost host = (MeasurementHost) logger.host;
      host.clock.getClass();
      long currentTimeMillis = System.currentTimeMillis();
      host.clock.getClass();
      logger.logEventInternal("auto", "_err", params, true, true, currentTimeMillis, SystemClock.elapsedRealtime());
      return;
    }
    CoroutineErrors.report("Unexpected call on client side");
  }

  @Override
  public final File getDatabaseDir() {
    return ((ProfileDirectories) this.payload).databaseDir;
  }

  @Override
  public final File getCodeCacheDir() {
    return ((ProfileDirectories) this.payload).codeCacheDir;
  }

  /**
   * Tries connection plans until the call is canceled. The first IOException is kept and later
   * ones are attached to it as suppressed, so the caller sees the whole chain of attempts.
   */
  @Override
  public final Connection executeWithRetry() {
    try {
      IOException firstFailure = null;
      while (!((ConnectionPool) this.payload).call.canceled) {
        try {
          ConnectionPlan plan = ((ConnectionPool) this.payload).nextPlan();
          if (!plan.isReady()) {
            PlanStep step = plan.connectTcp();
            // TLS and later steps run only when the TCP step produced neither a follow-up route
            // nor a failure.
            if (step.nextPlan == null && step.throwable == null) {
              step = plan.connectTlsEtc();
            }
            Route nextPlan = step.nextPlan;
            Throwable throwable = step.throwable;
            if (throwable != null) {
              // Rethrowing here sends an IOException to the retry handler below; any other
              // throwable reaches the outer catch.
              throw throwable;
            }
            if (nextPlan != null) {
              ((ConnectionPool) this.payload).deferredPlans.addFirst(nextPlan);
              continue;
            }
          }
          return plan.handleSuccess();
        } catch (IOException failure) {
          if (firstFailure == null) {
            firstFailure = failure;
          } else {
            ErrorChains.addSuppressed(firstFailure, failure);
          }
          // An ECH trust failure is never retried, even if more routes remain.
          if (failure instanceof EchUntrustedException) {
            throw firstFailure;
          }
          if (!((ConnectionPool) this.payload).canRetry(null)) {
            throw firstFailure;
          }
        }
      }
      // Reached only when the loop ends because the call was canceled.
      IoErrors.fail("Canceled");
      return null;
    } catch (Throwable thrown) {
      // Rethrows the failure unchanged without wrapping, so checked exceptions pass through this
      // non-throwing signature.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final boolean onMenuItemSelected(MenuHost menu, MenuItem item) {
    // Never claims a menu item.
    return false;
  }

  @Override
  public final ConnectionPool getConnection() {
    return (ConnectionPool) this.payload;
  }

  @Override
  public final void setListener(FloatBox value) {
    ((AtomicReference) this.payload).set(value);
  }

  /**
   * Kind 27 looks up a fixed package. It returns PresentValue with its ApplicationInfo when
   * installed, or AbsentValue when the lookup throws NameNotFoundException. Every other kind turns
   * its list payload into a ProfileRecord.
   */
  @Override
  public final Object get() {
    byte kind = this.kind;
    Object payload = this.payload;
    switch (kind) {
      case 27:
        {
          Context context = (Context) ((ContextHolder) payload).context;
          Object defaults = Defaults.instance;
          MaybeValue result;
          try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                .getApplicationInfo("com.google.android.gms", 0);
            result = new PresentValue(Objects.requireNonNull(applicationInfo));
          } catch (PackageManager.NameNotFoundException e) {
            result = AbsentValue.INSTANCE;
          }
          return result;
        }
      default:
        {
          Object defaults = Defaults.instance;
          return new ProfileRecord((ArrayList) payload);
        }
    }
  }

  @Override
  public final Executor getBackgroundExecutor() {
    return ((StartUpConfig) this.payload).backgroundExecutor;
  }

  @Override
  public final Set getProfileNamesToLoad() {
    return ((StartUpConfig) this.payload).profileNamesToLoad;
  }

  /**
   * getStatSize() returns -1 when the descriptor is not a regular file. In that case the
   * descriptor is closed before the failure is raised; otherwise the channel's stream closes it
   * when the stream is closed.
   */
  @Override
  public final FileChannel openChannel() throws IOException {
    ParcelFileDescriptor pfd = (ParcelFileDescriptor) this.payload;
    if (pfd.getStatSize() != -1L) {
      return new ParcelFileDescriptor.AutoCloseInputStream(pfd).getChannel();
    }
    pfd.close();
    CoroutineErrors.fail("Not a file: ".concat(String.valueOf(pfd)));
    return null;
  }

  @Override
  public final float getScale() {
    // Always 0.
    return 0.0F;
  }

  @Override
  public final File getDataDir() {
    return ((ProfileDirectories) this.payload).dataDir;
  }

  /**
   * Requires a current UiState; a null one fails the check before any FlowResult is built.
   */
  @Override
  public final Object createFlow() {
    UiState state = UiStates.current;
    Checks.checkNotNull(state);
    return new FlowResult((ScopeHolder) this.payload, state);
  }

  @Override
  public final void onResult(Object result) {
    ((TokenSink) ((ChannelHolder) this.payload).session.sink).setResult(null);
  }

  /**
   * Returns null when no record is loaded.
   */
  @Override
  public final ProfileLocator getCurrentRequest() {
    ProfileRecord record = ((ProfileDirectories) this.payload).record;
    if (record != null) {
      return (LocatorRequest) record.locator;
    }
    return null;
  }

  /**
   * Converts to whole milliseconds, then progress = ms / duration, or 1 when duration is 0. The
   * spline's velocity coefficient times distance / duration is per millisecond, so it is
   * multiplied by 1000. Example: distance 500, duration 250, coefficient 1 gives 2000 units per
   * second, signed like the initial velocity.
   */
  @Override
  public final float velocityFromNanos(float initialVelocity, long playTimeNanos) {
    long playTimeMillis = playTimeNanos / 1000000L;
    FlingInfo info = ((ExponentialCurve) this.payload).flingInfo(initialVelocity);
    long duration = info.duration;
    float velocityCoefficient = FlingSpline.evaluate(duration > 0L ? (float) playTimeMillis / duration : 1.0F).velocityCoefficient;
    return Math.signum(info.initialVelocity) * velocityCoefficient * info.distance / duration * 1000.0F;
  }

  /**
   * Example: initialValue 100, distance 300, coefficient 0.5 and a negative velocity give 100 -
   * 150 = -50.
   */
  @Override
  public final float valueFromNanos(float initialValue, float initialVelocity, long playTimeNanos) {
    long playTimeMillis = playTimeNanos / 1000000L;
    FlingInfo info = ((ExponentialCurve) this.payload).flingInfo(initialVelocity);
    long duration = info.duration;
    float progress = duration > 0L ? (float) playTimeMillis / duration : 1.0F;
    float distance = info.distance;
    return Math.signum(info.initialVelocity) * distance * FlingSpline.evaluate(progress).distanceCoefficient + initialValue;
  }

  /**
   * A task exception wins and resumes with a Failure. Otherwise a canceled task cancels the
   * continuation, and only a successful one resumes with its result.
   */
  @Override
  public final void onComplete(PendingTask task) {
    Exception exception = task.exception();
    if (exception == null) {
      boolean canceled = ((PendingTaskImpl) task).canceled;
      Resumable continuation = (Resumable) this.payload;
      if (canceled) {
        continuation.cancel(null);
        return;
      }
      continuation.resumeWith(task.result());
      return;
    }
    ((Resumable) this.payload).resumeWith(new Failure(exception));
  }

  @Override
  public final void onConnectionFailed(ConnectionError error) {
    ((ConnectionFailureListener) this.payload).onConnectionFailed(error);
  }

  @Override
  public final void onSuccess(Object result) {
    ((TokenSink) ((ScopeHolder) this.payload).completion).task.finish();
  }

  @Override
  public final long durationNanos(float initialVelocity) {
    // The exponential is in seconds; times 1000 gives milliseconds, truncated to long before
    // scaling to nanoseconds. Example: 0.25 s becomes 250 ms, or 250,000,000 ns.
    return (long) (Math.exp(((ExponentialCurve) this.payload).splineDeceleration(initialVelocity) / 1.3582017421722412) * 1000.0) * 1000000L;
  }

  /**
   * Distance is exp of the scaled deceleration times friction and physicalCoefficient, signed by
   * the velocity and added to the start. Zero velocity adds nothing, since signum(0) is 0.
   */
  @Override
  public final float targetValue(float initialValue, float initialVelocity) {
    ExponentialCurve curve = (ExponentialCurve) this.payload;
    double deceleration = curve.splineDeceleration(initialVelocity);
    double scale = curve.friction * curve.physicalCoefficient;
    float distance = (float) (Math.exp(1.7362676463664735 * deceleration) * scale);
    return Math.signum(initialVelocity) * distance + initialValue;
  }

  @Override
  public final void dismissPopups(MenuHost menu) {
    Toolbar toolbar = (Toolbar) this.payload;
    OverflowMenuPresenter presenter = toolbar.a.t;
    // While the presenter reports an overflow show pending, no items are prepared.
    if (presenter != null && presenter.isOverflowMenuShowPending()) {
      return;
    }
    // The copy-on-write list is iterated over a snapshot, so items added during prepareMenu are
    // not visited in this pass.
    for (ToolbarItem item : (CopyOnWriteArrayList<ToolbarItem>) toolbar.G.c) {
      item.owner.prepareMenu();
    }
  }

  @Override
  public final boolean shouldRunUiThreadStartUpTasks() {
    return ((StartUpConfig) this.payload).runUiThreadStartUpTasks;
  }

  @Override
  public final File getTempDir() {
    // Unlike getCurrentRequest, this does not check record for null.
    return (File) ((ProfileDirectories) this.payload).record.tempDir;
  }

  @Override
  public final File getExternalDir() {
    return ((ProfileDirectories) this.payload).externalDir;
  }

  @Override
  public final File getCacheDir() {
    return ((ProfileDirectories) this.payload).cacheDir;
  }


  /**
   * The read runs on the calling thread into the body's buffer, and only then is an UploadTask
   * handed to the body's executor.
   */
  @Override
  public final void readAndDispatch() {
    UploadBodyBase body = (UploadBodyBase) this.payload;
    ByteBuffer buffer = body.buffer;
    body.source.read(body, buffer);
    UploadTask task = new UploadTask(body, (byte) 23);
    body.executor.execute(task);
  }

  /**
   * The index is ignored; every index yields the same payload.
   */
  @Override
  public final ItemHolder get(int index) {
    return (ItemHolder) this.payload;
  }

  // 不声明受检异常地重新抛出
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast is never checked and the original throwable propagates. The
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}

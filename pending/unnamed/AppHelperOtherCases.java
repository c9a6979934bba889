// Library internals under guessed names, split off the merged AppHelper (DataStore's PreferencesSerializer, the Compose runtime's state-record merge, androidx.window's display bounds, protobuf's skipField and UnknownFields, material3's text field colours and indicator, DataStore's factory, the Play services check): they stay in pending/; src/main/java/unnamed/AppHelper.java keeps the reader's chapter parser and page hit tests.
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Result.Failure;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

public final class AppHelper implements WindowBoundsSource, SharedResourceSource, OffsetResolver, ValueSerializer,
        ExecutorComponentFactory, StateChainOps, FileReader, DensitySource, MutationPolicy, TaggedComponent {
    /**
     * Null until the first isGmsAvailable call; after that it holds the cached answer.
     */
    public static volatile Boolean gmsAvailable;
    public static final AppHelper INSTANCE_1 = new AppHelper((byte) 1);
    public static final AppHelper INSTANCE_3 = new AppHelper((byte) 3);
    public static final AppHelper INSTANCE_5 = new AppHelper((byte) 5);
    public static final AppHelper INSTANCE_6 = new AppHelper((byte) 6);
    public static final AppHelper INSTANCE_8 = new AppHelper((byte) 8);
    public static final AppHelper INSTANCE_9 = new AppHelper((byte) 9);
    public static final AppHelper INSTANCE_10 = new AppHelper((byte) 10);
    public static final AppHelper INSTANCE_11 = new AppHelper((byte) 11);
    public static final AppHelper INSTANCE_12 = new AppHelper((byte) 12);
    public static final AppHelper INSTANCE_13 = new AppHelper((byte) 13);
    public static final AppHelper INSTANCE_14 = new AppHelper((byte) 14);
    public static final AppHelper INSTANCE_15 = new AppHelper((byte) 15);
    public static final AppHelper INSTANCE_16 = new AppHelper((byte) 16);
    public static final AppHelper INSTANCE_17 = new AppHelper((byte) 17);
    public static final SharedStrategy STRATEGY_1 = new SharedStrategy((byte) 1);
    public static final SharedStrategy STRATEGY_0 = new SharedStrategy((byte) 0);
    public static final AppHelper INSTANCE_19 = new AppHelper((byte) 19);
    public static final AppHelper INSTANCE_20 = new AppHelper((byte) 20);
    /**
     * isEqual on this instance compares by reference only.
     */
    public static final AppHelper REFERENTIAL_EQUALITY_POLICY = new AppHelper((byte) 21);
    public static final AppHelper INSTANCE_22 = new AppHelper((byte) 22);
    public static final AppHelper INSTANCE_23 = new AppHelper((byte) 23);
    public static final SharedCallbacks CALLBACKS_16 = new SharedCallbacks((byte) 16);
    public static final SharedCallbacks CALLBACKS_17 = new SharedCallbacks((byte) 17);
    public static final SharedCallbacks CALLBACKS_18 = new SharedCallbacks((byte) 18);
    public static final SharedCallbacks CALLBACKS_19 = new SharedCallbacks((byte) 19);
    public static final AppHelper START = new AppHelper((byte) 25);
    public static final AppHelper INSTANCE_26 = new AppHelper((byte) 26);
    public static final AppHelper INSTANCE_27 = new AppHelper((byte) 27);
    public final byte tag;

    @Override
    public StateNode mergeStates(StateContext context, StateNode node, StateNode next) {
        IndexedStateContext indexedContext = (IndexedStateContext) context;
        LeafStateNode leaf = (LeafStateNode) node;
        LeafStateNode nextLeaf = (LeafStateNode) next;
        Object value = leaf.value;
        int index = leaf.index;
        if (nextLeaf == null) {
            return new LeafStateNode(index, value);
        }
        return new LinkedStateNode(value, index, nextLeaf);
    }

    @Override
    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int resolveOffset(int first, int second) {
        // Always 0, whatever the arguments.
        return 0;
    }

    @Override
    public void applyState(StateContext context, StateNode node, Object target) {
        IndexedStateContext indexedContext = (IndexedStateContext) context;
        LeafStateNode leaf = (LeafStateNode) node;
        StateTarget stateTarget = (StateTarget) target;
    }

    @Override
    public SharedResource defaultResource() {
        return PlatformContext.shared();
    }

    @Override
    public SharedResource fallbackResource() {
        return PlatformContext.shared();
    }

    @Override
    public SharedResource sharedResource() {
        return PlatformContext.shared();
    }

    @Override
    public SharedResource baseResource() {
        return PlatformContext.shared();
    }

    @Override
    public SharedResource normalResource() {
        return PlatformContext.shared();
    }

    @Override
    public SharedResource commonResource() {
        return PlatformContext.shared();
    }

    @Override
    public Object createComponent(ComponentSource source) {
        // The executor is looked up under BlockingQualifier, so this component wraps the blocking
        // executor.
        Object executor = source.resolve(new QualifiedKey(BlockingQualifier.class, Executor.class));
        return AnimateScroll.wrapExecutor((Executor) executor);
    }

    @Override
    public StateContext createContext(StateOwner owner, int index) {
        return new IndexedStateContext(owner, index);
    }

    /**
     * Same shape as mergeStates: a null node gives a leaf, otherwise the new value is linked in
     * front.
     */
    @Override
    public StateNode insertState(StateContext context, Object value, int index, StateNode node) {
        IndexedStateContext indexedContext = (IndexedStateContext) context;
        LeafStateNode leaf = (LeafStateNode) node;
        if (leaf == null) {
            return new LeafStateNode(index, value);
        }
        return new LinkedStateNode(value, index, leaf);
    }

    @Override
    public boolean isEqual(Object first, Object second) {
        return first == second;
    }

    public AppHelper(byte tag) {
        this.tag = tag;
    }

    /**
     * Only tags 21 and 25 have names; other tags use the default Object text.
     */
    @Override
    public String toString() {
        switch (this.tag) {
            case 21:
                return "ReferentialEqualityPolicy";
            case 25:
                return "Start";
            default:
                return super.toString();
        }
    }

    @Override
    public Object getDefaultValue() {
        return new MutablePrefs(true);
    }

    /**
     * Parses the DataStore preferences file. A malformed proto or a value with no case becomes a
     * CorruptionException, which DataStore passes to its corruption handler.
     */
    @Override
    public Object readFrom(FileInputStream stream) {
        try {
            PrefMapProto prefMap;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                prefMap = PrefMapProto.parseFrom(stream);
            } catch (InvalidProtocolBufferException e) {
                throw new CorruptionException("Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.", e);
            }
            PrefPair[] pairs = new PrefPair[0];
            MutablePrefs prefs = new MutablePrefs(false);
            PrefPair[] pairsCopy = Arrays.copyOf(pairs, 0);
            prefs.checkMutable();
            if (pairsCopy.length > 0) {
                PrefPair pair = pairsCopy[0];
                throw null;
            }
            Map values = prefMap.valuesMap();
            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                String key = (String) entry.getKey();
                PrefValueProto value = (PrefValueProto) entry.getValue();
                int valueCase = value.valueCase();
                switch (valueCase == 0 ? -1 : ValueCaseMap.ORDINALS[EnumOrdinals.ordinal(valueCase)]) {
                    case -1:
                        throw new CorruptionException("Value case is null.", null);
                    case 1:
                        prefs.setValue(new PrefKey(key), Boolean.valueOf(value.booleanValue()));
                        break;
                    case 2:
                        prefs.setValue(new PrefKey(key), Float.valueOf(value.floatValue()));
                        break;
                    case 3:
                        prefs.setValue(new PrefKey(key), Double.valueOf(value.doubleValue()));
                        break;
                    case 4:
                        prefs.setValue(new PrefKey(key), Integer.valueOf(value.intValue()));
                        break;
                    case 5:
                        prefs.setValue(new PrefKey(key), Long.valueOf(value.longValue()));
                        break;
                    case 6:
                        prefs.setValue(new PrefKey(key), value.stringValue());
                        break;
                    case 7: {
                        PrefKey prefKey = new PrefKey(key);
                        StringList strings = value.stringSet().stringsList();
                        prefs.setValue(prefKey, CollectionUtils2.toSet(strings));
                        break;
                    }
                    case 8:
                        prefs.setValue(new PrefKey(key), value.bytesValue().toByteArray());
                        break;
                    case 9:
                        throw new CorruptionException("Value not set.", null);
                    default:
                        Assertions.unreachable();
                        return null;
                }
            }
            // The entries are copied into a LinkedHashMap, so the returned prefs keep the file's
            // entry order.
            Map map = prefs.asMap();
            return new MutablePrefs(new LinkedHashMap(map), true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each supported type maps to one proto value case: Boolean, Float, Double, Integer, Long,
     * String, Set of strings, or byte[]. An unsupported value type stops the method before any
     * byte reaches the sink.
     */
    @Override
    public void writeTo(Object obj, OutputSink sink) {
        Map prefsMap = ((MutablePrefs) obj).asMap();
        ProtoBuilder mapBuilder = PrefMapProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) prefsMap.entrySet()) {
            PrefKey prefKey = (PrefKey) entry.getKey();
            Object value = entry.getValue();
            String name = prefKey.name;
            PrefValueProto protoValue;
            if (value instanceof Boolean) {
                ProtoBuilder builder = PrefValueProto.newBuilder();
                boolean booleanValue = ((Boolean) value).booleanValue();
                builder.ensureMutable();
                ((PrefValueProto) builder.message).setBoolean(booleanValue);
                protoValue = (PrefValueProto) builder.build();
            } else if (value instanceof Float) {
                ProtoBuilder builder = PrefValueProto.newBuilder();
                float floatValue = ((Number) value).floatValue();
                builder.ensureMutable();
                ((PrefValueProto) builder.message).setFloat(floatValue);
                protoValue = (PrefValueProto) builder.build();
            } else if (value instanceof Double) {
                ProtoBuilder builder = PrefValueProto.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                builder.ensureMutable();
                ((PrefValueProto) builder.message).setDouble(doubleValue);
                protoValue = (PrefValueProto) builder.build();
            } else if (value instanceof Integer) {
                ProtoBuilder builder = PrefValueProto.newBuilder();
                int intValue = ((Number) value).intValue();
                builder.ensureMutable();
                ((PrefValueProto) builder.message).setInt(intValue);
                protoValue = (PrefValueProto) builder.build();
            } else if (value instanceof Long) {
                ProtoBuilder builder = PrefValueProto.newBuilder();
                long longValue = ((Number) value).longValue();
                builder.ensureMutable();
                ((PrefValueProto) builder.message).setLong(longValue);
                protoValue = (PrefValueProto) builder.build();
            } else if (value instanceof String) {
                ProtoBuilder builder = PrefValueProto.newBuilder();
                String stringValue = (String) value;
                builder.ensureMutable();
                ((PrefValueProto) builder.message).setString(stringValue);
                protoValue = (PrefValueProto) builder.build();
            } else if (value instanceof Set) {
                ProtoBuilder builder = PrefValueProto.newBuilder();
                ProtoBuilder setBuilder = StringSetProto.newBuilder();
                Set set = (Set) value;
                setBuilder.ensureMutable();
                ((StringSetProto) setBuilder.message).addAll(set);
                builder.ensureMutable();
                ((PrefValueProto) builder.message).setStringSet((StringSetProto) setBuilder.build());
                protoValue = (PrefValueProto) builder.build();
            } else {
                if (!(value instanceof byte[])) {
                    RuntimeWarnings.reject("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                ProtoBuilder builder = PrefValueProto.newBuilder();
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                PrefBytes prefBytes;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    prefBytes = PrefBytesFactory.copyOf(bytes, 0, length);
                } catch (InvalidProtocolBufferException e) {
                    Assertions.fail("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                    return;
                }
                builder.ensureMutable();
                ((PrefValueProto) builder.message).setBytes(prefBytes);
                protoValue = (PrefValueProto) builder.build();
            }
            Objects.requireNonNull(name);
            mapBuilder.ensureMutable();
            ((PrefMapProto) mapBuilder.message).mutableValuesMap().put(name, protoValue);
        }
        androidx.datastore.preferences.protobuf.e message = (PrefMapProto) mapBuilder.build();
        // The buffer is the serialized size, capped at 4096 and at least 20 bytes. A 10-byte
        // message gets 20 bytes; a 10000-byte message is written through a 4096-byte buffer in
        // several flushes.
        int bufferSize = message.a(null);
        if (bufferSize > 4096) {
            bufferSize = 4096;
        }
        BufferedProtoOutput output = new BufferedProtoOutput();
        output.sink = sink;
        if (bufferSize < 0) {
            RuntimeWarnings.rejectArgument("bufferSize must be >= 0");
            throw null;
        }
        int max = Math.max(bufferSize, 20);
        output.buffer = new byte[max];
        output.limit = max;
        message.k(output);
        // Bytes still held in the buffer after serialization have to be flushed, or the end of the
        // message is lost.
        if (output.position > 0) {
            output.flushBuffer();
        }
    }

    /**
     * Checks availability once per process and stores the answer in a volatile static, so later
     * calls skip the lock. Inside the lock the field is read again, because another thread may
     * have filled it in meanwhile.
     */
    public final boolean isGmsAvailable(Context context) {
        Boolean bool = gmsAvailable;
        if (bool != null) {
            return bool.booleanValue();
        }
        synchronized (this) {
            Boolean cached = gmsAvailable;
            if (cached == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                Object result;
                try {
                    int statusCode = GoogleApiHelper.INSTANCE.isGooglePlayServicesAvailable(applicationContext, GoogleApiHelper.MIN_VERSION);
                    // A status code of 0 means Play services is present and at least MIN_VERSION.
                    boolean available = statusCode == 0;
                    Log.d("GoogleServicesHelper", "GMS availability: " + available + " (code=" + statusCode + ")");
                    result = Boolean.valueOf(available);
                } catch (Throwable error) {
                    result = new Failure(error);
                }
                // If the check throws, the result counts as unavailable and is cached like any
                // other answer. It is never retried in this process.
                if (result instanceof Failure) {
                    result = Boolean.FALSE;
                }
                boolean booleanValue = ((Boolean) result).booleanValue();
                gmsAvailable = Boolean.valueOf(booleanValue);
                ValueHolder holder = CrashlyticsProvider.INSTANCE.get();
                if (holder != null) {
                    // The crash key is written only when the answer is first computed. A failure
                    // here must not change the result that is returned.
                    try {
                        ((FirebaseCrashlytics) holder.value).setCustomKey("gms_available", booleanValue);
                    } catch (Throwable error) {
                        // ignored
                    }
                }
                return booleanValue;
            }
            return cached.booleanValue();
        }
    }

    /**
     * Keeps one unparsed field in target, under its original tag, so it can be written back
     * unchanged. Wire types 0, 1, 2 and 5 read one value; 3 opens a group; 4 closes one. Any other
     * wire type is rejected.
     */
    public static boolean skipField(int depth, Canvas2 reader, Object target) throws IOException {
        CodedReader input = (CodedReader) reader.input;
        int tag = reader.tag;
        // The low three bits of a protobuf tag are the wire type and the rest is the field number;
        // tag 26 (0x1A) is field 3 with wire type 2, a length-delimited value.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType == 0) {
            reader.expectTag(0);
            long readVarint64 = input.readVarint64();
            ((UnknownFields) target).addField(fieldNumber << 3, Long.valueOf(readVarint64));
            return true;
        }
        if (wireType == 1) {
            reader.expectTag(1);
            long readFixed64 = input.readFixed64();
            ((UnknownFields) target).addField((fieldNumber << 3) | 1, Long.valueOf(readFixed64));
            return true;
        }
        if (wireType == 2) {
            ProtoBytes readBytes = reader.readBytes();
            ((UnknownFields) target).addField((fieldNumber << 3) | 2, readBytes);
            return true;
        }
        if (wireType == 3) {
            UnknownFields group = UnknownFields.empty();
            int groupTag = fieldNumber << 3;
            int nextDepth = depth + 1;
            // Groups nest by recursion, so nesting is capped at 100 levels. A deeper message fails
            // instead of growing the stack.
            if (nextDepth < 100) {
                // Reads the group's fields until the end-group tag makes skipField return false,
                // or until nextTag returns Integer.MAX_VALUE.
                while (reader.nextTag() != Integer.MAX_VALUE && skipField(nextDepth, reader, group)) {
                }
                // The closing tag must carry the same field number with wire type 4. For field 3
                // the group opens with tag 27 and must close with tag 28.
                if ((groupTag | 4) == reader.tag) {
                    if (group.mutable) {
                        group.mutable = false;
                    }
                    ((UnknownFields) target).addField(groupTag | 3, group);
                    return true;
                }
                ParseFailures.fail("Protocol message end-group tag did not match expected tag.");
                return false;
            }
            ParseFailures.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            return false;
        }
        if (wireType == 4) {
            // An end-group tag inside a group returns false to end the caller's loop. At depth 0
            // there is no open group, so it is an error.
            if (depth != 0) {
                return false;
            }
            ParseFailures.fail("Protocol message end-group tag did not match expected tag.");
            return false;
        }
        if (wireType == 5) {
            reader.expectTag(5);
            int readFixed32 = input.readFixed32();
            ((UnknownFields) target).addField((fieldNumber << 3) | 5, Integer.valueOf(readFixed32));
            return true;
        }
        WireTypeErrors.invalidWireType();
        return false;
    }

    /**
     * Unless defaults are skipped, color, shape and height are replaced by their defaults, with
     * height 3. Padding is applied only on the left and right.
     */
    public void drawTextBlock(float padding, float height, int changedFlags, long color, Composer composer, Modifier modifier, OutlineShape shape) {
        composer.startRestartGroup(-1895596205);
        int flags = changedFlags | (composer.changed(modifier) ? 4 : 2) | 0x2480;
        OutlineShape resolvedShape;
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                resolvedShape = shape;
            } else {
                OutlineShape defaultShape = DefaultShapes.DEFAULT;
                color = ColorUtils.themeColor(25, composer);
                resolvedShape = DefaultShapes.DEFAULT;
                height = 3.0F;
            }
            composer.endDefaults();
            EmptyBox.render(composer, BackgroundModifiers.background(SizeModifiers.height(modifier, height).then(new PaddingModifier(padding, 0.0F, padding, 0.0F, false, 10)), color, resolvedShape));
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved shape, so recomposition redraws with the
            // same values.
            scope.updateScope(new DrawTextBlockRestart(this, modifier, padding, height, color, resolvedShape, changedFlags));
        }
    }

    /**
     * The Rect is in pixels. In multi-window mode it covers the window; otherwise it covers the
     * app area, stretched over the navigation bar and cutout insets when they touch a screen edge.
     */
    @Override
    public Rect getSafeDisplayBounds(Activity activity) {
        try {
            Rect rect = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                // Configuration.windowConfiguration is not public API, so it is read by
                // reflection. Only the four reflection errors fall back to the Display size; any
                // other exception is rethrown.
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                Object windowConfiguration = declaredField.get(configuration);
                if (activity.isInMultiWindowMode()) {
                    Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(windowConfiguration, new Object[0]);
                    rect.set((Rect) bounds);
                } else {
                    Object appBounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", new Class[0]).invoke(windowConfiguration, new Object[0]);
                    rect.set((Rect) appBounds);
                }
            } catch (Exception e) {
                if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                    throw e;
                }
                Log.w(WindowBoundsLog.TAG, e);
                activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
            }
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                // Example: real height 2400, app bottom 2274 and a 126 px bar give 2400, so the
                // bar sits at the bottom and the rect grows over it. Otherwise the right edge is
                // tried, and then a bar on the left.
                int bottomWithBar = rect.bottom + dimensionPixelSize;
                if (bottomWithBar == point.y) {
                    rect.bottom = bottomWithBar;
                } else {
                    int rightWithBar = rect.right + dimensionPixelSize;
                    if (rightWithBar == point.x) {
                        rect.right = rightWithBar;
                    } else if (rect.left == dimensionPixelSize) {
                        rect.left = 0;
                    }
                }
            }
            // Cutout insets are added back only if the rect is still smaller than the real screen.
            // Each side is moved only when its gap equals that side's cutout inset exactly.
            if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                DisplayCutout displayCutout = DisplayCutoutUtils.getCutout(defaultDisplay);
                if (displayCutout != null) {
                    if (rect.left == DisplayCutoutUtils.getLeftInset(displayCutout)) {
                        rect.left = 0;
                    }
                    if (point.x - rect.right == DisplayCutoutUtils.getRightInset(displayCutout)) {
                        rect.right += DisplayCutoutUtils.getRightInset(displayCutout);
                    }
                    if (rect.top == DisplayCutoutUtils.getTopInset(displayCutout)) {
                        rect.top = 0;
                    }
                    if (point.y - rect.bottom == DisplayCutoutUtils.getBottomInset(displayCutout)) {
                        rect.bottom += DisplayCutoutUtils.getBottomInset(displayCutout);
                    }
                }
            }
            return rect;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The shared DEFAULT instance is swapped for a fresh one on this message before it is
     * returned. Callers may then add fields without changing DEFAULT.
     */
    public static final UnknownFields getUnknownFields(Object obj) {
        GeneratedMessageBase generatedMessageBase = (GeneratedMessageBase) obj;
        UnknownFields unknownFields = generatedMessageBase.unknownFields;
        if (unknownFields == UnknownFields.DEFAULT) {
            unknownFields = UnknownFields.empty();
            generatedMessageBase.unknownFields = unknownFields;
        }
        return unknownFields;
    }


    /**
     * The color set is built once per color scheme and stored on it; later calls return the stored
     * object.
     */
    public static TextFieldColorSet getTextLayoutParams(Composer composer) {
        ThemeColors colors = ((ThemeValues) composer.consume(LocalThemeValues.KEY)).colorScheme;
        TextFieldColorSet cached = colors.cachedFieldColors;
        if (cached == null) {
            int defaultAlpha = ColorDefaults.defaultAlpha;
            long role9 = ColorUtils.roleColor(colors, 9);
            long role34 = ColorUtils.roleColor(colors, 34);
            long role25 = ColorUtils.roleColor(colors, 25);
            long fadedFirst = ColorComponents.withAlpha(0.38f, ColorUtils.roleColor(colors, 17));
            long fadedSecond = ColorComponents.withAlpha(0.38f, ColorUtils.roleColor(colors, 17));
            long role25Again = ColorUtils.roleColor(colors, 25);
            long role18 = ColorUtils.roleColor(colors, 18);
            long fadedThird = ColorComponents.withAlpha(0.38f, ColorUtils.roleColor(colors, 17));
            long fadedFourth = ColorComponents.withAlpha(0.38f, ColorUtils.roleColor(colors, 17));
            long fadedFifth = ColorComponents.withAlpha(0.38f, ColorUtils.roleColor(colors, 17));
            return colors.cachedFieldColors = new TextFieldColorSet(role9, role25, fadedFirst, fadedSecond, role25Again, role18, fadedThird, fadedFourth, fadedFifth, role34);
        }
        return cached;
    }


    public static PageSource createLazyLayout(FileReader fileReader, CoroutineScope2Provider coroutineScope2Provider, Action action) {
        ScopedSuspendTask scopedSuspendTask = new ScopedSuspendTask(fileReader, new CubicSeparatorFunction((byte) 15), action);
        CoroutineContext appCoroutineScope = SuspendHelper.scopeOf(coroutineScope2Provider);
        CoroutineScope2 coroutineScope2 = new CoroutineScope2((byte) 24);
        DispatchSet dispatchSet = DispatchSet.INSTANCE;
        ArrayList dispatchList = CollectionUtils2.arrayListOf(dispatchSet, dispatchSet);
        List entries = ListUtils.singleList(new ListEntry(dispatchList, null, (byte) 23));
        return new PageSource(scopedSuspendTask, entries, coroutineScope2, appCoroutineScope);
    }


    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

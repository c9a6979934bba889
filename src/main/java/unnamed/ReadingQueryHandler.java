/*
 * A single function object whose byte kind, fixed at construction, selects one of many unrelated
 * behaviours in invoke. These include listing text-processing activities, building a rotation
 * keyframe animation, setting progress semantics, clipping a draw pass, and running SQL reads over
 * reading_progress, novels and reading_sessions. Other kinds build string keys, configure a JSON
 * builder, and restore saved text-style lists into SpanStyle, LinkAnnotation.Url or
 * TextLinkStyles. Each kind casts its input to one expected type, so passing anything else fails
 * with ClassCastException. Statements are closed in finally blocks, so every SQL kind releases its
 * statement whether it returns or throws.
 */
package unnamed;

// Guessed names mended to the real ones: AnimationBuilder KeyframesSpecConfig (addStep at, colorStop using), BezierEasing
// CubicBezierEasing, SerialEncoder SemanticsPropertyReceiver, ProgressSession ContentDrawScope (see DrawContextBridge),
// AnimatableValue Animatable, ValueHolder State, ResultSource DisposableEffectScope, MeasureOutcome MeasureResult,
// EncoderTypes' codecs and ComposeHolder SaversKt's savers, LongValueHolder/LongValueCarrier boxed Color/TextUnit,
// EntityBinder FontWeight, StyleVariant FontStyle, SynthesisMode FontSynthesis, BaselineOffset BaselineShift,
// GeometricTransform TextGeometricTransform, LocaleSettings LocaleList, CountCodec TextDecoration, AmountCodec Shadow,
// ReadingEntity SpanStyle (TextSaverBridge), ReadingSummary LinkAnnotation.Url, ReadingEntityGroup TextLinkStyles;
// ReadingProgress is ReadingProgressEntity, the joined history row ReadingHistoryEntry; PathJoiner/KeyFormat concatenate.
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.unit.TextUnit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonBuilder;

import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge;
import kotlin.Unit;
import kotlin.jvm.internal.FloatCompanionObject;

/**
 * Every instance carries no state beyond kind, so one instance per kind can be reused freely.
 */
public final class ReadingQueryHandler implements Action2 {
    /**
     * Values 0 to 28 have their own branches; any other value, negative ones included, falls to
     * the default branch that rebuilds TextLinkStyles.
     */
    public final byte kind;

    /**
     * The marker argument is ignored; kind 23 makes every invoke throw IllegalStateCarrier.
     */
    public ReadingQueryHandler(FailureMarker marker) {
        this.kind = 23;
    }

    public ReadingQueryHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Finds activities that accept PROCESS_TEXT with text/plain. The app's own activities
            // are always kept, while activities from other packages are kept only if they are
            // exported and either need no permission or one this app holds; checkSelfPermission
            // returns 0 when granted.
            case 0:
                Context context = (Context) input;
                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> intentActivities = packageManager.queryIntentActivities(
                    new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"),
                    0);
                // Sized for every match; the filtering below can leave it shorter.
                ArrayList result = new ArrayList(intentActivities.size());
                for (ResolveInfo resolveInfo : intentActivities) {
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    result.add(resolveInfo);
                }
                return result;
            case 1:
                ((ColumnMode) input).getClass();
                return unit;
            case 2:
                // Builds a 6000 ms four-step turn. Each quarter moves 90 degrees in 300 ms and
                // then holds for 1200 ms, giving 90 at 300, 180 at 1800, 270 at 3300 and 360 at
                // 4800, each held until the next quarter starts (4 × 1500 = 6000).
                KeyframesSpec.KeyframesSpecConfig animationBuilder = (KeyframesSpec.KeyframesSpecConfig) input;
                animationBuilder.setDurationMillis(6000);
                Float valueOf = Float.valueOf(90.0f);
                // The cubic easing is attached only to the 300 ms keyframe; the other intervals
                // keep the spec's default easing.
                animationBuilder.using(animationBuilder.at(valueOf, 300), new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f));
                animationBuilder.at(valueOf, 1500);
                Float valueOf2 = Float.valueOf(180.0f);
                animationBuilder.at(valueOf2, 1800);
                animationBuilder.at(valueOf2, 3000);
                Float valueOf3 = Float.valueOf(270.0f);
                animationBuilder.at(valueOf3, 3300);
                animationBuilder.at(valueOf3, 4500);
                Float valueOf4 = Float.valueOf(360.0f);
                animationBuilder.at(valueOf4, 4800);
                animationBuilder.at(valueOf4, 6000);
                return unit;
            case 3:
                // Marks the node as an indeterminate progress indicator, so accessibility reports
                // no current value.
                SemanticsPropertiesKt.setProgressBarRangeInfo((SemanticsPropertyReceiver) input, ProgressBarRangeInfo.Companion.getIndeterminate());
                return unit;
            case 4:
                ContentDrawScope progressSession = (ContentDrawScope) input;
                DrawContext holder = progressSession.getDrawContext();
                // The snapshot is taken before the lock is acquired. The finally block hands it
                // back on release, so the release happens even if clipRect or drawContent throws.
                long update = DrawContextBridge.size(holder);
                holder.getCanvas().save();
                try {
                    // The clip spans from far left to far right and from y = 0 downward without
                    // limit. Content may overflow sideways and below but is cut off above the top
                    // edge.
                    DrawContextBridge.clipRect(holder.getTransform(), -3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    progressSession.drawContent();
                    return unit;
                } finally {
                    DrawContextBridge.release(holder, update);
                }
            case 5:
                // Unboxing a null Float would throw here, before the Animatable is built.
                Float f = (Float) input;
                f.getClass();
                TwoWayConverter buildContext = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
                // Uses the float vector converter, no visibility threshold and the label
                // "Animatable".
                return new AnimatableHolder(new Animatable(f, buildContext, null, "Animatable"));
            case 6:
                ((String) input).getClass();
                return unit;
            case 7:
                BookmarkNoteWithNovel bookmarkNoteWithNovel = (BookmarkNoteWithNovel) input;
                bookmarkNoteWithNovel.getClass();
                // Builds a key from the id, for example id 42 gives "bm_42"; the prefix keeps
                // these apart from the "history_" keys of kind 8.
                return "bm_" + bookmarkNoteWithNovel.id;
            case 8:
                ReadingHistoryEntry readingProgressEntity = (ReadingHistoryEntry) input;
                readingProgressEntity.getClass();
                // Example: aid 7 gives "history_7".
                return "history_" + readingProgressEntity.aid;
            case 9:
                // Returns the most recent reading positions joined with their novel's title,
                // author and shelf flag, newest first. The INNER JOIN drops progress rows whose
                // aid has no novels row.
                SQLiteConnection databaseSession = (SQLiteConnection) input;
                databaseSession.getClass();
                // Result columns are read by position 0 to 11 below, so the SELECT list order must
                // stay in step with those reads.
                SQLiteStatement query = databaseSession.prepare("\n        SELECT\n            rp.aid AS aid,\n            rp.vid AS vid,\n            rp.cid AS cid,\n            rp.volume_title AS volume_title,\n            rp.chapter_title AS chapter_title,\n            rp.paragraph_index AS paragraph_index,\n            rp.char_offset AS char_offset,\n            rp.progress_permille AS progress_permille,\n            rp.updated_at_ms AS updated_at_ms,\n            n.title AS novel_title,\n            n.author AS novel_author,\n            n.in_bookshelf AS in_bookshelf\n        FROM reading_progress rp\n        INNER JOIN novels n ON n.aid = rp.aid\n        ORDER BY rp.updated_at_ms DESC\n        LIMIT ?\n        ");
                try {
                    // Binds the single LIMIT placeholder (1-based) to 100, so at most 100 entries
                    // come back.
                    query.bindLong(1, 100L);
                    ArrayList arrayList = new ArrayList();
                    while (query.step()) {
                        // Integer columns are narrowed from long to int; a stored value beyond the
                        // int range would wrap.
                        int i = (int) query.getLong(0);
                        int i2 = (int) query.getLong(1);
                        int i3 = (int) query.getLong(2);
                        String string = query.getText(3);
                        String string2 = query.getText(4);
                        int i4 = (int) query.getLong(5);
                        int i5 = (int) query.getLong(6);
                        int i6 = (int) query.getLong(7);
                        long j = query.getLong(8);
                        String string3 = query.getText(9);
                        String string4 = query.getText(10);
                        // Any nonzero in_bookshelf value becomes true.
                        boolean z = (int) query.getLong(11) != 0;
                        arrayList.add(new ReadingHistoryEntry(i, i2, i3, string, string2, i4, i5, i6, j, string3, string4, z));
                    }
                    return arrayList;
                } finally {
                    // Runs on return and on exception alike, so the prepared statement is never
                    // left open.
                    query.close();
                }
            case 10:
                // Loads every reading_progress row with no ordering, including legacy_scroll_px,
                // which the joined history queries leave out.
                SQLiteConnection databaseSession2 = (SQLiteConnection) input;
                databaseSession2.getClass();
                SQLiteStatement query2 = databaseSession2.prepare("SELECT * FROM reading_progress");
                try {
                    // Column positions are resolved once by name before stepping, so the order of
                    // the columns returned by SELECT * does not matter.
                    int columnIndexOrThrow = MiscKt.getColumnIndexOrThrow(query2, "aid");
                    int columnIndexOrThrow2 = MiscKt.getColumnIndexOrThrow(query2, "vid");
                    int columnIndexOrThrow3 = MiscKt.getColumnIndexOrThrow(query2, "cid");
                    int columnIndexOrThrow4 = MiscKt.getColumnIndexOrThrow(query2, "volume_title");
                    int columnIndexOrThrow5 = MiscKt.getColumnIndexOrThrow(query2, "chapter_title");
                    int columnIndexOrThrow6 = MiscKt.getColumnIndexOrThrow(query2, "paragraph_index");
                    int columnIndexOrThrow7 = MiscKt.getColumnIndexOrThrow(query2, "char_offset");
                    int columnIndexOrThrow8 = MiscKt.getColumnIndexOrThrow(query2, "legacy_scroll_px");
                    int columnIndexOrThrow9 = MiscKt.getColumnIndexOrThrow(query2, "progress_permille");
                    int columnIndexOrThrow10 = MiscKt.getColumnIndexOrThrow(query2, "updated_at_ms");
                    ArrayList arrayList2 = new ArrayList();
                    while (query2.step()) {
                        int i7 = (int) query2.getLong(columnIndexOrThrow);
                        int i8 = (int) query2.getLong(columnIndexOrThrow2);
                        int i9 = (int) query2.getLong(columnIndexOrThrow3);
                        String string5 = query2.getText(columnIndexOrThrow4);
                        String string6 = query2.getText(columnIndexOrThrow5);
                        int i10 = (int) query2.getLong(columnIndexOrThrow6);
                        int i11 = (int) query2.getLong(columnIndexOrThrow7);
                        int i12 = (int) query2.getLong(columnIndexOrThrow8);
                        int i13 = (int) query2.getLong(columnIndexOrThrow9);
                        long j2 = query2.getLong(columnIndexOrThrow10);
                        arrayList2.add(new ReadingProgressEntity(i7, i8, i9, string5, string6, i10, i11, i12, i13, j2));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            case 11:
                SQLiteConnection databaseSession3 = (SQLiteConnection) input;
                databaseSession3.getClass();
                // Same join as kind 9 with a fixed LIMIT 1; it yields null when no progress row
                // has a matching novel.
                SQLiteStatement query3 = databaseSession3.prepare("\n        SELECT\n            rp.aid AS aid,\n            rp.vid AS vid,\n            rp.cid AS cid,\n            rp.volume_title AS volume_title,\n            rp.chapter_title AS chapter_title,\n            rp.paragraph_index AS paragraph_index,\n            rp.char_offset AS char_offset,\n            rp.progress_permille AS progress_permille,\n            rp.updated_at_ms AS updated_at_ms,\n            n.title AS novel_title,\n            n.author AS novel_author,\n            n.in_bookshelf AS in_bookshelf\n        FROM reading_progress rp\n        INNER JOIN novels n ON n.aid = rp.aid\n        ORDER BY rp.updated_at_ms DESC\n        LIMIT 1\n        ");
                try {
                    return query3.step() ? new ReadingHistoryEntry((int) query3.getLong(0), (int) query3.getLong(1),
                        (int) query3.getLong(2), query3.getText(3), query3.getText(4),
                        (int) query3.getLong(5), (int) query3.getLong(6), (int) query3.getLong(7),
                        query3.getLong(8), query3.getText(9), query3.getText(10),
                        (int) query3.getLong(11) != 0) : null;
                } finally {
                    query3.close();
                }
            case 12:
                SQLiteConnection databaseSession4 = (SQLiteConnection) input;
                databaseSession4.getClass();
                // Loads all reading sessions sorted by date_epoch_day, oldest day first.
                SQLiteStatement query4 = databaseSession4.prepare("SELECT * FROM reading_sessions ORDER BY date_epoch_day ASC");
                try {
                    int columnIndexOrThrow11 = MiscKt.getColumnIndexOrThrow(query4, "id");
                    int columnIndexOrThrow12 = MiscKt.getColumnIndexOrThrow(query4, "aid");
                    int columnIndexOrThrow13 = MiscKt.getColumnIndexOrThrow(query4, "cid");
                    int columnIndexOrThrow14 = MiscKt.getColumnIndexOrThrow(query4, "date_epoch_day");
                    int columnIndexOrThrow15 = MiscKt.getColumnIndexOrThrow(query4, "duration_seconds");
                    int columnIndexOrThrow16 = MiscKt.getColumnIndexOrThrow(query4, "characters_read");
                    ArrayList arrayList3 = new ArrayList();
                    while (query4.step()) {
                        // The id and the epoch day stay long; the remaining numeric columns are
                        // narrowed to int.
                        long j3 = query4.getLong(columnIndexOrThrow11);
                        int i14 = (int) query4.getLong(columnIndexOrThrow12);
                        int i15 = (int) query4.getLong(columnIndexOrThrow13);
                        long j4 = query4.getLong(columnIndexOrThrow14);
                        int i16 = (int) query4.getLong(columnIndexOrThrow15);
                        int i17 = (int) query4.getLong(columnIndexOrThrow16);
                        arrayList3.add(new ReadingSession(j3, i14, i15, j4, i16, i17));
                    }
                    return arrayList3;
                } finally {
                    query4.close();
                }
            case 13:
                SQLiteConnection databaseSession5 = (SQLiteConnection) input;
                databaseSession5.getClass();
                // COALESCE turns the SUM over an empty table, which is NULL, into 0. The step
                // check falls back to 0L as well, so the result is always a boxed Long.
                SQLiteStatement query5 = databaseSession5.prepare("SELECT COALESCE(SUM(characters_read), 0) FROM reading_sessions");
                try {
                    return query5.step() ? query5.getLong(0) : 0L;
                } finally {
                    query5.close();
                }
            case 14:
                SQLiteConnection databaseSession6 = (SQLiteConnection) input;
                databaseSession6.getClass();
                // Total reading time in seconds across all sessions, with the same empty-table
                // handling as kind 13.
                SQLiteStatement query6 = databaseSession6.prepare("SELECT COALESCE(SUM(duration_seconds), 0) FROM reading_sessions");
                try {
                    return query6.step() ? query6.getLong(0) : 0L;
                } finally {
                    query6.close();
                }
            case 15:
                SQLiteConnection databaseSession7 = (SQLiteConnection) input;
                databaseSession7.getClass();
                // Same row mapping as kind 12 but without ORDER BY, so row order is whatever the
                // database returns.
                SQLiteStatement query7 = databaseSession7.prepare("SELECT * FROM reading_sessions");
                try {
                    int columnIndexOrThrow17 = MiscKt.getColumnIndexOrThrow(query7, "id");
                    int columnIndexOrThrow18 = MiscKt.getColumnIndexOrThrow(query7, "aid");
                    int columnIndexOrThrow19 = MiscKt.getColumnIndexOrThrow(query7, "cid");
                    int columnIndexOrThrow20 = MiscKt.getColumnIndexOrThrow(query7, "date_epoch_day");
                    int columnIndexOrThrow21 = MiscKt.getColumnIndexOrThrow(query7, "duration_seconds");
                    int columnIndexOrThrow22 = MiscKt.getColumnIndexOrThrow(query7, "characters_read");
                    ArrayList arrayList4 = new ArrayList();
                    while (query7.step()) {
                        long j5 = query7.getLong(columnIndexOrThrow17);
                        int i18 = (int) query7.getLong(columnIndexOrThrow18);
                        int i19 = (int) query7.getLong(columnIndexOrThrow19);
                        long j6 = query7.getLong(columnIndexOrThrow20);
                        int i20 = (int) query7.getLong(columnIndexOrThrow21);
                        int i21 = (int) query7.getLong(columnIndexOrThrow22);
                        arrayList4.add(new ReadingSession(j5, i18, i19, j6, i20, i21));
                    }
                    return arrayList4;
                } finally {
                    query7.close();
                }
            case 16:
                // Expects a time in milliseconds; a null input would fail on unboxing here.
                long longValue = (Long) input;
                // Reading these fields initializes the bridge classes; linkage failures are ignored.
                try {
                    HashSet hashSet = RequestEncoder.entries;
                    if (longValue <= 0) {
                        Map map = NativeEnvelopeBridge.protocolHeaders;
                    } else {
                        // Stores the difference from the local clock; for example 1,000,005,000
                        // against a local 1,000,000,000 stores 5000.
                        NativeEnvelopeBridge.clockOffsetMs.set(
                            longValue - System.currentTimeMillis());
                    }
                } catch (LinkageError | UnsupportedOperationException unused) {
                }
                return unit;
            case 17:
                JsonBuilder jsonBuilder = (JsonBuilder) input;
                jsonBuilder.getClass();
                // Lets decoding skip JSON keys that the target type does not declare instead of
                // failing.
                jsonBuilder.setIgnoreUnknownKeys(true);
                return unit;
            case 18:
                ItemsHolder itemsHolder = (ItemsHolder) input;
                itemsHolder.getClass();
                SharedConfig sharedConfig = ConfigDefaults.DEFAULT;
                // Returns the result of ListFactory.iterate over the holder's items.
                return ListFactory.iterate(itemsHolder.items);
            case 19:
                State valueHolder = (State) input;
                valueHolder.getClass();
                // Reading value inside a snapshot-aware scope records a read of this State.
                return valueHolder.getValue();
            case 20:
                ItemRef itemRef = (ItemRef) input;
                itemRef.getClass();
                // Returns the target reference unchanged, which may be null.
                return itemRef.target;
            case 21:
                ((SemanticsPropertyReceiver) input).getClass();
                return unit;
            case 22:
                DisposableEffectScope resultSource = (DisposableEffectScope) input;
                // Returns a fresh disposable each time; the scope argument is not read.
                return new EmptyDisposable();
            case 23:
                ((ErrorSource) input).getClass();
                // Kind 23 always ends in this exception after null-checking the input.
                throw new IllegalStateCarrier(0);
            case 24:
                MeasureResult measureOutcome = (MeasureResult) input;
                // Performs only the cast and returns Unit.
                return unit;
            case 25:
                FlagPair flagPair = (FlagPair) input;
                flagPair.getClass();
                // Joins the key and the flag, for example key "night" with flag true gives
                // "night:1".
                return flagPair.key + ":" + (flagPair.flag ? "1" : "0");
            case 26:
                Map stateMap = (Map) input;
                // Wraps the saved map in a holder; the map is passed as is.
                return new RestoredStateHolder(stateMap);
            case 27:
                // Rebuilds a SpanStyle from a saved list read at positions 0 to 4 and 6 to 13,
                // while position 5 is never read. Positions 0, 1, 7 and 11 are restored with the
                // Color and TextUnit savers and must be non-null, or the getClass check throws
                // NullPointerException. In the other optional slots, either null or Boolean.FALSE
                // becomes null.
                Saver composeHolder = SaversKt.getSaver(Color.Companion);
                input.getClass();
                List list = (List) input;
                Object obj = list.get(0);
                Boolean bool = Boolean.FALSE;
                Equality.areEqual(obj, bool);
                Object longValueHolder = null;
                if (obj != null) {
                    longValueHolder = composeHolder.restore(obj);
                }
                // A null at position 0 reaches this check as null and throws.
                longValueHolder.getClass();
                Object value = longValueHolder;
                Object obj2 = list.get(1);
                Saver decode = SaversKt.getSaver(TextUnit.Companion);
                Equality.areEqual(obj2, bool);
                Object longValueCarrier = null;
                if (obj2 != null) {
                    longValueCarrier = decode.restore(obj2);
                }
                longValueCarrier.getClass();
                Object value2 = longValueCarrier;
                Object obj3 = list.get(2);
                FontWeight.Companion DEFAULT = FontWeight.Companion;
                Saver setCodec = SaversKt.getSaver(FontWeight.Companion);
                FontWeight entityBinder = !Equality.areEqual(obj3, bool) && obj3 != null
                    ? (FontWeight) setCodec.restore(obj3) : null;
                Object obj4 = list.get(3);
                // FontStyle and FontSynthesis are saved as they are (SpanStyleSaver has no saver for them).
                FontStyle styleVariant = !Equality.areEqual(obj4, bool) && obj4 != null
                    ? (FontStyle) obj4 : null;
                Object obj5 = list.get(4);
                FontSynthesis synthesisMode = !Equality.areEqual(obj5, bool) && obj5 != null
                    ? (FontSynthesis) obj5 : null;
                Object obj7 = list.get(6);
                // Position 6 is a plain string or null, with no Boolean.FALSE check.
                String str = obj7 != null ? (String) obj7 : null;
                Object obj8 = list.get(7);
                Equality.areEqual(obj8, bool);
                Object longValueCarrier2 = null;
                if (obj8 != null) {
                    // Position 7 reuses the TextUnit saver from position 1.
                    longValueCarrier2 = decode.restore(obj8);
                }
                longValueCarrier2.getClass();
                Object value3 = longValueCarrier2;
                Object obj9 = list.get(8);
                Saver enumCodec = SaversKt.getSaver(BaselineShift.Companion);
                BaselineShift baselineOffset = !Equality.areEqual(obj9, bool) && obj9 != null
                    ? (BaselineShift) enumCodec.restore(obj9) : null;
                Object obj10 = list.get(9);
                Saver listCodec = SaversKt.getSaver(TextGeometricTransform.Companion);
                TextGeometricTransform geometricTransform = !Equality.areEqual(obj10, bool) && obj10 != null
                    ? (TextGeometricTransform) listCodec.restore(obj10) : null;
                Object obj11 = list.get(10);
                LocaleList.Companion DEFAULT2 = LocaleList.Companion;
                Saver variantCodec = SaversKt.getSaver(LocaleList.Companion);
                LocaleList localeSettings = !Equality.areEqual(obj11, bool) && obj11 != null
                    ? (LocaleList) variantCodec.restore(obj11) : null;
                Object obj12 = list.get(11);
                Equality.areEqual(obj12, bool);
                Object longValueHolder2 = null;
                if (obj12 != null) {
                    // Position 11 reuses the Color saver from position 0.
                    longValueHolder2 = composeHolder.restore(obj12);
                }
                longValueHolder2.getClass();
                Object value4 = longValueHolder2;
                Object obj13 = list.get(12);
                Saver boolCodec = SaversKt.getSaver(TextDecoration.Companion);
                TextDecoration countCodec = !Equality.areEqual(obj13, bool) && obj13 != null
                    ? (TextDecoration) boolCodec.restore(obj13) : null;
                Object obj14 = list.get(13);
                Saver objectCodec = SaversKt.getSaver(Shadow.Companion);
                Shadow amountCodec = !Equality.areEqual(obj14, bool) && obj14 != null
                    ? (Shadow) objectCodec.restore(obj14) : null;
                // Null is passed in the sixth argument slot, matching the unread position 5.
                return TextSaverBridge.spanStyle(value, value2, entityBinder, styleVariant, synthesisMode, null, str, value3,
                    baselineOffset, geometricTransform, localeSettings, value4, countCodec, amountCodec);
            case 28:
                // Rebuilds a LinkAnnotation.Url from a two-item list: the URL at index 0 and
                // optional saved link styles at index 1.
                input.getClass();
                List list2 = (List) input;
                Object obj15 = list2.get(1);
                Saver floatCodec = SaversKt.getTextLinkStylesSaver();
                TextLinkStyles list3 = !Equality.areEqual(obj15, Boolean.FALSE) && obj15 != null
                    ? (TextLinkStyles) floatCodec.restore(obj15) : null;
                Object obj16 = list2.get(0);
                String str2 = null;
                if (obj16 != null) {
                    str2 = (String) obj16;
                }
                // A null URL fails here with NullPointerException; a missing styles entry only
                // becomes null.
                str2.getClass();
                // The third constructor argument, the link listener, is always null on restore.
                return new LinkAnnotation.Url(str2, list3, null);
            default:
                // Rebuilds TextLinkStyles from four saved SpanStyle slots at indexes 0 to 3. Each
                // slot that is null or Boolean.FALSE becomes null, and one shared SpanStyle saver
                // restores the rest.
                input.getClass();
                List list4 = (List) input;
                Object obj17 = list4.get(0);
                Saver decode15 = SaversKt.getSpanStyleSaver();
                Boolean bool2 = Boolean.FALSE;
                SpanStyle readingEntity = !Equality.areEqual(obj17, bool2) && obj17 != null
                    ? (SpanStyle) decode15.restore(obj17) : null;
                Object obj18 = list4.get(1);
                SpanStyle readingEntity2 = !Equality.areEqual(obj18, bool2) && obj18 != null
                    ? (SpanStyle) decode15.restore(obj18) : null;
                Object obj19 = list4.get(2);
                SpanStyle readingEntity3 = !Equality.areEqual(obj19, bool2) && obj19 != null
                    ? (SpanStyle) decode15.restore(obj19) : null;
                Object obj20 = list4.get(3);
                SpanStyle readingEntity4 = !Equality.areEqual(obj20, bool2) && obj20 != null
                    ? (SpanStyle) decode15.restore(obj20) : null;
                return new TextLinkStyles(readingEntity, readingEntity2, readingEntity3,
                    readingEntity4);
        }
    }
}

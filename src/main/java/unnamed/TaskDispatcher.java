/*
 * Implements one Action2 whose behaviour is picked by a byte fixed at construction, so a single
 * class serves as many small functions. Kinds 0 to 2 are numeric transforms. Kinds 3 to 11 turn
 * response text into reply pages, thread lists, novel details, aid lists and bookshelf entries,
 * using an XmlPullParser or a regex. Kinds 12 to 18 are small pass-through, accessor and type-name
 * functions, and 19 to 28 run statements on a SQLiteConnection against the workspec, worktag and
 * WorkProgress tables. Five of the private query methods share one pattern: prepare, resolve
 * column indexes, map each row to a WorkSpec, close in finally. Six parsing kinds log failures and
 * return null; anything else thrown leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.xmlpull.v1.XmlPullParser;
import kotlin.Unit;

/**
 * Holds no mutable state: kind is final and is the only field, so a given instance always runs the
 * same branch. invoke is the only public entry, and the private query methods are reached only
 * from its cases 21 and 23 to 28.
 */
public final class TaskDispatcher implements Action2 {
   /**
    * Branch selector read on every invoke call. Values 0 to 28 each pick a case. Any other value,
    * including negative bytes, falls to the default, which returns Boolean.TRUE without touching
    * the input.
    */
   public final byte kind;

   public TaskDispatcher(byte kind) {
      this.kind = kind;
   }

   /**
    * Loads rows whose state code is 0, whose schedule_requested_at holds the -1 marker and whose
    * content_uri_triggers blob is non-empty, and maps each to a WorkSpec in ascending
    * last_enqueue_time order. The parameter is typed Object because invoke forwards its raw input,
    * and it must be an open SQLiteConnection.
    */
   private final Object getTriggeredWorkSpecs(Object skipSpecs) throws Exception {
      // A non-connection argument throws ClassCastException here, before any statement exists, and
      // invoke rethrows it unwrapped.
      SQLiteConnection transaction = (SQLiteConnection) skipSpecs;
      // LENGTH of a NULL blob is NULL, and NULL<>0 is not true in SQL. Rows with a NULL trigger
      // column are therefore excluded along with rows whose blob is empty.
      SQLiteStatement statement = transaction.prepare(
         "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time"
      );

      // Declared outside try so it can be returned after the finally block has closed the
      // statement.
      List<WorkSpec> _result;
      try {
         // Indexes are resolved by column name once, before stepping, so the mapping does not
         // depend on the column order that SELECT * produces. If a lookup throws, it does so
         // inside try, so the finally block still closes the statement.
         int columnIndexOfId = MiscKt.getColumnIndexOrThrow(statement, "id");
         int columnIndexOfState = MiscKt.getColumnIndexOrThrow(statement, "state");
         int columnIndexOfWorkerClassName = MiscKt.getColumnIndexOrThrow(statement, "worker_class_name");
         int columnIndexOfInputMergerClassName = MiscKt.getColumnIndexOrThrow(statement, "input_merger_class_name");
         int columnIndexOfInput = MiscKt.getColumnIndexOrThrow(statement, "input");
         int columnIndexOfOutput = MiscKt.getColumnIndexOrThrow(statement, "output");
         int columnIndexOfInitialDelay = MiscKt.getColumnIndexOrThrow(statement, "initial_delay");
         int columnIndexOfIntervalDuration = MiscKt.getColumnIndexOrThrow(statement, "interval_duration");
         int columnIndexOfFlexDuration = MiscKt.getColumnIndexOrThrow(statement, "flex_duration");
         int columnIndexOfRunAttemptCount = MiscKt.getColumnIndexOrThrow(statement, "run_attempt_count");
         int columnIndexOfBackoffPolicy = MiscKt.getColumnIndexOrThrow(statement, "backoff_policy");
         int columnIndexOfBackoffDelayDuration = MiscKt.getColumnIndexOrThrow(statement, "backoff_delay_duration");
         int columnIndexOfLastEnqueueTime = MiscKt.getColumnIndexOrThrow(statement, "last_enqueue_time");
         int columnIndexOfMinimumRetentionDuration = MiscKt.getColumnIndexOrThrow(statement, "minimum_retention_duration");
         int columnIndexOfScheduleRequestedAt = MiscKt.getColumnIndexOrThrow(statement, "schedule_requested_at");
         int columnIndexOfRunInForeground = MiscKt.getColumnIndexOrThrow(statement, "run_in_foreground");
         int columnIndexOfOutOfQuotaPolicy = MiscKt.getColumnIndexOrThrow(statement, "out_of_quota_policy");
         int columnIndexOfPeriodCount = MiscKt.getColumnIndexOrThrow(statement, "period_count");
         int columnIndexOfGeneration = MiscKt.getColumnIndexOrThrow(statement, "generation");
         int columnIndexOfNextScheduleTimeOverride = MiscKt.getColumnIndexOrThrow(statement, "next_schedule_time_override");
         int columnIndexOfNextScheduleTimeOverrideGeneration = MiscKt.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
         int columnIndexOfStopReason = MiscKt.getColumnIndexOrThrow(statement, "stop_reason");
         int columnIndexOfTraceTag = MiscKt.getColumnIndexOrThrow(statement, "trace_tag");
         int columnIndexOfBackoffOnSystemInterruptions = MiscKt.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
         int columnIndexOfRequiredNetworkType = MiscKt.getColumnIndexOrThrow(statement, "required_network_type");
         int columnIndexOfRequiredNetworkRequest = MiscKt.getColumnIndexOrThrow(statement, "required_network_request");
         int columnIndexOfRequiresCharging = MiscKt.getColumnIndexOrThrow(statement, "requires_charging");
         int columnIndexOfRequiresDeviceIdle = MiscKt.getColumnIndexOrThrow(statement, "requires_device_idle");
         int columnIndexOfRequiresBatteryNotLow = MiscKt.getColumnIndexOrThrow(statement, "requires_battery_not_low");
         int columnIndexOfRequiresStorageNotLow = MiscKt.getColumnIndexOrThrow(statement, "requires_storage_not_low");
         int columnIndexOfTriggerContentUpdateDelay = MiscKt.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
         int columnIndexOfTriggerMaxContentDelay = MiscKt.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
         int columnIndexOfContentUriTriggers = MiscKt.getColumnIndexOrThrow(statement, "content_uri_triggers");
         // Created only after every index lookup has returned. A query with no matching rows
         // leaves it empty rather than null.
         _result = new ArrayList<>();

         // Each true step positions the statement on the next row, and false means the result set
         // is exhausted. A query with no matches skips the body entirely.
         while (statement.step()) {
            String id = statement.getText(columnIndexOfId);
            // The state column holds an int code that toWorkState converts back to the enum. The
            // long is narrowed first, so only its low 32 bits reach the converter.
            WorkInfo.State state = CoroutineBuilders2.toWorkState((int) statement.getLong(columnIndexOfState));
            String workerClassName = statement.getText(columnIndexOfWorkerClassName);
            String inputMergerClassName = statement.getText(columnIndexOfInputMergerClassName);
            byte[] inputBlob = statement.getBlob(columnIndexOfInput);
            Data empty = Data.EMPTY;
            // Both the input and output blobs go through DataParser.toByteString, which turns the
            // stored bytes back into Data for the WorkSpec.
            Data input = DataParser.toByteString(inputBlob);
            Data output = DataParser.toByteString(statement.getBlob(columnIndexOfOutput));
            long initialDelay = statement.getLong(columnIndexOfInitialDelay);
            long intervalDuration = statement.getLong(columnIndexOfIntervalDuration);
            long flexDuration = statement.getLong(columnIndexOfFlexDuration);
            // Narrowing a long with (int) keeps only its low 32 bits, so a stored 4294967298 would
            // come through as 2. Every int field below uses the same cast.
            int runAttemptCount = (int) statement.getLong(columnIndexOfRunAttemptCount);
            BackoffPolicy backoffPolicy = CoroutineBuilders2.toBackoffPolicy((int) statement.getLong(columnIndexOfBackoffPolicy));
            long backoffDelayDuration = statement.getLong(columnIndexOfBackoffDelayDuration);
            long lastEnqueueTime = statement.getLong(columnIndexOfLastEnqueueTime);
            long minimumRetentionDuration = statement.getLong(columnIndexOfMinimumRetentionDuration);
            long scheduleRequestedAt = statement.getLong(columnIndexOfScheduleRequestedAt);
            // Booleans are stored as integers: 0 reads as false, and any other value, such as 1 or
            // 7, reads as true.
            boolean runInForeground = (int) statement.getLong(columnIndexOfRunInForeground) != 0;
            OutOfQuotaPolicy outOfQuotaPolicy = CoroutineBuilders2.toOutOfQuotaPolicy((int) statement.getLong(columnIndexOfOutOfQuotaPolicy));
            int periodCount = (int) statement.getLong(columnIndexOfPeriodCount);
            int generation = (int) statement.getLong(columnIndexOfGeneration);
            long nextScheduleTimeOverride = statement.getLong(columnIndexOfNextScheduleTimeOverride);
            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(columnIndexOfNextScheduleTimeOverrideGeneration);
            int stopReason = (int) statement.getLong(columnIndexOfStopReason);
            // trace_tag is one of only two columns checked with isNull, because WorkSpec accepts
            // null for it. getText is called only when a value is present.
            boolean traceTagIsNull = statement.isNull(columnIndexOfTraceTag);
            Boolean backoffOnSystemInterruptions = null;
            String traceTag = traceTagIsNull ? null : statement.getText(columnIndexOfTraceTag);
            Number backoffFlag;
            // backoff_on_system_interruptions is tri-state. NULL stays a null Boolean, 0 becomes
            // false, and any non-zero value, for example 2, becomes true. The intermediate Number
            // lets the null case skip the comparison below.
            if (statement.isNull(columnIndexOfBackoffOnSystemInterruptions)) {
               backoffFlag = null;
            } else {
               backoffFlag = (int) statement.getLong(columnIndexOfBackoffOnSystemInterruptions);
            }

            if (backoffFlag != null) {
               backoffOnSystemInterruptions = backoffFlag.intValue() != 0;
            }

            // Network type is stored as an int code and converted by CoroutineBuilders2. The
            // network request is a blob converted separately, and both end up in Constraints.
            NetworkType requiredNetworkType = CoroutineBuilders2.toNetworkType((int) statement.getLong(columnIndexOfRequiredNetworkType));
            NetworkRequestCompat requiredNetworkRequest = CoroutineBuilders2.toNetworkRequest(statement.getBlob(columnIndexOfRequiredNetworkRequest));
            boolean requiresCharging = (int) statement.getLong(columnIndexOfRequiresCharging) != 0;
            boolean requiresDeviceIdle = (int) statement.getLong(columnIndexOfRequiresDeviceIdle) != 0;
            boolean requiresBatteryNotLow = (int) statement.getLong(columnIndexOfRequiresBatteryNotLow) != 0;
            boolean requiresStorageNotLow = (int) statement.getLong(columnIndexOfRequiresStorageNotLow) != 0;
            long triggerContentUpdateDelay = statement.getLong(columnIndexOfTriggerContentUpdateDelay);
            long triggerMaxContentDelay = statement.getLong(columnIndexOfTriggerMaxContentDelay);
            // The URI set is decoded from a blob. The WHERE clause makes that blob non-empty for
            // every row here, which is what separates this query from getNonTriggeredWorkSpecs.
            LinkedHashSet contentUriTriggers = CoroutineBuilders2.toUriSet(statement.getBlob(columnIndexOfContentUriTriggers));
            // Constraints groups the nine requirement columns and is passed to WorkSpec as a
            // single argument. Its arguments are positional, and several neighbours share a type
            // (four booleans, two longs), so a swapped pair would still compile.
            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
            // WorkSpec takes twenty-five positional arguments, many of them long or int, so this
            // order must mirror the constructor exactly. Constraints sits between flexDuration and
            // runAttemptCount.
            _result.add(
               new WorkSpec(
                  id,
                  state,
                  workerClassName,
                  inputMergerClassName,
                  input,
                  output,
                  initialDelay,
                  intervalDuration,
                  flexDuration,
                  constraints,
                  runAttemptCount,
                  backoffPolicy,
                  backoffDelayDuration,
                  lastEnqueueTime,
                  minimumRetentionDuration,
                  scheduleRequestedAt,
                  runInForeground,
                  outOfQuotaPolicy,
                  periodCount,
                  generation,
                  nextScheduleTimeOverride,
                  nextScheduleTimeOverrideGeneration,
                  stopReason,
                  traceTag,
                  backoffOnSystemInterruptions
               )
            );
         }
      } finally {
         // Runs whether the loop finishes or a decoder throws, so the prepared statement is
         // released in both cases. On an exception, the partly filled list is discarded and the
         // throwable reaches invoke.
         statement.close();
      }

      // Returned as Object; invoke hands it to its caller as a List of WorkSpec, possibly empty.
      return _result;
   }

   /**
    * Loads every row with state code 0 whose schedule_requested_at differs from -1, using the same
    * row-to-WorkSpec mapping as getTriggeredWorkSpecs. Unlike that query, it neither filters on
    * content triggers nor orders the rows.
    */
   private final Object getScheduledWorkSpecs(Object skipSpecs) throws Exception {
      SQLiteConnection transaction = (SQLiteConnection) skipSpecs;
      // Without ORDER BY, SQLite may return these rows in any order, so nothing should rely on
      // enqueue order here.
      SQLiteStatement statement = transaction.prepare(
         "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1"
      );

      List<WorkSpec> _result;
      try {
         // Index resolution is repeated on each call because each prepared statement is new. The
         // names must match the workspec columns exactly, or the lookup fails before any row is
         // read.
         int columnIndexOfId = MiscKt.getColumnIndexOrThrow(statement, "id");
         int columnIndexOfState = MiscKt.getColumnIndexOrThrow(statement, "state");
         int columnIndexOfWorkerClassName = MiscKt.getColumnIndexOrThrow(statement, "worker_class_name");
         int columnIndexOfInputMergerClassName = MiscKt.getColumnIndexOrThrow(statement, "input_merger_class_name");
         int columnIndexOfInput = MiscKt.getColumnIndexOrThrow(statement, "input");
         int columnIndexOfOutput = MiscKt.getColumnIndexOrThrow(statement, "output");
         int columnIndexOfInitialDelay = MiscKt.getColumnIndexOrThrow(statement, "initial_delay");
         int columnIndexOfIntervalDuration = MiscKt.getColumnIndexOrThrow(statement, "interval_duration");
         int columnIndexOfFlexDuration = MiscKt.getColumnIndexOrThrow(statement, "flex_duration");
         int columnIndexOfRunAttemptCount = MiscKt.getColumnIndexOrThrow(statement, "run_attempt_count");
         int columnIndexOfBackoffPolicy = MiscKt.getColumnIndexOrThrow(statement, "backoff_policy");
         int columnIndexOfBackoffDelayDuration = MiscKt.getColumnIndexOrThrow(statement, "backoff_delay_duration");
         int columnIndexOfLastEnqueueTime = MiscKt.getColumnIndexOrThrow(statement, "last_enqueue_time");
         int columnIndexOfMinimumRetentionDuration = MiscKt.getColumnIndexOrThrow(statement, "minimum_retention_duration");
         int columnIndexOfScheduleRequestedAt = MiscKt.getColumnIndexOrThrow(statement, "schedule_requested_at");
         int columnIndexOfRunInForeground = MiscKt.getColumnIndexOrThrow(statement, "run_in_foreground");
         int columnIndexOfOutOfQuotaPolicy = MiscKt.getColumnIndexOrThrow(statement, "out_of_quota_policy");
         int columnIndexOfPeriodCount = MiscKt.getColumnIndexOrThrow(statement, "period_count");
         int columnIndexOfGeneration = MiscKt.getColumnIndexOrThrow(statement, "generation");
         int columnIndexOfNextScheduleTimeOverride = MiscKt.getColumnIndexOrThrow(statement, "next_schedule_time_override");
         int columnIndexOfNextScheduleTimeOverrideGeneration = MiscKt.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
         int columnIndexOfStopReason = MiscKt.getColumnIndexOrThrow(statement, "stop_reason");
         int columnIndexOfTraceTag = MiscKt.getColumnIndexOrThrow(statement, "trace_tag");
         int columnIndexOfBackoffOnSystemInterruptions = MiscKt.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
         int columnIndexOfRequiredNetworkType = MiscKt.getColumnIndexOrThrow(statement, "required_network_type");
         int columnIndexOfRequiredNetworkRequest = MiscKt.getColumnIndexOrThrow(statement, "required_network_request");
         int columnIndexOfRequiresCharging = MiscKt.getColumnIndexOrThrow(statement, "requires_charging");
         int columnIndexOfRequiresDeviceIdle = MiscKt.getColumnIndexOrThrow(statement, "requires_device_idle");
         int columnIndexOfRequiresBatteryNotLow = MiscKt.getColumnIndexOrThrow(statement, "requires_battery_not_low");
         int columnIndexOfRequiresStorageNotLow = MiscKt.getColumnIndexOrThrow(statement, "requires_storage_not_low");
         int columnIndexOfTriggerContentUpdateDelay = MiscKt.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
         int columnIndexOfTriggerMaxContentDelay = MiscKt.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
         int columnIndexOfContentUriTriggers = MiscKt.getColumnIndexOrThrow(statement, "content_uri_triggers");
         _result = new ArrayList<>();

         // The mapping below matches the triggered query field for field. A change to the WorkSpec
         // constructor has to be made in all five copies in this class.
         while (statement.step()) {
            String id = statement.getText(columnIndexOfId);
            WorkInfo.State state = CoroutineBuilders2.toWorkState((int) statement.getLong(columnIndexOfState));
            String workerClassName = statement.getText(columnIndexOfWorkerClassName);
            String inputMergerClassName = statement.getText(columnIndexOfInputMergerClassName);
            byte[] inputBlob = statement.getBlob(columnIndexOfInput);
            Data empty = Data.EMPTY;
            Data input = DataParser.toByteString(inputBlob);
            Data output = DataParser.toByteString(statement.getBlob(columnIndexOfOutput));
            long initialDelay = statement.getLong(columnIndexOfInitialDelay);
            long intervalDuration = statement.getLong(columnIndexOfIntervalDuration);
            long flexDuration = statement.getLong(columnIndexOfFlexDuration);
            int runAttemptCount = (int) statement.getLong(columnIndexOfRunAttemptCount);
            BackoffPolicy backoffPolicy = CoroutineBuilders2.toBackoffPolicy((int) statement.getLong(columnIndexOfBackoffPolicy));
            long backoffDelayDuration = statement.getLong(columnIndexOfBackoffDelayDuration);
            long lastEnqueueTime = statement.getLong(columnIndexOfLastEnqueueTime);
            long minimumRetentionDuration = statement.getLong(columnIndexOfMinimumRetentionDuration);
            // Every row here has a schedule_requested_at other than -1, because the WHERE clause
            // requires it.
            long scheduleRequestedAt = statement.getLong(columnIndexOfScheduleRequestedAt);
            boolean runInForeground = (int) statement.getLong(columnIndexOfRunInForeground) != 0;
            OutOfQuotaPolicy outOfQuotaPolicy = CoroutineBuilders2.toOutOfQuotaPolicy((int) statement.getLong(columnIndexOfOutOfQuotaPolicy));
            int periodCount = (int) statement.getLong(columnIndexOfPeriodCount);
            int generation = (int) statement.getLong(columnIndexOfGeneration);
            long nextScheduleTimeOverride = statement.getLong(columnIndexOfNextScheduleTimeOverride);
            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(columnIndexOfNextScheduleTimeOverrideGeneration);
            int stopReason = (int) statement.getLong(columnIndexOfStopReason);
            boolean traceTagIsNull = statement.isNull(columnIndexOfTraceTag);
            Boolean backoffOnSystemInterruptions = null;
            String traceTag = traceTagIsNull ? null : statement.getText(columnIndexOfTraceTag);
            Number backoffFlag;
            // Same tri-state read as before: only a NULL column yields a null Boolean in the
            // WorkSpec.
            if (statement.isNull(columnIndexOfBackoffOnSystemInterruptions)) {
               backoffFlag = null;
            } else {
               backoffFlag = (int) statement.getLong(columnIndexOfBackoffOnSystemInterruptions);
            }

            if (backoffFlag != null) {
               backoffOnSystemInterruptions = backoffFlag.intValue() != 0;
            }

            NetworkType requiredNetworkType = CoroutineBuilders2.toNetworkType((int) statement.getLong(columnIndexOfRequiredNetworkType));
            NetworkRequestCompat requiredNetworkRequest = CoroutineBuilders2.toNetworkRequest(statement.getBlob(columnIndexOfRequiredNetworkRequest));
            boolean requiresCharging = (int) statement.getLong(columnIndexOfRequiresCharging) != 0;
            boolean requiresDeviceIdle = (int) statement.getLong(columnIndexOfRequiresDeviceIdle) != 0;
            boolean requiresBatteryNotLow = (int) statement.getLong(columnIndexOfRequiresBatteryNotLow) != 0;
            boolean requiresStorageNotLow = (int) statement.getLong(columnIndexOfRequiresStorageNotLow) != 0;
            long triggerContentUpdateDelay = statement.getLong(columnIndexOfTriggerContentUpdateDelay);
            long triggerMaxContentDelay = statement.getLong(columnIndexOfTriggerMaxContentDelay);
            // Here the trigger blob may be empty or NULL, since this query does not filter on it.
            // Whatever toUriSet returns for that case is passed to Constraints unchanged.
            LinkedHashSet contentUriTriggers = CoroutineBuilders2.toUriSet(statement.getBlob(columnIndexOfContentUriTriggers));
            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
            _result.add(
               new WorkSpec(
                  id,
                  state,
                  workerClassName,
                  inputMergerClassName,
                  input,
                  output,
                  initialDelay,
                  intervalDuration,
                  flexDuration,
                  constraints,
                  runAttemptCount,
                  backoffPolicy,
                  backoffDelayDuration,
                  lastEnqueueTime,
                  minimumRetentionDuration,
                  scheduleRequestedAt,
                  runInForeground,
                  outOfQuotaPolicy,
                  periodCount,
                  generation,
                  nextScheduleTimeOverride,
                  nextScheduleTimeOverrideGeneration,
                  stopReason,
                  traceTag,
                  backoffOnSystemInterruptions
               )
            );
         }
      } finally {
         statement.close();
      }

      return _result;
   }

   /**
    * Answers whether any workspec row has a state code outside 2, 3 and 5. The answer is a Boolean
    * boxed into the Object return.
    */
   private final Object hasUnfinishedWork(Object skipSpecs) throws Exception {
      SQLiteConnection transaction = (SQLiteConnection) skipSpecs;
      // An aggregate without GROUP BY yields exactly one row holding 0 or 1, so LIMIT 1 leaves the
      // result unchanged. An empty table gives 0.
      SQLiteStatement statement = transaction.prepare(
         "SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1"
      );

      boolean _result;
      try {
         // The && short-circuits, so column 0 is read only when step found a row, and a missing
         // row counts as false. Example: three rows with state codes 2, 3 and 1 give COUNT 1, the
         // comparison yields 1, and the method returns true.
         _result = statement.step() && (int) statement.getLong(0) != 0;
      } finally {
         statement.close();
      }

      return _result;
   }

   /**
    * Loads up to 200 rows with state code 0, oldest last_enqueue_time first, using the shared
    * WorkSpec mapping. Rows beyond the cap are not returned by this call.
    */
   private final Object getEnqueuedWorkSpecsLimited(Object skipSpecs) throws Exception {
      SQLiteConnection transaction = (SQLiteConnection) skipSpecs;
      // The limit is a bound parameter rather than a literal, so the value bound below decides the
      // cap.
      SQLiteStatement statement = transaction.prepare(
         "SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?"
      );

      List<WorkSpec> _result;
      try {
         // Parameters are numbered from 1. The bind must happen before the first step, because
         // binding later would not change a query that has already started.
         statement.bindLong(1, 200L);
         int columnIndexOfId = MiscKt.getColumnIndexOrThrow(statement, "id");
         int columnIndexOfState = MiscKt.getColumnIndexOrThrow(statement, "state");
         int columnIndexOfWorkerClassName = MiscKt.getColumnIndexOrThrow(statement, "worker_class_name");
         int columnIndexOfInputMergerClassName = MiscKt.getColumnIndexOrThrow(statement, "input_merger_class_name");
         int columnIndexOfInput = MiscKt.getColumnIndexOrThrow(statement, "input");
         int columnIndexOfOutput = MiscKt.getColumnIndexOrThrow(statement, "output");
         int columnIndexOfInitialDelay = MiscKt.getColumnIndexOrThrow(statement, "initial_delay");
         int columnIndexOfIntervalDuration = MiscKt.getColumnIndexOrThrow(statement, "interval_duration");
         int columnIndexOfFlexDuration = MiscKt.getColumnIndexOrThrow(statement, "flex_duration");
         int columnIndexOfRunAttemptCount = MiscKt.getColumnIndexOrThrow(statement, "run_attempt_count");
         int columnIndexOfBackoffPolicy = MiscKt.getColumnIndexOrThrow(statement, "backoff_policy");
         int columnIndexOfBackoffDelayDuration = MiscKt.getColumnIndexOrThrow(statement, "backoff_delay_duration");
         int columnIndexOfLastEnqueueTime = MiscKt.getColumnIndexOrThrow(statement, "last_enqueue_time");
         int columnIndexOfMinimumRetentionDuration = MiscKt.getColumnIndexOrThrow(statement, "minimum_retention_duration");
         int columnIndexOfScheduleRequestedAt = MiscKt.getColumnIndexOrThrow(statement, "schedule_requested_at");
         int columnIndexOfRunInForeground = MiscKt.getColumnIndexOrThrow(statement, "run_in_foreground");
         int columnIndexOfOutOfQuotaPolicy = MiscKt.getColumnIndexOrThrow(statement, "out_of_quota_policy");
         int columnIndexOfPeriodCount = MiscKt.getColumnIndexOrThrow(statement, "period_count");
         int columnIndexOfGeneration = MiscKt.getColumnIndexOrThrow(statement, "generation");
         int columnIndexOfNextScheduleTimeOverride = MiscKt.getColumnIndexOrThrow(statement, "next_schedule_time_override");
         int columnIndexOfNextScheduleTimeOverrideGeneration = MiscKt.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
         int columnIndexOfStopReason = MiscKt.getColumnIndexOrThrow(statement, "stop_reason");
         int columnIndexOfTraceTag = MiscKt.getColumnIndexOrThrow(statement, "trace_tag");
         int columnIndexOfBackoffOnSystemInterruptions = MiscKt.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
         int columnIndexOfRequiredNetworkType = MiscKt.getColumnIndexOrThrow(statement, "required_network_type");
         int columnIndexOfRequiredNetworkRequest = MiscKt.getColumnIndexOrThrow(statement, "required_network_request");
         int columnIndexOfRequiresCharging = MiscKt.getColumnIndexOrThrow(statement, "requires_charging");
         int columnIndexOfRequiresDeviceIdle = MiscKt.getColumnIndexOrThrow(statement, "requires_device_idle");
         int columnIndexOfRequiresBatteryNotLow = MiscKt.getColumnIndexOrThrow(statement, "requires_battery_not_low");
         int columnIndexOfRequiresStorageNotLow = MiscKt.getColumnIndexOrThrow(statement, "requires_storage_not_low");
         int columnIndexOfTriggerContentUpdateDelay = MiscKt.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
         int columnIndexOfTriggerMaxContentDelay = MiscKt.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
         int columnIndexOfContentUriTriggers = MiscKt.getColumnIndexOrThrow(statement, "content_uri_triggers");
         _result = new ArrayList<>();

         // With the cap of 200, this loop runs at most 200 times per call, however many rows
         // match.
         while (statement.step()) {
            String id = statement.getText(columnIndexOfId);
            WorkInfo.State state = CoroutineBuilders2.toWorkState((int) statement.getLong(columnIndexOfState));
            String workerClassName = statement.getText(columnIndexOfWorkerClassName);
            String inputMergerClassName = statement.getText(columnIndexOfInputMergerClassName);
            byte[] inputBlob = statement.getBlob(columnIndexOfInput);
            Data empty = Data.EMPTY;
            Data input = DataParser.toByteString(inputBlob);
            Data output = DataParser.toByteString(statement.getBlob(columnIndexOfOutput));
            long initialDelay = statement.getLong(columnIndexOfInitialDelay);
            long intervalDuration = statement.getLong(columnIndexOfIntervalDuration);
            long flexDuration = statement.getLong(columnIndexOfFlexDuration);
            int runAttemptCount = (int) statement.getLong(columnIndexOfRunAttemptCount);
            BackoffPolicy backoffPolicy = CoroutineBuilders2.toBackoffPolicy((int) statement.getLong(columnIndexOfBackoffPolicy));
            long backoffDelayDuration = statement.getLong(columnIndexOfBackoffDelayDuration);
            long lastEnqueueTime = statement.getLong(columnIndexOfLastEnqueueTime);
            long minimumRetentionDuration = statement.getLong(columnIndexOfMinimumRetentionDuration);
            long scheduleRequestedAt = statement.getLong(columnIndexOfScheduleRequestedAt);
            boolean runInForeground = (int) statement.getLong(columnIndexOfRunInForeground) != 0;
            OutOfQuotaPolicy outOfQuotaPolicy = CoroutineBuilders2.toOutOfQuotaPolicy((int) statement.getLong(columnIndexOfOutOfQuotaPolicy));
            int periodCount = (int) statement.getLong(columnIndexOfPeriodCount);
            int generation = (int) statement.getLong(columnIndexOfGeneration);
            long nextScheduleTimeOverride = statement.getLong(columnIndexOfNextScheduleTimeOverride);
            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(columnIndexOfNextScheduleTimeOverrideGeneration);
            int stopReason = (int) statement.getLong(columnIndexOfStopReason);
            boolean traceTagIsNull = statement.isNull(columnIndexOfTraceTag);
            Boolean backoffOnSystemInterruptions = null;
            String traceTag = traceTagIsNull ? null : statement.getText(columnIndexOfTraceTag);
            Number backoffFlag;
            if (statement.isNull(columnIndexOfBackoffOnSystemInterruptions)) {
               backoffFlag = null;
            } else {
               backoffFlag = (int) statement.getLong(columnIndexOfBackoffOnSystemInterruptions);
            }

            if (backoffFlag != null) {
               backoffOnSystemInterruptions = backoffFlag.intValue() != 0;
            }

            NetworkType requiredNetworkType = CoroutineBuilders2.toNetworkType((int) statement.getLong(columnIndexOfRequiredNetworkType));
            NetworkRequestCompat requiredNetworkRequest = CoroutineBuilders2.toNetworkRequest(statement.getBlob(columnIndexOfRequiredNetworkRequest));
            boolean requiresCharging = (int) statement.getLong(columnIndexOfRequiresCharging) != 0;
            boolean requiresDeviceIdle = (int) statement.getLong(columnIndexOfRequiresDeviceIdle) != 0;
            boolean requiresBatteryNotLow = (int) statement.getLong(columnIndexOfRequiresBatteryNotLow) != 0;
            boolean requiresStorageNotLow = (int) statement.getLong(columnIndexOfRequiresStorageNotLow) != 0;
            long triggerContentUpdateDelay = statement.getLong(columnIndexOfTriggerContentUpdateDelay);
            long triggerMaxContentDelay = statement.getLong(columnIndexOfTriggerMaxContentDelay);
            LinkedHashSet contentUriTriggers = CoroutineBuilders2.toUriSet(statement.getBlob(columnIndexOfContentUriTriggers));
            // A new Constraints is built for every row, so no instance is shared between the
            // returned WorkSpecs.
            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
            _result.add(
               new WorkSpec(
                  id,
                  state,
                  workerClassName,
                  inputMergerClassName,
                  input,
                  output,
                  initialDelay,
                  intervalDuration,
                  flexDuration,
                  constraints,
                  runAttemptCount,
                  backoffPolicy,
                  backoffDelayDuration,
                  lastEnqueueTime,
                  minimumRetentionDuration,
                  scheduleRequestedAt,
                  runInForeground,
                  outOfQuotaPolicy,
                  periodCount,
                  generation,
                  nextScheduleTimeOverride,
                  nextScheduleTimeOverrideGeneration,
                  stopReason,
                  traceTag,
                  backoffOnSystemInterruptions
               )
            );
         }
      } finally {
         statement.close();
      }

      return _result;
   }

   /**
    * Sets schedule_requested_at back to -1 on every row whose state code is not 2, 3 or 5, and
    * returns a row-change count as a boxed int.
    */
   private final Object resetScheduleRequests(Object skipSpecs) throws Exception {
      SQLiteConnection transaction = (SQLiteConnection) skipSpecs;
      // The -1 written here is the same marker that the triggered and non-triggered queries select
      // on. After this update, those rows match those queries again.
      SQLiteStatement statement = transaction.prepare(
         "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)"
      );

      // Declared outside try so that the count read inside can be returned after the statement is
      // closed.
      int _result;
      try {
         // A single step executes the UPDATE. Its boolean result is ignored because an update
         // produces no rows.
         statement.step();
         // The count is read right after the update and before close, on the same connection, so
         // no other statement on it runs in between.
         _result = SQLiteConnectionUtil.getTotalChangedRows(transaction);
      } finally {
         statement.close();
      }

      return _result;
   }

   /**
    * Loads rows with state code 0, schedule_requested_at of -1 and an empty trigger blob, in
    * last_enqueue_time order. A NULL blob has NULL length and is excluded. The result is capped so
    * that rows already carrying a schedule request plus rows returned here stay within the bound
    * value 20.
    */
   private final Object getNonTriggeredWorkSpecs(Object skipSpecs) throws Exception {
      SQLiteConnection transaction = (SQLiteConnection) skipSpecs;
      // The LIMIT subquery computes the free slots: the bound value minus the number of rows with
      // state code not 2, 3 or 5, no trigger blob content and a schedule request, floored at 0.
      // With 20 bound and 7 such rows, the limit is 13. With 25 such rows it is MAX(-5, 0) = 0,
      // and no rows come back.
      SQLiteStatement statement = transaction.prepare(
         "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)=0 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))"
      );

      List<WorkSpec> _result;
      try {
         // Binds the 20 that the subquery subtracts from. There is only one placeholder, even
         // though the statement contains a nested SELECT.
         statement.bindLong(1, 20L);
         int columnIndexOfId = MiscKt.getColumnIndexOrThrow(statement, "id");
         int columnIndexOfState = MiscKt.getColumnIndexOrThrow(statement, "state");
         int columnIndexOfWorkerClassName = MiscKt.getColumnIndexOrThrow(statement, "worker_class_name");
         int columnIndexOfInputMergerClassName = MiscKt.getColumnIndexOrThrow(statement, "input_merger_class_name");
         int columnIndexOfInput = MiscKt.getColumnIndexOrThrow(statement, "input");
         int columnIndexOfOutput = MiscKt.getColumnIndexOrThrow(statement, "output");
         int columnIndexOfInitialDelay = MiscKt.getColumnIndexOrThrow(statement, "initial_delay");
         int columnIndexOfIntervalDuration = MiscKt.getColumnIndexOrThrow(statement, "interval_duration");
         int columnIndexOfFlexDuration = MiscKt.getColumnIndexOrThrow(statement, "flex_duration");
         int columnIndexOfRunAttemptCount = MiscKt.getColumnIndexOrThrow(statement, "run_attempt_count");
         int columnIndexOfBackoffPolicy = MiscKt.getColumnIndexOrThrow(statement, "backoff_policy");
         int columnIndexOfBackoffDelayDuration = MiscKt.getColumnIndexOrThrow(statement, "backoff_delay_duration");
         int columnIndexOfLastEnqueueTime = MiscKt.getColumnIndexOrThrow(statement, "last_enqueue_time");
         int columnIndexOfMinimumRetentionDuration = MiscKt.getColumnIndexOrThrow(statement, "minimum_retention_duration");
         int columnIndexOfScheduleRequestedAt = MiscKt.getColumnIndexOrThrow(statement, "schedule_requested_at");
         int columnIndexOfRunInForeground = MiscKt.getColumnIndexOrThrow(statement, "run_in_foreground");
         int columnIndexOfOutOfQuotaPolicy = MiscKt.getColumnIndexOrThrow(statement, "out_of_quota_policy");
         int columnIndexOfPeriodCount = MiscKt.getColumnIndexOrThrow(statement, "period_count");
         int columnIndexOfGeneration = MiscKt.getColumnIndexOrThrow(statement, "generation");
         int columnIndexOfNextScheduleTimeOverride = MiscKt.getColumnIndexOrThrow(statement, "next_schedule_time_override");
         int columnIndexOfNextScheduleTimeOverrideGeneration = MiscKt.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
         int columnIndexOfStopReason = MiscKt.getColumnIndexOrThrow(statement, "stop_reason");
         int columnIndexOfTraceTag = MiscKt.getColumnIndexOrThrow(statement, "trace_tag");
         int columnIndexOfBackoffOnSystemInterruptions = MiscKt.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
         int columnIndexOfRequiredNetworkType = MiscKt.getColumnIndexOrThrow(statement, "required_network_type");
         int columnIndexOfRequiredNetworkRequest = MiscKt.getColumnIndexOrThrow(statement, "required_network_request");
         int columnIndexOfRequiresCharging = MiscKt.getColumnIndexOrThrow(statement, "requires_charging");
         int columnIndexOfRequiresDeviceIdle = MiscKt.getColumnIndexOrThrow(statement, "requires_device_idle");
         int columnIndexOfRequiresBatteryNotLow = MiscKt.getColumnIndexOrThrow(statement, "requires_battery_not_low");
         int columnIndexOfRequiresStorageNotLow = MiscKt.getColumnIndexOrThrow(statement, "requires_storage_not_low");
         int columnIndexOfTriggerContentUpdateDelay = MiscKt.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
         int columnIndexOfTriggerMaxContentDelay = MiscKt.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
         int columnIndexOfContentUriTriggers = MiscKt.getColumnIndexOrThrow(statement, "content_uri_triggers");
         _result = new ArrayList<>();

         // The row mapping here matches the other WorkSpec queries; only the WHERE and LIMIT above
         // differ.
         while (statement.step()) {
            String id = statement.getText(columnIndexOfId);
            WorkInfo.State state = CoroutineBuilders2.toWorkState((int) statement.getLong(columnIndexOfState));
            String workerClassName = statement.getText(columnIndexOfWorkerClassName);
            String inputMergerClassName = statement.getText(columnIndexOfInputMergerClassName);
            byte[] inputBlob = statement.getBlob(columnIndexOfInput);
            Data empty = Data.EMPTY;
            Data input = DataParser.toByteString(inputBlob);
            Data output = DataParser.toByteString(statement.getBlob(columnIndexOfOutput));
            long initialDelay = statement.getLong(columnIndexOfInitialDelay);
            long intervalDuration = statement.getLong(columnIndexOfIntervalDuration);
            long flexDuration = statement.getLong(columnIndexOfFlexDuration);
            int runAttemptCount = (int) statement.getLong(columnIndexOfRunAttemptCount);
            BackoffPolicy backoffPolicy = CoroutineBuilders2.toBackoffPolicy((int) statement.getLong(columnIndexOfBackoffPolicy));
            long backoffDelayDuration = statement.getLong(columnIndexOfBackoffDelayDuration);
            long lastEnqueueTime = statement.getLong(columnIndexOfLastEnqueueTime);
            long minimumRetentionDuration = statement.getLong(columnIndexOfMinimumRetentionDuration);
            long scheduleRequestedAt = statement.getLong(columnIndexOfScheduleRequestedAt);
            boolean runInForeground = (int) statement.getLong(columnIndexOfRunInForeground) != 0;
            OutOfQuotaPolicy outOfQuotaPolicy = CoroutineBuilders2.toOutOfQuotaPolicy((int) statement.getLong(columnIndexOfOutOfQuotaPolicy));
            int periodCount = (int) statement.getLong(columnIndexOfPeriodCount);
            int generation = (int) statement.getLong(columnIndexOfGeneration);
            long nextScheduleTimeOverride = statement.getLong(columnIndexOfNextScheduleTimeOverride);
            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(columnIndexOfNextScheduleTimeOverrideGeneration);
            int stopReason = (int) statement.getLong(columnIndexOfStopReason);
            boolean traceTagIsNull = statement.isNull(columnIndexOfTraceTag);
            Boolean backoffOnSystemInterruptions = null;
            String traceTag = traceTagIsNull ? null : statement.getText(columnIndexOfTraceTag);
            Number backoffFlag;
            if (statement.isNull(columnIndexOfBackoffOnSystemInterruptions)) {
               backoffFlag = null;
            } else {
               backoffFlag = (int) statement.getLong(columnIndexOfBackoffOnSystemInterruptions);
            }

            if (backoffFlag != null) {
               backoffOnSystemInterruptions = backoffFlag.intValue() != 0;
            }

            NetworkType requiredNetworkType = CoroutineBuilders2.toNetworkType((int) statement.getLong(columnIndexOfRequiredNetworkType));
            NetworkRequestCompat requiredNetworkRequest = CoroutineBuilders2.toNetworkRequest(statement.getBlob(columnIndexOfRequiredNetworkRequest));
            boolean requiresCharging = (int) statement.getLong(columnIndexOfRequiresCharging) != 0;
            boolean requiresDeviceIdle = (int) statement.getLong(columnIndexOfRequiresDeviceIdle) != 0;
            boolean requiresBatteryNotLow = (int) statement.getLong(columnIndexOfRequiresBatteryNotLow) != 0;
            boolean requiresStorageNotLow = (int) statement.getLong(columnIndexOfRequiresStorageNotLow) != 0;
            long triggerContentUpdateDelay = statement.getLong(columnIndexOfTriggerContentUpdateDelay);
            long triggerMaxContentDelay = statement.getLong(columnIndexOfTriggerMaxContentDelay);
            LinkedHashSet contentUriTriggers = CoroutineBuilders2.toUriSet(statement.getBlob(columnIndexOfContentUriTriggers));
            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
            _result.add(
               new WorkSpec(
                  id,
                  state,
                  workerClassName,
                  inputMergerClassName,
                  input,
                  output,
                  initialDelay,
                  intervalDuration,
                  flexDuration,
                  constraints,
                  runAttemptCount,
                  backoffPolicy,
                  backoffDelayDuration,
                  lastEnqueueTime,
                  minimumRetentionDuration,
                  scheduleRequestedAt,
                  runInForeground,
                  outOfQuotaPolicy,
                  periodCount,
                  generation,
                  nextScheduleTimeOverride,
                  nextScheduleTimeOverrideGeneration,
                  stopReason,
                  traceTag,
                  backoffOnSystemInterruptions
               )
            );
         }
      } finally {
         statement.close();
      }

      return _result;
   }

   /**
    * Loads every row whose state code is 1, using the same WorkSpec mapping. Nothing is bound, so
    * the statement runs exactly as prepared.
    */
   private final Object getRunningWorkSpecs(Object skipSpecs) throws Exception {
      SQLiteConnection transaction = (SQLiteConnection) skipSpecs;
      // No ORDER BY or LIMIT: every matching row is returned, in whatever order SQLite yields.
      SQLiteStatement statement = transaction.prepare("SELECT * FROM workspec WHERE state=1");

      List<WorkSpec> _result;
      try {
         int columnIndexOfId = MiscKt.getColumnIndexOrThrow(statement, "id");
         int columnIndexOfState = MiscKt.getColumnIndexOrThrow(statement, "state");
         int columnIndexOfWorkerClassName = MiscKt.getColumnIndexOrThrow(statement, "worker_class_name");
         int columnIndexOfInputMergerClassName = MiscKt.getColumnIndexOrThrow(statement, "input_merger_class_name");
         int columnIndexOfInput = MiscKt.getColumnIndexOrThrow(statement, "input");
         int columnIndexOfOutput = MiscKt.getColumnIndexOrThrow(statement, "output");
         int columnIndexOfInitialDelay = MiscKt.getColumnIndexOrThrow(statement, "initial_delay");
         int columnIndexOfIntervalDuration = MiscKt.getColumnIndexOrThrow(statement, "interval_duration");
         int columnIndexOfFlexDuration = MiscKt.getColumnIndexOrThrow(statement, "flex_duration");
         int columnIndexOfRunAttemptCount = MiscKt.getColumnIndexOrThrow(statement, "run_attempt_count");
         int columnIndexOfBackoffPolicy = MiscKt.getColumnIndexOrThrow(statement, "backoff_policy");
         int columnIndexOfBackoffDelayDuration = MiscKt.getColumnIndexOrThrow(statement, "backoff_delay_duration");
         int columnIndexOfLastEnqueueTime = MiscKt.getColumnIndexOrThrow(statement, "last_enqueue_time");
         int columnIndexOfMinimumRetentionDuration = MiscKt.getColumnIndexOrThrow(statement, "minimum_retention_duration");
         int columnIndexOfScheduleRequestedAt = MiscKt.getColumnIndexOrThrow(statement, "schedule_requested_at");
         int columnIndexOfRunInForeground = MiscKt.getColumnIndexOrThrow(statement, "run_in_foreground");
         int columnIndexOfOutOfQuotaPolicy = MiscKt.getColumnIndexOrThrow(statement, "out_of_quota_policy");
         int columnIndexOfPeriodCount = MiscKt.getColumnIndexOrThrow(statement, "period_count");
         int columnIndexOfGeneration = MiscKt.getColumnIndexOrThrow(statement, "generation");
         int columnIndexOfNextScheduleTimeOverride = MiscKt.getColumnIndexOrThrow(statement, "next_schedule_time_override");
         int columnIndexOfNextScheduleTimeOverrideGeneration = MiscKt.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
         int columnIndexOfStopReason = MiscKt.getColumnIndexOrThrow(statement, "stop_reason");
         int columnIndexOfTraceTag = MiscKt.getColumnIndexOrThrow(statement, "trace_tag");
         int columnIndexOfBackoffOnSystemInterruptions = MiscKt.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
         int columnIndexOfRequiredNetworkType = MiscKt.getColumnIndexOrThrow(statement, "required_network_type");
         int columnIndexOfRequiredNetworkRequest = MiscKt.getColumnIndexOrThrow(statement, "required_network_request");
         int columnIndexOfRequiresCharging = MiscKt.getColumnIndexOrThrow(statement, "requires_charging");
         int columnIndexOfRequiresDeviceIdle = MiscKt.getColumnIndexOrThrow(statement, "requires_device_idle");
         int columnIndexOfRequiresBatteryNotLow = MiscKt.getColumnIndexOrThrow(statement, "requires_battery_not_low");
         int columnIndexOfRequiresStorageNotLow = MiscKt.getColumnIndexOrThrow(statement, "requires_storage_not_low");
         int columnIndexOfTriggerContentUpdateDelay = MiscKt.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
         int columnIndexOfTriggerMaxContentDelay = MiscKt.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
         int columnIndexOfContentUriTriggers = MiscKt.getColumnIndexOrThrow(statement, "content_uri_triggers");
         _result = new ArrayList<>();

         // Each matched row becomes one WorkSpec with no cap, unlike getEnqueuedWorkSpecsLimited.
         while (statement.step()) {
            String id = statement.getText(columnIndexOfId);
            WorkInfo.State state = CoroutineBuilders2.toWorkState((int) statement.getLong(columnIndexOfState));
            String workerClassName = statement.getText(columnIndexOfWorkerClassName);
            String inputMergerClassName = statement.getText(columnIndexOfInputMergerClassName);
            byte[] inputBlob = statement.getBlob(columnIndexOfInput);
            Data empty = Data.EMPTY;
            Data input = DataParser.toByteString(inputBlob);
            Data output = DataParser.toByteString(statement.getBlob(columnIndexOfOutput));
            long initialDelay = statement.getLong(columnIndexOfInitialDelay);
            long intervalDuration = statement.getLong(columnIndexOfIntervalDuration);
            long flexDuration = statement.getLong(columnIndexOfFlexDuration);
            int runAttemptCount = (int) statement.getLong(columnIndexOfRunAttemptCount);
            BackoffPolicy backoffPolicy = CoroutineBuilders2.toBackoffPolicy((int) statement.getLong(columnIndexOfBackoffPolicy));
            long backoffDelayDuration = statement.getLong(columnIndexOfBackoffDelayDuration);
            long lastEnqueueTime = statement.getLong(columnIndexOfLastEnqueueTime);
            long minimumRetentionDuration = statement.getLong(columnIndexOfMinimumRetentionDuration);
            long scheduleRequestedAt = statement.getLong(columnIndexOfScheduleRequestedAt);
            boolean runInForeground = (int) statement.getLong(columnIndexOfRunInForeground) != 0;
            OutOfQuotaPolicy outOfQuotaPolicy = CoroutineBuilders2.toOutOfQuotaPolicy((int) statement.getLong(columnIndexOfOutOfQuotaPolicy));
            int periodCount = (int) statement.getLong(columnIndexOfPeriodCount);
            int generation = (int) statement.getLong(columnIndexOfGeneration);
            long nextScheduleTimeOverride = statement.getLong(columnIndexOfNextScheduleTimeOverride);
            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(columnIndexOfNextScheduleTimeOverrideGeneration);
            int stopReason = (int) statement.getLong(columnIndexOfStopReason);
            boolean traceTagIsNull = statement.isNull(columnIndexOfTraceTag);
            Boolean backoffOnSystemInterruptions = null;
            String traceTag = traceTagIsNull ? null : statement.getText(columnIndexOfTraceTag);
            Number backoffFlag;
            if (statement.isNull(columnIndexOfBackoffOnSystemInterruptions)) {
               backoffFlag = null;
            } else {
               backoffFlag = (int) statement.getLong(columnIndexOfBackoffOnSystemInterruptions);
            }

            if (backoffFlag != null) {
               backoffOnSystemInterruptions = backoffFlag.intValue() != 0;
            }

            NetworkType requiredNetworkType = CoroutineBuilders2.toNetworkType((int) statement.getLong(columnIndexOfRequiredNetworkType));
            NetworkRequestCompat requiredNetworkRequest = CoroutineBuilders2.toNetworkRequest(statement.getBlob(columnIndexOfRequiredNetworkRequest));
            boolean requiresCharging = (int) statement.getLong(columnIndexOfRequiresCharging) != 0;
            boolean requiresDeviceIdle = (int) statement.getLong(columnIndexOfRequiresDeviceIdle) != 0;
            boolean requiresBatteryNotLow = (int) statement.getLong(columnIndexOfRequiresBatteryNotLow) != 0;
            boolean requiresStorageNotLow = (int) statement.getLong(columnIndexOfRequiresStorageNotLow) != 0;
            long triggerContentUpdateDelay = statement.getLong(columnIndexOfTriggerContentUpdateDelay);
            long triggerMaxContentDelay = statement.getLong(columnIndexOfTriggerMaxContentDelay);
            LinkedHashSet contentUriTriggers = CoroutineBuilders2.toUriSet(statement.getBlob(columnIndexOfContentUriTriggers));
            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
            _result.add(
               new WorkSpec(
                  id,
                  state,
                  workerClassName,
                  inputMergerClassName,
                  input,
                  output,
                  initialDelay,
                  intervalDuration,
                  flexDuration,
                  constraints,
                  runAttemptCount,
                  backoffPolicy,
                  backoffDelayDuration,
                  lastEnqueueTime,
                  minimumRetentionDuration,
                  scheduleRequestedAt,
                  runInForeground,
                  outOfQuotaPolicy,
                  periodCount,
                  generation,
                  nextScheduleTimeOverride,
                  nextScheduleTimeOverrideGeneration,
                  stopReason,
                  traceTag,
                  backoffOnSystemInterruptions
               )
            );
         }
      } finally {
         statement.close();
      }

      return _result;
   }

   /**
    * Dispatches on kind and casts input to whatever that branch expects: Float for 0, Integer for
    * 1 and 2, String for 3 to 11, MeasureResult for 12, Id for 14 to 16, any object for 13, 17 and
    * 18, and SQLiteConnection for 19 to 28. A wrong type raises ClassCastException, which is
    * rethrown unchanged. Numeric branches return boxed values, parser branches a result object or
    * null, and query branches a list, count, Boolean or Unit.
    */
   @Override
   public final Object invoke(Object input) {
      // One try covers every branch, so checked exceptions from statement or parser calls, which
      // invoke cannot declare, still leave the method without being wrapped.
      try {
         byte kind = this.kind;
         // Shared Unit result for the branches that produce no value: 12, 13 and 19.
         Unit unit = Unit.INSTANCE;
         switch (kind) {
            // Returns 1.0F only for values strictly between 0.1 and 0.95: 0.5 gives 1.0F, while
            // 0.1, 0.95 and 2.0 give 0.0F. Every comparison with NaN is false, so a NaN input also
            // yields 1.0F.
            case 0:
               {
                  // Unboxing a null input throws NullPointerException, which leaves invoke through
                  // sneakyThrow.
                  float value = (Float) input;
                  return !(value <= 0.1F) && !(value >= 0.95F) ? 1.0F : 0.0F;
               }
            // Kinds 1 and 2 share one body, so they always behave identically.
            case 1:
            case 2:
               // The int is widened to float, multiplied and truncated toward zero. 100 gives 14,
               // 7 gives 0 (0.98 truncated), and -10 gives -1. Integers above 2^24 lose precision
               // when widened, so very large inputs come out approximate.
               return (int) (((Integer) input).intValue() * 0.14F);
            // Parses a reply page. Each item element becomes a reply object built from its
            // timestamp attribute and the text of its user and content children; the replies are
            // collected together with the page number.
            case 3:
               {
                  String text = (String) input;
                  Regex spacingPattern = WenkuXmlParsers.whitespacePattern;
                  // Blank text skips the parser entirely and returns null. That is the same result
                  // as an unrecognized document or a parse failure, so a caller cannot tell these
                  // cases apart.
                  if (!StringHelpers.isBlank(text)) {
                     try {
                        XmlPullParser parser = WenkuXmlParsers.createParser(text);
                        ArrayList<ReviewReply> replies = new ArrayList<>();
                        // The loop examines the parser's current event before calling next. The
                        // for header then advances with parser.next() after each pass, including
                        // after a continue.
                        int eventType = parser.getEventType();
                        String userName = "";
                        String timestamp = "";
                        String content = "";
                        // recognized records whether any structural tag was seen, and it decides
                        // at the end between a page object and null. A document of unrelated tags
                        // therefore gives null even when nothing throws.
                        boolean recognized = false;
                        boolean inItem = false;
                        int uid = 0;
                        // page stays 1 when the document has no page element.
                        int page = 1;
                        for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                           if (eventType != XmlPullParser.START_TAG) {
                              // Only the closing tag commits a reply, using whatever user and
                              // content text arrived since the item opened. An item with neither
                              // child still yields a reply with empty strings and uid 0.
                              if (eventType == XmlPullParser.END_TAG && Intrinsics.areEqual(parser.getName(), "item") && inItem) {
                                 replies.add(new ReviewReply(uid, userName, timestamp, content));
                                 inItem = false;
                              }
                           } else {
                              String name = parser.getName();
                              if (name != null) {
                                 // Inside this switch, break falls through to recognized = true
                                 // after the switch, while continue skips it and moves straight to
                                 // the next event. So result, package, metadata and page mark the
                                 // document as recognized, item sets the flag itself, and user,
                                 // content and unknown tags never do.
                                 switch (name) {
                                    case "result":
                                    case "package":
                                    case "metadata":
                                       break;
                                    case "item":
                                       // Opening an item resets every per-reply field, so values
                                       // cannot leak from the previous reply. The timestamp is
                                       // taken now because it is an attribute, while the name and
                                       // content arrive later in child elements.
                                       timestamp = WenkuXmlParsers.formatTimestamp(parser.getAttributeValue(null, "timestamp"));
                                       recognized = true;
                                       userName = "";
                                       content = "";
                                       uid = 0;
                                       inItem = true;
                                       continue;
                                    case "page":
                                       {
                                          // The page number comes from a num attribute or, failing
                                          // that, from the element's attribute at index 0, so a
                                          // page tag whose only attribute has another name still
                                          // supplies its value.
                                          String num = parser.getAttributeValue(null, "num");
                                          if (num == null) {
                                             num = WenkuXmlParsers.attributeAt(parser, 0);
                                          }
                                          int pageNumber = WenkuXmlParsers.parseIntOrZero(num);
                                          // Values are clamped from below: a parsed 3 sets page to
                                          // 3, a 0 becomes 1, and a negative value leaves page at
                                          // its previous value.
                                          if (pageNumber >= 0) {
                                             if (pageNumber < 1) {
                                                pageNumber = 1;
                                             }
                                             page = pageNumber;
                                          }
                                          break;
                                       }
                                    case "user":
                                       // user and content are read only inside an item. The same
                                       // tags elsewhere are skipped without consuming their text.
                                       if (inItem) {
                                          String uidValue = parser.getAttributeValue(null, "uid");
                                          if (uidValue == null) {
                                             uidValue = WenkuXmlParsers.attributeAt(parser, 0);
                                          }
                                          // uid is parsed before nextText, because attributes can
                                          // only be read while the parser sits on the start tag.
                                          uid = WenkuXmlParsers.parseIntOrZero(uidValue);
                                          // nextText returns the element's text and leaves the
                                          // parser on its end tag. An element with child elements
                                          // makes it throw, which sends the whole page into the
                                          // catch below.
                                          userName = StringHelpers.trim(parser.nextText()).toString();
                                       }
                                       continue;
                                    case "content":
                                       if (inItem) {
                                          content = StringHelpers.trim(parser.nextText()).toString();
                                       }
                                       continue;
                                    default:
                                       continue;
                                 }
                                 recognized = true;
                              }
                           }
                        }
                        // A recognized document returns a page even when it holds no items, so an
                        // empty reply list is distinct from the null failure result.
                        if (recognized) {
                           return new ReviewReplyPage(page, replies);
                        }
                     } catch (Exception e) {
                        // Any parser or conversion exception is logged under this label, and the
                        // branch falls through to return null instead of propagating the
                        // exception.
                        AppLogger.INSTANCE.logError("WenkuXmlParsers.parseReviewReplyPage", e);
                     }
                  }
                  // Reached for blank text, unrecognized documents and logged failures alike.
                  return null;
               }
            // Parses a thread list page. Each item with a positive rid becomes a thread object
            // holding its reply count, post and reply times, author and content.
            case 4:
               {
                  String text = (String) input;
                  Regex spacingPattern = WenkuXmlParsers.whitespacePattern;
                  if (!StringHelpers.isBlank(text)) {
                     try {
                        XmlPullParser parser = WenkuXmlParsers.createParser(text);
                        ArrayList<ReviewThread> threads = new ArrayList<>();
                        int eventType = parser.getEventType();
                        String replyTime = "";
                        String content = "";
                        String userName = "";
                        String postTime = "";
                        boolean recognized = false;
                        boolean inItem = false;
                        int replyCount = 0;
                        int page = 1;
                        int rid = 0;
                        int uid = 0;
                        for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                           if (eventType != XmlPullParser.START_TAG) {
                              if (eventType == XmlPullParser.END_TAG && Intrinsics.areEqual(parser.getName(), "item") && inItem) {
                                 // Items whose rid is 0 or negative are dropped at their end tag,
                                 // even though their fields were collected; inItem is cleared
                                 // either way.
                                 if (rid > 0) {
                                    // Negative reply counts are floored to 0, so replies=-4 stores
                                    // 0 while 12 stays 12.
                                    int replies = replyCount < 0 ? 0 : replyCount;
                                    // When the formatted reply time is empty, the post time is
                                    // used instead, so such a thread shows the same value for both
                                    // times.
                                    String lastReplyTime = replyTime.length() == 0 ? postTime : replyTime;
                                    threads.add(new ReviewThread(rid, content, uid, userName, replies, postTime, lastReplyTime));
                                 }
                                 inItem = false;
                              }
                           } else {
                              String name = parser.getName();
                              if (name != null) {
                                 switch (name) {
                                    case "result":
                                    case "package":
                                    case "metadata":
                                       break;
                                    case "item":
                                       // All four item-level values are attributes, read while the
                                       // parser is on the start tag. Only user and content come
                                       // from child elements.
                                       rid = WenkuXmlParsers.parseIntOrZero(parser.getAttributeValue(null, "rid"));
                                       replyCount = WenkuXmlParsers.parseIntOrZero(parser.getAttributeValue(null, "replies"));
                                       postTime = WenkuXmlParsers.formatTimestamp(parser.getAttributeValue(null, "posttime"));
                                       replyTime = WenkuXmlParsers.formatTimestamp(parser.getAttributeValue(null, "replytime"));
                                       content = "";
                                       userName = "";
                                       recognized = true;
                                       inItem = true;
                                       uid = 0;
                                       continue;
                                    case "page":
                                       {
                                          String num = parser.getAttributeValue(null, "num");
                                          if (num == null) {
                                             num = WenkuXmlParsers.attributeAt(parser, 0);
                                          }
                                          int pageNumber = WenkuXmlParsers.parseIntOrZero(num);
                                          if (pageNumber >= 0) {
                                             if (pageNumber < 1) {
                                                pageNumber = 1;
                                             }
                                             page = pageNumber;
                                          }
                                          break;
                                       }
                                    case "user":
                                       if (inItem) {
                                          String uidValue = parser.getAttributeValue(null, "uid");
                                          if (uidValue == null) {
                                             uidValue = WenkuXmlParsers.attributeAt(parser, 0);
                                          }
                                          uid = WenkuXmlParsers.parseIntOrZero(uidValue);
                                          userName = StringHelpers.trim(parser.nextText()).toString();
                                       }
                                       continue;
                                    case "content":
                                       if (inItem) {
                                          content = StringHelpers.trim(parser.nextText()).toString();
                                       }
                                       continue;
                                    default:
                                       continue;
                                 }
                                 recognized = true;
                              }
                           }
                        }
                        // As with replies, recognition depends on structural tags rather than on
                        // finding threads, so a valid empty list returns a page with no threads.
                        if (recognized) {
                           return new ReviewThreadListPage(page, threads);
                        }
                     } catch (Exception e) {
                        AppLogger.INSTANCE.logError("WenkuXmlParsers.parseReviewThreadListPage", e);
                     }
                  }
                  // Blank input, an unrecognized document and a logged exception all end here with
                  // null.
                  return null;
               }
            // Delegates to parseVolumes and maps an empty list to null, so callers get either a
            // non-empty list or null.
            case 5:
               {
                  String text = (String) input;
                  List list = WenkuXmlParsers.parseVolumes(text);
                  return !list.isEmpty() ? list : null;
               }
            // Delegates directly to parseNovelMeta and returns its result unchanged.
            case 6:
               {
                  String text = (String) input;
                  return WenkuXmlParsers.parseNovelMeta(text);
               }
            // Reads one novel's details from data elements inside metadata, keyed by their name
            // attribute, and builds a NovelInfo whose three count fields are 0.
            case 7:
               {
                  String text = (String) input;
                  Regex spacingPattern = WenkuXmlParsers.whitespacePattern;
                  if (!StringHelpers.isBlank(text)) {
                     try {
                        XmlPullParser parser = WenkuXmlParsers.createParser(text);
                        int eventType = parser.getEventType();
                        String title = "";
                        String author = "";
                        String bookStatus = "";
                        String lastUpdate = "";
                        String tags = "";
                        String introPreview = "";
                        // Unlike the list parsers, this branch has no recognized flag; success is
                        // judged at the end from inMetadata, aid and title.
                        boolean inMetadata = false;
                        int aid = 0;
                        for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                           if (eventType == XmlPullParser.START_TAG) {
                              String name = parser.getName();
                              // inMetadata is set on the first metadata start tag and never
                              // cleared, so every later data element is read.
                              if (Intrinsics.areEqual(name, "metadata")) {
                                 inMetadata = true;
                              } else if (Intrinsics.areEqual(name, "data") && inMetadata) {
                                 // The name attribute selects the field; when it is absent, the
                                 // attribute at index 0 is used instead.
                                 String dataName = parser.getAttributeValue(null, "name");
                                 if (dataName == null) {
                                    dataName = WenkuXmlParsers.attributeAt(parser, 0);
                                 }
                                 if (dataName != null) {
                                    switch (dataName) {
                                       case "LastUpdate":
                                          {
                                             // LastUpdate, BookStatus and Author fall back in the
                                             // same order: the value attribute, then the attribute
                                             // at index 1, then the element's text via nextText.
                                             // Whichever value is found is trimmed.
                                             String value = parser.getAttributeValue(null, "value");
                                             if (value == null) {
                                                value = WenkuXmlParsers.attributeAt(parser, 1);
                                                if (value == null) {
                                                   value = parser.nextText();
                                                }
                                             }
                                             lastUpdate = StringHelpers.trim(value).toString();
                                             break;
                                          }
                                       case "BookStatus":
                                          {
                                             String value = parser.getAttributeValue(null, "value");
                                             if (value == null) {
                                                value = WenkuXmlParsers.attributeAt(parser, 1);
                                                if (value == null) {
                                                   value = parser.nextText();
                                                }
                                             }
                                             bookStatus = StringHelpers.trim(value).toString();
                                             break;
                                          }
                                       // Tags and IntroPreview are read through readValue instead
                                       // of the attribute chain used for the other fields.
                                       case "Tags":
                                          tags = WenkuXmlParsers.readValue(parser);
                                          break;
                                       case "Title":
                                          {
                                             // The title element carries the aid, taken from an
                                             // aid attribute or the attribute at index 1. It is
                                             // read before nextText moves the parser off the start
                                             // tag.
                                             String aidValue = parser.getAttributeValue(null, "aid");
                                             if (aidValue == null) {
                                                aidValue = WenkuXmlParsers.attributeAt(parser, 1);
                                             }
                                             aid = WenkuXmlParsers.parseIntOrZero(aidValue);
                                             title = StringHelpers.trim(parser.nextText()).toString();
                                             break;
                                          }
                                       case "IntroPreview":
                                          {
                                             String intro = WenkuXmlParsers.readValue(parser);
                                             // Each run that whitespacePattern matches is replaced
                                             // by one space and the result is trimmed, so a
                                             // multi-line intro comes out on a single line.
                                             introPreview = StringHelpers.trim(WenkuXmlParsers.whitespacePattern.replace(intro, " ")).toString();
                                             break;
                                          }
                                       case "Author":
                                          {
                                             String value = parser.getAttributeValue(null, "value");
                                             if (value == null) {
                                                value = WenkuXmlParsers.attributeAt(parser, 1);
                                                if (value == null) {
                                                   value = parser.nextText();
                                                }
                                             }
                                             author = StringHelpers.trim(value).toString();
                                             break;
                                          }
                                       default:
                                          break;
                                    }
                                 }
                              }
                           }
                        }
                        // A result requires a metadata tag, a positive aid and a non-empty title;
                        // anything less returns null, even if other fields were read. Example: aid
                        // 0 with a title set gives null.
                        if (inMetadata && aid > 0 && title.length() != 0) {
                           // The three trailing count arguments are always 0 from this branch.
                           return new NovelInfo(aid, title, author, bookStatus, lastUpdate, tags, introPreview, 0, 0, 0);
                        }
                     } catch (Exception e) {
                        AppLogger.INSTANCE.logError("WenkuXmlParsers.parseNovelShortInfoUpdate", e);
                     }
                  }
                  return null;
               }
            // Collects positive aid values from item elements, deduplicated and kept in first-seen
            // order.
            case 8:
               {
                  String text = (String) input;
                  Regex spacingPattern = WenkuXmlParsers.whitespacePattern;
                  if (!StringHelpers.isBlank(text)) {
                     try {
                        XmlPullParser parser = WenkuXmlParsers.createParser(text);
                        // A LinkedHashSet drops repeats while keeping insertion order, so aids 5,
                        // 3, 5 yield [5, 3].
                        LinkedHashSet<Integer> aids = new LinkedHashSet<>();
                        int eventType = parser.getEventType();
                        boolean recognized = false;
                        for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                           if (eventType == XmlPullParser.START_TAG) {
                              String name = parser.getName();
                              if (name != null) {
                                 // result, package, metadata and item break to set recognized; any
                                 // other tag continues without setting it.
                                 switch (name) {
                                    case "result":
                                       break;
                                    case "package":
                                       break;
                                    case "metadata":
                                       break;
                                    case "item":
                                       {
                                          // aid comes from the aid attribute or, if that is
                                          // missing, from the attribute at index 0.
                                          String aidValue = parser.getAttributeValue(null, "aid");
                                          if (aidValue == null) {
                                             aidValue = WenkuXmlParsers.attributeAt(parser, 0);
                                          }
                                          int aid = WenkuXmlParsers.parseIntOrZero(aidValue);
                                          // Zero and negative values are discarded. An item whose
                                          // aid parses to 0 adds nothing, though its tag still
                                          // marks the document recognized.
                                          if (aid > 0) {
                                             aids.add(aid);
                                          }
                                          break;
                                       }
                                    default:
                                       continue;
                                 }
                                 recognized = true;
                              }
                           }
                        }
                        // toList copies the set into a List in iteration order. A recognized
                        // document with no usable aids gives an empty list, not null.
                        if (recognized) {
                           return CollectionsKt.toList(aids);
                        }
                     } catch (Exception e) {
                        AppLogger.INSTANCE.logError("WenkuXmlParsers.parseSearchResultAidList", e);
                     }
                  }
                  // Blank input, an unrecognized document or a logged exception.
                  return null;
               }
            // Extracts aids with aidPattern instead of a parser, so malformed XML still yields
            // whatever matches are found. This branch has no try, so an exception from the regex
            // or the helpers leaves invoke through sneakyThrow.
            case 9:
               {
                  String text = (String) input;
                  Regex spacingPattern = WenkuXmlParsers.whitespacePattern;
                  List list;
                  // The text must be non-blank and contain the <metadata marker; otherwise null is
                  // returned without scanning.
                  if (!StringHelpers.isBlank(text) && StringHelpers.contains(text, "<metadata", true)) {
                     LinkedHashSet<Integer> aids = new LinkedHashSet<>();
                     Sequence<MatchResult> matches = WenkuXmlParsers.aidPattern.findAll(text, 0);
                     java.util.Iterator<MatchResult> iterator = matches.iterator();
                     while (iterator.hasNext()) {
                        // getOrNull yields null when a match has no group at index 1, so such
                        // matches are skipped instead of throwing.
                        String group = (String) CollectionsKt.getOrNull(((MatchResult) iterator.next()).getGroupValues(), 1);
                        if (group != null) {
                           String trimmed = StringHelpers.trim(group).toString();
                           if (trimmed != null) {
                              // toIntOrNull returns null for non-numeric or out-of-range text.
                              // Together with the > 0 check, "12" is kept, while "-3", "0" and
                              // "abc" are not.
                              Integer aid = StringsKt.toIntOrNull(trimmed);
                              if (aid != null && aid.intValue() > 0) {
                                 aids.add(aid);
                              }
                           }
                        }
                     }
                     // With the marker present but no positive aids, the list is empty; a missing
                     // marker gives null instead.
                     list = CollectionsKt.toList(aids);
                  } else {
                     list = null;
                  }
                  return list;
               }
            // Reads a bookshelf. Each book element with a positive aid becomes a CloudBook with
            // its date attribute and the text of its name and chapter children.
            case 10:
               {
                  String text = (String) input;
                  Regex spacingPattern = WenkuXmlParsers.whitespacePattern;
                  if (!StringHelpers.isBlank(text)) {
                     try {
                        XmlPullParser parser = WenkuXmlParsers.createParser(text);
                        ArrayList<CloudBook> books = new ArrayList<>();
                        int eventType = parser.getEventType();
                        String date = "";
                        String bookName = "";
                        String chapterName = "";
                        boolean inMetadata = false;
                        int aid = 0;
                        int chapterId = 0;
                        for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                           if (eventType != XmlPullParser.START_TAG) {
                              // A book is committed only at its end tag and only while aid is
                              // positive, which excludes books whose aid attribute parsed to 0 or
                              // less.
                              if (eventType == XmlPullParser.END_TAG && Intrinsics.areEqual(parser.getName(), "book") && aid > 0) {
                                 // Each book is listed only once.
                                 boolean alreadyListed = false;
                                 // Linear scan over the books collected so far. The first book
                                 // with a given aid wins, and later ones are dropped even when
                                 // their chapter differs. The cost grows with the square of the
                                 // book count.
                                 for (int index = 0; index < books.size(); index++) {
                                    if (books.get(index).aid == aid) {
                                       alreadyListed = true;
                                       break;
                                    }
                                 }
                                 if (!alreadyListed) {
                                    books.add(new CloudBook(aid, chapterId, date, bookName, chapterName));
                                 }
                                 // Resetting aid after each book means name and chapter tags
                                 // outside a book are ignored until the next book opens.
                                 aid = 0;
                              }
                           } else {
                              String name = parser.getName();
                              if (name != null) {
                                 switch (name) {
                                    // metadata only sets the flag that decides at the end between
                                    // returning the list and null; book elements are collected
                                    // whether or not they sit inside it.
                                    case "metadata":
                                       inMetadata = true;
                                       break;
                                    case "book":
                                       {
                                          // Opening a book resets the name, chapter and chapter
                                          // id, and takes aid and date from attributes while the
                                          // parser is on the start tag.
                                          aid = WenkuXmlParsers.parseIntOrZero(parser.getAttributeValue(null, "aid"));
                                          String dateValue = parser.getAttributeValue(null, "date");
                                          String trimmedDate;
                                          if (dateValue != null) {
                                             trimmedDate = StringHelpers.trim(dateValue).toString();
                                          } else {
                                             trimmedDate = null;
                                          }
                                          // A missing date attribute becomes an empty string; a
                                          // present one is stored trimmed.
                                          date = trimmedDate == null ? "" : trimmedDate;
                                          bookName = "";
                                          chapterName = "";
                                          chapterId = 0;
                                          break;
                                       }
                                    case "name":
                                       if (aid > 0) {
                                          bookName = StringHelpers.trim(parser.nextText()).toString();
                                       }
                                       break;
                                    case "chapter":
                                       if (aid > 0) {
                                          // cid is read before nextText, which leaves the parser
                                          // on the chapter end tag.
                                          chapterId = WenkuXmlParsers.parseIntOrZero(parser.getAttributeValue(null, "cid"));
                                          chapterName = StringHelpers.trim(parser.nextText()).toString();
                                       }
                                       break;
                                    default:
                                       break;
                                 }
                              }
                           }
                        }
                        // Any metadata tag makes the list the result, even when it is empty;
                        // without one, the branch returns null.
                        if (inMetadata) {
                           return books;
                        }
                     } catch (Exception e) {
                        AppLogger.INSTANCE.logError("WenkuXmlParsers.parseCloudBookshelfList", e);
                     }
                  }
                  // Blank input, a document without metadata or a logged exception.
                  return null;
               }
            // Parses a list of novels with their statistics. Each item with a positive aid becomes
            // a NovelInfo filled from its data children, and the novels are returned with the page
            // number.
            case 11:
               {
                  String text = (String) input;
                  Regex spacingPattern = WenkuXmlParsers.whitespacePattern;
                  if (!StringHelpers.isBlank(text)) {
                     try {
                        XmlPullParser parser = WenkuXmlParsers.createParser(text);
                        ArrayList<NovelInfo> novels = new ArrayList<>();
                        int eventType = parser.getEventType();
                        String title = "";
                        String author = "";
                        String bookStatus = "";
                        String lastUpdate = "";
                        String tags = "";
                        String introPreview = "";
                        boolean recognized = false;
                        // Unlike the reply and thread pages, page starts at 0 and is taken from
                        // num without clamping.
                        int page = 0;
                        boolean inItem = false;
                        int aid = 0;
                        int totalHits = 0;
                        int pushCount = 0;
                        int favCount = 0;
                        for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                           if (eventType != XmlPullParser.START_TAG) {
                              // inItem is true only for items with a positive aid, so items with
                              // aid 0 or less are never added and their data tags are skipped.
                              if (eventType == XmlPullParser.END_TAG && Intrinsics.areEqual(parser.getName(), "item") && inItem) {
                                 // The end tag commits the novel with every value gathered since
                                 // its item opened.
                                 novels.add(new NovelInfo(aid, title, author, bookStatus, lastUpdate, tags, introPreview, totalHits, pushCount, favCount));
                                 inItem = false;
                              }
                           } else {
                              String name = parser.getName();
                              if (name != null) {
                                 switch (name) {
                                    case "result":
                                       break;
                                    case "data":
                                       // data tags are read only inside an accepted item and are
                                       // keyed by the name attribute alone, with no positional
                                       // fallback as in the single-novel branch.
                                       if (inItem) {
                                          String dataName = parser.getAttributeValue(null, "name");
                                          if (dataName != null) {
                                             switch (dataName) {
                                                case "TotalHitsCount":
                                                   // Numeric counts go through parseIntOrZero applied
                                                   // to readValue's result; text fields take
                                                   // readValue's result as is.
                                                   totalHits = WenkuXmlParsers.parseIntOrZero(WenkuXmlParsers.readValue(parser));
                                                   break;
                                                case "LastUpdate":
                                                   lastUpdate = WenkuXmlParsers.readValue(parser);
                                                   break;
                                                case "BookStatus":
                                                   bookStatus = WenkuXmlParsers.readValue(parser);
                                                   break;
                                                case "Tags":
                                                   tags = WenkuXmlParsers.readValue(parser);
                                                   break;
                                                case "Title":
                                                   title = WenkuXmlParsers.readValue(parser);
                                                   break;
                                                case "IntroPreview":
                                                   {
                                                      String intro = WenkuXmlParsers.readValue(parser);
                                                      introPreview = StringHelpers.trim(WenkuXmlParsers.whitespacePattern.replace(intro, " ")).toString();
                                                      break;
                                                   }
                                                case "FavCount":
                                                   favCount = WenkuXmlParsers.parseIntOrZero(WenkuXmlParsers.readValue(parser));
                                                   break;
                                                case "PushCount":
                                                   pushCount = WenkuXmlParsers.parseIntOrZero(WenkuXmlParsers.readValue(parser));
                                                   break;
                                                case "Author":
                                                   author = WenkuXmlParsers.readValue(parser);
                                                   break;
                                                default:
                                                   break;
                                             }
                                          }
                                       }
                                       // continue skips recognized = true, so data elements never
                                       // mark the document recognized by themselves.
                                       continue;
                                    case "item":
                                       aid = WenkuXmlParsers.parseIntOrZero(parser.getAttributeValue(null, "aid"));
                                       // Every field is reset on each item, so a missing data tag
                                       // cannot carry a value over from the previous novel.
                                       inItem = aid > 0;
                                       title = "";
                                       author = "";
                                       bookStatus = "";
                                       lastUpdate = "";
                                       tags = "";
                                       introPreview = "";
                                       totalHits = 0;
                                       pushCount = 0;
                                       favCount = 0;
                                       continue;
                                    case "page":
                                       page = WenkuXmlParsers.parseIntOrZero(parser.getAttributeValue(null, "num"));
                                       break;
                                    default:
                                       continue;
                                 }
                                 // Reached only from result and page; item, data and unknown tags
                                 // continue past it. A document holding items but neither a result
                                 // nor a page tag therefore returns null.
                                 recognized = true;
                              }
                           }
                        }
                        // A recognized document returns a NovelListPage even when it holds no
                        // novels.
                        if (recognized) {
                           return new NovelListPage(page, novels);
                        }
                     } catch (Exception e) {
                        AppLogger.INSTANCE.logError("WenkuXmlParsers.parseNovelListWithInfo", e);
                     }
                  }
                  // Blank input, an unrecognized document or a logged exception.
                  return null;
               }
            // Passes the MeasureResult to MeasureChecks.requirePrecondition and returns Unit;
            // whatever that call throws is rethrown.
            case 12:
               MeasureChecks.requirePrecondition((MeasureResult) input);
               return unit;
            // Ignores its input and returns Unit.
            case 13:
               return unit;
            // Kinds 14 to 16 each return one field of the argument cast to Id: primary, secondary
            // and tertiary respectively.
            case 14:
               return ((Id) input).primary;
            case 15:
               return ((Id) input).secondary;
            case 16:
               return ((Id) input).tertiary;
            // Identity: returns the input itself, null included.
            case 17:
               return input;
            // Returns the simple name of the runtime class. A null input throws
            // NullPointerException, and an anonymous class gives an empty string.
            case 18:
               return input.getClass().getSimpleName();
            // Deletes every WorkProgress row in one statement and returns Unit. The step result is
            // ignored because a DELETE yields no rows.
            case 19:
               {
                  SQLiteConnection transaction = (SQLiteConnection) input;
                  SQLiteStatement statement = transaction.prepare("DELETE FROM WorkProgress");
                  try {
                     statement.step();
                  } finally {
                     statement.close();
                  }
                  return unit;
               }
            case 20:
               {
                  SQLiteConnection transaction = (SQLiteConnection) input;
                  // Counts rows whose state code is not 2, 3 or 5 and whose trigger blob is
                  // non-empty; as in the triggered query, a NULL blob is not counted.
                  SQLiteStatement statement = transaction.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                  int _result;
                  try {
                     // The aggregate always returns one row, so the 0 fallback only covers a step
                     // that reports none.
                     _result = statement.step() ? (int) statement.getLong(0) : 0;
                  } finally {
                     statement.close();
                  }
                  return _result;
               }
            // Kinds 21 and 23 to 28 forward the connection to the private query methods above,
            // whose results come back as Object.
            case 21:
               return getTriggeredWorkSpecs(input);
            case 22:
               {
                  SQLiteConnection transaction = (SQLiteConnection) input;
                  // Returns the ids of rows with state code not 2, 3 or 5 that carry the tag bound
                  // below, found through a subquery on worktag.
                  SQLiteStatement statement = transaction.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                  List<String> _result;
                  try {
                     // The tag is bound as parameter 1 before stepping. Each result row
                     // contributes its id from column 0, in the order SQLite returns the rows.
                     statement.bindText(1, "offline_ping_sender_work");
                     _result = new ArrayList<>();
                     while (statement.step()) {
                        _result.add(statement.getText(0));
                     }
                  } finally {
                     statement.close();
                  }
                  return _result;
               }
            case 23:
               return getScheduledWorkSpecs(input);
            case 24:
               return hasUnfinishedWork(input);
            case 25:
               return getEnqueuedWorkSpecsLimited(input);
            case 26:
               return resetScheduleRequests(input);
            case 27:
               return getNonTriggeredWorkSpecs(input);
            case 28:
               return getRunningWorkSpecs(input);
            // Any kind not listed above returns Boolean.TRUE regardless of input.
            default:
               return Boolean.TRUE;
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw keyword here only satisfies the compiler. The
         // original throwable, checked or not, reaches the caller with its type and stack trace
         // intact.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure removes the cast to T at runtime, so any Throwable passes through unchecked. The
      // declared RuntimeException return type lets callers write throw sneakyThrow(...) in methods
      // that declare no exceptions.
      throw (T) thrown;
   }
}

/*
 * Holds one string and an opcode and, on invoke, applies the selected operation to the given
 * object using that string. Semantics opcodes set the content or state description on a
 * SemanticsPropertyReceiver, sometimes together with a live region, role or traversal index.
 * Database opcodes prepare one SQL statement on an SQLiteConnection, bind the string, step it, and
 * map the rows to lists, single objects, booleans or a changed-row count, closing the statement in
 * a finally block. Two opcodes work on plain values: one matches a BookshelfItem and one merges
 * strings.
 */
package unnamed;

// Guessed names mended to the real ones: SerialEncoder SemanticsPropertyReceiver, its SerialHelperKt.d/.h the
// contentDescription/stateDescription setters, .g/.j liveRegion/role (SemanticsBridge), PropertyKeys.u TraversalIndex
// and b set; WorkSpecRecord WorkManager's WorkSpec, ThemeSettingsKt.O Room's getTotalChangedRows.
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Runs one of several operations picked by opcode, all using the same string argument. What invoke
 * receives depends on the opcode: a SemanticsPropertyReceiver, a BookshelfItem, a DatabaseSession or a String.
 * An object of the wrong type fails with ClassCastException.
 */
public final class DatabaseOperation implements Action2 {
    /**
     * Any byte is accepted: values above 28 and negative values both fall to the default case, so
     * opcode 29 or -1 runs the workspec scheduling check.
     */
    public DatabaseOperation(final String str, final byte opcode) {
        this.opcode = opcode;
        this.argument = str;
    }

    public final byte opcode;
    /**
     * Bound as the first SQL parameter in every database case; case 15 binds it to all four
     * placeholders, and case 9 binds the fixed text SYNCED as the second.
     */
    public final String argument;

    // Each opcode is a separate operation bound to the same string argument.
    @Override
    public final Object invoke(final Object o) {
        try {
            final byte opcode = this.opcode;
            // Result for the COUNT queries in cases 11, 12 and the default; it stays false unless
            // a row is returned and its first column is non-zero.
            boolean z = false;
            Unit unit = Unit.INSTANCE;
            String argument = this.argument;
            switch (opcode) {
                // Cases 0, 1, 4, 17 and 18 run identical code, and cases 6 and 20 do the same
                // without the getClass check.
                case 0: {
                    SemanticsPropertyReceiver encoder = (SemanticsPropertyReceiver) o;
                    // getClass throws NullPointerException on a null receiver before the
                    // description is set.
                    encoder.getClass();
                    SemanticsPropertiesKt.setContentDescription(encoder, argument);
                    return unit;
                }

                case 1: {
                    SemanticsPropertyReceiver encoder = (SemanticsPropertyReceiver) o;
                    encoder.getClass();
                    SemanticsPropertiesKt.setContentDescription(encoder, argument);
                    return unit;
                }

                // Sets only the state description; case 7 adds a traversal index on top of this.
                case 2:
                    SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) o, argument);
                    return unit;
                case 3: {
                    SemanticsPropertyReceiver encoder = (SemanticsPropertyReceiver) o;
                    // Live region 1 is set before the state description; case 23 repeats these two
                    // calls.
                    SemanticsBridge.setLiveRegion(encoder, 1);
                    SemanticsPropertiesKt.setStateDescription(encoder, argument);
                    return unit;
                }

                case 4: {
                    SemanticsPropertyReceiver encoder = (SemanticsPropertyReceiver) o;
                    encoder.getClass();
                    SemanticsPropertiesKt.setContentDescription(encoder, argument);
                    return unit;
                }

                case 5: {
                    BookshelfItem item = (BookshelfItem) o;
                    // getClass rejects a null item; record is dereferenced only when argument is
                    // non-empty.
                    item.getClass();
                    BookRecord record = item.record;
                    // Returns a Boolean: an empty argument matches every item without reading
                    // record fields. Otherwise StringUtils.k0 with flag true is tried on title,
                    // author, pressId and tagsCsv in turn, stopping at the first hit. Last, aid
                    // turned into its decimal text goes through ObjectsUtil.m with the argument;
                    // for aid 42 that text is 42.
                    return argument.length() == 0 || StringUtils.k0(record.title, argument, true) || StringUtils.k0(record.author, argument, true) || StringUtils.k0(record.pressId, argument, true) || StringUtils.k0(record.tagsCsv, argument, true) || ObjectsUtil.m(String.valueOf(record.aid), argument);
                }

                case 6:
                    SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) o, argument);
                    return unit;
                case 7: {
                    SemanticsPropertyReceiver encoder = (SemanticsPropertyReceiver) o;
                    SemanticsPropertiesKt.setStateDescription(encoder, argument);
                    SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getTraversalIndex();
                    Object kSerializer2 = null; // the inlined setter's unused delegated-property load
                    // Traversal index 0f is written through the generic set call with the key
                    // taken from SemanticsProperties; getClass on the key fails fast if it is
                    // null.
                    Float f = Float.valueOf(0.0f);
                    key.getClass();
                    encoder.set(key, f);
                    return unit;
                }

                case 8: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    // Case 8 lists the ledger rows for one account; the column indexes are looked
                    // up by name once before stepping, so the row mapping does not depend on the
                    // column order of the table.
                    SQLiteStatement dbStatement = session.prepare("SELECT * FROM cloud_bookcase_ledger WHERE account_key = ?");
                    try {
                        dbStatement.bindText(1, argument);
                        int columnIndexOrThrow = MiscKt.getColumnIndexOrThrow(dbStatement, "account_key");
                        int columnIndexOrThrow2 = MiscKt.getColumnIndexOrThrow(dbStatement, "aid");
                        int columnIndexOrThrow3 = MiscKt.getColumnIndexOrThrow(dbStatement, "sync_state");
                        int columnIndexOrThrow4 = MiscKt.getColumnIndexOrThrow(dbStatement, "updated_at_ms");
                        ArrayList arrayList = new ArrayList();
                        while (dbStatement.step()) {
                            // Arguments follow LedgerEntry's order, not the column order: aid,
                            // updated_at_ms, account_key, sync_state. aid is read as a long and
                            // narrowed to int.
                            arrayList.add(new LedgerEntry((int) dbStatement.getLong(columnIndexOrThrow2), dbStatement.getLong(columnIndexOrThrow4), dbStatement.getText(columnIndexOrThrow), dbStatement.getText(columnIndexOrThrow3)));
                        }
                        // No matching rows give an empty list, never null.
                        return arrayList;
                    } finally {
                        dbStatement.close();
                    }
                }

                case 9: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    // Case 9 collects each aid that some other account holds with sync_state
                    // SYNCED; the single selected column is read at index 0.
                    SQLiteStatement s = session.prepare("\n        SELECT DISTINCT aid FROM cloud_bookcase_ledger\n        WHERE account_key != ?\n          AND sync_state = ?\n        ");
                    try {
                        s.bindText(1, argument);
                        s.bindText(2, "SYNCED");
                        // DISTINCT removes duplicate aids, so each one appears at most once in the
                        // list.
                        ArrayList arrayList = new ArrayList();
                        while (s.step()) {
                            arrayList.add(Integer.valueOf((int) s.getLong(0)));
                        }
                        return arrayList;
                    } finally {
                        s.close();
                    }
                }

                case 10: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    // Case 10 returns the work_spec_id of every dependency row whose
                    // prerequisite_id is the argument, in the order the rows are returned.
                    SQLiteStatement s = session.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        s.bindText(1, argument);
                        ArrayList arrayList = new ArrayList();
                        while (s.step()) {
                            arrayList.add(s.getText(0));
                        }
                        return arrayList;
                    } finally {
                        s.close();
                    }
                }

                case 11: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    // Case 11: the comparison yields 1 when at least one dependency row names the
                    // argument as prerequisite and 0 otherwise, and the aggregate always produces
                    // one row.
                    SQLiteStatement dbStatement2 = session.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        dbStatement2.bindText(1, argument);
                        // The step result is checked before column 0 is read, so a missing row
                        // leaves z false.
                        if (dbStatement2.step() && ((int) dbStatement2.getLong(0)) != 0) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    } finally {
                        dbStatement2.close();
                    }
                }

                case 12: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    // Case 12 answers whether none of the work spec's prerequisites is a workspec
                    // row with a state other than 2. Example: prerequisites in states 2 and 0
                    // count 1, the expression gives 0 and the result is false; with only state-2
                    // prerequisites it is true. Prerequisites missing from workspec are not
                    // counted.
                    SQLiteStatement dbStatement3 = session.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        dbStatement3.bindText(1, argument);
                        if (dbStatement3.step() && ((int) dbStatement3.getLong(0)) != 0) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    } finally {
                        dbStatement3.close();
                    }
                }

                case 13: {
                    SemanticsPropertyReceiver encoder = (SemanticsPropertyReceiver) o;
                    SemanticsPropertiesKt.setContentDescription(encoder, argument);
                    // Cases 13 and 14 are identical: a content description plus role 5 through
                    // SemanticsBridge.setRole.
                    SemanticsBridge.setRole(encoder, 5);
                    return unit;
                }

                case 14: {
                    SemanticsPropertyReceiver encoder = (SemanticsPropertyReceiver) o;
                    SemanticsPropertiesKt.setContentDescription(encoder, argument);
                    SemanticsBridge.setRole(encoder, 5);
                    return unit;
                }

                case 15: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    // Case 15 searches bookshelf rows only: substring matches on title, author and
                    // tags_csv, or exact text equality with aid, sorted by shelf_sort_order
                    // ascending. An empty argument turns each LIKE pattern into '%%', which
                    // matches any non-null value.
                    SQLiteStatement s = session.prepare("\n        SELECT * FROM novels\n        WHERE in_bookshelf = 1\n          AND (\n              title LIKE '%' || ? || '%'\n              OR author LIKE '%' || ? || '%'\n              OR tags_csv LIKE '%' || ? || '%'\n              OR CAST(aid AS TEXT) = ?\n          )\n        ORDER BY shelf_sort_order ASC\n        ");
                    try {
                        s.bindText(1, argument);
                        s.bindText(2, argument);
                        s.bindText(3, argument);
                        s.bindText(4, argument);
                        // All 26 columns that BookRecord needs are looked up by name before the
                        // first step.
                        int columnIndexOrThrow5 = MiscKt.getColumnIndexOrThrow(s, "aid");
                        int columnIndexOrThrow6 = MiscKt.getColumnIndexOrThrow(s, "content_lang");
                        int columnIndexOrThrow7 = MiscKt.getColumnIndexOrThrow(s, "toc_version");
                        int columnIndexOrThrow8 = MiscKt.getColumnIndexOrThrow(s, "toc_sha256");
                        int columnIndexOrThrow9 = MiscKt.getColumnIndexOrThrow(s, "meta_synced_at_ms");
                        int columnIndexOrThrow10 = MiscKt.getColumnIndexOrThrow(s, "title");
                        int columnIndexOrThrow11 = MiscKt.getColumnIndexOrThrow(s, "author");
                        int columnIndexOrThrow12 = MiscKt.getColumnIndexOrThrow(s, "book_status");
                        int columnIndexOrThrow13 = MiscKt.getColumnIndexOrThrow(s, "press_id");
                        int columnIndexOrThrow14 = MiscKt.getColumnIndexOrThrow(s, "book_length");
                        int columnIndexOrThrow15 = MiscKt.getColumnIndexOrThrow(s, "last_update");
                        int columnIndexOrThrow16 = MiscKt.getColumnIndexOrThrow(s, "latest_section_cid");
                        int columnIndexOrThrow17 = MiscKt.getColumnIndexOrThrow(s, "latest_section_name");
                        int columnIndexOrThrow18 = MiscKt.getColumnIndexOrThrow(s, "day_hits");
                        int columnIndexOrThrow19 = MiscKt.getColumnIndexOrThrow(s, "total_hits");
                        int columnIndexOrThrow20 = MiscKt.getColumnIndexOrThrow(s, "push_count");
                        int columnIndexOrThrow21 = MiscKt.getColumnIndexOrThrow(s, "fav_count");
                        int columnIndexOrThrow22 = MiscKt.getColumnIndexOrThrow(s, "tags_csv");
                        int columnIndexOrThrow23 = MiscKt.getColumnIndexOrThrow(s, "intro_short");
                        int columnIndexOrThrow24 = MiscKt.getColumnIndexOrThrow(s, "full_intro");
                        int columnIndexOrThrow25 = MiscKt.getColumnIndexOrThrow(s, "in_bookshelf");
                        int columnIndexOrThrow26 = MiscKt.getColumnIndexOrThrow(s, "shelf_category");
                        int columnIndexOrThrow27 = MiscKt.getColumnIndexOrThrow(s, "cloud_synced");
                        int columnIndexOrThrow28 = MiscKt.getColumnIndexOrThrow(s, "has_unread_update");
                        int columnIndexOrThrow29 = MiscKt.getColumnIndexOrThrow(s, "shelf_sort_order");
                        int columnIndexOrThrow30 = MiscKt.getColumnIndexOrThrow(s, "last_accessed_ms");
                        ArrayList arrayList = new ArrayList();
                        while (s.step()) {
                            // in_bookshelf, cloud_synced and has_unread_update become booleans by
                            // comparing with 0; aid, book_length, latest_section_cid, the hit and
                            // count columns and shelf_sort_order are narrowed from long to int.
                            arrayList.add(new BookRecord((int) s.getLong(columnIndexOrThrow5), s.getText(columnIndexOrThrow6), s.getLong(columnIndexOrThrow7), s.getText(columnIndexOrThrow8), s.getLong(columnIndexOrThrow9), s.getText(columnIndexOrThrow10), s.getText(columnIndexOrThrow11), s.getText(columnIndexOrThrow12), s.getText(columnIndexOrThrow13), (int) s.getLong(columnIndexOrThrow14), s.getText(columnIndexOrThrow15), (int) s.getLong(columnIndexOrThrow16), s.getText(columnIndexOrThrow17), (int) s.getLong(columnIndexOrThrow18), (int) s.getLong(columnIndexOrThrow19), (int) s.getLong(columnIndexOrThrow20), (int) s.getLong(columnIndexOrThrow21), s.getText(columnIndexOrThrow22), s.getText(columnIndexOrThrow23), s.getText(columnIndexOrThrow24), ((int) s.getLong(columnIndexOrThrow25)) != 0, s.getText(columnIndexOrThrow26), ((int) s.getLong(columnIndexOrThrow27)) != 0, ((int) s.getLong(columnIndexOrThrow28)) != 0, (int) s.getLong(columnIndexOrThrow29), s.getLong(columnIndexOrThrow30)));
                        }
                        return arrayList;
                    } finally {
                        s.close();
                    }
                }

                case 16: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    SQLiteStatement s = session.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        s.bindText(1, argument);
                        // Case 16 gives null both when no row has the key and when its long_value
                        // is NULL, so callers cannot tell these apart; otherwise it returns the
                        // value boxed as a Long.
                        return !s.step() ? null : s.isNull(0) ? null : Long.valueOf(s.getLong(0));
                    } finally {
                        s.close();
                    }
                }

                case 17: {
                    SemanticsPropertyReceiver encoder = (SemanticsPropertyReceiver) o;
                    encoder.getClass();
                    SemanticsPropertiesKt.setContentDescription(encoder, argument);
                    return unit;
                }

                case 18: {
                    SemanticsPropertyReceiver encoder = (SemanticsPropertyReceiver) o;
                    encoder.getClass();
                    SemanticsPropertiesKt.setContentDescription(encoder, argument);
                    return unit;
                }

                case 19: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    // Cases 19, 22 and 25 each delete by one bound key; a single step runs the
                    // DELETE, and the result is Unit whether or not any rows were removed.
                    SQLiteStatement s = session.prepare("DELETE FROM search_history WHERE query = ?");
                    try {
                        s.bindText(1, argument);
                        s.step();
                        return unit;
                    } finally {
                        s.close();
                    }
                }

                case 20:
                    SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) o, argument);
                    return unit;
                case 21: {
                    String str = (String) o;
                    str.getClass();
                    // When StringUtils.u0(str) holds, the longer of argument and str is kept, with
                    // str winning ties; otherwise str is appended. Example: argument ab with str
                    // xyz gives xyz in the first case and abxyz in the second.
                    if (StringUtils.u0(str)) {
                        if (str.length() >= argument.length()) {
                            // Only the local copy changes; the argument field keeps its value for
                            // later calls.
                            argument = str;
                        }
                    } else {
                        argument = argument.concat(str);
                    }
                    return argument;
                }

                case 22: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    // Case 22 removes the SystemIdInfo rows for the work spec id in argument.
                    SQLiteStatement s = session.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        s.bindText(1, argument);
                        s.step();
                        return unit;
                    } finally {
                        s.close();
                    }
                }

                case 23: {
                    SemanticsPropertyReceiver encoder = (SemanticsPropertyReceiver) o;
                    SemanticsBridge.setLiveRegion(encoder, 1);
                    SemanticsPropertiesKt.setStateDescription(encoder, argument);
                    return unit;
                }

                case 24: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    // Case 24 returns every name in workname for the work spec, as a possibly
                    // empty list.
                    SQLiteStatement s = session.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        s.bindText(1, argument);
                        ArrayList arrayList = new ArrayList();
                        while (s.step()) {
                            arrayList.add(s.getText(0));
                        }
                        return arrayList;
                    } finally {
                        s.close();
                    }
                }

                case 25: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    // Case 25 removes the WorkProgress rows for the work spec id in argument.
                    SQLiteStatement s = session.prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        s.bindText(1, argument);
                        s.step();
                        return unit;
                    } finally {
                        s.close();
                    }
                }

                case 26: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    SQLiteStatement s = session.prepare("SELECT * FROM workspec WHERE id=?");
                    try {
                        s.bindText(1, argument);
                        // Case 26 maps only the first row to a WorkSpec and returns null when the
                        // id is absent; its 33 column indexes are found by name before stepping.
                        int columnIndexOrThrow31 = MiscKt.getColumnIndexOrThrow(s, "id");
                        int columnIndexOrThrow32 = MiscKt.getColumnIndexOrThrow(s, "state");
                        int columnIndexOrThrow33 = MiscKt.getColumnIndexOrThrow(s, "worker_class_name");
                        int columnIndexOrThrow34 = MiscKt.getColumnIndexOrThrow(s, "input_merger_class_name");
                        int columnIndexOrThrow35 = MiscKt.getColumnIndexOrThrow(s, "input");
                        int columnIndexOrThrow36 = MiscKt.getColumnIndexOrThrow(s, "output");
                        int columnIndexOrThrow37 = MiscKt.getColumnIndexOrThrow(s, "initial_delay");
                        int columnIndexOrThrow38 = MiscKt.getColumnIndexOrThrow(s, "interval_duration");
                        int columnIndexOrThrow39 = MiscKt.getColumnIndexOrThrow(s, "flex_duration");
                        int columnIndexOrThrow40 = MiscKt.getColumnIndexOrThrow(s, "run_attempt_count");
                        int columnIndexOrThrow41 = MiscKt.getColumnIndexOrThrow(s, "backoff_policy");
                        int columnIndexOrThrow42 = MiscKt.getColumnIndexOrThrow(s, "backoff_delay_duration");
                        int columnIndexOrThrow43 = MiscKt.getColumnIndexOrThrow(s, "last_enqueue_time");
                        int columnIndexOrThrow44 = MiscKt.getColumnIndexOrThrow(s, "minimum_retention_duration");
                        int columnIndexOrThrow45 = MiscKt.getColumnIndexOrThrow(s, "schedule_requested_at");
                        int columnIndexOrThrow46 = MiscKt.getColumnIndexOrThrow(s, "run_in_foreground");
                        int columnIndexOrThrow47 = MiscKt.getColumnIndexOrThrow(s, "out_of_quota_policy");
                        int columnIndexOrThrow48 = MiscKt.getColumnIndexOrThrow(s, "period_count");
                        int columnIndexOrThrow49 = MiscKt.getColumnIndexOrThrow(s, "generation");
                        int columnIndexOrThrow50 = MiscKt.getColumnIndexOrThrow(s, "next_schedule_time_override");
                        int columnIndexOrThrow51 = MiscKt.getColumnIndexOrThrow(s, "next_schedule_time_override_generation");
                        int columnIndexOrThrow52 = MiscKt.getColumnIndexOrThrow(s, "stop_reason");
                        int columnIndexOrThrow53 = MiscKt.getColumnIndexOrThrow(s, "trace_tag");
                        int columnIndexOrThrow54 = MiscKt.getColumnIndexOrThrow(s, "backoff_on_system_interruptions");
                        int columnIndexOrThrow55 = MiscKt.getColumnIndexOrThrow(s, "required_network_type");
                        int columnIndexOrThrow56 = MiscKt.getColumnIndexOrThrow(s, "required_network_request");
                        int columnIndexOrThrow57 = MiscKt.getColumnIndexOrThrow(s, "requires_charging");
                        int columnIndexOrThrow58 = MiscKt.getColumnIndexOrThrow(s, "requires_device_idle");
                        int columnIndexOrThrow59 = MiscKt.getColumnIndexOrThrow(s, "requires_battery_not_low");
                        int columnIndexOrThrow60 = MiscKt.getColumnIndexOrThrow(s, "requires_storage_not_low");
                        int columnIndexOrThrow61 = MiscKt.getColumnIndexOrThrow(s, "trigger_content_update_delay");
                        int columnIndexOrThrow62 = MiscKt.getColumnIndexOrThrow(s, "trigger_max_content_delay");
                        int columnIndexOrThrow63 = MiscKt.getColumnIndexOrThrow(s, "content_uri_triggers");
                        // Constraint columns are gathered into one Constraints object; blobs pass
                        // through DataParser.x or the CoroutineBuilders2 converters, integer flags
                        // become booleans by comparing with 0, and only trace_tag and
                        // backoff_on_system_interruptions are checked for NULL.
                        return s.step() ? new WorkSpec(s.getText(columnIndexOrThrow31), CoroutineBuilders2.toWorkState((int) s.getLong(columnIndexOrThrow32)), s.getText(columnIndexOrThrow33), s.getText(columnIndexOrThrow34), DataParser.x(s.getBlob(columnIndexOrThrow35)), DataParser.x(s.getBlob(columnIndexOrThrow36)), s.getLong(columnIndexOrThrow37), s.getLong(columnIndexOrThrow38), s.getLong(columnIndexOrThrow39), new Constraints(CoroutineBuilders2.toNetworkRequest(s.getBlob(columnIndexOrThrow56)), CoroutineBuilders2.toNetworkType((int) s.getLong(columnIndexOrThrow55)), ((int) s.getLong(columnIndexOrThrow57)) != 0, ((int) s.getLong(columnIndexOrThrow58)) != 0, ((int) s.getLong(columnIndexOrThrow59)) != 0, ((int) s.getLong(columnIndexOrThrow60)) != 0, s.getLong(columnIndexOrThrow61), s.getLong(columnIndexOrThrow62), CoroutineBuilders2.toUriSet(s.getBlob(columnIndexOrThrow63))), (int) s.getLong(columnIndexOrThrow40), CoroutineBuilders2.toBackoffPolicy((int) s.getLong(columnIndexOrThrow41)), s.getLong(columnIndexOrThrow42), s.getLong(columnIndexOrThrow43), s.getLong(columnIndexOrThrow44), s.getLong(columnIndexOrThrow45), ((int) s.getLong(columnIndexOrThrow46)) != 0, CoroutineBuilders2.toOutOfQuotaPolicy((int) s.getLong(columnIndexOrThrow47)), (int) s.getLong(columnIndexOrThrow48), (int) s.getLong(columnIndexOrThrow49), s.getLong(columnIndexOrThrow50), (int) s.getLong(columnIndexOrThrow51), (int) s.getLong(columnIndexOrThrow52), s.isNull(columnIndexOrThrow53) ? null : s.getText(columnIndexOrThrow53), s.isNull(columnIndexOrThrow54) ? null : Boolean.valueOf(((int) s.getLong(columnIndexOrThrow54)) != 0)) : null;
                    } finally {
                        s.close();
                    }
                }

                case 27: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    SQLiteStatement s = session.prepare("SELECT state FROM workspec WHERE id=?");
                    try {
                        s.bindText(1, argument);
                        if (s.step()) {
                            // Case 27 returns null when the id has no row or its state is NULL;
                            // otherwise the integer state goes through
                            // CoroutineBuilders2.toWorkState.
                            Integer valueOf = s.isNull(0) ? null : Integer.valueOf((int) s.getLong(0));
                            if (valueOf != null) {
                                return CoroutineBuilders2.toWorkState(valueOf.intValue());
                            }
                        }
                        return null;
                    } finally {
                        s.close();
                    }
                }

                case 28: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    // Case 28 sets state 5, and stop_reason is computed from the state before the
                    // update, because SQL evaluates SET expressions against the old row. Example:
                    // a row in state 1 gets stop_reason 1, and a row in state 0 gets -256.
                    SQLiteStatement s = session.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                    try {
                        s.bindText(1, argument);
                        s.step();
                        // The changed-row count is read after the step and before the statement
                        // closes; an unknown id gives 0.
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(session));
                    } finally {
                        s.close();
                    }
                }

                default: {
                    SQLiteConnection session = (SQLiteConnection) o;
                    session.getClass();
                    // The default case is true only for a work spec in state 0 whose
                    // schedule_requested_at is not -1; an unknown id gives false.
                    SQLiteStatement s = session.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE id=? AND state=0 AND schedule_requested_at<>-1");
                    try {
                        s.bindText(1, argument);
                        if (s.step() && ((int) s.getLong(0)) != 0) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    } finally {
                        s.close();
                    }
                }
            }
        } catch (final Throwable t) {
            // Throwables from any case, SQL errors included, reach the caller as they are, without
            // wrapping.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

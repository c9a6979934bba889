/*
 * Each invocation prepares sql on the given connection, binds, runs one step, closes the statement
 * and returns Unit; kind is stored, but both branches run the same steps.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import kotlin.Unit;

// Binds an id followed by a list of numbers to the captured statement and runs it.
public final class IdListStatement implements Action2 {
    public final byte kind;

    public final String sql;
    public final int id;
    public final List ids;

    public IdListStatement(String str, int edgeCount, List list, byte kind) {
        this.kind = kind;
        this.sql = str;
        this.id = edgeCount;
        this.ids = list;
    }

    @Override
    public final Object invoke(Object session) {
        SQLiteConnection session2;
        SQLiteStatement stmt;
        // Placeholder 1 takes id, so list elements bind from index 2 onward: id 7 with ids [3, 4]
        // binds 7, 3 and 4 to placeholders 1, 2 and 3.
        int i1 = 2;
        switch (this.kind) {
            case 0:
                session2 = (SQLiteConnection) session;
                stmt = session2.prepare(this.sql);
                try {
                    stmt.bindLong(1, (long) this.id);
                    for (Object argsObj : this.ids) {
                        // Each element must be a Number and is narrowed with intValue before being
                        // bound as a long.
                        stmt.bindLong(i1++, ((java.lang.Number) argsObj).intValue());
                    }
                    stmt.step();
                } finally {
                    // Closing in finally releases the statement even when binding or step throws,
                    // and the exception still propagates.
                    stmt.close();
                }
                return Unit.INSTANCE;
            default:
                session2 = (SQLiteConnection) session;
                stmt = session2.prepare(this.sql);
                try {
                    stmt.bindLong(1, (long) this.id);
                    for (Object argsObj : this.ids) {
                        stmt.bindLong(i1++, ((java.lang.Number) argsObj).intValue());
                    }
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
        }
    }
}

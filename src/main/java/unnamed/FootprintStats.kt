package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import java.time.LocalDate

/**
 * The reading footprint that the report poster (ReadingReportRenderer) draws: streaks of reading days, total reading
 * time and characters, the count of books with reading progress and a heatmap of weeks (columns, Monday first).
 */
data class FootprintStats(
    @JvmField val heatmapColumns: ArrayList<List<FootprintDay>>,
    @JvmField val totalSeconds: Long,
    @JvmField val currentStreak: Int,
    @JvmField val longestStreak: Int,
    @JvmField val summaryValue: Long,
    @JvmField val progressCount: Int,
) : rf4 {
    /** The heatmap's weeks under the name the heatmap card (ReadingFootprintContent) reads. */
    @JvmField val days: ArrayList<List<FootprintDay>> = heatmapColumns

    companion object {
        /** From reading_sessions (ReadingQueryHandler case 12) and reading_progress (case 10) of the database. */
        @JvmStatic
        suspend fun load(database: RoomDatabase, todayEpochDay: Long, weeks: Int): FootprintStats {
            val sessions = performSuspending(database, true, false, ReadingQueryHandler(12)) as List<*>
            val progress = performSuspending(database, true, false, ReadingQueryHandler(10)) as List<*>
            return of(sessions.filterIsInstance<ReadingSession>(), progress.size, todayEpochDay, weeks)
        }

        /**
         * A day with a session is a reading day. The current streak ends today, or yesterday while today has no
         * session yet. The heatmap's last column is the week of today; a day's level is 0 with no reading time,
         * then 1 under 10 minutes, 2 under 30, 3 under 60 and 4 from an hour.
         */
        @JvmStatic
        fun of(sessions: List<ReadingSession>, progressCount: Int, todayEpochDay: Long, weeks: Int): FootprintStats {
            val byDay = sessions.groupBy { it.dateEpochDay }
            var longest = 0
            var run = 0
            var previous = Long.MIN_VALUE
            for (day in byDay.keys.sorted()) {
                run = if (day == previous + 1) run + 1 else 1
                longest = maxOf(longest, run)
                previous = day
            }
            var current = 0
            var day = if (todayEpochDay in byDay) todayEpochDay else todayEpochDay - 1
            while (day in byDay) {
                current++
                day--
            }
            val monday = todayEpochDay - LocalDate.ofEpochDay(todayEpochDay).dayOfWeek.value + 1
            val columns = ArrayList<List<FootprintDay>>()
            for (week in 0 until weeks) {
                columns.add((0 until 7).map { weekDay ->
                    val epochDay = monday - 7L * (weeks - 1 - week) + weekDay
                    val daySessions = byDay[epochDay].orEmpty()
                    val seconds = daySessions.sumOf { it.durationSeconds.toLong() }
                    val level = when {
                        seconds <= 0 -> 0
                        seconds < 600 -> 1
                        seconds < 1800 -> 2
                        seconds < 3600 -> 3
                        else -> 4
                    }
                    FootprintDay(epochDay, seconds, daySessions.sumOf { it.charactersRead.toLong() }, level.toByte(), epochDay > todayEpochDay)
                })
            }
            return FootprintStats(columns, sessions.sumOf { it.durationSeconds.toLong() }, current, longest,
                sessions.sumOf { it.charactersRead.toLong() }, progressCount)
        }
    }
}

/*
 * Renders reading statistics into a 1080 by 1350 PNG inside a cache subfolder and returns the
 * File, as the body of a suspend lambda started through invoke. It first clears stale files from
 * that folder and names the output after today's ISO date. It then draws a gradient background, a
 * bordered card, a title and a dated subtitle, four statistic tiles in a two-by-two grid, and a
 * heatmap of day cells taken from stats.heatmapColumns. Finally it compresses the bitmap into the
 * file and recycles it, and any throwable from the body is rethrown unchanged, checked ones
 * included.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ReadingReportRenderer extends SuspendLambda implements SuspendFunction2 {
    public final byte kind;
    public Object receiver;
    public final Object captured;
    /**
     * This value is used only in the fourth tile's text, written directly after
     * stats.progressCount.
     */
    public final int number;

    public ReadingReportRenderer(Context context, FootprintStats stats, int i, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.receiver = context;
        this.captured = stats;
        this.number = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Cases 0 and 2 of this merged lambda (not the poster) wait in pending/unnamed/ReadingReportRendererOtherCases.java.
        Object obj2 = this.captured;
        // create builds a fresh instance with the same context, stats and number for the given
        // continuation, so each invoke runs on its own state.
        return new ReadingReportRenderer((Context) this.receiver, (FootprintStats) obj2, this.number, continuation);
    }

    @Override // unnamed.j72
    public final Object invoke(Object obj, Object obj2) {
        Unit y36Var = Unit.INSTANCE;
        // invoke starts the body with Unit as the initial result; the scope argument only fills
        // create's first parameter and is not stored.
        return ((ReadingReportRenderer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(y36Var);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.number;
            Object obj2 = this.captured;
                    ResultUtils.throwOnFailure(obj);
                    File file = new File(((Context) this.receiver).getCacheDir(), "artbook_share");
                    // The result of mkdirs is ignored: it returns false when the folder already
                    // exists, and work continues either way.
                    file.mkdirs();
                    // Shared images older than one day are removed.
                    long expiry = System.currentTimeMillis() - 86400000L;
                    File[] listFiles = file.listFiles();
                    // listFiles returns null when the path is not a readable directory, and the
                    // cleanup is then skipped.
                    if (listFiles != null) {
                        int length = listFiles.length;
                        int i2 = 0;
                        while (i2 < length) {
                            File file2 = listFiles[i2];
                            if (file2.lastModified() < expiry) {
                                file2.delete();
                            }
                            i2++;
                        }
                    }
                    String format = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE);
                    // The name depends only on the date, so a second render on the same day
                    // overwrites the first file, because FileOutputStream truncates by default.
                    File output = new File(file, StringConcat.join("wenku8_reading_footprint_", format, ".png"));
                    FootprintStats stats = (FootprintStats) obj2;
                    ArrayList arrayList = stats.heatmapColumns;
                    // All coordinates below are absolute pixels on this fixed-size ARGB_8888
                    // bitmap.
                    Bitmap createBitmap = Bitmap.createBitmap(1080, 1350, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    Paint backgroundPaint = new Paint(1);
                    // The gradient runs diagonally from the top-left to the bottom-right corner
                    // between two fixed colors, clamped at both ends.
                    backgroundPaint.setShader(new LinearGradient(0.0f, 0.0f, 1080.0f, 1350.0f, new int[]{-132880, -792877}, null, Shader.TileMode.CLAMP));
                    canvas.drawRect(0.0f, 0.0f, 1080.0f, 1350.0f, backgroundPaint);
                    Paint paint = new Paint(1);
                    paint.setColor(-777);
                    Paint paint2 = new Paint(1);
                    paint2.setColor(864702248);
                    paint2.setStyle(Paint.Style.STROKE);
                    paint2.setStrokeWidth(3.0f);
                    // The card sits 56 px inside each edge; it is filled with paint and then
                    // outlined by paint2's 3 px stroke, both with a 48 px corner radius.
                    RectF rectF = new RectF(56.0f, 56.0f, 1024.0f, 1294.0f);
                    canvas.drawRoundRect(rectF, 48.0f, 48.0f, paint);
                    canvas.drawRoundRect(rectF, 48.0f, 48.0f, paint2);
                    // The text paints that follow are, in order: title (serif bold, 54), subtitle
                    // and heatmap heading (sans bold, 28), tile values (sans bold, 52), and tile
                    // labels and footer (26).
                    Paint paint3 = new Paint(1);
                    paint3.setColor(-14411246);
                    paint3.setTextSize(54.0f);
                    paint3.setTypeface(Typeface.create(Typeface.SERIF, 1));
                    Paint paint4 = new Paint(1);
                    paint4.setColor(-7712984);
                    paint4.setTextSize(28.0f);
                    paint4.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
                    Paint paint5 = new Paint(1);
                    paint5.setColor(-14411246);
                    paint5.setTextSize(52.0f);
                    paint5.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
                    Paint paint6 = new Paint(1);
                    paint6.setColor(-9544369);
                    paint6.setTextSize(26.0f);
                    canvas.drawText("轻小说文库 · 阅读足迹", 112.0f, 168.0f, paint3);
                    canvas.drawText("WENKU8 ARCHIVAL READING REPORT · ".concat(format), 112.0f, 220.0f, paint4);
                    // Total seconds become whole minutes, then hours and remaining minutes. For
                    // example, 7500 s is 125 min and is shown as 2 hours 5 minutes, while 1500 s
                    // is 25 min and is shown as minutes only.
                    long totalMinutes = stats.totalSeconds / ((long) 60);
                    long hours = totalMinutes / 60;
                    long minutes = totalMinutes % 60;
                    // Four (value, label) pairs, one per tile: the current streak with a label
                    // that includes the longest streak, the reading time, stats.summaryValue
                    // formatted by CompactCount, and progressCount followed by number. The last
                    // two labels are empty.
                    List K = CollectionUtils.listOf(new Pair(stats.currentStreak + "", StringFormat.wrapNumber("\u5f53\u524d\u8fde\u7eed\u9605\u8bfb\uff08\u6700\u957f ", stats.longestStreak, " 天）")), new Pair((hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟"), "累计沉浸阅读时长"), new Pair(CompactCount.format(stats.summaryValue), ""), new Pair(stats.progressCount + "" + i + "", ""));
                    Paint paint7 = new Paint(1);
                    paint7.setColor(-593948);
                    int i3 = 0;
                    // Tile index i3 picks column i3 % 2 and row i3 / 2: tile 0 sits at (112, 280),
                    // 1 at (550, 280), 2 at (112, 490) and 3 at (550, 490), each 418 by 186.
                    for (Object obj3 : K) {
                        int i4 = i3 + 1;
                        // This check can fire only after the int counter overflows.
                        if (i3 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        Pair entry = (Pair) obj3;
                        String str = (String) entry.getFirst();
                        String str2 = (String) entry.getSecond();
                        float f = (float) 112.0f + ((float) ((i3 % 2) * 438));
                        float f2 = (float) 280.0f + ((float) ((i3 / 2) * 210));
                        canvas.drawRoundRect(new RectF(f, f2, f + 418.0f, f2 + 186.0f), 28.0f, 28.0f, paint7);
                        // The value is drawn 92 px and the label 144 px below the tile top, both
                        // 32 px in from its left edge.
                        canvas.drawText(str, f + 32.0f, f2 + 92.0f, paint5);
                        canvas.drawText(str2, f + 32.0f, f2 + 144.0f, paint6);
                        i3 = i4;
                    }
                    // The heatmap heading is built from the number of columns.
                    canvas.drawText(StringFormat.wrapNumber("", arrayList.size(), ""), 112.0f, 760.0f, paint4);
                    Paint paint8 = new Paint(1);
                    int size = arrayList.size();
                    int column = 0;
                    int index = 0;
                    while (index < size) {
                        Object columnItems = arrayList.get(index);
                        index++;
                        int nextColumn = column + 1;
                        if (column < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        int row = 0;
                        // Each inner list is one column of day cells, drawn top to bottom.
                        for (Object obj4 : (List) columnItems) {
                            int nextRow = row + 1;
                            if (row < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            FootprintDay cell = (FootprintDay) obj4;
                            int color;
                            // Disabled cells get one fixed color. Otherwise levels 0, 1, 2 and 3
                            // each get their own color, and any other level, including 4 or a
                            // negative value, shares the last color.
                            if (cell.disabled) {
                                color = 277499688;
                            } else {
                                byte level = cell.level;
                                color = level == 0 ? -1318445
                                        : level == 1 ? -2510193 : level == 2 ? -4028584 : level == 3 ? -6003146 : -8568040;
                            }
                            paint8.setColor(color);
                            // Cells are 42 px squares on a 53 px pitch, which leaves an 11 px gap;
                            // for example, column 2, row 3 starts at (218, 963).
                            float x = column * 53.0f + 112.0f;
                            float y = row * 53.0f + 804.0f;
                            canvas.drawRoundRect(new RectF(x, y, x + 42.0f, y + 42.0f), 10.0f, 10.0f, paint8);
                            row = nextRow;
                        }
                        column = nextColumn;
                    }
                    canvas.drawText("Wenku8 Android v2.1.0 · Material 3 Expressive", 112.0f, 1246.0f, paint6);
                    try {
                        // If compress throws, closeFinally closes the stream and attaches any
                        // close failure to the original exception; otherwise the stream is closed
                        // normally. recycle in the finally block frees the bitmap even when
                        // opening or writing fails.
                        FileOutputStream stream = new FileOutputStream(output);
                        try {
                            createBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        } catch (Throwable e) {
                            kotlin.io.CloseableKt.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                    } finally {
                        createBitmap.recycle();
                    }
                    // The body never suspends, so the file is returned directly as the lambda's
                    // result.
                    return output;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions from the file output without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because the cast to T is unchecked, the original throwable is thrown unchanged at run
        // time; the RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}

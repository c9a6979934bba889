package unnamed

import android.graphics.BitmapFactory
import android.graphics.Typeface
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.launch
import java.io.File

/**
 * The reader's typography settings. [ReaderSettingsList] is the typography section: a lazy list that the first
 * commit's ReaderSettingsContent2 (kind 1) fills with the inline preview (a sample paragraph in the reader's font, on its
 * paper, at its sizes), the sliders card (ProfileSliderLambda: font size, line, paragraph and page-edge distances, and
 * their reset), the column layout, the font and paper rows and the volume-key paging switch. It holds their writers: the
 * font (default, the built-in serif "builtin:serif" the backup knows, or a font file imported by SuspendTaskImpl
 * kind 3: CacheCleaner.queryDocument copies it into files/custom/reader_font and its path goes into
 * reader_custom_font_path), the paper (reader_paper_preset through the paper writer ThemeStateContinuation 8),
 * the background image (LambdaTask case 7: files/custom/reader_background, reader_custom_bg_path) and their reset.
 * [FontAndPaperRows] draws the font and paper item (FontAndPaperLambda). [readerFontFamily] and [readerPaper] are
 * what the reader (and the preview) draws with.
 */
@Composable
fun ReaderSettingsList(settings: AppSettings, store: SettingsImporter, cleaner: CacheCleaner, writeSettings: (AppSettings) -> Unit, modifier: Modifier) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val error = remember { mutableStateOf<Any?>(null) }
    val put = { font: String?, background: String? ->
        scope.launch { store.dataStore.edit { prefs -> font?.let { prefs[SettingsKeys.readerCustomFontPath] = it }; background?.let { prefs[SettingsKeys.readerCustomBgPath] = it } } }; Unit
    }
    // the font writer: a font path, or null to reset the font and the background
    val onFont = object : Action2 { override fun invoke(p1: Any?): Any? = put(p1 as String? ?: "", if (p1 == null) "" else null) }
    // the font import: SuspendTaskImpl kind 3 (CacheCleaner.queryDocument into custom/reader_font, its path to the font writer)
    val font = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) CoroutineBuilders.launch(scope, null, null, SuspendTaskImpl(cleaner, context, uri, error, onFont, "字体导入失败", null), 3)
    }
    val background = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        LambdaTask(cleaner, scope, context, error, { path: Any? -> put(null, path as String) }, 7.toByte()).invoke(uri)
    }
    val fontImport = remember(font) { ImportAction { font.launch(arrayOf("font/*", "application/octet-stream")) } }
    val backgroundImport = remember(background) { ImportAction { background.launch(arrayOf("image/*")) } }
    val onPaper = object : Action2 {
        override fun invoke(p1: Any?): Any? = scope.launch { store.dataStore.edit(ThemeStateContinuation(store, p1 as PaperPreset, null, 8) as suspend (MutablePreferences) -> Unit) }
    }
    val sliders = object : SliderCallback {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = writeSettings(settings.copy(readerFontSizeSp = p1 as Int,
            readerLineDistanceDp = p2 as Int, readerParagraphDistanceDp = p3 as Int, readerPageEdgeDistanceDp = p4 as Int))
    }
    val columns = object : Action2 { override fun invoke(p1: Any?): Any? = writeSettings(settings.copy(readerColumnMode = p1 as ColumnMode)) }
    val volumeKeys = object : Action2 { override fun invoke(p1: Any?): Any? = writeSettings(settings.copy(volumeKeyPagingEnabled = p1 as Boolean)) }
    val preview: @Composable () -> Unit = {
        Text("雨季开始的那天，小镇图书馆里的一本书不见了。", Modifier.readerPaper(settings).padding(horizontal = settings.readerPageEdgeDistanceDp.dp),
            fontSize = settings.readerFontSizeSp.sp, lineHeight = (settings.readerFontSizeSp + settings.readerLineDistanceDp / 2).sp,
            fontFamily = readerFontFamily(settings.readerCustomFontPath))
    }
    LazyColumn(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ReaderSettingsContent2(false, RestartableLambda(-1186431211, true, preview), settings, sliders, columns, error, onFont, fontImport,
            onPaper, backgroundImport, volumeKeys).invoke(LazyListBuilder(this))
    }
}

/** The font and paper rows (FontAndPaperLambda): the font, the paper, the background image, their reset and the import error. */
@Composable
fun FontAndPaperRows(settings: AppSettings, error: MutableState<*>, onFont: Action2, fontImport: ImportAction, onPaper: Action2, backgroundImport: ImportAction) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("字体：" + when (settings.readerCustomFontPath) { "" -> "默认"; "builtin:serif" -> "衬线"; else -> "已导入的字体" }, Modifier.testTag("typography_font_value"))
        Row {
            FilterChip(settings.readerCustomFontPath.isEmpty(), { onFont.invoke("") }, { Text("默认") }, Modifier.testTag("typography_font_default"))
            FilterChip(settings.readerCustomFontPath == "builtin:serif", { onFont.invoke("builtin:serif") }, { Text("衬线") }, Modifier.testTag("typography_font_serif"))
            TextButton({ fontImport.launch() }, Modifier.testTag("typography_import_font_button")) { Text("导入字体") }
        }
        Text("纸张")
        Row {
            for ((paper, label) in listOf(PaperPreset.PARCHMENT to "羊皮纸", PaperPreset.CARBON_NIGHT to "夜间", PaperPreset.PURE_AMOLED to "纯黑")) {
                FilterChip(settings.readerPaperPreset == paper, { onPaper.invoke(paper) }, { Text(label) }, Modifier.testTag("typography_paper_${paper.name}"))
            }
        }
        Text("背景图：" + if (settings.readerCustomBackgroundPath.isEmpty()) "无" else "已导入", Modifier.testTag("typography_background_value"))
        Row {
            TextButton({ backgroundImport.launch() }, Modifier.testTag("typography_import_background_button")) { Text("导入背景图") }
            Button({ onFont.invoke(null) }, Modifier.testTag("typography_reset_font_background_button")) { Text("恢复默认字体与背景") }
        }
        (error.value as String?)?.let { Text(it, Modifier.testTag("typography_import_error")) }
    }
}

/** The reader's font family: the built-in serif, the imported font file, or null (the default) where none is set or it does not load. */
@Composable
fun readerFontFamily(path: String): FontFamily? = remember(path) {
    if (path == "builtin:serif") FontFamily.Serif else if (path.isBlank()) null else runCatching { FontFamily(Typeface.createFromFile(path)) }.getOrNull()
}

/** The reader page's background: the imported image (cropped to fill), else the paper's colour. */
@Composable
fun Modifier.readerPaper(settings: AppSettings): Modifier {
    val image = remember(settings.readerCustomBackgroundPath) { BitmapFactory.decodeFile(settings.readerCustomBackgroundPath)?.asImageBitmap() }
    return if (image != null) paint(BitmapPainter(image), contentScale = ContentScale.Crop)
    else background(when (settings.readerPaperPreset) { PaperPreset.PARCHMENT -> Color(0xFFF6EFE3); PaperPreset.CARBON_NIGHT -> Color(0xFF1B1C1E); else -> Color.Black })
}

package org.dalvalor.wenku8

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.StubServer

/**
 * Jobs 24 and 25 through the Profile tab: a theme picked in Appearance shows in the profile, the language TC brings the
 * notice in TC; About's update check finds the stand-in's release. Job 14: a voice picked in the read-aloud settings is
 * stored and the restarted engine uses it; job 24: a picked font file is copied into files/custom and its path stored.
 * The screen is tall, so the profile's entries show without scrolling: with the standard dispatcher, performScrollTo's
 * scroll waits on the dispatcher, which it does not advance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
class ProfileSettingsTest {
    // effects resume on the main thread as in the app (the default unconfined dispatcher resumes them on IO threads)
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun themeThenAboutUpdateCheck() {
        StubServer.start().use {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
            ActivityScenario.launch<Activity>(launcher).use {
                waitFor("以后再说")
                compose.onNodeWithText("以后再说").performClick()
                compose.onNodeWithText("我的").performClick()
                waitFor("本站为测试用的替身服务器，所有书籍与文字均为虚构。")
                compose.onNodeWithTag("profile_entry_appearance").performClick()
                compose.onNodeWithTag("appearance_theme_CARBON_NIGHT").performClick()
                compose.onNodeWithTag("appearance_language_TC").performClick()
                // both choices are stored (the section shows them picked) before the profile comes back
                compose.waitUntil(10_000) {
                    compose.onAllNodes((hasTestTag("appearance_theme_CARBON_NIGHT") or hasTestTag("appearance_language_TC")) and isSelected())
                        .fetchSemanticsNodes().size == 2
                }
                compose.onNodeWithTag("profile_section_back").performClick()
                waitFor("CARBON_NIGHT")
                waitFor("本站為測試用的替身伺服器，所有書籍與文字均為虛構。")
                compose.onNodeWithTag("profile_entry_about").performScrollTo().performClick()
                waitFor("版本 2.1.0（109）")
                compose.onNodeWithTag("profile_check_update_button").performClick()
                waitFor("发现新版本 1.1.0（110）")
            }
        }
    }

    @Test
    fun ttsVoiceThenCustomFont() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE)
        ShadowTextToSpeech.addVoice(Voice("zh-cn-test", Locale.SIMPLIFIED_CHINESE, Voice.QUALITY_HIGH, Voice.LATENCY_NORMAL, false, emptySet()))
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<Wenku8V2Application>()
        val font = File(app.filesDir, "picked.ttf").apply { writeBytes(byteArrayOf(0, 1, 0, 0, 9, 9, 9, 9)) }
        // the host's engine answers the bind of each new TextToSpeech
        val bind = { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS) }
        StubServer.start().use {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
            ActivityScenario.launch<Activity>(launcher).use { scenario ->
                waitFor("以后再说")
                compose.onNodeWithText("以后再说").performClick()
                compose.onNodeWithText("我的").performClick()
                compose.onNodeWithTag("profile_entry_tts").performClick()
                waitFor("正在启动朗读引擎…")
                bind()
                compose.onNodeWithTag("tts_settings_voice_row_zh-cn-test").performScrollTo().performClick()
                waitFor("正在启动朗读引擎…")
                bind()
                waitFor("当前引擎：系统默认引擎 · 音色 zh-cn-test")
                val store = app.appContainer.getCoroutineContextHolder()
                assertEquals("zh-cn-test", runBlocking { store.settings.first() }.ttsPreferredVoiceName)
                compose.onNodeWithTag("profile_section_back").performClick()
                compose.onNodeWithTag("profile_entry_reader_typography").performClick()
                compose.onNodeWithTag("typography_import_font_button").performScrollTo().performClick()
                scenario.onActivity { a -> shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(font))) }
                waitFor("字体：已导入的字体")
                val copy = File(app.filesDir, "custom/reader_font")
                assertArrayEquals(font.readBytes(), copy.readBytes())
                assertEquals(copy.absolutePath, runBlocking { store.settings.first() }.readerCustomFontPath)
            }
        }
    }
}

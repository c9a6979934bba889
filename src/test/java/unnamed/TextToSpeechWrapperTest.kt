/*
 * Checks how TextToSpeechWrapper starts the platform engine under Robolectric's
 * ShadowTextToSpeech, and what status it reports depending on whether Simplified Chinese is
 * available. The start helper records the EngineStatus values passed to any of the four callbacks.
 * It then fires the engine's init listener with SUCCESS and runs the main looper so that posted
 * statuses arrive. The shadow's static state is reset after each test, so language availability
 * added in one test does not carry into the next.
 */
package unnamed

import android.app.Application
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextToSpeechWrapperTest {
    private val settings = TtsSettings(TtsBackendType.SYSTEM, "", "", false, "", 1.0f, 1.0f, 0, true, true)

    @After
    fun tearDown() = ShadowTextToSpeech.reset()

    private fun start(wrapper: TextToSpeechWrapper): List<EngineStatus> {
        val events = ArrayList<EngineStatus>()
        // One sink serves all four callbacks, so events holds what any of them reported; a value
        // that is not an EngineStatus fails the cast.
        val sink = object : Action2 {
            override fun invoke(p1: Any?): Any? = events.add(p1 as EngineStatus)
        }
        wrapper.startEngine(AppLanguage.SC, settings, emptySet<String>(), sink, sink, sink, sink)
        // No engine is installed, so the platform default is started; Robolectric's engine answers when told to.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        // Statuses posted to the main looper are delivered here, before events is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return events
    }

    @Test
    fun platformEngineWithChineseIsBoundAndSpeaks() {
        // Only this test marks Simplified Chinese available; the other relies on the reset leaving
        // no language available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE)
        val wrapper = TextToSpeechWrapper(ApplicationProvider.getApplicationContext())
        val events = start(wrapper)
        assertEquals(1, events.size)
        assertTrue(events[0].active)
        assertEquals(TtsError.NONE, events[0].reason)
        assertTrue(wrapper.speakText("第一章", "1:0"))
        assertEquals("第一章", shadowOf(wrapper.tts).lastSpokenText)
    }

    @Test
    fun engineWithoutChineseDataReportsIt() {
        val wrapper = TextToSpeechWrapper(ApplicationProvider.getApplicationContext())
        val events = start(wrapper)
        assertEquals(1, events.size)
        assertEquals(false, events[0].active)
        assertEquals(TtsError.MISSING_CHINESE_DATA, events[0].reason)
        assertEquals(CoroutineUtils.describe(TtsError.MISSING_CHINESE_DATA), events[0].message)
        // With the engine reported inactive, speakText must return false.
        assertEquals(false, wrapper.speakText("第一章", "1:0"))
    }
}

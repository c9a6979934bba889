package org.dalvalor.wenku8

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.AppNotIdleException
import androidx.test.espresso.IdlingPolicies
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import android.speech.tts.TextToSpeech
import java.util.Locale
import stubs.StubServer

/**
 * The app's start (README, "Starting the app"); host code, not a test, run by scripts/start.sh (surefire's default run
 * excludes it). It starts the stand-in server, then the application and the activity under Robolectric from the
 * launcher intent, or a deep link (-Dwk8.link=wenku8://book/1001), or the widget's extras
 * (-Dwk8.extras=widget_aid=1001,widget_cid=5,...: numbers as int, true/false as boolean, else text), and takes the
 * steps of -Dwk8.steps, separated by ';': tap:tag:<tag>, tap:text:<text>, hold:tag:<tag> / hold:text:<text> (long press), swipe:left|right|up|down, type:tag:<tag>:<text>,
 * type:text:<text>:<text>, ime:tag:<tag> (the field's IME action, e.g. search), back, key:<key code>, wait:<ms>. After the start and after each step it prints the screen's visible text
 * (Compose semantics text and View text) and writes target/start/<n>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStart {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val out = File("target/start")
    private val errors = mutableListOf<Throwable>()
    private var toasts = 0

    @Test
    fun start() {
        out.mkdirs()
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE)
        out.listFiles { f -> f.name.endsWith(".png") }?.forEach { it.delete() }
        // Robolectric's native graphics set their JNI class table (FileDescriptor, the NIO buffers) up on first use with
        // the JNIEnv of the thread that asked last: a background decode (Coil's, of the reader's illustration) racing the
        // main thread looked it up with the other thread's JNIEnv and aborted the process ("JniConstants: Class not
        // found: java/nio/FloatBuffer"). The host decodes one image file here, on the main thread, before the app starts.
        File.createTempFile("warm-up", ".png").let { file ->
            file.outputStream().use { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(file)).recycle()
            file.delete()
        }
        StubServer.start().use {
            val context = ApplicationProvider.getApplicationContext<Context>()
            ActivityScenario.launch<Activity>(launchIntent(context)).use {
                show(0, "start")
                val steps = System.getProperty("wk8.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
                val failed = mutableListOf<String>()
                for ((i, step) in steps.withIndex()) {
                    runCatching { take(step) }.exceptionOrNull()?.let {
                        failed += step
                        println("step failed: $step: ${it.message?.lineSequence()?.first()}")
                    }
                    settle()
                    if (resumed() == null) { println("== ${i + 1}: $step\n(no activity is shown: the app has closed)"); break }
                    // an activity the app started (a web page, a share sheet) is not run here: its intent is printed
                    generateSequence { shadowOf(context as android.app.Application).nextStartedActivity }.forEach { println("intent: ${it.action} ${it.dataString ?: ""} ${it.extras?.keySet()?.toList().orEmpty()}") }
                    show(i + 1, step)
                }
                check(failed.isEmpty() && errors.isEmpty()) { "steps failed: $failed, exceptions: ${errors.size}" }
            }
        }
    }

    private fun launchIntent(context: Context): Intent {
        val link = System.getProperty("wk8.link").orEmpty()
        val extras = System.getProperty("wk8.extras").orEmpty()
        val intent = when {
            link.isNotEmpty() -> Intent(Intent.ACTION_VIEW, Uri.parse(link))
            extras.isNotEmpty() -> Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            else -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        }.setPackage(context.packageName)
        // the widget's tap names the activity; the launcher and a link are resolved as the system would
        val resolved = if (extras.isEmpty()) intent else Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val target = context.packageManager.resolveActivity(resolved, 0) ?: error("no activity of the manifest takes $resolved")
        intent.setClassName(context, target.activityInfo.name)
        for (pair in extras.split(',').filter { it.contains('=') }) {
            val (key, value) = pair.split('=', limit = 2).map { it.trim() }
            when {
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                value.toIntOrNull() != null -> intent.putExtra(key, value.toInt())
                else -> intent.putExtra(key, value)
            }
        }
        return intent
    }

    private fun take(step: String) {
        val parts = step.split(':', limit = 4)
        when (parts[0]) {
            "tap" -> node(parts[1], parts[2])?.also { runCatching { it.performScrollTo() } }?.performClick() ?: view(parts[1], parts[2])!!.performClick()
            "hold" -> node(parts[1], parts[2])!!.performTouchInput { longClick() }
            // a swipe across the middle of the screen, e.g. swipe:left (the reader's page turn)
            "swipe" -> compose.onAllNodes(isRoot()).onFirst().performTouchInput { when (parts[1]) { "left" -> swipeLeft(); "right" -> swipeRight(); "up" -> swipeUp(); else -> swipeDown() } }
            "type" -> node(parts[1], parts[2])?.performTextInput(parts[3]) ?: (view(parts[1], parts[2]) as EditText).append(parts[3])
            "ime" -> node(parts[1], parts[2])!!.performImeAction()
            // answers the file or folder the app asked the system for (SAF) with this path of the machine
            "pick" -> resumed()!!.let { a -> shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(step.substringAfter(':'))))) }
            // the back key goes to the top window (a dialog or sheet over the activity), as on a device
            "back" -> windows().last().let { for (a in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) it.dispatchKeyEvent(KeyEvent(a, KeyEvent.KEYCODE_BACK)) }
            // a key press by its KeyEvent code, e.g. key:25 (volume down)
            "key" -> resumed()!!.let { for (a in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) it.dispatchKeyEvent(KeyEvent(a, parts[1].toInt())) }
            "wait" -> {
                // real time for the app's background work, and the same time on Robolectric's clock for its main thread
                // and on the compose clock for the effects' delays (e.g. the search's cooldown)
                // (each pass moves both clocks by the real time it took, so they keep pace with real time)
                val end = System.currentTimeMillis() + parts[1].toLong()
                var last = System.currentTimeMillis()
                while (last < end) {
                    Thread.sleep(50)
                    val now = System.currentTimeMillis()
                    shadowOf(Looper.getMainLooper()).idleFor(now - last, TimeUnit.MILLISECONDS)
                    compose.mainClock.advanceTimeBy(now - last)
                    last = now
                }
            }
            else -> error("unknown step (tap:tag:, tap:text:, hold:tag:, hold:text:, swipe:dir, type:tag:..:, type:text:..:, ime:tag:, back, key:code, wait:ms)")
        }
    }

    /** The first Compose node with that tag or text, or null where none is shown (or no Compose content is). */
    private fun node(by: String, key: String): SemanticsNodeInteraction? = runCatching {
        val nodes = if (by == "tag") compose.onAllNodesWithTag(key) else compose.onAllNodesWithText(key)
        if (nodes.fetchSemanticsNodes().isEmpty()) null else nodes.onFirst()
    }.getOrNull()

    /** The first shown View with that tag (its tag or id name) or text. */
    private fun view(by: String, key: String): View? = windows().flatMap { views(it) }.firstOrNull { v ->
        if (by == "tag") v.tag == key || (v.id != View.NO_ID && runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == key)
        else (v as? TextView)?.text?.toString() == key
    } ?: error("no $by '$key' on the screen")

    private fun views(root: View?): List<View> = when {
        root == null || !root.isShown -> emptyList()
        root is ViewGroup -> listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) }
        else -> listOf(root)
    }

    private fun resumed(): Activity? {
        var activity: Activity? = null
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().runOnMainSync {
            activity = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).firstOrNull { !it.isFinishing }
        }
        return activity
    }

    /** Lets the main thread and composition run; an exception they throw is printed and fails the run at its end. */
    private var ttsBound: TextToSpeech? = null

    private fun settle() {
        // the host's speech engine (Robolectric's, with Chinese) answers a new TextToSpeech's bind
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.takeIf { it !== ttsBound }?.let { ttsBound = it; shadowOf(it).onInitListener.onInit(TextToSpeech.SUCCESS) }
        // An endless animation on the screen (a loading slot's spinner) keeps Compose from ever being idle: the main
        // thread's posted work (a loaded chapter coming in) runs between tries, for at most ten of them.
        IdlingPolicies.setMasterPolicyTimeout(1, TimeUnit.SECONDS)
        for (attempt in 1..10) {
            val failure = runCatching { compose.waitForIdle() }.exceptionOrNull()
            runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()?.let { errors += it; println("exception: $it") }
            if (failure is AppNotIdleException) continue
            failure?.let {
                errors += it
                println("exception: " + it.stackTraceToString().lineSequence().take(15).joinToString("\n"))
            }
            return
        }
    }

    /** The shown windows: the activity's, then its dialogs and popups. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().viewRootNames
        .mapNotNull { WindowManagerGlobal.getInstance().getRootView(it) }.filter { it.isShown }

    /** Prints the visible text of the shown windows and writes them, as on the screen, as out/<n>.png. */
    private fun show(n: Int, step: String) {
        settle()
        val activity = resumed()!!
        val lines = mutableListOf<String>()
        for (v in windows().flatMap { views(it) }) {
            if (v is ViewRootForTest) semanticsText(v.semanticsOwner.unmergedRootSemanticsNode, lines)
            else if (v is TextView && v.text.isNotEmpty()) lines += if (v is EditText) "field: ${v.text}" else v.text.toString()
        }
        val png = File(out, "%02d.png".format(n))
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        val canvas = Canvas(bitmap)
        for (window in windows()) {
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); window.draw(canvas); canvas.restore()
        }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $n: $step: ${activity.javaClass.simpleName} (${png.path})")
        // a toast is no window under Robolectric: a new one is printed after the screen's text
        if (ShadowToast.shownToastCount() > toasts) lines += "toast: " + ShadowToast.getTextOfLatestToast()
        toasts = ShadowToast.shownToastCount()
        println(if (lines.isEmpty()) "(no visible text)" else lines.joinToString("\n"))
    }

    private fun semanticsText(node: SemanticsNode, lines: MutableList<String>) {
        if (!node.layoutInfo.isPlaced || node.boundsInRoot.isEmpty) return
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { lines += "field: $it" }
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotEmpty()) lines += it.text }
        // what a node without text says to a screen reader (a canvas page's summary, an icon's label)
        if (node.config.getOrNull(SemanticsProperties.Text) == null) node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { lines += "description: $it" }
        node.children.forEach { semanticsText(it, lines) }
    }
}

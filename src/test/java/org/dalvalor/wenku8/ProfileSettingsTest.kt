package org.dalvalor.wenku8

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/**
 * Jobs 24 and 25 through the Profile tab: a theme picked in Appearance shows in the profile, the language TC brings the
 * notice in TC; About's update check finds the stand-in's release.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ProfileSettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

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
                compose.onNodeWithTag("profile_entry_appearance").performClick()
                compose.onNodeWithTag("appearance_theme_CARBON_NIGHT").performClick()
                compose.onNodeWithTag("appearance_language_TC").performClick()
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
}

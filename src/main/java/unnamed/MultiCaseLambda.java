/*
 * Acts on a text-to-speech setup action. invoke receives a label String and a TtsResult, and tries
 * to launch the matching activity from the captured Context. On success, doneText gets the label
 * and row gets an instruction for that action. Otherwise row gets a message ending in the
 * TtsTarget's url. Both paths pass the same message to FlowExceptionUtils.reportStatus, together
 * with the captured scope, the message-list state and the SnackbarHostState.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ProvidedValue;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.geometry.Rect;

/**
 * Two-argument callback whose behaviour is chosen by {@code kind}; each constructor
 * captures the values used by one case.
 */

public final class MultiCaseLambda implements SuspendFunction2 {
    /**
     * The seven slots hold the constructor's arguments in order, and invoke casts them back in
     * that same order.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    // Kinds 0-4 (other screens and a library drawing) wait in pending/unnamed/MultiCaseLambdaOtherCases.java.

    public MultiCaseLambda(Context greeting, TtsTarget context, MutableState doneText, MutableState row, CoroutineScope isGeneratingSmartReply, MutableState inputMessages, androidx.compose.material3.SnackbarHostState statusText) {
        // This constructor is the only one and it sets kind 5.
        this.kind = 5;
        this.first = greeting;
        this.second = context;
        this.third = doneText;
        this.fourth = row;
        this.fifth = isGeneratingSmartReply;
        this.sixth = inputMessages;
        this.seventh = statusText;
    }

    @Override
    public Object invoke(Object source, Object savedState) {
        // With only a default branch, the kind value does not change what invoke does.
        switch(kind) {
        default:
            {
                Context greeting = (Context) first;
                TtsTarget context = (TtsTarget) second;
                MutableState doneText = (MutableState) third;
                MutableState row = (MutableState) fourth;
                CoroutineScope isGeneratingSmartReply = (CoroutineScope) fifth;
                MutableState inputMessages = (MutableState) sixth;
                androidx.compose.material3.SnackbarHostState statusText = (androidx.compose.material3.SnackbarHostState) seventh;
                String labelPrefix = (String) source;
                TtsResult result = (TtsResult) savedState;
                boolean attemptedLaunch = false;
                {
                    // getClass throws NullPointerException on a null result before any launch is
                    // tried.
                    result.getClass();
                    if (result instanceof GooglePlayAction) {
                        // Opening the store is left to canOpenTtsStore, and its boolean counts as
                        // the launch result.
                        attemptedLaunch = MiscKt.canOpenTtsStore(greeting);
                    } else if (result instanceof PlayStoreSearchAction) {
                        CharSequence trimmed = StringUtils.trim("Text to Speech Chinese");
                        if (trimmed.length() != 0) {
                            // The query is URL-encoded once and used in both URIs. The market
                            // scheme is tried first; the https store page is tried only if that
                            // launch fails, because || stops at the first success.
                            String encoded = Uri.encode(trimmed.toString());
                            attemptedLaunch = MiscKt.tryStartActivity(greeting, new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=" + encoded + "&c=apps"))) || MiscKt.tryStartActivity(greeting, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/search?q=" + encoded + "&c=apps")));
                        }
                    } else if (result instanceof EngineInstallAction) {
                        String str = ((EngineInstallAction) result).enginePackage;
                        str.getClass();
                        CharSequence trimmed = StringUtils.trim(str);
                        if (trimmed.length() > 0) {
                            // With a non-blank package, the install-data intent is first aimed at
                            // that package alone. A package name with surrounding spaces is
                            // trimmed before setPackage.
                            Intent installIntent = new Intent("android.speech.tts.engine.INSTALL_TTS_DATA");
                            installIntent.setPackage(trimmed.toString());
                            attemptedLaunch = MiscKt.tryStartActivity(greeting, installIntent);
                        }
                        // If the targeted intent failed or the package was blank, the untargeted
                        // intent is tried next, then the system TTS settings. A settings result
                        // other than FAILED counts as a launch.
                        if (!attemptedLaunch) {
                            attemptedLaunch = MiscKt.tryStartActivity(greeting, new Intent("android.speech.tts.engine.INSTALL_TTS_DATA")) || MiscKt.resolveTtsSettingsTarget(greeting) != TtsEngineStatus.FAILED;
                        }
                    } else if (result.equals(SystemSettingsAction.INSTANCE)) {
                        // This counts as launched whenever resolveTtsSettingsTarget returns
                        // anything but FAILED.
                        attemptedLaunch = MiscKt.resolveTtsSettingsTarget(greeting) != TtsEngineStatus.FAILED;
                    } else if (result instanceof OpenSourceAction) {
                        String str = ((OpenSourceAction) result).url;
                        CharSequence trimmed = StringUtils.trim(str);
                        if (IntParser.startsWith(trimmed.toString(), "https://", false)) {
                            attemptedLaunch = MiscKt.tryStartActivity(greeting, new Intent("android.intent.action.VIEW", Uri.parse(trimmed.toString())));
                        }
                    } else {
                        // A TtsResult of any other type stops at Unreachable.fail; the null return
                        // is reached only if that call returns.
                        Unreachable.fail();
                        return null;
                    }
                    // The second type chain repeats the first chain's tests in the same order, so
                    // each action gets its own instruction. A new action type needs a branch in
                    // both chains.
                    if (attemptedLaunch) {
                        // Only a launch stores the label in doneText; the failure path leaves
                        // doneText unchanged.
                        doneText.setValue(labelPrefix);
                        String instruction;
                        if (result instanceof GooglePlayAction) {
                            instruction = "正在打开 Google Play 商店，安装或更新完成后返回本页将自动检测";
                        } else if (result instanceof PlayStoreSearchAction) {
                            instruction = "正在打开 Play 商店搜索免费中文 TTS 引擎，安装完成后返回本页即可自动识别";
                        } else if (result instanceof EngineInstallAction) {
                            instruction = "已尝试打开语音包下载页，下载完成后返回本页将自动重新检测";
                        } else if (result.equals(SystemSettingsAction.INSTANCE)) {
                            instruction = "正在打开系统文字转语音设置，修改完成后返回本页即可生效";
                        } else {
                            if (!(result instanceof OpenSourceAction)) {
                                Unreachable.fail();
                                return null;
                            }
                            instruction = "正在浏览器中打开开源项目页面，安装完成后返回本页将自动识别新引擎";
                        }
                        row.setValue(instruction);
                        FlowExceptionUtils.reportStatus(isGeneratingSmartReply, inputMessages, statusText, instruction);
                    } else {
                        // The failure message points to the TtsTarget's url, so the step can be
                        // done by hand.
                        String instruction = "无法直接打开目标界面，请手动前往：".concat(context.url);
                        row.setValue(instruction);
                        FlowExceptionUtils.reportStatus(isGeneratingSmartReply, inputMessages, statusText, instruction);
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
}

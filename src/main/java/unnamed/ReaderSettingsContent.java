/*
 * Renders the read-aloud settings block as one ComposeFunction3 in which kind picks the part. Kind
 * 0 draws a labeled header whose body is a kind 1 instance of this class sharing the same settings
 * and actions. Kind 1 draws five rows: speed, pitch, sleep timer, page following and audio focus.
 * Any other kind draws one button per speed preset. Values are read from AppSettings, and user
 * changes go back through the Listener callbacks.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode.ArcTo;
import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo;

import kotlin.Pair;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

// 朗读设置区块的 Compose 内容：kind 0 为分组标题，1 为各设置行，其余为语速预设按钮。
public final class ReaderSettingsContent implements ComposeFunction3 {

    public final byte kind;
    public final AppSettings settings;
    public final Listener actions;

    public ReaderSettingsContent(AppSettings settings, Listener actions, byte kind) {
        this.kind = kind;
        this.settings = settings;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Listener actions = this.actions;
        AppSettings settings = this.settings;
        switch (kind) {
            case 0: {
                Composer current = (Composer) composer;
                int flags = (Integer) changedFlags;
                // The first argument is false only when (flags & 17) == 16, for example flags 16
                // or 48; flags 0 or 17 pass true. The low bit is passed as the second argument.
                if (current.shouldExecute((flags & 17) != 16, flags & 1)) {
                    AppSupport.LabeledHeader("朗读参数与定时偏好", null, ContentsHeaderKt.composableLambda(797098828,
                            new ReaderSettingsContent(settings, actions, (byte) 1),
                            current), current, 390);
                } else {
                    // When the body is not executed, the composer jumps past this group instead of
                    // emitting the header again.
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer current = (Composer) composer;
                int flags = (Integer) changedFlags;
                if (current.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Both values are formatted once per execution and used only in the row titles
                    // below.
                    String speedText = FlowExceptionUtils.formatFloat(settings.speed);
                    String pitchText = FlowExceptionUtils.formatFloat(settings.pitch);
                    ImageVector cachedSpeedIcon = SpeedIconCache.cachedSpeedIcon;
                    // The icon is built on first use and stored in the static SpeedIconCache
                    // field. Later compositions reuse that same ImageVector instead of rebuilding
                    // its paths.
                    if (cachedSpeedIcon == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        Constraints2 pathBuilder1 = new Constraints2(-72057594037927936L);
                        ArrayList nodes1 = new ArrayList(32);
                        nodes1.add(new MoveTo(20.38f, 8.57f));
                        nodes1.add(new RelativeLineTo(-1.23f, 1.85f));
                        nodes1.add(new RelativeArcTo(8.0f, 8.0f, 0.0f, false, true, -0.22f, 7.58f));
                        nodes1.add(new VerticalTo(5.07f));
                        nodes1.add(new ArcTo(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f));
                        nodes1.add(new RelativeLineTo(1.85f, -1.23f));
                        nodes1.add(new ArcTo(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f));
                        nodes1.add(new RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 1.72f, 1.0f));
                        nodes1.add(new HorizontalTo(13.85f));
                        nodes1.add(new RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 1.74f, -1.0f));
                        nodes1.add(new RelativeArcTo(10.0f, 10.0f, 0.0f, false, false, -0.27f, -10.44f));
                        nodes1.add(Close.INSTANCE);
                        // Two paths are added in order with the same paint setting, and build is
                        // called only after both are in the builder.
                        ImageVectorBuilder.addPath(imageVectorBuilder, nodes1, pathBuilder1);
                        Constraints2 pathBuilder2 = new Constraints2(-72057594037927936L);
                        ArrayList nodes2 = new ArrayList(32);
                        nodes2.add(new MoveTo(10.59f, 15.41f));
                        nodes2.add(new RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.83f, 0.0f));
                        nodes2.add(new RelativeLineTo(5.66f, -8.49f));
                        nodes2.add(new RelativeLineTo(-8.49f, 5.66f));
                        nodes2.add(new RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 0.0f, 2.83f));
                        nodes2.add(Close.INSTANCE);
                        ImageVectorBuilder.addPath(imageVectorBuilder, nodes2, pathBuilder2);
                        cachedSpeedIcon = imageVectorBuilder.build();
                        SpeedIconCache.cachedSpeedIcon = cachedSpeedIcon;
                    }
                    String speedTitle = ValueText.concatThree("默认朗读语速：", speedText, "x");
                    ImageVector speedIcon = cachedSpeedIcon;
                    // Row 0 of 5 shows the formatted speed, a note on engines that clamp the
                    // speed, and a kind 0 ReaderSettingsLambda as a composable slot.
                    AppSupport.ReaderPreviewRow(0, 5, speedIcon, speedTitle, "部分国产引擎会自动钳制到稳定语速区间（0.6x–2.0x）", null, false, false, null, null, ContentsHeaderKt.composableLambda(455642147,
                            new ReaderSettingsLambda(settings, actions, (byte) 0), current), current, 24630, 6, 992);
                    String pitchTitle = ValueText.concatThree("朗读音调：", pitchText, "x");
                    ImageVector cachedVolumeIcon = MapCapacity.getVolumeIcon();
                    // The pitch row is row 1 and fills two composable slots, with
                    // ReaderSettingsLambda kinds 1 and 2, where the speed row fills only one.
                    AppSupport.ReaderPreviewRow(1, 5, cachedVolumeIcon, pitchTitle, "调整人声高低，默认 1.0x 为原声音调", null, false, false, null, ContentsHeaderKt.composableLambda(517040844,
                            new ReaderSettingsLambda(settings, actions, (byte) 1), current), ContentsHeaderKt.composableLambda(69960730,
                            new ReaderSettingsLambda(settings, actions, (byte) 2), current), current, 805330998, 6, 480);
                    Integer minutesOff = 0;
                    Integer minutes15 = 15;
                    Integer minutes30 = 30;
                    Integer minutes60 = 60;
                    Integer untilChapterEnd = -1;
                    // Each timer choice pairs a minute count with its label. 0 means off, and -1
                    // stands for the end of the current chapter, as its label says, so not every
                    // value is a duration.
                    Pair offOption = new Pair(minutesOff, "关闭");
                    Pair[] adContents = new Pair[5];
                    adContents[0] = offOption;
                    adContents[1] = new Pair(minutes15, "15 分钟");
                    adContents[2] = new Pair(minutes30, "30 分钟");
                    adContents[3] = new Pair(minutes60, "60 分钟");
                    adContents[4] = new Pair(untilChapterEnd, "读完本章");
                    List timerOptions = CollectionUtils.toList(adContents);
                    ImageVector cachedTimerIcon = TimerIcons.getTimerIcon();
                    AppSupport.ReaderPreviewRow(2, 5, cachedTimerIcon, "默认定时关闭", "启动听书时自动生效，可在阅读器中随时调整", null, false, false, null, null, ContentsHeaderKt.composableLambda(101520347,
                            new TimerSelectLambda(timerOptions, settings, actions), current), current, 27702, 6, 992);
                    // Rows 3 and 4 are switches bound to settings.followPage and
                    // settings.audioFocus. Each takes its change callback from actions and has a
                    // fixed string tag.
                    AppSupport.ReaderOptionRow(3, 5, AppUtils.getMenuBookIcon(), "朗读时自动跟随翻页", "跨页或滚动时自动对齐至当前朗读段落", settings.followPage, actions.onFollowPageChange, false, null, null, "tts_settings_follow_page_switch", null, current, 27702, 6, 2944);
                    AppSupport.ReaderOptionRow(4, 5, CollectionUtils.getPhoneIcon(), "来电或媒体播放时自动暂停", "管理 Android 音频焦点，来电结束后可自动恢复朗读", settings.audioFocus, actions.onAudioFocusChange, false, null, null, "tts_settings_audio_focus_switch", null, current, 27702, 6, 2944);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer current = (Composer) composer;
                int flags = (Integer) changedFlags;
                if (current.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // One button is drawn per value in PRESETS, in list order, and each value may
                    // be any Number.
                    Iterator iterator = ((List) ComposeState.PRESETS).iterator();
                    while (iterator.hasNext()) {
                        float floatValue = ((Number) iterator.next()).floatValue();
                        // A preset counts as selected within 0.03 of the current speed. Speed 1.02
                        // selects preset 1.0 (difference 0.02), but speed 1.25 does not select 1.2
                        // (difference 0.05).
                        boolean selected = Math.abs(settings.speed - floatValue) < 0.03f;
                        // 按 actions 与预设值缓存点击回调
                        boolean changed = current.changed(actions) | current.changed(floatValue);
                        // Both changed checks always run, because | does not short-circuit. The
                        // callback is rebuilt when either input changed or nothing was remembered
                        // yet (EMPTY); otherwise the remembered SpeedChangeAction is reused.
                        Object remembered = current.rememberedValue();
                        if (changed || remembered == ComposerDefaults.EMPTY) {
                            remembered = new SpeedChangeAction(actions, floatValue);
                            current.updateRememberedValue(remembered);
                        }
                        // The click action comes from the remembered value, while a new
                        // SpeedLabelLambda for the preset is created on each iteration.
                        OptionButton.draw(selected, (Action) remembered, ContentsHeaderKt.composableLambda(43505328,
                                new SpeedLabelLambda(floatValue), current), null, false, null, null, null, null, null, null, null, current, 384, 16376);
                    }
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

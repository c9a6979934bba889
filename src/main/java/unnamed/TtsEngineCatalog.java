/*
 * Maps text-to-speech engine package IDs to display metadata (name, kind, priority, speech
 * defaults and a usage hint) and turns any engine ID into a TtsEngineInfo. resolveEngine first
 * tries an exact lookup in the static table. If that misses, it tries a chain of lowercase
 * substring and prefix rules, then generic fallbacks, so every input produces a result.
 */
package unnamed;

import kotlin.Pair;

import java.util.Locale;
import java.util.Map;

public final class TtsEngineCatalog {
    /**
     * The table is built once at class load. Each entry pairs a package ID with an
     * EngineDefinition made by one of two constructors, and the longer constructor carries two
     * explicit floats before the hint.
     */
    public static final Map engines = MapCapacity.toMap(new Pair[]{
            new Pair("org.example.reader.plugin.tts", new EngineDefinition("", EngineKind.OFFICIAL_PLUGIN, 10, "支持插件内按需管理开源离线中文语音模型", 24)),
            new Pair("com.google.android.tts", new EngineDefinition("Google 语音识别与合成", EngineKind.OFFICIAL_FREE, 20, "首次使用如无声音，请点击「下载中文语音包」获取离线中文数据", 24)),
            new Pair("org.sampledev.ttsengine", new EngineDefinition("SherpaTTS（开源离线）", EngineKind.OPEN_SOURCE_OFFLINE, 30, "纯离线开源神经网络语音引擎，需在 SherpaTTS 内先下载中文模型", 24)),
            new Pair("com.github.ttsdev.tts_server_android", new EngineDefinition("TTS Server", EngineKind.OPEN_SOURCE_BRIDGE, 35, "建议在系统省电策略中设为无限制，避免锁屏后服务被回收", 24)),
            new Pair("org.nobody.multitts", new EngineDefinition("MultiTTS", EngineKind.OPEN_SOURCE_BRIDGE, 40, "建议在系统省电策略中设为无限制，避免后台朗读中断", 24)),
            new Pair("", new EngineDefinition("小米小爱语音引擎", EngineKind.SYSTEM_OEM, 50, 0.6f, 2.0f, "若无声请检查是否开启了小爱语音唤醒占用音频通道")),
            new Pair("com.miui.voiceassist", new EngineDefinition("小米系统语音引擎", EngineKind.SYSTEM_OEM, 51, null, 32)),
            new Pair("", new EngineDefinition("华为语音引擎", EngineKind.SYSTEM_OEM, 52, null, 32)),
            new Pair("", new EngineDefinition("华为小艺语音引擎", EngineKind.SYSTEM_OEM, 52, null, 32)),
            new Pair("", new EngineDefinition("华为语音引擎", EngineKind.SYSTEM_OEM, 52, null, 32)),
            new Pair("", new EngineDefinition("华为文字转语音", EngineKind.SYSTEM_OEM, 52, null, 32)),
            new Pair("com.honor.tts.engine", new EngineDefinition("", EngineKind.SYSTEM_OEM, 54, null, 32)),
            new Pair("", new EngineDefinition("三星文字转语音", EngineKind.SYSTEM_OEM, 56, null, 56)),
            new Pair("com.heytap.speechassist", new EngineDefinition("", EngineKind.SYSTEM_OEM, 58, null, 32)),
            new Pair("com.coloros.speechassist", new EngineDefinition("", EngineKind.SYSTEM_OEM, 58, null, 32)),
            new Pair("com.oppo.voicedecoder", new EngineDefinition("", EngineKind.SYSTEM_OEM, 58, null, 32)),
            new Pair("com.vivo.aiengine", new EngineDefinition("vivo / OriginOS 语音引擎", EngineKind.SYSTEM_OEM, 60, null, 32)),
            new Pair("com.vivo.multimedia.tts", new EngineDefinition("", EngineKind.SYSTEM_OEM, 60, null, 32)),
            new Pair("com.vivo.ai.voicedecoder", new EngineDefinition("", EngineKind.SYSTEM_OEM, 60, null, 32)),
            new Pair("com.iflytek.speechsuite", new EngineDefinition("", EngineKind.THIRD_PARTY, 62, null, 56)),
            new Pair("", new EngineDefinition("讯飞语音合成", EngineKind.THIRD_PARTY, 63, null, 56)),
            new Pair("com.baidu.duersdk.opensdk", new EngineDefinition("", EngineKind.THIRD_PARTY, 64, null, 56)),
            new Pair("", new EngineDefinition("", EngineKind.UNSUPPORTED_CHINESE, 999, "Android 原生基础引擎仅支持部分西语，不支持中文朗读", 24))
    });

    public static TtsEngineInfo resolveEngine(String nullSafeValue, String nullSafeName, boolean rawIsPlugin, boolean isAiPlugin) {
        // Only surrounding whitespace is removed before the exact lookup, so the lookup is
        // case-sensitive. An ID that differs from a table key only in letter case misses here and
        // can match only through the lowercase rules below, which may assign a different priority.
        String pkg = StringOps.trim(nullSafeValue).toString();
        EngineDefinition def = (EngineDefinition) TtsEngineCatalog.engines.get(pkg);
        if (def == null) {
            String key = pkg.toLowerCase(Locale.ROOT);
            // The rules run in order and the first match wins, so the AI plugin flag outranks
            // every package pattern.
            if (isAiPlugin) {
                EngineDefinition synthetic = new EngineDefinition("", EngineKind.OFFICIAL_PLUGIN, 15, null, 56);
                def = synthetic;
            } else if (StringOps.contains(key, "voxsherpa", false)) {
                EngineDefinition synthetic = new EngineDefinition("VoxSherpa（开源离线）", EngineKind.OPEN_SOURCE_OFFLINE, 25, "开源离线神经网络语音引擎，支持 Kokoro / Piper 中文模型", 24);
                def = synthetic;
            } else if (StringOps.contains(key, "sherpa", false)) {
                EngineDefinition synthetic = new EngineDefinition("", EngineKind.OPEN_SOURCE_OFFLINE, 32, null, 56);
                def = synthetic;
            } else if (IntParser.startsWith(key, "", false) || IntParser.startsWith(key, "", false)) {
                EngineDefinition synthetic = new EngineDefinition("小米系统语音引擎", EngineKind.SYSTEM_OEM, 51, null, 32);
                def = synthetic;
            } else if (IntParser.startsWith(key, "", false)) {
                EngineDefinition synthetic = new EngineDefinition("华为语音引擎", EngineKind.SYSTEM_OEM, 53, null, 32);
                def = synthetic;
            } else if (IntParser.startsWith(key, "com.honor.", false)) {
                EngineDefinition synthetic = new EngineDefinition("", EngineKind.SYSTEM_OEM, 55, null, 32);
                def = synthetic;
            } else if (IntParser.startsWith(key, "", false) || IntParser.startsWith(key, "com.heytap.", false) || IntParser.startsWith(key, "com.coloros.", false)) {
                EngineDefinition synthetic = new EngineDefinition("", EngineKind.SYSTEM_OEM, 59, null, 32);
                def = synthetic;
            } else if (IntParser.startsWith(key, "", false)) {
                EngineDefinition synthetic = new EngineDefinition("vivo / OriginOS 语音引擎", EngineKind.SYSTEM_OEM, 61, null, 32);
                def = synthetic;
            } else if (IntParser.startsWith(key, "com.iflytek.", false)) {
                EngineDefinition synthetic = new EngineDefinition("", EngineKind.THIRD_PARTY, 63, null, 56);
                def = synthetic;
            } else {
                def = null;
            }
        }
        // The base name comes from the definition when there is one; otherwise it is the trimmed
        // caller name if that isn't blank, and failing that the package ID itself.
        String displayName = def != null ? def.displayName : (!StringOps.isBlank(nullSafeName) ? StringOps.trim(nullSafeName).toString() : pkg);
        String trimmedName = StringOps.trim(nullSafeName).toString();
        // A non-blank caller name always wins for display, while displayName keeps the
        // catalog-based name.
        String finalDisplayName = StringOps.isBlank(trimmedName) ? displayName : trimmedName;

        EngineKind kind;
        // When no definition supplies a kind, it falls back to OFFICIAL_PLUGIN for AI plugins and
        // to THIRD_PARTY for anything else.
        if (def != null && def.kind != null) {
            kind = def.kind;
        } else if (isAiPlugin) {
            kind = EngineKind.OFFICIAL_PLUGIN;
        } else {
            kind = EngineKind.THIRD_PARTY;
        }
        short priority;
        if (def != null) {
            priority = def.priority;
        } else if (isAiPlugin) {
            priority = 15;
        } else {
            // Unknown engines get priority 75, which is above every priority assigned by the rules
            // in this method and below only the 999 table entry.
            priority = 75;
        }

        float defaultRate;
        float defaultPitch;
        String recommendation;
        if (def != null) {
            float defaultRate2 = def.defaultRate;
            float defaultPitch2 = def.defaultPitch;
            String localRecommendation = def.recommendation;
            defaultRate = defaultRate2;
            defaultPitch = defaultPitch2;
            recommendation = localRecommendation;
        } else {
            // Without a definition, the speech defaults are a rate of 0.5 and a pitch of 2.5, with
            // no recommendation text.
            defaultRate = 0.5f;
            defaultPitch = 2.5f;
            recommendation = null;
        }
        // rawIsPlugin is passed through unchanged; only isAiPlugin affects which definition is
        // chosen.
        return new TtsEngineInfo(pkg, displayName, finalDisplayName, kind, rawIsPlugin, isAiPlugin, priority, defaultRate, defaultPitch, recommendation);
    }
}

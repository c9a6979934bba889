package unnamed

/**
 * One read-aloud fix as the settings list it (TtsSettingsContent's onboarding and tools): its label, the fix, and where
 * to go by hand when it cannot be opened (url). The option list shows its label.
 */
class TtsTarget(@JvmField val label: String, @JvmField val result: TtsResult, @JvmField val url: String) {
    override fun toString() = label

    companion object {
        /** The fixes the read-aloud settings offer for the engine of the given package (blank: the system default). */
        @JvmStatic
        fun fixes(enginePackage: String): List<TtsTarget> = listOf(
            TtsTarget("安装或更新 Google 文字转语音", GooglePlayAction, "Play 商店 > Google 文字转语音"),
            TtsTarget("在 Play 商店搜索中文语音引擎", PlayStoreSearchAction, "Play 商店 > 搜索 Text to Speech Chinese"),
            TtsTarget("下载引擎的中文语音包", EngineInstallAction(enginePackage), "系统设置 > 文字转语音输出 > 引擎设置 > 安装语音数据"),
            TtsTarget("打开系统文字转语音设置", SystemSettingsAction, "系统设置 > 无障碍 > 文字转语音输出"),
        )
    }
}

package unnamed

/** A read-aloud fix: the engine's voice data install page (INSTALL_TTS_DATA aimed at enginePackage; blank: any engine). */
class EngineInstallAction(@JvmField val enginePackage: String) : TtsResult

package unnamed

/** The network diagnostics screen (MainScreenContent's first destination). */
object NetworkDiagnosticsDestination : Destination

package unnamed;

/**
 * MainScreenContent's name of the service the network diagnostics screen needs (it opens only when one is given):
 * RetryingSender, the retrying diagnostics sender.
 */
public interface AppDownloadManager {
}

package unnamed

/**
 * The custom files a user can pick for the reader, each kept as custom/[fileName] under the first local asset root.
 * The same enum is CustomAssetKind in BackupManager and ImportKind in SuspendTaskImpl's font import; the backup
 * archive carries each one as the entry custom/[fileName].
 */
enum class AssetKind(val fileName: String) {
    READER_FONT("reader_font"),
    READER_BACKGROUND("reader_background"),
}

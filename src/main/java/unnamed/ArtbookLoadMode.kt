package unnamed

/** Why the artbook viewer holds a set of pages (LoadChapterImagesLambda's LoadMode): a volume's illustrations peeked at for now. */
enum class ArtbookLoadMode {
    TEMPORARY_VOLUME_PEEK,
}

package unnamed

/**
 * The toc_sha256 of a novel's table of contents: the SHA-256 (ContextChecks.fingerprint) of one line per volume
 * ("v<vid>\t<title>") and per chapter ("c<cid>\t<title>") in order, so the same TOC always gives the same hash.
 */
fun computeTocHash(volumes: List<VolumeToc>): String = ContextChecks.fingerprint(
    buildString {
        for (volume in volumes) {
            append('v').append(volume.id).append('\t').append(volume.title).append('\n')
            for (chapter in volume.chapters) append('c').append(chapter.id).append('\t').append(chapter.title).append('\n')
        }
    },
)

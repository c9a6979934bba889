package unnamed

import java.io.File

/** An artbook image loaded: its [file] (ImageSources calls it SuccessResult3). */
data class SuccessResult(@JvmField val file: File) : ArtbookLoadResult<File>

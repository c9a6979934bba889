package unnamed

/** A volume being read by WenkuXmlParsers.parseVolumes: its title [text] and chapters so far. */
class VolumeBuilder(@JvmField val id: Int) {
    @JvmField
    val text = StringBuilder()

    @JvmField
    val chapters = ArrayList<ChapterEntry>()
}

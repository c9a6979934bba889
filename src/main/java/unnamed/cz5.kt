package unnamed

/** Minified holder: the read-aloud icon (a speaker with sound waves, 24 dp), built once. */
object cz5 {
    private var icon: ug2? = null

    @JvmStatic
    fun y(): ug2 = icon ?: tg2("Outlined.RecordVoiceOver", 24f, 24f, 24f, 24f, 0L, 0, false, 96).also { builder ->
        val path = qb2(1)
        path.h(3f, 9f).o(6f).e(4f).f(12f, 20f).f(12f, 4f).f(7f, 9f).a()
        path.h(16f, 8f).b(17.5f, 9.5f, 17.5f, 14.5f, 16f, 16f).a()
        tg2.a(builder, path.a, zc5(-72057594037927936L))
    }.b().also { icon = it }
}

package unnamed

import kotlin.reflect.KClass
import okhttp3.Call

/** A call's tag of [type] (OkHttp 5's Call.tag; OkHttp 4 has none): MirrorCall keeps its tried origins as RedirectInfo. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Call.tag(type: KClass<T>): T? = (this as? MirrorCall)?.getTag(type.java) as T?

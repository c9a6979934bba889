package unnamed

/** A field of a probe reply as AppRuntimeHelper reads it: present with [value], or absent / JSON null (value null). */
data class ProbeField<T>(val value: T?)

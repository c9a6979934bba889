package unnamed

/** What a book screen knows of its book: the stored row, or null before it is read (RemoteLoadCoroutine). */
class PreferencesState(@JvmField val preferences: BookRecord?)

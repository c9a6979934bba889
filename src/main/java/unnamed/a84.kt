package unnamed

/** The value StateSetterCallback's default mode hands on (or keeps in its state without a callback); no file makes one. */
class a84

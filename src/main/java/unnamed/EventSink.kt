package unnamed

/** What CollectorWrapper's other modes hand each value to, with the target they were made for. */
fun interface EventSink {
    fun accept(target: Any, payload: Any)
}

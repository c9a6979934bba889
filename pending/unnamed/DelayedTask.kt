package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange

import kotlinx.coroutines.CoroutineScope

// 在协程中以按下位置调用回调
fun pressTask(
    action: suspend GestureScope.(PackedFloats) -> Unit,
    receiver: GestureScope,
    config: PointerChange,
): suspend CoroutineScope.() -> Unit = {
    action(receiver, config.position)
}

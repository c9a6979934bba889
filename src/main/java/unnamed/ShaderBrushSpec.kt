package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/** Compose's ShaderBrush(shader) under the name ReaderPageComposer builds the paper texture's brush with. */
class ShaderBrushSpec(private val shader: Shader) : ShaderBrush() {
    override fun createShader(size: Size): Shader = shader
}

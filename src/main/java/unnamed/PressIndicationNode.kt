package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/** A drawing node that knows whether its element is pressed (CollectorWrapper case 8 sets it and redraws). */
open class PressIndicationNode : Modifier.Node(), DrawModifierNode {
    @JvmField var pressed = false

    override fun ContentDrawScope.draw() {
        drawContent()
    }
}

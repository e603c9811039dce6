// Stand-in for the utility library's size animation, which no registry here serves: like Compose's
// animateContentSize, it animates its content's size changes toward the new size and reports the
// end to finishedListener, but it never clips the content.
package zone.ien.utils.utils.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import kotlinx.coroutines.launch

fun Modifier.animateContentSizeWithoutClipping(
    animationSpec: FiniteAnimationSpec<IntSize>,
    finishedListener: ((initialValue: IntSize, targetValue: IntSize) -> Unit)?,
): Modifier = this then SizeAnimationElement(animationSpec, finishedListener)

private data class SizeAnimationElement(
    val animationSpec: FiniteAnimationSpec<IntSize>,
    val finishedListener: ((IntSize, IntSize) -> Unit)?,
) : ModifierNodeElement<SizeAnimationNode>() {
    override fun create() = SizeAnimationNode(animationSpec, finishedListener)

    override fun update(node: SizeAnimationNode) {
        node.animationSpec = animationSpec
        node.finishedListener = finishedListener
    }
}

private class SizeAnimationNode(
    var animationSpec: FiniteAnimationSpec<IntSize>,
    var finishedListener: ((IntSize, IntSize) -> Unit)?,
) : Modifier.Node(), LayoutModifierNode {
    private var size: Animatable<IntSize, *>? = null

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val target = IntSize(placeable.width, placeable.height)
        val animatable = size ?: Animatable(target, IntSize.VectorConverter).also { size = it }
        if (animatable.targetValue != target) {
            val initial = animatable.value
            coroutineScope.launch {
                val result = animatable.animateTo(target, animationSpec)
                if (result.endReason == AnimationEndReason.Finished) finishedListener?.invoke(initial, target)
            }
        }
        val shown = constraints.constrain(animatable.value)
        return layout(shown.width, shown.height) { placeable.placeRelative(0, 0) }
    }

    override fun onReset() {
        size = null
    }
}

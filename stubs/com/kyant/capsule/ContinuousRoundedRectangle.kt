// Stand-in for the capsule shape library, which no registry here serves: only the two
// ContinuousRoundedRectangle forms this library calls, handed on to Compose's RoundedCornerShape.
package com.kyant.capsule

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Plain circular corners, not continuous-curvature ones.
 */
fun ContinuousRoundedRectangle(size: Dp): Shape = RoundedCornerShape(size)

fun ContinuousRoundedRectangle(
    topStart: Dp,
    topEnd: Dp,
    bottomStart: Dp,
    bottomEnd: Dp,
): Shape = RoundedCornerShape(
    topStart = topStart,
    topEnd = topEnd,
    bottomEnd = bottomEnd,
    bottomStart = bottomStart,
)

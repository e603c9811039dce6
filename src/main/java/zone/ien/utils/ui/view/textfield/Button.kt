/*
 * Defines the trailing icon buttons used inside text fields. IenTextFieldIconButton draws a 40dp
 * circular button whose colours and click handling depend on enabled and loading, and cross-fades
 * between the icon and a loading indicator. IenTextFieldClearButton wraps that button with a
 * cancel icon and shows or hides it with a fade-and-scale animation.
 */
package zone.ien.utils.ui.view.textfield

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import zone.ien.utils.icon.ComplexIcon
import zone.ien.utils.icon.IconData
import zone.ien.utils.icon.material.M3SystemIcons

@Composable
fun IenTextFieldIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit = remember { {} },
    loading: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    icon: IconData,
    contentDescription: String? = null,
) {
    // Container and content colours come from the Material icon button defaults; enabled alone
    // picks between the normal and disabled pair, so loading does not change the colours.
    val colors = IconButtonDefaults.iconButtonColors()
    val bg = when (enabled) {
        true -> colors.containerColor
        false -> colors.disabledContainerColor
    }
    val fg = when (enabled) {
        true -> colors.contentColor
        false -> colors.disabledContentColor
    }
    // minimumInteractiveComponentSize comes before size(40.dp), so the touch target can grow to
    // the minimum interactive size while the drawn circle stays 40dp; clip precedes background and
    // the click handler so both follow the circle.
    Box(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .size(40.dp)
            .clip(CircleShape)
            .background(bg)
            .combinedClickable(
                // Clicks are ignored while disabled or loading
                onClick = { if (enabled && !loading) onClick() },
                onLongClick = { if (enabled && !loading) onLongClick() },
                interactionSource = interactionSource,
                role = Role.Button,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Both animated children sit in this shared centred 40dp box, so the icon and the
        // indicator overlap in the same spot.
        Box(
            modifier = Modifier.size(40.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The icon and the indicator fade in opposite directions over the same 700ms, so
            // toggling loading cross-fades them.
            AnimatedVisibility(
                visible = !loading,
                enter = fadeIn(animationSpec = tween(700)),
                exit = fadeOut(animationSpec = tween(700))
            ) {
                // The content colour is provided only to the icon, so its tint follows the enabled
                // state.
                CompositionLocalProvider(
                    LocalContentColor provides fg
                ) {
                    ComplexIcon(icon = icon, contentDescription = contentDescription)
                }
            }
            AnimatedVisibility(
                visible = loading,
                enter = fadeIn(animationSpec = tween(700)),
                exit = fadeOut(animationSpec = tween(700)),
                content = ComposableSingletons.ButtonKt.loadingIndicator,
            )
        }
    }
}

@Composable
fun IenTextFieldClearButton(
    visible: Boolean,
    onClick: () -> Unit,
) {
    // A damping ratio of 1.2 is overdamped, so the fade and the scale from 0.75 settle without
    // overshoot.
    AnimatedVisibility(
        visible = visible,
        enter =
            fadeIn(spring(dampingRatio = 1.2F))
                .plus(scaleIn(spring(dampingRatio = 1.2F), initialScale = 0.75F)),
        exit =
            fadeOut(spring(dampingRatio = 1.2F))
                .plus(scaleOut(spring(dampingRatio = 1.2F), targetScale = 0.75F)),
    ) {
        // The clear button always uses the defaults: enabled, not loading, and a long click that
        // does nothing.
        IenTextFieldIconButton(
            onClick = onClick,
            icon = IconData.Vector(M3SystemIcons.Cancel),
        )
    }
}

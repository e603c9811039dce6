package zone.ien.utils.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import zone.ien.utils.icon.material.M3SystemIcons
import zone.ien.utils.ui.interactive.IenButton
import zone.ien.utils.ui.primitives.IenIcon
import zone.ien.utils.ui.primitives.IenText

/**
 * Each lambda is held once in an object, so recompositions that pass it get the same instance each
 * time.
 */
internal object ComposableSingletons {

    /**
     * The icon is passed null as its second argument and takes its modifier from the caller.
     */
    internal val emptyIcon: @Composable (Modifier) -> Unit = { modifier ->
        IenIcon(M3SystemIcons.edit, null, modifier = modifier)
    }
    internal val titleText: @Composable () -> Unit = { IenText(text = "Title is Here") }
    internal val loremText: @Composable () -> Unit = {
        IenText(
            text = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua. At vero eos et accusam et justo duo dolo"
        )
    }
    /**
     * helloText and helloText2 are separate instances with the same text, one for each button in
     * buttonsRow.
     */
    internal val helloText = @Composable { IenText(text = "hi") }
    internal val helloText2 = @Composable { IenText(text = "hi") }

    internal val buttonsRow: @Composable (RowScope.() -> Unit) = {
        IenButton(
            onClick = {},
            content = helloText
        )
        IenButton(
            onClick = {},
            content = helloText2
        )
    }

    internal val emptyBox: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Empty fills three quarters of the width and sits centred inside a Box that fills all
            // the space it is given, so its placement depends on the parent's size.
            Empty(
                modifier = Modifier.fillMaxWidth(0.75f),
                icon = emptyIcon,
                title = titleText,
                body = loremText,
                buttons = buttonsRow
            )
        }
    }
}

package zone.ien.utils.ui.menu

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import zone.ien.utils.icon.IconData

/** An item of [IenActionsMenu]; a hidden item ([visible] false) is not shown. */
sealed class ActionMenuItem {
    abstract val title: String
    /**
     * Lambdas compare by identity, so two items built with separate lambdas are never equal under
     * the data class equals, even when every other field matches.
     */
    abstract val onClick: () -> Unit
    abstract val enabled: Boolean
    /**
     * Both enabled and visible default to true in every subtype.
     */
    abstract val visible: Boolean

    /** An item that can sit in the row: as its icon, or as a text button when [icon] is null. */
    sealed class IconMenuItem : ActionMenuItem() {
        /**
         * Only items that can sit in the row carry an icon and a badge. NeverShown has neither,
         * since it only appears in the dropdown.
         */
        abstract val icon: IconData?

        /** Zero shows no badge, a positive count shows the number, a negative one a dot. */
        abstract val badge: Int

        /** Always in the row, whatever the slot limit. */
        data class AlwaysShown(
            override val title: String,
            override val icon: IconData?,
            override val onClick: () -> Unit,
            override val enabled: Boolean = true,
            override val visible: Boolean = true,
            override val badge: Int = 0,
        ) : IconMenuItem()

        /** In the row while a slot is free, else in the overflow dropdown. */
        data class ShownIfRoom(
            override val title: String,
            override val icon: IconData?,
            override val onClick: () -> Unit,
            override val enabled: Boolean = true,
            override val visible: Boolean = true,
            override val badge: Int = 0,
        ) : IconMenuItem()
    }

    /** Always in the overflow dropdown. */
    data class NeverShown(
        override val title: String,
        override val onClick: () -> Unit,
        override val enabled: Boolean = true,
        override val visible: Boolean = true,
    ) : ActionMenuItem()
}

/** The split of the action items: those in the row, and those in the overflow dropdown. */
data class MenuItems(
    val alwaysShownItems: List<ActionMenuItem.IconMenuItem>,
    val overflowItems: List<ActionMenuItem>,
)

/** Width and height of each icon button in the action row. */
val LocalMenuIconButtonSize: ProvidableCompositionLocal<Pair<Dp, Dp>> = compositionLocalOf { 40.dp to 40.dp }

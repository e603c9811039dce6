/*
 * Holds composable lambdas, each created once as a property of a single object, for an exposed
 * dropdown menu box to use as slot content: icon buttons whose arrow follows the expanded state,
 * and menu items that forward clicks and can show a check mark.
 */
package zone.ien.utils.ui.select

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import zone.ien.utils.icon.IconData
import zone.ien.utils.icon.material.M3SystemIcons
import zone.ien.utils.ui.menu.IenMenu
import zone.ien.utils.ui.view.textfield.IenTextFieldIconButton

/**
 * An object that contains singleton composable lambda instances used by the exposed dropdown menu box.
 */
internal object ComposableSingletons {
   val expandIconButton: @Composable (onClick: () -> Unit, expanded: Boolean) -> Unit =
       { onClick: () -> Unit, expanded: Boolean ->
           val icon = if (expanded) {
               M3SystemIcons.arrowDropUp
           } else {
               M3SystemIcons.arrowDropDown
           }
           IenTextFieldIconButton(
               onClick = onClick,
               icon = IconData.Vector(icon),
           )
       }
   /**
    * Builds the same arrow button as expandIconButton.
    */
   val trailingExpandIconButton: @Composable (onClick: () -> Unit, expanded: Boolean) -> Unit =
       { onClick: () -> Unit, expanded: Boolean ->
           val icon = if (expanded) {
               M3SystemIcons.arrowDropUp
           } else {
               M3SystemIcons.arrowDropDown
           }
           IenTextFieldIconButton(
               onClick = onClick,
               icon = IconData.Vector(icon),
           )
       }
   val dropdownItem: @Composable (text: @Composable () -> Unit, onClick: () -> Unit) -> Unit =
       { text: @Composable () -> Unit, onClick: () -> Unit ->
           IenMenu.DropdownItem(
               onClick = onClick,
               text = text,
           )
       }
   /**
    * A checked item gets checkIcon as its leading icon; an unchecked one passes null.
    */
   val checkedDropdownItem: @Composable (text: @Composable () -> Unit, onClick: () -> Unit, checked: Boolean) -> Unit =
       { text: @Composable () -> Unit, onClick: () -> Unit, checked: Boolean ->
           IenMenu.DropdownItem(
               onClick = onClick,
               leadingIcon = if (checked) checkIcon else null,
               text = text,
           )
       }
   /**
    * checkedDropdownItem reads this only when it runs, after the object is set up, so declaring it
    * last is fine.
    */
   val checkIcon: @Composable () -> Unit = {
       Icon(
           imageVector = M3SystemIcons.check,
           contentDescription = null,
       )
   }
}

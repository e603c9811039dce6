/*
 * A select field in two overloads, single-choice and multi-choice, both built on IenMenu. Each
 * keeps its own remembered expanded flag and passes the caller's textField in as the menu trigger,
 * handing it the text to show and a trailing icon slot whose button flips that flag. The dropdown
 * lists every map entry in the map's iteration order. The selection itself is never stored here:
 * the caller holds it and receives changes through the callbacks.
 */
package zone.ien.utils.ui.select

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material.icons.rounded.ArrowDropUp
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.util.fastForEach

import zone.ien.utils.ui.menu.IenMenu

/**
 * Single-choice version. A null currentItem, or one missing from the map, shows an empty string in
 * the field.
 */
@Composable
fun <T> IenExposedDropdownMenuBox(
    modifier: Modifier = Modifier,
    itemsWithLabels: Map<T, String>,
    currentItem: T?,
    onItemSelected: (T) -> Unit,
    trailingIconButton: @Composable (onClickTrailingIcon: () -> Unit, expanded: Boolean) -> Unit = { onClickTrailingIcon, expanded ->
        IconButton(
            onClick = onClickTrailingIcon,
            modifier = Modifier.pointerHoverIcon(
                PointerIcon.Hand
            )
        ) {
            // Crossfade animates the swap between the up and down arrows whenever expanded
            // changes; the icons have no content description.
            Crossfade(expanded) { isExpanded ->
                if (isExpanded) {
                    Icon(Icons.Rounded.ArrowDropUp, null)
                } else {
                    Icon(Icons.Rounded.ArrowDropDown, null)
                }
            }
        }
    },
    dropdownMenuItem: @Composable (label: @Composable () -> Unit, onClickItem: () -> Unit) -> Unit =
        { label, onClickItem ->
            DropdownMenuItem(
                text = { label.invoke() },
                modifier = Modifier
                    .pointerHoverIcon(PointerIcon.Hand),
                onClick = onClickItem
            )
        },
    textField: @Composable (
        value: String,
        trailingIcon: @Composable () -> Unit
    ) -> Unit
) {
    // Held with remember, so it survives recomposition but resets to closed when the box leaves
    // the composition.
    var expanded by remember { mutableStateOf(false) }

    // Dismissing only closes the menu; it never changes the selection.
    IenMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
        modifier = modifier,
        placement = IenMenu.Placement.BottomStart,
        trigger = {
            textField(
                itemsWithLabels[currentItem] ?: "",
                { trailingIconButton({ expanded = !expanded }, expanded) }
            )
        },
        dropdown = {
            IenMenu.Dropdown {
                // The entries are copied to a list because fastForEach works on a List; their
                // order follows the map, such as insertion order for a LinkedHashMap.
                itemsWithLabels.entries.toList().fastForEach { (item, label) ->
                    dropdownMenuItem({ Text(label) }) {
                        onItemSelected(item)
                        // The menu closes after every pick, even if the caller ignores the
                        // selection.
                        expanded = false
                    }
                }
            }
        }
    )
}

/**
 * Multi-choice version. The field joins the labels of currentItems with ", " and drops any item
 * missing from the map, so [a, c] with labels A, B, C shows "A, C". A click toggles one item and
 * leaves the menu open.
 */
@Composable
fun <T> IenExposedDropdownMenuBox(
    modifier: Modifier = Modifier,
    itemsWithLabels: Map<T, String>,
    currentItems: List<T>,
    onItemsSelected: (List<T>) -> Unit,
    trailingIconButton: @Composable (onClickTrailingIcon: () -> Unit, expanded: Boolean) -> Unit = { onClickTrailingIcon, expanded ->
        IconButton(
            onClick = onClickTrailingIcon,
            modifier = Modifier.pointerHoverIcon(PointerIcon.Hand)
        ) {
            Crossfade(expanded) { isExpanded ->
                if (isExpanded) {
                    Icon(Icons.Rounded.ArrowDropUp, null)
                } else {
                    Icon(Icons.Rounded.ArrowDropDown, null)
                }
            }
        }
    },
    dropdownMenuItem: @Composable (
        label: @Composable () -> Unit,
        onClickItem: () -> Unit,
        checked: Boolean
    ) -> Unit = { label, onClickItem, checked ->
        DropdownMenuItem(
            text = { label.invoke() },
            modifier = Modifier.pointerHoverIcon(PointerIcon.Hand),
            onClick = onClickItem,
            leadingIcon = {
                AnimatedContent(
                    checked,
                    label = "Animate the selected item"
                ) {
                    // When unchecked the slot stays empty, so the label does not shift.
                    if (it) {
                        Icon(Icons.Rounded.Check, null)
                    }
                }
            },
        )
    },
    textField: @Composable (
        value: String,
        trailingIcon: @Composable () -> Unit
    ) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }

    IenMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
        modifier = modifier,
        placement = IenMenu.Placement.BottomStart,
        trigger = {
            textField(
                currentItems.mapNotNull { itemsWithLabels[it] }.joinToString(", "),
                { trailingIconButton({ expanded = !expanded }, expanded) }
            )
        },
        dropdown = {
            IenMenu.Dropdown {
                // Each row sits in an AnimatedContent keyed on its selected state, so toggling an
                // item animates the whole row as well as the check icon inside it.
                itemsWithLabels.entries.toList().fastForEach { (item, label) ->
                    AnimatedContent(
                        currentItems.contains(item),
                        label = "Animate the selected item"
                    ) { isSelected ->
                        dropdownMenuItem(
                            { Text(label) },
                            {
                                // Membership is checked again at click time against the
                                // currentItems captured in this composition. A new list is built
                                // each time and the input is never mutated.
                                if (currentItems.contains(item)) {
                                    // List minus removes only the first occurrence of the item.
                                    onItemsSelected(currentItems - item)
                                } else {
                                    // Appending puts newly picked items at the end, so the text
                                    // order follows the order of clicks, not the map order.
                                    onItemsSelected(currentItems + item)
                                }
                            },
                            isSelected
                        )
                    }
                }
            }
        }
    )
}

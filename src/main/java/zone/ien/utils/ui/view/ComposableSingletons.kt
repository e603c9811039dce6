/*
 * Holds composable lambdas as shared values that are passed as slot content to other composables.
 * One group fills an Empty layout with an icon, a title, a body and two buttons. The other builds
 * two four-item CustomNavigationBar rows from icons and labels. Each lambda is created once when
 * the object initializes, and its body runs only when it is composed.
 */
package zone.ien.utils.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import zone.ien.utils.icon.material.M3SystemIcons
import zone.ien.utils.icon.material.filled.delete
import zone.ien.utils.icon.material.filled.edit
import zone.ien.utils.icon.material.filled.save
import zone.ien.utils.icon.material.filled.schedule
import zone.ien.utils.ui.interactive.IenButton
import zone.ien.utils.ui.primitives.IenIcon
import zone.ien.utils.ui.primitives.IenText

internal object ComposableSingletons {

    /**
     * Passes the caller's modifier straight to IenIcon, so the place where the icon is used
     * decides its size and position.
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
    internal val helloText = @Composable { IenText(text = "hi") }
    internal val helloText2 = @Composable { IenText(text = "hi") }

    /**
     * Runs with RowScope as its receiver, so both IenButton calls are placed inside the row that
     * the caller provides; both clicks do nothing.
     */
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

    /**
     * The Box fills all available space and centers Empty. The 0.75f fraction limits Empty to
     * three quarters of that width; for example, a parent 400 px wide gives Empty 300 px.
     */
    internal val emptyBox: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Empty(
                modifier = Modifier.fillMaxWidth(0.75f),
                icon = emptyIcon,
                title = titleText,
                body = loremText,
                buttons = buttonsRow
            )
        }
    }

  val homeLabel:
      @Composable () -> Unit = {
        Text("홈")
      }
  val historyLabel:
      @Composable () -> Unit = {
        Text("기록")
      }
  val statisticsLabel:
      @Composable () -> Unit = {
        Text("통계")
      }
  val settingsLabel:
      @Composable () -> Unit = {
        Text("설정")
      }
  /**
   * A null content description marks the icon as decorative, so accessibility services skip it and
   * the paired label lambda carries the text.
   */
  val saveIcon:
      @Composable () -> Unit = {
        Icon(imageVector = M3SystemIcons.Filled.save, null)
      }
  val editIcon:
      @Composable () -> Unit = {
        Icon(imageVector = M3SystemIcons.Filled.edit, null)
      }
  val scheduleIcon:
      @Composable () -> Unit = {
        Icon(imageVector = M3SystemIcons.Filled.schedule, null)
      }
  val deleteIcon:
      @Composable () -> Unit = {
        Icon(imageVector = M3SystemIcons.Filled.delete, null)
      }
  /**
   * Items 0 and 3 keep the default alwaysShowLabel, while items 1 and 2 pass false. The first
   * argument runs from 0 to 3 in row order.
   */
  val itemsHidingLabels:
      @Composable RowScope.() -> Unit = {
        CustomNavigationBarItem(0, {}, saveIcon, homeLabel)
        CustomNavigationBarItem(1, {}, editIcon, historyLabel, alwaysShowLabel = false)
        CustomNavigationBarItem(2, {}, scheduleIcon, statisticsLabel, alwaysShowLabel = false)
        CustomNavigationBarItem(3, {}, deleteIcon, settingsLabel)
      }
  /**
   * WindowInsets(0.dp) is an inset of zero on every side, passed as contentWindowInsets; the 4
   * equals the number of items in itemsHidingLabels.
   */
  val navigationBarHidingLabels:
      @Composable () -> Unit = {
        CustomNavigationBar(0, 4, contentWindowInsets = WindowInsets(0.dp), content = itemsHidingLabels)
      }
  /**
   * Uses the icons and labels whose names end in 3, which are declared further down; no item here
   * overrides alwaysShowLabel.
   */
  val itemsShowingLabels:
      @Composable RowScope.() -> Unit = {
        CustomNavigationBarItem(0, {}, saveIcon3, homeLabel3)
        CustomNavigationBarItem(1, {}, editIcon3, historyLabel3)
        CustomNavigationBarItem(2, {}, scheduleIcon3, statisticsLabel3)
        CustomNavigationBarItem(3, {}, deleteIcon3, settingsLabel3)
      }
  /**
   * Matches navigationBarHidingLabels except that the first argument is 1 instead of 0 and the
   * content is itemsShowingLabels.
   */
  val navigationBarShowingLabels:
      @Composable () -> Unit = {
        CustomNavigationBar(1, 4, contentWindowInsets = WindowInsets(0.dp), content = itemsShowingLabels)
      }
  val saveIcon2:
      @Composable () -> Unit = {
        Icon(imageVector = M3SystemIcons.Filled.save, null)
      }
  val editIcon2:
      @Composable () -> Unit = {
        Icon(imageVector = M3SystemIcons.Filled.edit, null)
      }
  val scheduleIcon2:
      @Composable () -> Unit = {
        Icon(imageVector = M3SystemIcons.Filled.schedule, null)
      }
  val deleteIcon2:
      @Composable () -> Unit = {
        Icon(imageVector = M3SystemIcons.Filled.delete, null)
      }
  val homeLabel2:
      @Composable () -> Unit = {
        Text("홈")
      }
  val historyLabel2:
      @Composable () -> Unit = {
        Text("기록")
      }
  val statisticsLabel2:
      @Composable () -> Unit = {
        Text("통계")
      }
  val settingsLabel2:
      @Composable () -> Unit = {
        Text("설정")
      }
  /**
   * itemsShowingLabels refers to this member and the ones after it before they are declared. This
   * works because the references sit inside lambda bodies, which run only during composition,
   * after every property of the object has been initialized. Running itemsShowingLabels while the
   * object is still initializing would find these values still null.
   */
  val saveIcon3:
      @Composable () -> Unit = {
        Icon(imageVector = M3SystemIcons.Filled.save, null)
      }
  val editIcon3:
      @Composable () -> Unit = {
        Icon(imageVector = M3SystemIcons.Filled.edit, null)
      }
  val scheduleIcon3:
      @Composable () -> Unit = {
        Icon(imageVector = M3SystemIcons.Filled.schedule, null)
      }
  val deleteIcon3:
      @Composable () -> Unit = {
        Icon(imageVector = M3SystemIcons.Filled.delete, null)
      }
  val homeLabel3:
      @Composable () -> Unit = {
        Text("홈")
      }
  val historyLabel3:
      @Composable () -> Unit = {
        Text("기록")
      }
  val statisticsLabel3:
      @Composable () -> Unit = {
        Text("통계")
      }
  val settingsLabel3:
      @Composable () -> Unit = {
        Text("설정")
      }
}

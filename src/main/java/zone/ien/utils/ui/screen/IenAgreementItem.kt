/*
 * Immutable agreement row where only id, title and checked lack defaults: required false,
 * description null, enabled true, indent false.
 */
package zone.ien.utils.ui.screen

import androidx.compose.runtime.Immutable

@Immutable
public data class IenAgreementItem(
  public val id: String,
  public val title: String,
  public val checked: Boolean,
  public val required: Boolean = false,
  public val description: String? = null,
  public val enabled: Boolean = true,
  public val indent: Boolean = false,
)

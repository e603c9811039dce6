package zone.ien.utils.ui.screen

import androidx.compose.runtime.Immutable

@Immutable
public data class IenAgreementItem(
  public val id: kotlin.String,
  public val title: kotlin.String,
  public val checked: Boolean,
  public val required: Boolean = false,
  public val description: kotlin.String? = null,
  public val enabled: Boolean = true,
  public val indent: Boolean = false,
)

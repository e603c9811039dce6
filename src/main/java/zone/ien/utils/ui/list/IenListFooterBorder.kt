package zone.ien.utils.ui.list

/**
 * Where (if anywhere) [IenListFooter] draws its top border hairline.
 *
 * - [Full]: a full-width border.
 * - [Indented]: a border inset from the start edge.
 * - [None]: no border.
 */
public enum class IenListFooterBorder {
  Full,
  /**
   * The inset amount is decided by the footer, not by this enum.
   */
  Indented,
  None,
}

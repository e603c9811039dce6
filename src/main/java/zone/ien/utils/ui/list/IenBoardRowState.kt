package zone.ien.utils.ui.list

/** Holds the open/close state of a board row. */
public interface IenBoardRowState {
  /**
   * Implementations should be observable by Compose, otherwise toggling a row will not redraw it.
   */
  public var opened: Boolean
}

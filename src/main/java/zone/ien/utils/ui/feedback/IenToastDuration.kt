package zone.ien.utils.ui.feedback

/** Standard lifetime presets for [IenToastState.show]. */
public enum class IenToastDuration(
    public val durationMillis: Long?,
) {
    Short(4_000L),
    Long(10_000L),
    /**
     * A null durationMillis means the toast never expires and stays until it is dismissed.
     */
    Indefinite(null),
}

package zone.ien.utils.ui.foundation

/** The meaning a control's colour carries: the brand accent, a plain one, or a destructive one. */
enum class IenSemanticTone { Brand, Neutral, Danger }

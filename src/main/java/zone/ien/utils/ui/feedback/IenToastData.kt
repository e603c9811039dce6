package zone.ien.utils.ui.feedback

import androidx.compose.runtime.Immutable
import zone.ien.utils.ui.foundation.IenSemanticTone

/**
 * Immutable toast payload emitted through [IenToastState].
 */
@Immutable
public class IenToastData internal constructor(
    public val message: String,
    public val tone: IenSemanticTone,
    public val duration: IenToastDuration,
    internal val id: Long,
)

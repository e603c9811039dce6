/*
 * Immutable keyboard snapshot holding the current value, English by default and masked unless
 * maskValue is false.
 */
package zone.ien.utils.ui.interactive

import androidx.compose.runtime.Immutable

@Immutable
data class IenSecureKeyboardState(
    val value: String,
    val language: IenSecureKeyboardLanguage = IenSecureKeyboardLanguage.English,
    val maskValue: Boolean = true,
)

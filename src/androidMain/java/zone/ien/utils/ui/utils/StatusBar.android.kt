/*
 * Makes the Android status bar transparent and sets its dark-theme style from the given flag,
 * reapplying it when the flag or the system theme changes and restoring the system-theme style
 * when the effect leaves composition.
 */
package zone.ien.utils.ui.utils

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

/** Set the Status Bar style, this may have different implementations are a platform level. */
@Composable
actual fun setStatusBarStyle(isDarkTheme: Boolean): Boolean {
    val context = LocalContext.current
    val systemDarkTheme = isSystemInDarkTheme()
    // Keyed on both values, so a change to either disposes the old effect before the new style is
    // applied; a context that is not a ComponentActivity changes nothing.
    DisposableEffect(isDarkTheme, systemDarkTheme) {
        (context as? ComponentActivity)?.enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
            ) { _ -> isDarkTheme },
        )
        // Reverts to the system theme value read in this composition.
        onDispose {
            (context as? ComponentActivity)?.enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.auto(
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                ) { _ -> systemDarkTheme },
            )
        }
    }
    // Returns true even when no activity was found.
    return true
}

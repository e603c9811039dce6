package zone.ien.utils.ui.utils

import androidx.compose.runtime.Composable

/** A desktop window has no status bar to style, so nothing is applied; the result is true as on Android. */
@Composable
actual fun setStatusBarStyle(isDarkTheme: Boolean): Boolean = true

/*
 * Shows a modal progress dialog built in Compose, either as an indeterminate spinner or as a
 * determinate indicator driven by a progress value. Both overloads wrap a centred Column in
 * IenDialogFrame and pass an empty onDismiss, so the dialog is hidden only through the visible
 * flag. The determinate overload clamps and animates its progress before handing it to the
 * indicator.
 */
package zone.ien.utils.ui.dialog

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.LoadingIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * isLoadingIndicator takes priority over isWavyIndicator, and the plain circular spinner appears
 * only when both are false.
 */
@Composable
fun IenProgressDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    isLoadingIndicator: Boolean = true,
    isWavyIndicator: Boolean = true
) = IenDialogFrame(
    modifier = modifier,
    visible = visible,
    onDismiss = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isLoadingIndicator) {
            LoadingIndicator(
                modifier = Modifier.padding(16.dp)
            )
        } else if (isWavyIndicator) {
            CircularWavyProgressIndicator(
                modifier = Modifier.padding(16.dp)
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}

@Composable
fun IenProgressDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    progress: () -> Float,
    isWavyIndicator: Boolean = true
) {
    // The progress lambda is called here, during composition, and is clamped to 0..1, so 1.3
    // becomes 1 and -0.2 becomes 0. animateFloatAsState then eases toward that target instead of
    // jumping.
    val targetProgress = progress()
    val currentProgress by animateFloatAsState(
        targetValue = if (targetProgress > 1f) 1f else if (targetProgress < 0f) 0f else targetProgress
    )
    IenDialogFrame(
        modifier = modifier,
        visible = visible,
        onDismiss = {}
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (isWavyIndicator) {
                CircularWavyProgressIndicator(
                    modifier = Modifier.padding(16.dp),
                    progress = { currentProgress }
                )
            } else {
                CircularProgressIndicator(
                    modifier = Modifier.padding(16.dp),
                    progress = { currentProgress }
                )
            }
        }
    }
}

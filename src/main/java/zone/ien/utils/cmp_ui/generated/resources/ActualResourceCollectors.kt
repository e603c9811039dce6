/*
 * Exposes maps from resource key to Compose resource object as extension properties on Res. Each
 * map sits behind a lazy delegate, so it is built on first read and the same instance is returned
 * afterwards. Only the string map has a collector call. The drawable, string array, plural and
 * font maps are returned as created, with nothing added.
 */
package zone.ien.utils.cmp_ui.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

private val allDrawableResourcesDelegate = lazy {
    val map = mutableMapOf<String, DrawableResource>()
    return@lazy map
}

private val allStringResourcesDelegate = lazy {
    val map = mutableMapOf<String, StringResource>()
    // The mutable map is handed to the collector before the lambda returns it, so
    // allStringResources exposes exactly what that call puts in.
    _collectCommonMainString0Resources(map)

    return@lazy map
}

private val allStringArrayResourcesDelegate = lazy {
    val map = mutableMapOf<String, StringArrayResource>()
    return@lazy map
}

private val allPluralStringResourcesDelegate = lazy {
    val map = mutableMapOf<String, PluralStringResource>()
    return@lazy map
}

private val allFontResourcesDelegate = lazy {
    val map = mutableMapOf<String, FontResource>()
    return@lazy map
}

/**
 * Callers see a read-only Map type even though the backing object is a MutableMap.
 */
public val Res.allDrawableResources: Map<String, DrawableResource> by allDrawableResourcesDelegate

public val Res.allStringResources: Map<String, StringResource> by allStringResourcesDelegate

public val Res.allStringArrayResources: Map<String, StringArrayResource> by allStringArrayResourcesDelegate

public val Res.allPluralStringResources: Map<String, PluralStringResource> by allPluralStringResourcesDelegate

public val Res.allFontResources: Map<String, FontResource> by allFontResourcesDelegate

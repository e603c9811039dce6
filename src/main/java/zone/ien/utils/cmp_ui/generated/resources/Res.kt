/*
 * Res is the receiver that the resource maps extend. Its nested objects are empty namespaces, and
 * getUri and readBytes build library paths under this package's composeResources folder.
 */
package zone.ien.utils.cmp_ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * The opt-in is needed because getResourceUri and readResourceBytes belong to the internal
 * resource API.
 */
@OptIn(InternalResourceApi::class)
public object Res {
  public object drawable

  public object string

  public object array

  public object plurals

  public object font

  /**
   * For example, "a.png" becomes composeResources/zone.ien.utils.cmp_ui.generated.resources/a.png.
   */
  public fun getUri(path: String): String = getResourceUri("composeResources/zone.ien.utils.cmp_ui.generated.resources/$path")

  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/zone.ien.utils.cmp_ui.generated.resources/$path")
}

/*
 * Declares each string of the shared UI module as a lazily built StringResource pointing at a byte
 * range of one compiled strings file, and offers a function that registers all of them by key.
 * Each property holds the resource id, its key and a single ResourceItem with no qualifiers,
 * giving path, offset and size. The map filler reads every property, so calling it builds all ten
 * entries at once.
 */
@file:OptIn(InternalResourceApi::class)

package zone.ien.utils.cmp_ui.generated.resources

import kotlin.OptIn
import kotlin.String
import kotlin.collections.MutableMap
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Path prefix shared by every entry; each ResourceItem appends the values/strings.commonMain.cvr
 * file name to it.
 */
private const val MD: String = "composeResources/zone.ien.utils.cmp_ui.generated.resources/"

/**
 * Built on first access and reused after that; the item reads 22 bytes starting at offset 0 of the
 * file.
 */
public val Res.string.cancel: StringResource by lazy {
  StringResource("string:cancel", "cancel", setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 0, 22),
  ))
}

/**
 * Offsets chain through the file with one byte between entries: cancel ends at 0 + 22 = 22, so
 * this entry starts at 23, and its 109 bytes end at 132 before the next starts at 133.
 */
public val Res.string.delete_dialog_content: StringResource by lazy {
  StringResource("string:delete_dialog_content", "delete_dialog_content", setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23, 109),
  ))
}

public val Res.string.delete_dialog_title: StringResource by lazy {
  StringResource("string:delete_dialog_title", "delete_dialog_title", setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 133, 35),
  ))
}

public val Res.string.more_options: StringResource by lazy {
  StringResource("string:more_options", "more_options", setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 169, 36),
  ))
}

public val Res.string.move_to_play_store: StringResource by lazy {
  StringResource("string:move_to_play_store", "move_to_play_store", setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 206, 50),
  ))
}

public val Res.string.ok: StringResource by lazy {
  StringResource("string:ok", "ok", setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 257, 14),
  ))
}

public val Res.string.optional: StringResource by lazy {
  StringResource("string:optional", "optional", setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 272, 28),
  ))
}

public val Res.string.required: StringResource by lazy {
  StringResource("string:required", "required", setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 301, 28),
  ))
}

public val Res.string.version_update_dialog_content: StringResource by lazy {
  StringResource("string:version_update_dialog_content", "version_update_dialog_content", setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 330, 121),
  ))
}

public val Res.string.version_update_dialog_title: StringResource by lazy {
  StringResource("string:version_update_dialog_title", "version_update_dialog_title", setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 452, 59),
  ))
}

/**
 * Keys match each resource's own key; put replaces a key already present, so calling this twice
 * still leaves the same ten entries.
 */
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("cancel", Res.string.cancel)
  map.put("delete_dialog_content", Res.string.delete_dialog_content)
  map.put("delete_dialog_title", Res.string.delete_dialog_title)
  map.put("more_options", Res.string.more_options)
  map.put("move_to_play_store", Res.string.move_to_play_store)
  map.put("ok", Res.string.ok)
  map.put("optional", Res.string.optional)
  map.put("required", Res.string.required)
  map.put("version_update_dialog_content", Res.string.version_update_dialog_content)
  map.put("version_update_dialog_title", Res.string.version_update_dialog_title)
}

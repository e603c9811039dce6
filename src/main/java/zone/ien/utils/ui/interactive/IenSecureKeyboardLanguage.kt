/*
 * Languages the secure keyboard offers: exactly English and Korean.
 */
package zone.ien.utils.ui.interactive

enum class IenSecureKeyboardLanguage {
    English,
    Korean,
}

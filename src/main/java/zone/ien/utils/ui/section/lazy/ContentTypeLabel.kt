/*
 * Declares an internal singleton with no members, distinct from every other marker object.
 */
package zone.ien.utils.ui.section.lazy

internal object ContentTypeLabel

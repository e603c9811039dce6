/*
 * Supplies a function object that maps every input, including null, to null.
 */
package zone.ien.utils.ui.section.lazy

object LazySectionItemsDefaultContentType : (Any?) -> Any? {
		override fun invoke(it: Any?): Any? = null
	}

/*
 * Closed set of three size constants: Small, Medium and Large.
 */
package zone.ien.utils.ui.feedback

public enum class IenLoaderSize { Small, Medium, Large }

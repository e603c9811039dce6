/*
 * Three plain constants, White, Grey and GreyOpacity100, with no behaviour.
 */
package zone.ien.utils.ui.feedback

public enum class IenSkeletonBackground { White, Grey, GreyOpacity100 }

/*
 * Fixes the money transformation's symbol to the won sign, ₩.
 */
package zone.ien.utils.ui.utils.visual_transformation

class WonCommaVisualTransformation : MoneyCommaVisualTransformation(symbol = "₩")

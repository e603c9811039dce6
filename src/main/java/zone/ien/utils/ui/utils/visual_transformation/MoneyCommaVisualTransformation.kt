/*
 * Strips everything but digits from a money field and shows the symbol followed by the number as
 * formatted by DecimalFormat. MoneyCommaOffsetMapping receives the digit count and the shown
 * length, so the cursor can move between the raw and the shown text.
 */
package zone.ien.utils.ui.utils.visual_transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import zone.ien.utils.utils.DecimalFormat

open class MoneyCommaVisualTransformation(
    private val symbol: String
) : VisualTransformation {

    private val decimalFormat = DecimalFormat()

    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text.filter(Char::isDigit)
        // Empty input still shows the symbol followed by 0, and the shown length of 2 passed here
        // matches what the mapping returns for zero digits.
        if (originalText.isEmpty())
            return TransformedText(
                AnnotatedString(symbol + "0"),
                MoneyCommaOffsetMapping(originalText.length, 2)
            )

        // A BigInteger holds any number of digits, so no input length overflows it.
        val num = originalText.toBigInteger()
        val newText = AnnotatedString(symbol + decimalFormat.format(num))
        return TransformedText(
            newText,
            MoneyCommaOffsetMapping(originalText.length, newText.text.length)
        )
    }
}

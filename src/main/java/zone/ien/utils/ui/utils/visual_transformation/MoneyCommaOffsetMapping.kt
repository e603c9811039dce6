package zone.ien.utils.ui.utils.visual_transformation

import androidx.compose.ui.text.input.OffsetMapping

internal class MoneyCommaOffsetMapping(
    private val originalLength: Int,
    private val transformedLength: Int
) : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        // Empty input renders as symbol plus "0", so every cursor maps to the end of those two
        // characters.
        if (originalLength == 0) return 2
        val commas = when {
            originalLength < 4 -> 0
            originalLength < 7 -> 1
            originalLength < 10 -> 2
            else -> (originalLength - 1) / 3
        }
        // The extra 1 skips the leading one-character symbol. For example, with 1234 shown as
        // "₩1,234", offset 4 maps to 4 + 1 + 1 = 6.
        return (offset + 1 + commas).coerceAtMost(transformedLength)
    }

    override fun transformedToOriginal(offset: Int): Int {
        if (originalLength == 0) return 0
        // skip the leading currency symbol
        val temp = offset - 1
        if (temp <= 0) return 0
        // Every four transformed characters hold three digits and one comma, so dividing by 4
        // counts the commas passed.
        val commas = temp / 4
        return (temp - commas).coerceAtMost(originalLength)
    }
}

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
        // Commas after the cursor are not passed. The extra 1 skips the leading one-character
        // symbol. For example, with 1234 shown as "₩1,234", offset 4 maps to 4 + 1 + 1 = 6.
        val commasAfter = (originalLength - 1 - offset).coerceAtLeast(0) / 3
        return (offset + 1 + commas - commasAfter).coerceAtMost(transformedLength)
    }

    override fun transformedToOriginal(offset: Int): Int {
        if (originalLength == 0) return 0
        // skip the leading currency symbol
        val temp = offset - 1
        if (temp <= 0) return 0
        // The first group holds one to three digits, and every later group a comma and three
        // digits, so the commas passed are counted in fours from the end of the first group.
        val firstGroup = (originalLength - 1) % 3 + 1
        val commas = (temp - firstGroup + 3) / 4
        return (temp - commas).coerceAtMost(originalLength)
    }
}

/*
 * Checks the money and phone VisualTransformations by filtering plain AnnotatedStrings and reading
 * the shown text and both directions of the offset mapping.
 */
package zone.ien.utils.ui.utils.visual_transformation

import androidx.compose.ui.text.AnnotatedString
import kotlin.test.Test
import kotlin.test.assertEquals

class VisualTransformationTest {
    private fun money(text: String) = WonCommaVisualTransformation().filter(AnnotatedString(text))

    @Test
    fun wonCommaGroupsDigitsAndMapsOffsets() {
        // Non-digits are expected to be dropped, so "1a234567" shows as ₩1,234,567.
        val shown = money("1a234567")
        assertEquals("₩1,234,567", shown.text.text)
        assertEquals(0, shown.offsetMapping.transformedToOriginal(1))
        // The end of the seven digits, offset 7, is expected to map to 10, the end of the shown
        // text, and back again.
        assertEquals(10, shown.offsetMapping.originalToTransformed(7))
        assertEquals(7, shown.offsetMapping.transformedToOriginal(10))
        // Only the commas before the cursor move it, and the first group may hold fewer than three.
        assertEquals(1, shown.offsetMapping.originalToTransformed(0))
        // Offset 1 gains one place for ₩ and one for the comma after the single-digit first group:
        // 1 + 1 + 1 = 3.
        assertEquals(3, shown.offsetMapping.originalToTransformed(1))
        assertEquals(1, shown.offsetMapping.transformedToOriginal(3))
        // A twenty-digit input, beyond Long's range, is expected to group in full.
        assertEquals("₩12,345,678,901,234,567,890", money("12345678901234567890").text.text)
        val empty = money("")
        // Empty input is expected to show ₩0, whose end and start map onto each other: 0 to 2, and
        // 2 to 0.
        assertEquals("₩0", empty.text.text)
        assertEquals(2, empty.offsetMapping.originalToTransformed(0))
        assertEquals(0, empty.offsetMapping.transformedToOriginal(2))
        assertEquals("$1,000", MoneyCommaVisualTransformation("$").filter(AnnotatedString("1000")).text.text)
    }

    @Test
    fun phoneFormatsByLengthAndMapsOffsets() {
        fun phone(text: String) = PhoneVisualTransformation().filter(AnnotatedString(text))
        assertEquals("010", phone("010").text.text)
        assertEquals("010-12", phone("01012").text.text)
        assertEquals("010-123-4567", phone("0101234567").text.text)
        val eleven = phone("010-1234-56789")
        // The input holds twelve digits; only eleven are expected to show, grouped 3-4-4, while
        // ten digits group 3-3-4.
        assertEquals("010-1234-5678", eleven.text.text)
        assertEquals(3, eleven.offsetMapping.originalToTransformed(3))
        // Offsets are in the raw text, separators included.
        assertEquals(5, eleven.offsetMapping.originalToTransformed(5))
        assertEquals(13, eleven.offsetMapping.originalToTransformed(13))
        assertEquals(13, eleven.offsetMapping.transformedToOriginal(13))
        assertEquals(8, eleven.offsetMapping.transformedToOriginal(8))
        // A trailing separator with no digit after it is not shown, so raw offset 4 clamps to 3.
        assertEquals(3, phone("010-").offsetMapping.originalToTransformed(4))
        val ten = phone("0101234567")
        assertEquals(12, ten.offsetMapping.originalToTransformed(10))
        assertEquals(10, ten.offsetMapping.transformedToOriginal(12))
        assertEquals(5, phone("01012").offsetMapping.transformedToOriginal(6))
    }
}

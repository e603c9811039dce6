package zone.ien.utils.ui.utils.visual_transformation

import androidx.compose.ui.text.AnnotatedString
import kotlin.test.Test
import kotlin.test.assertEquals

class VisualTransformationTest {
    private fun money(text: String) = WonCommaVisualTransformation().filter(AnnotatedString(text))

    @Test
    fun wonCommaGroupsDigitsAndMapsOffsets() {
        val shown = money("1a234567")
        assertEquals("₩1,234,567", shown.text.text)
        assertEquals(0, shown.offsetMapping.transformedToOriginal(1))
        assertEquals(10, shown.offsetMapping.originalToTransformed(7))
        assertEquals(7, shown.offsetMapping.transformedToOriginal(10))
        val empty = money("")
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
        assertEquals("010-1234-5678", eleven.text.text)
        assertEquals(3, eleven.offsetMapping.originalToTransformed(3))
        assertEquals(5, eleven.offsetMapping.originalToTransformed(4))
        assertEquals(13, eleven.offsetMapping.originalToTransformed(11))
        assertEquals(11, eleven.offsetMapping.transformedToOriginal(13))
        assertEquals(7, eleven.offsetMapping.transformedToOriginal(8))
        val ten = phone("0101234567")
        assertEquals(12, ten.offsetMapping.originalToTransformed(10))
        assertEquals(10, ten.offsetMapping.transformedToOriginal(12))
        assertEquals(5, phone("01012").offsetMapping.transformedToOriginal(6))
    }
}

/*
 * Shows up to 11 digits of the raw text as a dash-separated phone number, dropping every other
 * character and cutting off extra digits. filter first builds the shown string from the digit
 * count. An OffsetMapping then counts digits on either side: raw offsets become digit counts and
 * then shown positions, and shown positions become digit counts, which digitEnds turns back into
 * raw offsets so that separators typed in the raw text are skipped.
 */
package zone.ien.utils.ui.utils.visual_transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val filtered = text.text.filter(Char::isDigit).let {
            // Only the first 11 digits are kept, and the mapping below clamps its digit counts to
            // this length.
            if (it.length > 11) it.substring(0, 11) else it
        }
        val formatted = StringBuilder()

        when (filtered.length) {
            in 0..3 ->
                formatted.append(filtered)

            in 4..6 -> {
                formatted.append(filtered.substring(0, 3))
                formatted.append("-")
                formatted.append(filtered.substring(3))
            }

            // an ambiguous case where length == 7. In this case, I assume that format is 0XX-XXX-XXXX
            7 -> {
                formatted.append(filtered.substring(0, 3))
                formatted.append("-")
                formatted.append(filtered.substring(3, 6))
                formatted.append("-")
                formatted.append(filtered.substring(6))
            }

            in 8..10 -> {
                // This uses the same 3-3-rest split as the 7-digit case, so 01012345 shows as
                // 010-123-45.
                formatted.append(filtered.substring(0, 3))
                formatted.append("-")
                formatted.append(filtered.substring(3, 6))
                formatted.append("-")
                formatted.append(filtered.substring(6))
            }

            // 11 digits (longer input is cut to 11): formatted as XXX-XXXX-XXXX
            11 -> {
                formatted.append(filtered.substring(0, 3))
                formatted.append("-")
                formatted.append(filtered.substring(3, 7))
                formatted.append("-")
                formatted.append(filtered.substring(7))
            }
        }

        // The raw offset just after each digit, so a digit count maps back past the separators
        // typed before it.
        val digitEnds = listOf(0) + text.text.indices.filter { text.text[it].isDigit() }.map { it + 1 }

        val offsetTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // The raw text may hold separators, which are not shown, so only the digits
                // before the cursor count, at most the 11 shown.
                val offset = text.text.take(offset).count(Char::isDigit).coerceAtMost(filtered.length)
                // With 11 digits, shown as 010-1234-5678, a digit count of 5 passes one dash and
                // maps to 6, and a count of 9 passes both dashes and maps to 11.
                return when {
                    offset <= 3 -> offset
                    filtered.length in 4..6 -> offset + 1
                    filtered.length in 7..10 -> when {
                        offset <= 3 -> offset
                        offset in 4..6 -> offset + 1
                        offset in 7..10 -> offset + 2
                        else -> formatted.length
                    }

                    filtered.length == 11 -> when {
                        offset <= 3 -> offset
                        offset in 4..7 -> offset + 1
                        offset in 8..11 -> offset + 2
                        else -> formatted.length
                    }

                    else -> offset
                }
            }

            // Shown positions past a dash are reduced by the dashes before them to give a digit
            // count. For 010-123-4567 (10 digits), position 8 sits just after the second dash and
            // gives 6 digits.
            override fun transformedToOriginal(offset: Int): Int {
                val digits = when {
                    offset <= 3 -> offset
                    filtered.length in 4..6 -> offset - 1
                    filtered.length in 7..10 -> when {
                        offset <= 3 -> offset
                        offset in 4..7 -> offset -1
                        offset in 8..12 -> offset - 2
                        else -> filtered.length
                    }

                    filtered.length == 11 -> when {
                        offset <= 3 -> offset
                        offset in 4..8 -> offset - 1
                        offset in 9..13 -> offset - 2
                        else -> filtered.length
                    }

                    else -> offset
                }
                // Index 0 holds 0 for a count of zero. For raw text "010 1", digitEnds is 0, 1, 2,
                // 3, 5, so a count of 4 maps back to raw offset 5, past the space.
                return digitEnds[digits]
            }
        }

        return TransformedText(AnnotatedString(formatted.toString()), offsetTranslator)
    }
}

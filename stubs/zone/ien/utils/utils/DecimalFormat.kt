// Stand-in for the utility library's number formatter, which no registry here serves: format
// groups thousands with commas, handed on to java.text.DecimalFormat.
package zone.ien.utils.utils

import java.text.DecimalFormatSymbols
import java.util.Locale

class DecimalFormat {
    private val format = java.text.DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))

    fun format(value: Number): String = format.format(value)
}

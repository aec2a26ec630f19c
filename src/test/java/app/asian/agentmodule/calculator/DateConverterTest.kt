/*
 * Pins the calendar arithmetic beneath the calculator's ages: EnglishDateConverter turning BS
 * dates into AD dates, and Generic's completed-years and next-birthday ages. Both tests are plain
 * JUnit with no Robolectric runner.
 */
package app.asian.agentmodule.calculator

import app.asian.agentmodule.Generic
import app.asian.agentmodule.utils.EnglishDateConverter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/** The calendar rules under the calculator's ages: BS dates to AD, and the two ages of a date of birth. */
class DateConverterTest {

    @Test
    fun bsDatesConvertToTheirKnownAdDates() {
        val converter = EnglishDateConverter()
        // New Years 2000, 2070, 2073, 2076, 2081, the last day of 2080 and Constitution Day 2072
        val known = mapOf(listOf(2000, 1, 1) to "1943-4-14", listOf(2070, 1, 1) to "2013-4-14",
                listOf(2073, 1, 1) to "2016-4-13", listOf(2076, 1, 1) to "2019-4-14", listOf(2081, 1, 1) to "2024-4-13",
                listOf(2080, 12, 30) to "2024-4-12", listOf(2072, 6, 3) to "2015-9-20")
        for ((bs, ad) in known) {
            val (y, m, d) = bs
            // The year, month and day come from three separate calls and are joined without zero
            // padding, as in "1943-4-14".
            assertEquals(ad, "${converter.getEngYear(y, m, d)}-${converter.getEngMonth(y, m, d)}-${converter.getEngDay(y, m, d)}")
        }
    }

    @Test
    fun agesCountCompletedYearsAndTheNextBirthday() {
        // 28 years back keeps 29 February on a leap year; months count from 1
        fun born(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days); add(Calendar.YEAR, -28) }
                .let { listOf(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) }
        // Today is shifted by the given days, then moved 28 years back. Offsets 0 (birthday today)
        // and -1 (yesterday) give 28 completed years; +1 (tomorrow) still gives 27. Each
        // next-birthday age is one more.
        for ((days, age) in listOf(0 to 28, -1 to 28, 1 to 27)) {
            val (y, m, d) = born(days)
            assertEquals(age, Generic.calculateage(y, m, d))
            assertEquals(age + 1, Generic.calculateageNext(y, m, d))
        }
    }
}

/*
 * Robolectric tests of the date and text helpers in StringUtils and DateParser. Dates are
 * formatted as an ISO day and parsed from either an ISO day or a short month/day/year form, with
 * unreadable text falling back to today. The text checks cover blank detection, comma stripping,
 * unit abbreviation and HTML detection.
 */
package com.meltano.mobile.android.util;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The text and date rules that tracking, rewards and the HTML views rely on. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {
    @Test public void datesAreSentAsIsoAndReadInEitherForm() {
        // Only the calendar day is kept: 23:59 on the 7th still formats as the 7th.
        assertEquals("2015-03-07", StringUtils.formatDate(new DateTime(2015, 3, 7, 23, 59)));
        assertEquals(new LocalDate(2015, 3, 7), DateParser.parseDate("2015-03-07").toLocalDate());
        // The short form is read month first, and a two-digit year of 15 becomes 2015.
        assertEquals(new LocalDate(2015, 3, 7), DateParser.parseDate("03/07/15").toLocalDate());
        // Unreadable text gives today's date, not null or an exception.
        assertEquals(new LocalDate(), DateParser.parseDate("soon").toLocalDate());
    }

    @Test public void textRules() {
        assertTrue(StringUtils.isBlank(" \t"));
        assertTrue(StringUtils.isBlank(null));
        assertFalse(StringUtils.isBlank(" a "));
        // Only the thousands separators go; the decimal point stays.
        assertEquals("1234.5", StringUtils.stripCommas("1,234.5"));
        assertEquals("mi", StringUtils.abbreviateUnit("miles"));
        // A unit with no known short form comes back unchanged, and null gives null.
        assertEquals("steps", StringUtils.abbreviateUnit("steps"));
        assertNull(StringUtils.abbreviateUnit(null));
        assertTrue(StringUtils.containsHtml(StringUtils.toLink("http://localhost/l")));
        // A bare less-than sign is not taken as markup.
        assertFalse(StringUtils.containsHtml("a < b"));
    }
}

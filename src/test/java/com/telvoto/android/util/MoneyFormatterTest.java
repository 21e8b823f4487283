/*
 * Checks MoneyFormatter's string conversions against fixed inputs. Amounts of 10,000 and up are
 * split into a value counted in ten-thousands plus a unit string, and smaller amounts into the
 * grouped value plus the dollar unit. Rates given as fractions come back as percent digits, and
 * the rounding helpers are checked on a few values. Unit strings are read from the app's resources
 * through the Robolectric application context, so the expectations follow whatever text those
 * resources hold.
 */
package com.telvoto.android.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.telvoto.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How amounts and rates are shown (lists, details, forms). */
@RunWith(RobolectricTestRunner.class)
public class MoneyFormatterTest {

    /**
     * The Robolectric application context, used only to read the unit strings and as
     * formatWithUnit's argument.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void amountsFromTenThousandOnAreShownInTenThousands() {
        String wan = context.getString(R.string.ten_thousand);
        String yuan = context.getString(R.string.dollar);
        // 100000 is 10 ten-thousands, so the value is 10 with the ten_thousand unit.
        assertArrayEquals(new String[] {"10", wan}, MoneyFormatter.splitAmount("100000"));
        // 25000000 / 10000 = 2500, and the quotient still gets a thousands separator: 2,500.
        assertArrayEquals(new String[] {"2,500", wan}, MoneyFormatter.splitAmount("25000000"));
        // 125000 / 10000 = 12.5: the fraction is kept, without trailing zeros.
        assertArrayEquals(new String[] {"12.5", wan}, MoneyFormatter.splitAmount("125000"));
        // Below 10000 the amount keeps its own value, with a separator, and takes the dollar unit.
        assertArrayEquals(new String[] {"9,800", yuan}, MoneyFormatter.splitAmount("9800"));
        assertArrayEquals(new String[] {"999.5", yuan}, MoneyFormatter.splitAmount("999.5"));
        // Empty input gives two empty strings instead of an exception.
        assertArrayEquals(new String[] {"", ""}, MoneyFormatter.splitAmount(""));
        // formatWithUnit uses the large_number unit and keeps all four places of 123456 / 10000.
        // The next check shows that 9999, just under the threshold, gets separators and no unit.
        assertEquals("12.3456" + context.getString(R.string.large_number), MoneyFormatter.formatWithUnit(context, "123456"));
        assertEquals("9,999", MoneyFormatter.formatWithUnit(context, "9999"));
        // formatAmount returns only the value part, without any unit.
        assertEquals("12.5", MoneyFormatter.formatAmount("125000"));
    }

    @Test
    public void thousandsSeparatorsKeepTheDecimals() {
        assertEquals("1,234,567", MoneyFormatter.addThousandsSeparator("1234567"));
        assertEquals("123,456", MoneyFormatter.addThousandsSeparator("123456"));
        // Only the integer part is grouped; the fraction .5 is left as it is.
        assertEquals("1,234.5", MoneyFormatter.addThousandsSeparator("1234.5"));
        assertEquals("1,234,567.5", MoneyFormatter.formatWithSeparator("1234567.5"));
        // A zero fraction is dropped: 1000.0 gives 1,000.
        assertEquals("1,000", MoneyFormatter.formatWithSeparator("1000.0"));
        // A null input gives an empty string.
        assertEquals("", MoneyFormatter.addThousandsSeparator(null));
    }

    @Test
    public void ratesAreFractionsShownAsPercent() {
        // The fraction is multiplied by 100: 0.125 gives 12.5, while 0.12 gives 12.00 with two
        // places. Empty input stays empty.
        assertEquals("12.5", MoneyFormatter.formatCents("0.125"));
        assertEquals("12.00", MoneyFormatter.formatCents("0.12"));
        assertEquals("", MoneyFormatter.formatCents(""));
        // splitCents returns the percent's integer and fraction parts. 0.095 is 9.5, so 9 and 5;
        // 0.1 is 10, with its fraction padded to 00.
        assertArrayEquals(new String[] {"9", "5"}, MoneyFormatter.splitCents("0.095"));
        assertArrayEquals(new String[] {"10", "00"}, MoneyFormatter.splitCents("0.1"));
    }

    @Test
    public void roundingAndWholeNumbers() {
        // Always two places: 3.14159 is rounded to 3.14, and 2.5 is padded to 2.50.
        assertEquals("3.14", MoneyFormatter.formatTwoDecimals(3.14159));
        assertEquals("2.50", MoneyFormatter.formatTwoDecimals(2.5));
        // formatInteger rounds 12.6 up to 13 and answers 0 for text that is not a number,
        // including empty text.
        assertEquals("13", MoneyFormatter.formatInteger("12.6"));
        assertEquals("0", MoneyFormatter.formatInteger("abc"));
        assertEquals("0", MoneyFormatter.formatInteger(""));
        // parseToInt drops the fraction instead of rounding: 12.9 gives 12.
        assertEquals(12, MoneyFormatter.parseToInt("12.9"));
    }
}

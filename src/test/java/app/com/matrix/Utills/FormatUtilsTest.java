/*
 * Fixes FormatUtils' outputs for set inputs: dot-grouped thousands and reading them back, compact
 * K and M abbreviations, even checks on numeric strings, and a yes/no percentage pair. Robolectric
 * supplies the TextViews that the setter methods write into.
 */
package app.com.matrix.Utills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Amount formatting as the betting and cashier screens show and read it back. */
@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {

    @Test
    public void amountsAreGroupedWithDotsAndReadBack() {
        assertEquals("1.234.567", FormatUtils.formatThousands(1234567L));
        // Both null and non-numeric input are expected to give an empty string rather than an
        // exception.
        assertEquals("", FormatUtils.formatThousands(null));
        assertEquals("1.234.567", FormatUtils.formatThousandsString("1.234.567"));
        // Text that is already grouped and plain digits must both come out in the same grouped
        // form.
        assertEquals("1.234.567", FormatUtils.formatThousandsString("1234567"));
        assertEquals("", FormatUtils.formatThousandsString("abc"));
        // Both the dot and the space are expected to be removed, leaving only digits.
        assertEquals("1234567", FormatUtils.stripSeparators("1.234 567"));

        TextView view = new TextView(RuntimeEnvironment.getApplication());
        FormatUtils.setFormattedNumber(50000L, view);
        assertEquals("50.000", view.getText().toString());
    }

    @Test
    public void numbersAreAbbreviatedAndParityChecked() {
        // 1500 keeps one decimal as 1.5K, while 2000000 is expected as 2M with no trailing .0.
        assertEquals("1.5K", FormatUtils.formatCompact(1500));
        assertEquals("2M", FormatUtils.formatCompact(2000000));
        assertTrue(FormatUtils.isEven("42"));
        assertFalse(FormatUtils.isEven("7"));
        // A string that is not a number is expected to count as not even.
        assertFalse(FormatUtils.isEven("x"));
    }

    @Test
    public void percentagesAlwaysAddUpToHundred() {
        TextView yes = new TextView(RuntimeEnvironment.getApplication());
        TextView no = new TextView(RuntimeEnvironment.getApplication());
        // With 1 and 3, the yes side is expected at 33% and the no side at 67%, the rest of 100,
        // so the two shown values total 100.
        FormatUtils.setPercentTexts(yes, no, 1, 3);
        assertEquals("33%", yes.getText().toString());
        assertEquals("67%", no.getText().toString());
    }
}

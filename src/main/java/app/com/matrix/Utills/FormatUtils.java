/*
 * Converts numbers to and from display text: dot-grouped thousands, percentage pairs and short
 * suffixed forms. Grouping uses DecimalFormat with pattern #,### and then swaps commas for dots.
 * String inputs pass through stripSeparators first, so already grouped text such as 1.234.567
 * parses back. Several methods catch parse or format errors and print them instead of throwing.
 */
package app.com.matrix.Utills;

import android.widget.TextView;

import java.text.DecimalFormat;

public class FormatUtils {

	/**
	 * Returns false both for odd numbers and for text that is not an int, such as 3.0 or an empty
	 * string.
	 */
	public static boolean isEven(String data) {
		int number;
		try {
			number = Integer.parseInt(data);
			return (number % 2 == 0);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return false;
		}

	}

	public static void setFormattedNumber(Long simpleData, TextView formattedView) {
		String data = "";
		if (simpleData != null) {
			DecimalFormat formatterVotes;
			formatterVotes = new DecimalFormat("#,###");
			// Example: 1234567 formats as 1,234,567 and becomes 1.234.567; the view is left
			// unchanged when simpleData is null.
			data = formatterVotes.format(simpleData).replace(",", ".");
			formattedView.setText(data);
		}

	}


	public static String stripSeparators(String str) {
		// Removes the dot grouping that formatThousands adds, plus spaces, so 1.234.567 becomes
		// 1234567; a decimal point is dropped the same way.
		return str.replace(".", "").replace(" ", "");
	}

	public static String formatThousands(Long simpleData) {
		String data = "";
		if (simpleData != null) {
			try {
				DecimalFormat formatterVotes;
				formatterVotes = new DecimalFormat("#,###");
				data = formatterVotes.format(simpleData);
				data = data.replace(",", ".");
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// Null input returns an empty string.
		return data;
	}

	public static String formatThousandsString(String simpleData) {
		String data = "";
		if (simpleData != null) {
			Double simple;
			try {
				if (!simpleData.equalsIgnoreCase("")) {
					// Separators are stripped before parsing, so grouped input such as 1.234 is
					// regrouped to 1.234 rather than read as a decimal.
					simple = Double.parseDouble(FormatUtils.stripSeparators(simpleData));

					DecimalFormat formatterVotes;
					formatterVotes = new DecimalFormat("#,###");
					data = formatterVotes.format(simple);
					data = data.replace(",", ".");
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}

		}
		return data;
	}

	public static void setPercentTexts(TextView textYes, TextView textNo, double numLeft, double numRight) {
		long percentLeft;
		long percentRight;
		try {
			// Left is numLeft as a share of numRight, and right is its complement to 100: 1 of 3
			// gives 33% and 67%.
			double parcialLeft = numLeft / numRight * 100;
			percentLeft = Math.round(parcialLeft);
			percentRight = 100 - percentLeft;
			textYes.setText(percentLeft + "%");
			textNo.setText(percentRight + "%");
					
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Concise pattern for numbers: RB for thousands, JT for millions.
	 **/
	public static String abbreviateNumber(String numberStr) {
		// Throws NumberFormatException on text that is not a whole number once separators are
		// removed.
		long number = Long.parseLong(stripSeparators(numberStr));
		if (number < 1000) {
			return "" + number;
		}
		// exp counts groups of three digits: 1500 gives 1 and prints 1.5RB, 2500000 gives 2 and
		// prints 2.5JT, and 3 or more index kMBTPE at exp minus 1.
		int exp = (int) (Math.log(number) / Math.log(1000));
		DecimalFormat format = new DecimalFormat("0.#");
		String value = format.format(number / Math.pow(1000, exp));
		if (exp == 1) {
			return String.format("%s%s", value, "RB");
		} else if (exp == 2) {
			return String.format("%s%s", value, "JT");
		} else
			return String.format("%s%c", value, "kMBTPE".charAt(exp - 1));
	}

	/**
	 * To show n M, k K
	 */
	public static String formatCompact(long l) {
		String str = null;
		try {
			// Below 1000 the number prints as is; 2000 prints 2K, 1500 prints 1.5K and 1234567
			// prints 1.234567M, because whole results drop the decimal.
			if (l < 1000) {
				str = String.valueOf(l);
			}
			else if ((l >= 1000) && (l < 1000000)) {
				double d = l;
				d /= 1000;
				if (d - Math.floor(d) == 0) {
					str = String.valueOf((int) d) + "K";
				}
				else str = String.valueOf(d) + "K";
			}
			else if (l >= 1000000) {
				double d = l;
				d /= 1000000;
				if (d - Math.floor(d) == 0) {
					str = String.valueOf((int) d) + "M";
				}
				else str = String.valueOf(d) + "M";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return str;
	}

}

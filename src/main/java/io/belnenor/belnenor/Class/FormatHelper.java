/*
 * Converts numbers between ASCII and Persian digits and formats them for display.
 * formatAllNumbersInText finds each number in a text, rounds it with DecimalFormat, sets its
 * decimal mark by the system locale and then makes its digits Persian through toPersianNumber.
 */
package io.belnenor.belnenor.Class;

import android.content.res.Resources;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatHelper extends CalculatorDepartment {

    /**
     * Indexed by digit value, so persianNumbers[7] holds the Persian seven.
     */
    private static String[] persianNumbers =
            new String[]{"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹"};

    /**
     * Groups digits in threes from the right, and the check against '-' keeps a comma from
     * following the sign: -123 stays -123, while -1234567 becomes -1,234,567.
     */
    public static String formatWithCommas(int number) {
        String s = String.valueOf(number);
        StringBuilder result = new StringBuilder();
        int digitCount = 0;
        for (int i = s.length() - 1; i >= 0; i--) {
            result.insert(0, s.charAt(i));
            digitCount++;
            if (digitCount % 3 == 0 && i != 0 && s.charAt(i - 1) != '-') {
                result.insert(0, ',');
            }
        }
        return result.toString();
    }

    /**
     * Throws on null. It also maps the Persian decimal mark to '.', so Double.parseDouble can read
     * the result.
     */
    public static String toEnglishDigits(String persianNumericString) {
        return persianNumericString.replace("۰", "0")
                .replace("۱", "1")
                .replace("۲", "2")
                .replace("۳", "3")
                .replace("۴", "4")
                .replace("۵", "5")
                .replace("۶", "6")
                .replace("۷", "7")
                .replace("۸", "8")
                .replace("۹", "9")
                .replace("٫", ".");
    }

    public static String toPersianNumber(String numericString) {
        // Throws on null, unlike toPersiannumber; ASCII digits become Persian, the Persian decimal
        // mark becomes '،', and every other character is copied as it is.
        if (numericString.isEmpty()) return ("");
        StringBuilder persianNumber = new StringBuilder();
        for (int i = 0, stringLength = numericString.length(); i < stringLength; i++) {
            char c = numericString.charAt(i);
            if ('0' <= c && c <= '9') {
                int number = Integer.parseInt(String.valueOf(c));
                persianNumber.append(persianNumbers[number]);
            } else if (c == '٫') {
                persianNumber.append('،');
            } else {
                persianNumber.append(c);
            }
        }
        return persianNumber.toString();
    }

    public String formatAllNumbersInText(String input) {
        Locale systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(systemLocale);
        // Rounds to at most two decimals, drops trailing zeros and adds no grouping: 3.14159
        // becomes 3.14 and 2.50 becomes 2.5.
        DecimalFormat df = new DecimalFormat("###.##",symbols);

        char seperator= symbols.getDecimalSeparator();
        // The decimal form is tried first, so 12.5 is one match rather than 12 and 5; Java's \d
        // matches only ASCII digits here.
        Pattern pattern = Pattern.compile("(\\d+[\\.]\\d+)|(\\d+)");
        Matcher matcher = pattern.matcher(input);
        StringBuffer result = new StringBuffer();

        boolean isPersianOrArabicLocale =false;
        if (systemLocale.getLanguage().equals("fa") || systemLocale.getLanguage().equals("ar"))isPersianOrArabicLocale=true;

        while (matcher.find()) {

            String match = matcher.group();
            String toFormat = toEnglishDigits(match);

            double number = Double.parseDouble(toFormat);

            String formattedNumber=df.format(number);

            // fa and ar locales get '/' as the decimal mark and all others get '.', before the
            // digits turn Persian; in an English locale 3.14 ends as ۳.۱۴.
            if (isPersianOrArabicLocale)formattedNumber=formattedNumber.replace(seperator,'/');

            else formattedNumber=formattedNumber.replace(seperator,'.');

            String persianNumber=toPersianNumber(formattedNumber);

            matcher.appendReplacement(result,persianNumber);
        }
        matcher.appendTail(result);

        return result.toString();

    }


    /**
     * Does the same mapping as toPersianNumber but returns "" for null; 48 to 57 are the char
     * codes of '0' to '9'.
     */
    public String toPersiannumber(String Value) {
        if (Value==null || Value.isEmpty())return("");
        StringBuilder Persiannumber= new StringBuilder();
        for ( int i = 0, len = Value.length(); i < len; i++) {
            char c = Value.charAt(i);
            if (48 <= c && c <= 57){
                int number=Integer.parseInt(String.valueOf(c));
                Persiannumber.append(persianNumbers[number]);

            } else if (c == 1643) {
                Persiannumber.append('،');
            } else{Persiannumber.append(c);}
        }
        return Persiannumber.toString();
    }

}

/*
 * Static helpers that use no activity state. One gives whole years of age from an
 * epoch-millisecond birth date. The other gives a Persian text for the time left until an expiry
 * given in epoch seconds.
 */
package io.belnenor.belnenor.Class;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatActivity;

public class CalculatorDepartment extends AppCompatActivity {

    /**
     * birthDate is epoch milliseconds. For example, a year difference of 34 with today on 1 March
     * and the birthday on 15 June gives 33.
     */
    public static int calculateAge(long birthDate) {
        // Both calendars use the device's default time zone, and currentDate holds the current
        // moment.
        Date birthDate2 = new Date(birthDate);
        Calendar currentDate = Calendar.getInstance();
        Calendar dob = Calendar.getInstance();
        dob.setTime(birthDate2);

        int age = currentDate.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (currentDate.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                || (currentDate.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && currentDate.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        return age;
    }

    public static String getRemainingTimePersian(long expirationDateInSeconds) {
        long currentTimeInSeconds = System.currentTimeMillis() / 1000;

        long remainingTimeInSeconds = expirationDateInSeconds - currentTimeInSeconds;

        // An expiry now or in the past returns the fixed expired text.
        if (remainingTimeInSeconds <= 0) {
            return "منقضی شده";
        }

        // For example, 90,000 seconds left gives 1 day and 25 % 24 = 1 hour. Minutes are dropped.
        long days = TimeUnit.SECONDS.toDays(remainingTimeInSeconds);
        long hours = TimeUnit.SECONDS.toHours(remainingTimeInSeconds) % 24;

        // With less than an hour left both parts are zero, so only the prefix and suffix remain
        // around an empty middle.
        String remainingTime = "";
        if (days > 0) {
            remainingTime += days + " روز";
        }
        if (hours > 0) {
            if (!remainingTime.isEmpty()) {
                remainingTime += " و ";
            }
            remainingTime += hours + " ساعت";
        }

        return "اعتبار تا " + remainingTime + " دیگر";
    }
}

/*
 * Converts between epoch times and date strings, and turns numbers into text with a chosen count
 * of decimals. Date helpers work in the device's default time zone and mostly signal unparsable
 * input with an empty string or 0, though getTimestampFromDate throws on non-numeric parts. A
 * scale given as a String that fails to parse falls back to zero decimals. getDecimalWithNumber
 * formats with String.format and caps the scale at 6, while formatResult uses DecimalFormat with
 * no cap.
 */
package com.zennovex.common.util;

import com.blankj.utilcode.util.LogUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class FormatUtils {

    //毫秒转成一天的时间
    public static String getDateFromTimestamp(long time) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(time);
        // Formats and re-parses in the device time zone to drop the time of day, keeping only the
        // local calendar date.
        SimpleDateFormat parser = new SimpleDateFormat("dd/MM/yyyy");
        parser.setTimeZone(TimeZone.getDefault());
        Date parsedDate = null;
        try {
            // An instant late in the evening, for example, parses back to 00:00 local time on that
            // same day.
            parsedDate = parser.parse(parser.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Stays empty if parsing failed, so the caller gets an empty string, never null.
        String result = "";
        if (parsedDate != null) {
            SimpleDateFormat user = new SimpleDateFormat("yyyy-MM-dd");
            // The local-midnight date is printed in the same device zone, so it shows the same
            // day.
            user.setTimeZone(TimeZone.getDefault());
            result = user.format(parsedDate);
        }


        return result;
    }

    //时间转成特定格式的毫秒值
    public static String getTimestampFromDate(String date) {
        // Starts from the current instant, so the hour, minute and second of the call carry into
        // the result; only year, month and day are replaced.
        Calendar calendar = Calendar.getInstance();
        // Slash input is read as day/month/year and returned in seconds; dash input is read as
        // year-month-day and returned in milliseconds. For example, 05/03/YYYY sets day 5 and
        // month index 2, since Calendar months count from 0. Each branch needs three numeric
        // parts, or parseInt or the array index throws.
        if (date.contains("/")) {
            calendar.set(Calendar.YEAR, Integer.parseInt(date.split("/")[2]));
            calendar.set(Calendar.MONTH, Integer.parseInt(date.split("/")[1]) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date.split("/")[0]));
            return calendar.getTimeInMillis() / 1000 + "";
        } else if (date.contains("-")) {
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date.split("-")[2]));
            calendar.set(Calendar.MONTH, Integer.parseInt(date.split("-")[1]) - 1);
            calendar.set(Calendar.YEAR, Integer.parseInt(date.split("-")[0]));
            return calendar.getTimeInMillis() + "";
        }
        // Text with neither separator yields an empty string.
        return "";
    }

    /**
     *Date转毫秒工具类
     * time为 yyyy-MM-dd格式的时间
     */

    public static long DateToMilliseconds(String time) {

        // Parses in the default time zone, giving local midnight of that day; parse(String) reads
        // from the start and ignores trailing text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {

            Date date = sdf.parse(time);

            long millis = date.getTime();//毫秒



            System.out.println("Date in milli :: " + millis);

            return millis;

        } catch (ParseException e) {

            e.printStackTrace();

        }

        // Reached only when parsing fails.
        return 0;

    }

    public static String getDecimalWithNumber(Double value, String decimalNum) {
        try {
            // An unparsable scale such as abc falls back to zero decimals, so 2.6 then prints as
            // 3.
            int num = Integer.parseInt(decimalNum);
            return getDecimalWithNumber(value, num);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            return getDecimalWithNumber(value, 0);
        }
    }

    public static String getDecimalWithNumber(Float value, int decimalNum) {
        if (value == null) {
            return "--";
        }
        // Widens to double, so the float's binary approximation is what gets rounded.
        return getDecimalWithNumber((double) value, decimalNum);
    }

    public static String getDecimalWithNumber(Double value, int decimalNum) {
        if (value == null) {
            return "--";
        }
        String format = "%.0f";
        // Scales above 6 are clamped, and negative scales hit the default branch and keep %.0f;
        // for example, 3.14159 with scale 9 prints 3.141590.
        if (decimalNum > 6) {
            decimalNum = 6;
        }
        try {
            switch (decimalNum) {
                case 0:
                    format = "%.0f";
                    break;
                case 1:
                    format = "%.1f";
                    break;
                case 2:
                    format = "%.2f";
                    break;
                case 3:
                    format = "%.3f";
                    break;
                case 4:
                    format = "%.4f";
                    break;
                case 5:
                    format = "%.5f";
                    break;
                case 6:
                    format = "%.6f";
                    break;
                default:
                    break;
            }
            // String.format uses the default locale, so the decimal separator may be a comma on
            // some devices.
            return String.format(format, value);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            return value.toString();
        }
    }

    public static String getFormattedValue(int decimalNum) {
        // Unlike getDecimalWithNumber there is no cap at 6: a scale of 3 gives %.3f, and zero or a
        // negative scale gives %.0f.
        String format = "%.0f";
        if (decimalNum > 0) {
            format = "%." + decimalNum + "f";
        }
        return format;
    }

    public static String getFormattedValue(String decimalNum) {
        int scale = 0;
        try {
            scale = Integer.parseInt(decimalNum);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return getFormattedValue(scale);
    }

    public static String getDisplayDateWithSlash(Long time) {
        if (time == null) {
            return "";
        }
        // Formats the instant in the default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        return format.format(new Date(time));
    }

    public static String formatResult(Double value, int scale) {
        if (value == null) {
            return null;
        }
        DecimalFormat format;
        // Each 0 in the pattern is a required digit, so exactly scale decimals print: 1.2 with
        // scale 3 gives 1.200.
        if (scale > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("0.");
            for (int i = 0; i < scale; i++) {
                builder.append("0");
            }
            format = new DecimalFormat(builder.toString());
        } else {
            // DecimalFormat rounds HALF_EVEN by default, so 2.5 gives 2 and 3.5 gives 4.
            format = new DecimalFormat("0");
        }
        return format.format(value);
    }

    public static String formatResult(String value, int scale) {
        double result;
        try {
            // Null or non-numeric text throws here and the method returns null.
            result = Double.parseDouble(value);
        } catch (Exception e) {
            return null;
        }
        return formatResult(result, scale);
    }
}

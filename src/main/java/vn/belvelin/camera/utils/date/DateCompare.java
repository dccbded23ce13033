package vn.belvelin.camera.utils.date;

import java.util.Calendar;
import java.util.Comparator;

public class DateCompare implements Comparator {
    public static int compareDays(Calendar c1, Calendar c2) {
        // Kiểm tra xem hai ngày có cùng năm và tháng không
        if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)) {
            // Positive, zero or negative by day difference, e.g. day 20 vs day 5 gives 15.
            return c1.get(Calendar.DAY_OF_MONTH) - c2.get(Calendar.DAY_OF_MONTH);
        }
        int years = Integer.compare(c1.get(Calendar.YEAR), c2.get(Calendar.YEAR));
        return years != 0 ? years : Integer.compare(c1.get(Calendar.MONTH), c2.get(Calendar.MONTH)); // Nếu không cùng tháng hoặc năm, xem chúng khác nhau
    }
    @Override
    public final int compare(Object o1, Object o2) {
        // Chuyển đổi đối tượng thành Calendar
        Calendar cal1 = (Calendar) o1;
        Calendar cal2 = (Calendar) o2;

        // So sánh hai ngày
        return compareDays(cal1, cal2);
    }
}

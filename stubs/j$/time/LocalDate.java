// Stand-in for the desugaring library's LocalDate: hands on to java.time.LocalDate.
package j$.time;

public final class LocalDate {
    public final java.time.LocalDate date;

    public LocalDate(java.time.LocalDate date) {
        this.date = date;
    }

    public static LocalDate parse(CharSequence text) {
        return new LocalDate(java.time.LocalDate.parse(text));
    }

    public final int getDayOfMonth() {
        return date.getDayOfMonth();
    }

    public final int getMonthValue() {
        return date.getMonthValue();
    }

    public final int getYear() {
        return date.getYear();
    }
}

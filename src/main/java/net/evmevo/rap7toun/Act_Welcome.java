package net.evmevo.rap7toun;

import java.time.LocalDate;

/**
 * Date helper of the start screens.
 */
public final class Act_Welcome {
    /**
     * Parses an ISO date such as 2024-03-07.
     */
    public static LocalDate parseDate(String date) {
        return LocalDate.parse(date);
    }
}

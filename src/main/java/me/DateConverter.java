package me;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converter: stores a Date as epoch milliseconds, null as NULL.
 */
public final class DateConverter {
    @TypeConverter
    public final Date fromTimestamp(Long value) {
        // Example: 1500 stored becomes a Date 1.5 seconds after the epoch, and dateToTimestamp
        // gives back 1500.
        return value == null ? null : new Date(value.longValue());
    }

    @TypeConverter
    public final Long dateToTimestamp(Date date) {
        return date == null ? null : Long.valueOf(date.getTime());
    }
}

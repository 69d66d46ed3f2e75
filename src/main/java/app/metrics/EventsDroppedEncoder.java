/*
 * Writes a DroppedEventsReport into an EncoderContext: the dropped count as a long, then the
 * reason as an object field. The static block creates the singleton first, then two descriptors
 * tagged with ProtoFieldImpl numbers 1 and 3. Both arguments are cast, so a wrong value or context
 * type throws ClassCastException.
 */
package app.metrics;

import java.io.IOException;
import java.util.HashMap;

import encoders.EncoderContext;
import encoders.FieldSpec;
import encoders.ValueEncoder;
import helpers.MapHelpers;
import helpers.StringBuilderUtils;
import proto.ProtoField;
import proto.ProtoFieldImpl;
import reports.DroppedEventsReport;

public final class EventsDroppedEncoder implements ValueEncoder {
    public static final EventsDroppedEncoder INSTANCE;
    public static final FieldSpec EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final FieldSpec REASON_DESCRIPTOR;

    static {
        EventsDroppedEncoder eventsDroppedEncoder = new EventsDroppedEncoder();
        INSTANCE = eventsDroppedEncoder;
        HashMap countMap = MapHelpers.mapOf(ProtoField.class, new ProtoFieldImpl(1));
        EVENTS_DROPPED_COUNT_DESCRIPTOR = new FieldSpec("eventsDroppedCount", StringBuilderUtils.copyOf(countMap));
        // The reason field uses number 3, which skips 2, so these two descriptors are not numbered
        // consecutively.
        HashMap reasonMap = MapHelpers.mapOf(ProtoField.class, new ProtoFieldImpl(3));
        REASON_DESCRIPTOR = new FieldSpec("reason", StringBuilderUtils.copyOf(reasonMap));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        DroppedEventsReport report = (DroppedEventsReport) value;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.addLong(EVENTS_DROPPED_COUNT_DESCRIPTOR, report.eventsDroppedCount);
        encoderContext.add(REASON_DESCRIPTOR, report.reason);
    }
}

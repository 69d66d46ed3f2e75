/*
 * Writes a TimeRangeReport into an EncoderContext as two long fields, startMs first and then
 * endMs, tagged with numbers 1 and 2. The static initializer builds the descriptors once. encode
 * only copies the two values and does not compare them, so an end before the start passes through
 * unchanged. Wrong argument types throw ClassCastException.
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
import reports.TimeRangeReport;

public final class TimeWindowEncoder implements ValueEncoder {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
    public static final FieldSpec START_MS_DESCRIPTOR;
    public static final FieldSpec END_MS_DESCRIPTOR;

    static {
        HashMap startMap = MapHelpers.mapOf(ProtoField.class, new ProtoFieldImpl(1));
        START_MS_DESCRIPTOR = new FieldSpec("startMs", StringBuilderUtils.copyOf(startMap));
        HashMap endMap = MapHelpers.mapOf(ProtoField.class, new ProtoFieldImpl(2));
        END_MS_DESCRIPTOR = new FieldSpec("endMs", StringBuilderUtils.copyOf(endMap));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        TimeRangeReport report = (TimeRangeReport) value;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.addLong(START_MS_DESCRIPTOR, report.startMs);
        encoderContext.addLong(END_MS_DESCRIPTOR, report.endMs);
    }
}

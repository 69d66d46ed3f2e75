/*
 * Writes a LogSourceReport into an EncoderContext as two object-valued fields: logSource under
 * number 1 and logEventDropped under number 2. The descriptors are created once in the static
 * initializer, which runs after the INSTANCE field initializer because that one comes first in the
 * text. Unlike the numeric encoders, both values go through add rather than addLong, so
 * EncoderContext decides how those objects are written.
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
import reports.LogSourceReport;

public final class LogEventEncoder implements ValueEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldSpec LOG_SOURCE_DESCRIPTOR;
    public static final FieldSpec LOG_EVENT_DROPPED_DESCRIPTOR;

    static {
        HashMap sourceMap = MapHelpers.mapOf(ProtoField.class, new ProtoFieldImpl(1));
        LOG_SOURCE_DESCRIPTOR = new FieldSpec("logSource", StringBuilderUtils.copyOf(sourceMap));
        HashMap droppedMap = MapHelpers.mapOf(ProtoField.class, new ProtoFieldImpl(2));
        LOG_EVENT_DROPPED_DESCRIPTOR = new FieldSpec("logEventDropped", StringBuilderUtils.copyOf(droppedMap));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LogSourceReport report = (LogSourceReport) value;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.add(LOG_SOURCE_DESCRIPTOR, report.logSource);
        encoderContext.add(LOG_EVENT_DROPPED_DESCRIPTOR, report.logEventDropped);
    }
}

/*
 * Writes a CacheSizeReport into an EncoderContext as two long fields, current size first and then
 * maximum size. The static initializer builds each field's descriptor once, pairing a name with a
 * map from ProtoField to a ProtoFieldImpl that holds 1 or 2. encode casts both of its arguments,
 * so any other value or context type throws ClassCastException.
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
import reports.CacheSizeReport;

public final class CacheMetricsEncoder implements ValueEncoder {
    public static final CacheMetricsEncoder INSTANCE = new CacheMetricsEncoder();
    public static final FieldSpec CURRENT_CACHE_SIZE_DESCRIPTOR;
    public static final FieldSpec MAX_CACHE_SIZE_DESCRIPTOR;

    static {
        // Number 1 goes with the current size and number 2 with the max size below.
        HashMap currentMap = MapHelpers.mapOf(ProtoField.class, new ProtoFieldImpl(1));
        CURRENT_CACHE_SIZE_DESCRIPTOR = new FieldSpec("currentCacheSizeBytes", StringBuilderUtils.copyOf(currentMap));
        HashMap maxMap = MapHelpers.mapOf(ProtoField.class, new ProtoFieldImpl(2));
        MAX_CACHE_SIZE_DESCRIPTOR = new FieldSpec("maxCacheSizeBytes", StringBuilderUtils.copyOf(maxMap));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        CacheSizeReport report = (CacheSizeReport) value;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.addLong(CURRENT_CACHE_SIZE_DESCRIPTOR, report.currentCacheSizeBytes);
        encoderContext.addLong(MAX_CACHE_SIZE_DESCRIPTOR, report.maxCacheSizeBytes);
    }
}

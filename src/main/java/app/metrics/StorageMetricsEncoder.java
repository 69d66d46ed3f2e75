/*
 * Writes a StorageReport's storageMetrics value into an EncoderContext as one field, tagged with
 * ProtoFieldImpl number 1 through a descriptor built once in the static initializer. If the value
 * is not a StorageReport, or the context is not an EncoderContext, encode throws
 * ClassCastException.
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
import reports.StorageReport;

public final class StorageMetricsEncoder implements ValueEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldSpec STORAGE_METRICS_DESCRIPTOR;

    static {
        HashMap map = MapHelpers.mapOf(ProtoField.class, new ProtoFieldImpl(1));
        STORAGE_METRICS_DESCRIPTOR = new FieldSpec("storageMetrics", StringBuilderUtils.copyOf(map));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        StorageReport report = (StorageReport) value;
        ((EncoderContext) context).add(STORAGE_METRICS_DESCRIPTOR, report.storageMetrics);
    }
}

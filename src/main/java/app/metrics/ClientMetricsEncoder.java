/*
 * Writes the metrics returned by a ClientMetrics value into an EncoderContext under a single
 * descriptor. Unlike the other encoders here, FieldSpec.of builds that descriptor from a name
 * only, with no ProtoField number attached.
 */
package app.metrics;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.FieldSpec;
import encoders.ValueEncoder;

public final class ClientMetricsEncoder implements ValueEncoder {
    public static final ClientMetricsEncoder INSTANCE;
    public static final FieldSpec CLIENT_METRICS_DESCRIPTOR;

    static {
        final ClientMetricsEncoder clientMetricsEncoder = new ClientMetricsEncoder();
        INSTANCE = clientMetricsEncoder;
        CLIENT_METRICS_DESCRIPTOR = FieldSpec.of("clientMetrics");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ClientMetrics clientMetrics = (ClientMetrics) value;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.add(CLIENT_METRICS_DESCRIPTOR, clientMetrics.getMetrics());
    }
}

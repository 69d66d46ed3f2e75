/*
 * Immutable value holder for one send, made of a transport target, a transport name, an event, a
 * payload transformer and a payload encoding. equals accepts any BaseSendRequest and compares it
 * through its single-letter accessors, which this class implements by returning its own fields.
 * Two requests are therefore equal when all five parts are equal. hashCode mixes the five field
 * hashes in a fixed order, so equal requests get equal hashes.
 */
package app.metrics;

import helpers.StringBuilderUtils;
import transport.PayloadEncoding;
import transport.PayloadTransformer;
import transport.TransportEvent;

public final class SendRequest extends BaseSendRequest {
    public final TransportTarget transportContext;
    public final String transportName;
    public final TransportEvent<?> event;
    public final PayloadTransformer<?, byte[]> transformer;
    public final PayloadEncoding encoding;

    /**
     * No null checks are made, so every argument must be non-null, because equals and hashCode
     * dereference each field.
     */
    public SendRequest(TransportTarget transportContext, String transportName, TransportEvent<?> event,
            PayloadTransformer<?, byte[]> transformer, PayloadEncoding encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseSendRequest)) {
            return false;
        }
        BaseSendRequest other = (BaseSendRequest) obj;
        // Accessor map: d is the target, e the name, b the event, c the transformer and a the
        // encoding. The comparison stops at the first mismatch.
        return this.transportContext.equals(other.d()) && this.transportName.equals(other.e()) && this.event.equals(other.b()) && this.transformer.equals(other.c()) && this.encoding.equals(other.a());
    }

    @Override
    public final int hashCode() {
        // Each step XORs the running value with the next field's hash and multiplies by 1000003,
        // wrapping on int overflow. For example, a first hash of 0 gives 0 ^ 1000003 = 1000003
        // before the first multiply.
        return ((((((((this.transportContext.hashCode() ^ 1000003) * 1000003) ^ this.transportName.hashCode()) * 1000003) ^ this.event.hashCode()) * 1000003) ^ this.transformer.hashCode()) * 1000003) ^ this.encoding.hashCode();
    }

    public final String toString() {
        StringBuilder builder = StringBuilderUtils.newBuilder("SendRequest{transportContext=");
        builder.append(this.transportContext);
        builder.append(", transportName=");
        builder.append(this.transportName);
        builder.append(", event=");
        builder.append(this.event);
        builder.append(", transformer=");
        builder.append(this.transformer);
        builder.append(", encoding=");
        builder.append(this.encoding);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final PayloadEncoding a() {
        return this.encoding;
    }

    @Override
    public final TransportEvent<?> b() {
        return this.event;
    }

    @Override
    public final PayloadTransformer<?, byte[]> c() {
        return this.transformer;
    }

    @Override
    public final TransportTarget d() {
        return this.transportContext;
    }

    @Override
    public final String e() {
        return this.transportName;
    }
}

package com.google.firebase.encoders.json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Each instance routes encode() by its selector; the two static fields are shared instances for
 * selectors 0 and 1.
 */
public final class MissingEncoder implements ObjectEncoder {
    public static final MissingEncoder JSON_FALLBACK;
    public static final MissingEncoder PROTOBUF_FALLBACK;
    public final int selector;

    static {
        JSON_FALLBACK = new MissingEncoder(0);
        PROTOBUF_FALLBACK = new MissingEncoder(1);
    }

    public MissingEncoder(int selector) {
        this.selector = selector;
    }

    @Override
    public final void encode(Object value, Object context) {
        // Selector 0 is JsonDataEncoderBuilder's fallback, every other value ProtobufEncoder's:
        // both refuse a type that has no encoder.
        switch (this.selector) {
            case 0: {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            default: {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
        }
    }
}

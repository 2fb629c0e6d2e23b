package com.google.firebase.encoders.json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Each instance routes encode() by the selector stored in tII1; the two static fields are shared
 * instances for selectors 0 and 1.
 */
public final class tII1_2 implements ObjectEncoder {
    public static final tII1_2 TiTLTl1LLI;
    public static final tII1_2 LLIiTl;
    public final int tII1;

    static {
        int i = 0;
        TiTLTl1LLI = new tII1_2(i);
        i = 1;
        LLIiTl = new tII1_2(i);
    }

    public tII1_2(int tII1) {
        this.tII1 = tII1;
    }

    @Override
    public final void encode(Object object, Object object2) {
        // Selector 0 is JsonDataEncoderBuilder's fallback, every other value ProtobufEncoder's:
        // both refuse a type that has no encoder.
        switch (this.tII1) {
            case 0: {
                throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
            }
            default: {
                throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
            }
        }
    }
}

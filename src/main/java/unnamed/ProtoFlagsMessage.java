/*
 * Holds a protocol-buffer message with four int fields and two qj5 message fields, each marked
 * present by a bit in bitField0_, plus extensions and unknown fields. Bytes come in through
 * PARSER, whose d runs the parsing constructor; values can instead be set on Builder, whose
 * buildPartial copies them into a new message through the static setters. e writes the present
 * fields in field-number order after b has cached the serialized size. isInitialized caches
 * whether the required field 2 and any present payloads are complete; both caches start at -1 and
 * are filled on first call.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoFlagsMessage extends ov2.d<ProtoFlagsMessage> {
    /**
     * d forwards to the three-argument constructor with null for the aj5 argument, which it
     * ignores and passes on to the two-argument constructor that holds the tag loop.
     */
    public static tx4<ProtoFlagsMessage> PARSER = new x1<ProtoFlagsMessage>() {
        @Override
        public ProtoFlagsMessage d(h70 input, ub2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ProtoFlagsMessage(input, extensionRegistry, null);
        }
    };

    /**
     * Built with the constructor that skips parsing, so bitField0_ stays 0 and every has method
     * returns false; Builder.k returns at once when handed this exact object.
     */
    public static final ProtoFlagsMessage DEFAULT_INSTANCE = new ProtoFlagsMessage(true);

    static {
        // initFields runs here because the noInit constructor sets only unknownFields, so without
        // it the payload fields would stay null.
        DEFAULT_INSTANCE.initFields();
    }

    public final gu unknownFields;
    /**
     * Presence bits are 1 firstId, 2 secondId, 4 firstPayload, 8 flagsValue, 16 secondPayload and
     * 32 extraValue; bit 8 belongs to field 5 and bit 16 to field 4, so the bits do not follow
     * field numbers.
     */
    public int bitField0_;
    public int firstId;
    public int secondId;
    public qj5 firstPayload;
    public int flagsValue;
    public qj5 secondPayload;
    public int extraValue;
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cache for b; -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize = -1;

    public ProtoFlagsMessage(ov2.c<ProtoFlagsMessage, ?> builder) {
        super(builder);
        this.unknownFields = builder.j();
    }

    public ProtoFlagsMessage(boolean noInit) {
        this.unknownFields = gu.a;
    }

    public ProtoFlagsMessage(h70 input, ub2 extensionRegistry, aj5 unused) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Reads tag after tag until tag 0, or until s returns false for a tag not handled here; output
     * wraps unknownFieldsBuilder and is passed to s. Each tag is the field number shifted left
     * three bits, ORed with the wire type: 26 = 3<<3 | 2 is field 3, length-delimited, and 40 =
     * 5<<3 | 0 is field 5, varint.
     */
    public ProtoFlagsMessage(h70 input, ub2 extensionRegistry) throws InvalidProtocolBufferException {
        // Runs first so that fields absent from the input read as 0 or qj5.c0() instead of null.
        this.initFields();
        gu.b unknownFieldsBuilder = gu.z();
        CodedOutputStream output = CodedOutputStream.J(unknownFieldsBuilder, 1);
        boolean done = false;
        while (!done) {
            try {
                try {

                    int tag = input.K();
                    // tag 0 marks the end of the input
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.firstId = input.s();
                            continue;
                        case 16:
                            this.bitField0_ |= 2;
                            this.secondId = input.s();
                            continue;
                        // When field 3 occurs twice, the value already read is combined with the
                        // new one through subBuilder (k, then s) instead of being replaced; while
                        // bit 4 is still clear, the new value is taken as it is.
                        case 26: {
                            qj5.c subBuilder = null;
                            if ((this.bitField0_ & 4) == 4) {
                                subBuilder = this.firstPayload.a();
                            }
                            this.firstPayload = input.u(qj5.v, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.k(this.firstPayload);
                                this.firstPayload = subBuilder.s();
                            }
                            this.bitField0_ |= 4;
                            continue;
                        }
                        // Same merge rule as field 3, keyed on bit 16.
                        case 34: {
                            qj5.c subBuilder = null;
                            if ((this.bitField0_ & 16) == 16) {
                                subBuilder = this.secondPayload.a();
                            }
                            this.secondPayload = input.u(qj5.v, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.k(this.secondPayload);
                                this.secondPayload = subBuilder.s();
                            }
                            this.bitField0_ |= 16;
                            continue;
                        }
                        case 40:
                            this.bitField0_ |= 8;
                            this.flagsValue = input.s();
                            continue;
                        case 48:
                            this.bitField0_ |= 32;
                            this.extraValue = input.s();
                            continue;
                        default:
                            // A true result from s continues the loop; false ends it, just as tag
                            // 0 would.
                            if (s(input, output, extensionRegistry, tag)) {
                                continue;
                            }
                            done = true;
                    }

                } catch (InvalidProtocolBufferException e) {
                    // Both kinds of failure leave as InvalidProtocolBufferException passed through
                    // k(this); an IOException is wrapped with its message.
                    throw e.k(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e.getMessage()).k(this);
                }
            } catch (Throwable e) {
                // On any throwable, output is still flushed, unknownFields is assigned in the
                // finally block and o() runs, then the original throwable is rethrown. An
                // IOException from the flush is ignored. A normal exit below repeats the same
                // steps.
                try {
                    output.I();
                } catch (IOException e1) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.e();
                }
                o();
                throw e;
            }
        }
        try {
            output.I();
        } catch (IOException e) {
        } finally {
            this.unknownFields = unknownFieldsBuilder.e();
        }
        o();
    }

    public ProtoFlagsMessage(ov2.c builder, aj5 unused) {
        this(builder);
    }

    public static ProtoFlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ProtoFlagsMessage d() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets values only and leaves bitField0_ alone, so both the parsing constructor and the
     * default instance depend on its starting value of 0.
     */
    public final void initFields() {
        this.firstId = 0;
        this.secondId = 0;
        this.firstPayload = qj5.c0();
        this.flagsValue = 0;
        this.secondPayload = qj5.c0();
        this.extraValue = 0;
    }

    public int getFirstId() {
        return this.firstId;
    }

    public int getSecondId() {
        return this.secondId;
    }

    public qj5 getFirstPayload() {
        return this.firstPayload;
    }

    public int getFlagsValue() {
        return this.flagsValue;
    }

    public qj5 getSecondPayload() {
        return this.secondPayload;
    }

    public int getExtraValue() {
        return this.extraValue;
    }

    public boolean hasFirstId() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasSecondId() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasFirstPayload() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasFlagsValue() {
        return (this.bitField0_ & 8) == 8;
    }

    public boolean hasSecondPayload() {
        return (this.bitField0_ & 16) == 16;
    }

    public boolean hasExtraValue() {
        return (this.bitField0_ & 32) == 32;
    }

    /**
     * Once computed, the answer is cached and later calls return it without checking again. For
     * example, a message with firstId set and secondId absent caches 0 and returns false. Payloads
     * are checked only when their bit is set.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // field 2 is required
        if (!this.hasSecondId()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (this.hasFirstPayload()) {
            if (!this.getFirstPayload().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (this.hasSecondPayload()) {
            if (!this.getSecondPayload().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        // Even when the required field and the nested payloads pass, v() must also return true
        // before 1 is cached.
        if (!v()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void e(CodedOutputStream output)
            throws IOException {
        // Runs b() first so that memoizedSerializedSize is filled before writing starts.
        b();
        ov2.d<ProtoFlagsMessage>.a extensionWriter = D();
        // Fields are written in order of field number 1 to 6, so bit 16 (field 4) is tested before
        // bit 8 (field 5).
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a0(1, this.firstId);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a0(2, this.secondId);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.d0(3, this.firstPayload);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.d0(4, this.secondPayload);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.a0(5, this.flagsValue);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.a0(6, this.extraValue);
        }
        // extensions up to field number 200
        extensionWriter.a(200, output);
        // Unknown fields kept from parsing go out after all known fields and extensions.
        output.i0(this.unknownFields);
    }

    /**
     * Returns the cached size when there is one. Otherwise it adds a per-field size for each
     * present field, using the same bit tests as e, then adds y() and the unknown fields' size,
     * and caches the total.
     */
    @Override
    public int b() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .o(1, this.firstId);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .o(2, this.secondId);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .s(3, this.firstPayload);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .s(4, this.secondPayload);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .o(5, this.flagsValue);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .o(6, this.extraValue);
        }
        size += y() + this.unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    public static ProtoFlagsMessage.Builder newBuilder() {
        return ProtoFlagsMessage.Builder.create();
    }

    @Override
    public ProtoFlagsMessage.Builder c() {
        return newBuilder();
    }

    public static ProtoFlagsMessage.Builder newBuilder(ProtoFlagsMessage prototype) {
        return newBuilder().k(prototype);
    }

    @Override
    public ProtoFlagsMessage.Builder a() {
        return newBuilder(this);
    }

    @Override
    public tx4<ProtoFlagsMessage> g() {
        return PARSER;
    }

    public static gu getUnknownFields(ProtoFlagsMessage proto) {
        return proto.unknownFields;
    }

    /**
     * Static setters that buildPartial uses to fill a new result; each returns the value it has
     * just assigned.
     */
    public static int setBitField0(ProtoFlagsMessage proto, int value) {
        return proto.bitField0_ = value;
    }

    public static int setFirstId(ProtoFlagsMessage proto, int value) {
        return proto.firstId = value;
    }

    public static int setSecondId(ProtoFlagsMessage proto, int value) {
        return proto.secondId = value;
    }

    public static qj5 setFirstPayload(ProtoFlagsMessage proto, qj5 value) {
        return proto.firstPayload = value;
    }

    public static int setFlagsValue(ProtoFlagsMessage proto, int value) {
        return proto.flagsValue = value;
    }

    public static qj5 setSecondPayload(ProtoFlagsMessage proto, qj5 value) {
        return proto.secondPayload = value;
    }

    public static int setExtraValue(ProtoFlagsMessage proto, int value) {
        return proto.extraValue = value;
    }

    /**
     * Keeps its own copy of the message fields and presence bits. Set methods overwrite a value
     * and set its bit, merge methods combine payloads, and build or buildPartial copy everything
     * into a new message.
     */
    public static final class Builder extends
            ov2.c<ProtoFlagsMessage, ProtoFlagsMessage.Builder> {
        public int bitField0_;
        public int firstId;
        public int secondId;
        public qj5 firstPayload = qj5.c0();
        public int flagsValue;
        public qj5 secondPayload = qj5.c0();
        public int extraValue;

        public final void maybeForceBuilderInitialization() {
        }

        public Builder() {
            maybeForceBuilderInitialization();
        }

        public static ProtoFlagsMessage.Builder create() {
            return createBuilder();
        }

        public static ProtoFlagsMessage.Builder createBuilder() {
            return new ProtoFlagsMessage.Builder();
        }

        public ProtoFlagsMessage.Builder setFirstId(int value) {
            this.bitField0_ |= 1;
            this.firstId = value;

            return this;
        }

        public ProtoFlagsMessage.Builder setSecondId(int value) {
            this.bitField0_ |= 2;
            this.secondId = value;

            return this;
        }

        /**
         * Merges only when bit 4 is set and the current payload is not the qj5.c0() object itself,
         * which is an identity test; otherwise value replaces it. Bit 4 is set in both cases.
         */
        public ProtoFlagsMessage.Builder mergeFirstPayload(qj5 value) {
            if (((bitField0_ & 4) == 4) &&
                    this.firstPayload != qj5
                            .c0()) {
                this.firstPayload = qj5.D0(this.firstPayload).k(value).s();
            } else {
                this.firstPayload = value;
            }

            this.bitField0_ |= 4;
            return this;
        }

        public ProtoFlagsMessage.Builder setFlagsValue(int value) {
            this.bitField0_ |= 8;
            this.flagsValue = value;

            return this;
        }

        /**
         * Same rule as mergeFirstPayload, applied to field 4 with bit 16.
         */
        public ProtoFlagsMessage.Builder mergeSecondPayload(qj5 value) {
            if (((bitField0_ & 16) == 16) &&
                    this.secondPayload != qj5
                            .c0()) {
                this.secondPayload = qj5.D0(this.secondPayload).k(value).s();
            } else {
                this.secondPayload = value;
            }

            this.bitField0_ |= 16;
            return this;
        }

        public ProtoFlagsMessage.Builder setExtraValue(int value) {
            this.bitField0_ |= 32;
            this.extraValue = value;

            return this;
        }

        /**
         * Goes through buildPartial, which skips the isInitialized check, so a builder that lacks
         * secondId can still be cloned.
         */
        @Override
        public ProtoFlagsMessage.Builder clone() {
            return createBuilder().k(buildPartial());
        }

        /**
         * Throws the result of q1.a.h(result) when isInitialized fails, for example when
         * setSecondId was never called.
         */
        @Override
        public ProtoFlagsMessage build() {
            ProtoFlagsMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw q1.a.h(result);
            }
            return result;
        }

        /**
         * Every value is copied whether or not its bit is set, but only set bits pass to the
         * result. For example, builder bits 37 (1+4+32) give the result bits 37, so hasSecondId is
         * false even though secondId holds the builder's value.
         */
        public ProtoFlagsMessage buildPartial() {
            ProtoFlagsMessage result = new ProtoFlagsMessage(this, null);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            ProtoFlagsMessage.setFirstId(result, this.firstId);
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            ProtoFlagsMessage.setSecondId(result, this.secondId);
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            ProtoFlagsMessage.setFirstPayload(result, this.firstPayload);
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                to_bitField0_ |= 0x00000008;
            }
            ProtoFlagsMessage.setFlagsValue(result, this.flagsValue);
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                to_bitField0_ |= 0x00000010;
            }
            ProtoFlagsMessage.setSecondPayload(result, this.secondPayload);
            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                to_bitField0_ |= 0x00000020;
            }
            ProtoFlagsMessage.setExtraValue(result, this.extraValue);
            ProtoFlagsMessage.setBitField0(result, to_bitField0_);
            return result;
        }

        /**
         * A successful parse is merged through k. If parsing throws, e.a() is cast to
         * ProtoFlagsMessage, and when it is non-null the finally block merges it the same way
         * before the exception propagates.
         */
        @Override
        public ProtoFlagsMessage.Builder w(h70 input, ub2 extensionRegistry)
                throws IOException {
            ProtoFlagsMessage parsedMessage = null;
            try {
                parsedMessage = ProtoFlagsMessage.PARSER.d(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ProtoFlagsMessage) e.a();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    k(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Ints present in other overwrite this builder's values, present payloads go through the
         * merge methods, and fields absent in other are left as they are. Afterwards p(other) runs
         * and l receives j().b applied to other's unknown fields.
         */
        @Override
        public ProtoFlagsMessage.Builder k(ProtoFlagsMessage other) {
            // This is an identity test only, so an empty message that is a different object still
            // goes through every step below.
            if (other == ProtoFlagsMessage.getDefaultInstance()) return this;

            if (other.hasFirstId()) {
                setFirstId(other.getFirstId());
            }
            if (other.hasSecondId()) {
                setSecondId(other.getSecondId());
            }
            if (other.hasFirstPayload()) {
                mergeFirstPayload(other.getFirstPayload());
            }
            if (other.hasFlagsValue()) {
                setFlagsValue(other.getFlagsValue());
            }
            if (other.hasSecondPayload()) {
                mergeSecondPayload(other.getSecondPayload());
            }
            if (other.hasExtraValue()) {
                setExtraValue(other.getExtraValue());
            }
            p(other);
            l(j().b(getUnknownFields(other)));
            return this;
        }
    }
}

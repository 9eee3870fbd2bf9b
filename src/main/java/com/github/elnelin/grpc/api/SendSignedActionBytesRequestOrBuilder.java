package com.github.elnelin.grpc.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * The payload is a string field; the Bytes getter returns its UTF-8 encoding.
 */
public interface SendSignedActionBytesRequestOrBuilder extends MessageOrBuilder {

    /**
     * @return The signedActionBytes.
     */
    public String getSignedActionBytes();

    /**
     * @return The bytes for signedActionBytes.
     */
    public ByteString getSignedActionBytesBytes();
}

package com.github.elnelin.grpc.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * The hash is a string; the Bytes getter returns its UTF-8 encoding.
 */
public interface TraceTransactionStructLogsRequestOrBuilder extends MessageOrBuilder {

    /**
     * @return The actionHash.
     */
    public String getActionHash();

    /**
     * @return The bytes for actionHash.
     */
    public ByteString getActionHashBytes();
}

package com.github.elnelin.grpc.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read view of message and builder; the hash is available as text or UTF-8 bytes.
 */
public interface SendActionResponseOrBuilder extends MessageOrBuilder {

    /**
     * @return The actionHash.
     */
    public String getActionHash();

    /**
     * @return The bytes for actionHash.
     */
    public ByteString getActionHashBytes();
}

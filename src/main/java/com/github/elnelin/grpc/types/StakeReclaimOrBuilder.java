/*
 * Reads a bucket index and raw payload bytes.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.MessageOrBuilder;

public interface StakeReclaimOrBuilder extends
    MessageOrBuilder {

  long getBucketIndex();

  com.google.protobuf.ByteString getPayload();
}

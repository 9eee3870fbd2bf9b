/*
 * Reads a bucket index, an int staked duration, an auto-stake flag and raw payload bytes.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.MessageOrBuilder;

public interface StakeRestakeOrBuilder extends
    MessageOrBuilder {

  long getBucketIndex();

  int getStakedDuration();

  boolean getAutoStake();

  com.google.protobuf.ByteString getPayload();
}

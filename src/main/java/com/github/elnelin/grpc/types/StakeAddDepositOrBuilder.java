/*
 * Reads a bucket index, an amount as a String or a ByteString, and raw payload bytes.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.MessageOrBuilder;

public interface StakeAddDepositOrBuilder extends
    MessageOrBuilder {

  long getBucketIndex();

  String getAmount();
  com.google.protobuf.ByteString
      getAmountBytes();

  com.google.protobuf.ByteString getPayload();
}

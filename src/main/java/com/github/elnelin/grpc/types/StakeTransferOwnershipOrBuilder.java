/*
 * Reads a bucket index, a voter address as a String or a ByteString, and raw payload bytes.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.MessageOrBuilder;

public interface StakeTransferOwnershipOrBuilder extends
    MessageOrBuilder {

  long getBucketIndex();

  String getVoterAddress();
  com.google.protobuf.ByteString
      getVoterAddressBytes();

  com.google.protobuf.ByteString getPayload();
}

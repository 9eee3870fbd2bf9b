/*
 * Reads a bucket index, a candidate name as a String or a ByteString, and raw payload bytes.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.MessageOrBuilder;

public interface StakeChangeCandidateOrBuilder extends
    MessageOrBuilder {

  long getBucketIndex();

  String getCandidateName();
  com.google.protobuf.ByteString
      getCandidateNameBytes();

  com.google.protobuf.ByteString getPayload();
}

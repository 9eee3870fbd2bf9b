/*
 * Reads a new stake's candidate name and amount, each as a String or a ByteString, plus an int
 * duration, an auto-stake flag and payload bytes.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.MessageOrBuilder;

public interface StakeCreateOrBuilder extends
    MessageOrBuilder {

  String getCandidateName();
  com.google.protobuf.ByteString
      getCandidateNameBytes();

  String getStakedAmount();
  com.google.protobuf.ByteString
      getStakedAmountBytes();

  int getStakedDuration();

  boolean getAutoStake();

  com.google.protobuf.ByteString getPayload();
}

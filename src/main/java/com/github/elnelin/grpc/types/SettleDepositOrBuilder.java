/*
 * Reads a deposit settlement: an index, plus an amount and a recipient, each as a String or a
 * ByteString.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.MessageOrBuilder;

public interface SettleDepositOrBuilder extends
    MessageOrBuilder {

  long getIndex();

  String getAmount();
  com.google.protobuf.ByteString
      getAmountBytes();

  String getRecipient();
  com.google.protobuf.ByteString
      getRecipientBytes();
}

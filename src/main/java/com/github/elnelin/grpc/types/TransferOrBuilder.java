package com.github.elnelin.grpc.types;

public interface TransferOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The amount.
   */
  String getAmount();
  /**
   * @return The bytes for amount.
   */
  com.google.protobuf.ByteString
      getAmountBytes();

  /**
   * @return The recipient.
   */
  String getRecipient();
  /**
   * @return The bytes for recipient.
   */
  com.google.protobuf.ByteString
      getRecipientBytes();

  /**
   * @return The payload.
   */
  com.google.protobuf.ByteString getPayload();
}

package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * getReceiptInfo never returns null; hasReceiptInfo tells unset from default.
 */
public interface GetReceiptByActionResponseOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the receiptInfo field is set.
   */
  boolean hasReceiptInfo();
  /**
   * @return The receiptInfo.
   */
  ReceiptInfo getReceiptInfo();

  ReceiptInfoOrBuilder getReceiptInfoOrBuilder();
}

package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Both accessors read the same field; the bytes form is its UTF-8 encoding.
 */
public interface GetReceiptByActionRequestOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The actionHash.
   */
  java.lang.String getActionHash();
  /**
   * @return The bytes for actionHash.
   */
  com.google.protobuf.ByteString
      getActionHashBytes();
}

/*
 * Exposes a block hash as raw bytes, readable from message or builder.
 */
package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

public interface GetLogsByBlockOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The blockHash.
   */
  com.google.protobuf.ByteString getBlockHash();
}

package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * getActionEvmTransfers never returns null; check hasActionEvmTransfers to tell unset from
 * default.
 */
public interface GetEvmTransfersByActionHashResponseOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the actionEvmTransfers field is set.
   */
  boolean hasActionEvmTransfers();
  /**
   * @return The actionEvmTransfers.
   */
  com.github.elnelin.grpc.types.ActionEvmTransfer getActionEvmTransfers();

  com.github.elnelin.grpc.types.ActionEvmTransferOrBuilder getActionEvmTransfersOrBuilder();
}

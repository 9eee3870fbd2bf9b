package com.github.elnelin.grpc.types;

public interface TerminatePlumChainOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The subChainAddress.
   */
  String getSubChainAddress();
  /**
   * @return The bytes for subChainAddress.
   */
  com.google.protobuf.ByteString
      getSubChainAddressBytes();
}

package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * getServerMeta yields a default instance when unset; check hasServerMeta first.
 */
public interface GetServerMetaResponseOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the serverMeta field is set.
   */
  boolean hasServerMeta();
  /**
   * @return The serverMeta.
   */
  com.github.elnelin.grpc.types.ServerMeta getServerMeta();

  com.github.elnelin.grpc.types.ServerMetaOrBuilder getServerMetaOrBuilder();
}

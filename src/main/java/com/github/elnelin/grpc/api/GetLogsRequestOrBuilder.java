package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Message getters never return null; use the has methods to tell unset from default.
 */
public interface GetLogsRequestOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the filter field is set.
   */
  boolean hasFilter();
  /**
   * @return The filter.
   */
  com.github.elnelin.grpc.api.LogsFilter getFilter();

  com.github.elnelin.grpc.api.LogsFilterOrBuilder getFilterOrBuilder();

  /**
   * @return Whether the byRange field is set.
   */
  boolean hasByRange();
  /**
   * @return The byRange.
   */
  com.github.elnelin.grpc.api.GetLogsByRange getByRange();

  com.github.elnelin.grpc.api.GetLogsByRangeOrBuilder getByRangeOrBuilder();

  /**
   * @return Whether the byBlock field is set.
   */
  boolean hasByBlock();
  /**
   * @return The byBlock.
   */
  com.github.elnelin.grpc.api.GetLogsByBlock getByBlock();

  com.github.elnelin.grpc.api.GetLogsByBlockOrBuilder getByBlockOrBuilder();

  /**
   * Reports which member of the lookup oneof is set; setting one member clears the others.
   */
  public com.github.elnelin.grpc.api.GetLogsRequest.LookupCase getLookupCase();
}

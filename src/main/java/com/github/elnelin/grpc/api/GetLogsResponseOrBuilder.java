/*
 * Gives read access to a repeated list of log entries, either as the whole list or by index.
 */
package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

public interface GetLogsResponseOrBuilder extends
    MessageOrBuilder {

  java.util.List<com.github.elnelin.grpc.types.Log> 
      getLogsList();

  /**
   * Valid indexes run from zero to getLogsCount() minus one.
   */
  com.github.elnelin.grpc.types.Log getLogs(int index);

  int getLogsCount();

  java.util.List<? extends com.github.elnelin.grpc.types.LogOrBuilder> 
      getLogsOrBuilderList();

  com.github.elnelin.grpc.types.LogOrBuilder getLogsOrBuilder(
      int index);
}

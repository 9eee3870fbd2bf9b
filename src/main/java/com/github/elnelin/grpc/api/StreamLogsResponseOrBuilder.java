package com.github.elnelin.grpc.api;

import com.github.elnelin.grpc.types.Log;
import com.github.elnelin.grpc.types.LogOrBuilder;
import com.google.protobuf.MessageOrBuilder;

/**
 * getLog never returns null; an unset log reads as the default instance, so test hasLog.
 */
public interface StreamLogsResponseOrBuilder extends MessageOrBuilder {

    /**
     * @return Whether the log field is set.
     */
    public boolean hasLog();

    /**
     * @return The log.
     */
    public Log getLog();

    public LogOrBuilder getLogOrBuilder();
}

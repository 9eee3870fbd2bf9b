package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * An unset filter reads as a default instance; check hasFilter to distinguish.
 */
public interface StreamLogsRequestOrBuilder extends MessageOrBuilder {

    /**
     * @return Whether the filter field is set.
     */
    public boolean hasFilter();

    /**
     * @return The filter.
     */
    public LogsFilter getFilter();

    public LogsFilterOrBuilder getFilterOrBuilder();
}

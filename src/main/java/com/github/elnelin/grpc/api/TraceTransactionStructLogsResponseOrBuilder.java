/*
 * Read view of a trace response holding a repeated list of struct-log entries, reachable whole or
 * by index.
 */
package com.github.elnelin.grpc.api;

import com.github.elnelin.grpc.types.TransactionStructLog;
import com.github.elnelin.grpc.types.TransactionStructLogOrBuilder;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TraceTransactionStructLogsResponseOrBuilder extends MessageOrBuilder {

    List<TransactionStructLog> 
        getStructLogsList();

    /**
     * Valid indexes run from zero to getStructLogsCount() minus one.
     */
    TransactionStructLog getStructLogs(int index);

    int getStructLogsCount();

    /**
     * Elements may be builders, not just built messages.
     */
    List<? extends TransactionStructLogOrBuilder> 
        getStructLogsOrBuilderList();

    TransactionStructLogOrBuilder getStructLogsOrBuilder(
            int index);
}

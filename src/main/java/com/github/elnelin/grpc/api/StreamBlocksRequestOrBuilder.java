/*
 * Read-only view of a stream-blocks request; it adds no fields beyond MessageOrBuilder.
 */
package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

public interface StreamBlocksRequestOrBuilder extends MessageOrBuilder {
}

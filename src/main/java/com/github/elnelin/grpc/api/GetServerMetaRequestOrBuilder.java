/*
 * Declares no fields, so only the base message accessors apply.
 */
package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

public interface GetServerMetaRequestOrBuilder extends
    MessageOrBuilder {
}

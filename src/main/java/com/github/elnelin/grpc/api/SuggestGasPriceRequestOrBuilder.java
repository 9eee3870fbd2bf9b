/*
 * Read-only view of a gas-price request; it declares no fields beyond MessageOrBuilder.
 */
package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

public interface SuggestGasPriceRequestOrBuilder extends MessageOrBuilder {
}

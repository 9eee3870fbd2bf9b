/*
 * Read view shared by a gas-price response and its builder, exposing one long.
 */
package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

public interface SuggestGasPriceResponseOrBuilder extends MessageOrBuilder {

    /**
     * @return The gasPrice.
     */
    public long getGasPrice();
}

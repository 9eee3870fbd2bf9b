package com.github.elnelin.grpc.api;

import com.github.elnelin.grpc.types.BlockIdentifier;
import com.github.elnelin.grpc.types.BlockIdentifierOrBuilder;
import com.google.protobuf.MessageOrBuilder;

/**
 * Unset message fields read as default instances; use the has methods to tell them apart.
 */
public interface StreamBlocksResponseOrBuilder extends MessageOrBuilder {

    /**
     * @return Whether the blockIdentifier field is set.
     */
    public boolean hasBlockIdentifier();

    /**
     * @return The blockIdentifier.
     */
    public BlockIdentifier getBlockIdentifier();

    /**
     * Lets a builder be read without building the nested message.
     */
    public BlockIdentifierOrBuilder getBlockIdentifierOrBuilder();

    /**
     * @return Whether the block field is set.
     */
    public boolean hasBlock();

    /**
     * @return The block.
     */
    public BlockInfo getBlock();

    public BlockInfoOrBuilder getBlockOrBuilder();
}

package com.github.elnelin.grpc.api;

import com.github.elnelin.grpc.types.ChainMeta;
import com.github.elnelin.grpc.types.ChainMetaOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetChainMetaResponseOrBuilder extends MessageOrBuilder {

    List findInitializationErrors();

    @Override
    Map getAllFields();

    ChainMeta getChainMeta();

    ChainMetaOrBuilder getChainMetaOrBuilder();

    @Override
    Message getDefaultInstanceForType();

    // @Override: getDefaultInstanceForType() as MessageLite is the bridge of the method above

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int n);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    /**
     * Same field as getSyncStageBytes, read as String rather than ByteString. It has no has-method, so a
     * caller cannot tell whether it was set.
     */
    String getSyncStage();

    ByteString getSyncStageBytes();

    @Override
    UnknownFieldSet getUnknownFields();

    /**
     * Test this before relying on getChainMeta(). The chain meta is the only field here with a
     * presence check.
     */
    boolean hasChainMeta();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}

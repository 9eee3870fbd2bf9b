package com.github.elnelin.grpc.api;

import com.github.elnelin.grpc.types.ChainMeta;
import com.github.elnelin.grpc.types.ChainMetaOrBuilder;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.j_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

public interface GetChainMetaResponseOrBuilder extends m1_2 {

    List findInitializationErrors();

    @Override
    Map getAllFields();

    ChainMeta getChainMeta();

    ChainMetaOrBuilder getChainMetaOrBuilder();

    @Override
    g1_2 getDefaultInstanceForType();

    @Override
    j1_2 getDefaultInstanceForType_2();

    @Override
    q_2.b_2 getDescriptorForType();

    @Override
    Object getField(q_2.g_2 field);

    String getInitializationErrorString();

    q_2.g_2 getOneofFieldDescriptor(q_2.k_2 oneof);

    Object getRepeatedField(q_2.g_2 field, int n);

    int getRepeatedFieldCount(q_2.g_2 field);

    /**
     * Same field as getSyncStageBytes, read as String rather than j_2. It has no has-method, so a
     * caller cannot tell whether it was set.
     */
    String getSyncStage();

    j_2 getSyncStageBytes();

    @Override
    w2_2 getUnknownFields();

    /**
     * Test this before relying on getChainMeta(). The chain meta is the only field here with a
     * presence check.
     */
    boolean hasChainMeta();

    @Override
    boolean hasField(q_2.g_2 field);

    boolean hasOneof(q_2.k_2 oneof);

    @Override
    boolean isInitialized();
}

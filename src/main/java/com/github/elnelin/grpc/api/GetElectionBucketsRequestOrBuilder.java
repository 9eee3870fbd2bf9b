package com.github.elnelin.grpc.api;

import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

/**
 * Read-only accessors; nothing declared here changes the request.
 */
public interface GetElectionBucketsRequestOrBuilder extends m1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    g1_2 getDefaultInstanceForType();

    @Override
    j1_2 getDefaultInstanceForType_2();

    @Override
    q_2.b_2 getDescriptorForType();

    /**
     * This is the only field in the request. With no has-method, an epoch number of zero and one
     * never set read the same.
     */
    long getEpochNum();

    @Override
    Object getField(q_2.g_2 field);

    String getInitializationErrorString();

    q_2.g_2 getOneofFieldDescriptor(q_2.k_2 oneof);

    Object getRepeatedField(q_2.g_2 field, int n);

    int getRepeatedFieldCount(q_2.g_2 field);

    @Override
    w2_2 getUnknownFields();

    @Override
    boolean hasField(q_2.g_2 field);

    boolean hasOneof(q_2.k_2 oneof);

    @Override
    boolean isInitialized();
}

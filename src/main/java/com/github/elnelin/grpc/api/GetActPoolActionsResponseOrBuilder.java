package com.github.elnelin.grpc.api;

import com.github.elnelin.grpc.types.Action;
import com.github.elnelin.grpc.types.ActionOrBuilder;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

/**
 * Read-only accessors for the action-pool response; nothing declared here changes it.
 */
public interface GetActPoolActionsResponseOrBuilder extends m1_2 {
    List findInitializationErrors();

    /**
     * Positions run from zero to getActionsCount() minus one; the list, count and indexed getters
     * all read the same repeated field.
     */
    Action getActions(int n);

    int getActionsCount();

    List<Action> getActionsList();

    ActionOrBuilder getActionsOrBuilder(int n);

    /**
     * The element type is a wildcard, so callers can read from this list but cannot add to it.
     */
    List<? extends ActionOrBuilder> getActionsOrBuilderList();

    @Override
    Map getAllFields();

    @Override
    g1_2 getDefaultInstanceForType();

    @Override
    j1_2 getDefaultInstanceForType_2();

    @Override
    q_2.b_2 getDescriptorForType();

    @Override
    Object getField(q_2.g_2 fieldDescriptor);

    String getInitializationErrorString();

    q_2.g_2 getOneofFieldDescriptor(q_2.k_2 oneofDescriptor);

    Object getRepeatedField(q_2.g_2 fieldDescriptor, int n);

    int getRepeatedFieldCount(q_2.g_2 fieldDescriptor);

    @Override
    w2_2 getUnknownFields();

    @Override
    boolean hasField(q_2.g_2 fieldDescriptor);

    boolean hasOneof(q_2.k_2 oneofDescriptor);

    @Override
    boolean isInitialized();
}

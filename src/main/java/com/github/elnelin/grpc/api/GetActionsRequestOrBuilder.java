package com.github.elnelin.grpc.api;

import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

/**
 * Read-only accessors for an action query that offers five alternative lookups.
 */
public interface GetActionsRequestOrBuilder extends m1_2 {

    List findInitializationErrors();

    @Override
    Map getAllFields();

    /**
     * Each lookup comes in a message form and an OrBuilder form. The OrBuilder form is enough when
     * the caller only reads.
     */
    GetActionsByAddressRequest getByAddr();

    GetActionsByAddressRequestOrBuilder getByAddrOrBuilder();

    GetActionsByBlockRequest getByBlk();

    GetActionsByBlockRequestOrBuilder getByBlkOrBuilder();

    GetActionByHashRequest getByHash();

    GetActionByHashRequestOrBuilder getByHashOrBuilder();

    GetActionsByIndexRequest getByIndex();

    GetActionsByIndexRequestOrBuilder getByIndexOrBuilder();

    @Override
    g1_2 getDefaultInstanceForType();

    @Override
    j1_2 getDefaultInstanceForType_2();

    @Override
    q_2.b_2 getDescriptorForType();

    @Override
    Object getField(q_2.g_2 field);

    String getInitializationErrorString();

    /**
     * Tells which lookup is set. Check it, or the matching has-method, before reading byAddr,
     * byBlk, byHash, byIndex or unconfirmedByAddr.
     */
    GetActionsRequest.LookupCase getLookupCase();

    q_2.g_2 getOneofFieldDescriptor(q_2.k_2 oneof);

    Object getRepeatedField(q_2.g_2 field, int n);

    int getRepeatedFieldCount(q_2.g_2 field);

    GetUnconfirmedActionsByAddressRequest getUnconfirmedByAddr();

    GetUnconfirmedActionsByAddressRequestOrBuilder getUnconfirmedByAddrOrBuilder();

    @Override
    w2_2 getUnknownFields();

    boolean hasByAddr();

    boolean hasByBlk();

    boolean hasByHash();

    boolean hasByIndex();

    @Override
    boolean hasField(q_2.g_2 field);

    boolean hasOneof(q_2.k_2 oneof);

    boolean hasUnconfirmedByAddr();

    @Override
    boolean isInitialized();
}
